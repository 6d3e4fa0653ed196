// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** A drawable in world coordinates: centre or origin (x, y) and size (sizeX, sizeY). */
public abstract class Element {
  public double x, y, sizeX = 1, sizeY = 1;
  public boolean visible = true, drawingFill = true;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;
  public float lineWidth = 1;

  /** Draws this element; toPixel maps world coordinates to the panel's pixels. */
  public abstract void draw(Graphics2D g, AffineTransform toPixel);

  protected static Point2D pixel(AffineTransform toPixel, double x, double y) {
    return toPixel.transform(new Point2D.Double(x, y), null);
  }
}
