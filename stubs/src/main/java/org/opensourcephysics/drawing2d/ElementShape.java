// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/** An ellipse centred at (x, y), sizeX wide and sizeY high. */
public class ElementShape extends Element {
  public void draw(Graphics2D g, AffineTransform toPixel) {
    Shape shape = toPixel.createTransformedShape(new Ellipse2D.Double(x - sizeX / 2, y - sizeY / 2, sizeX, sizeY));
    if (drawingFill && fillColor != null) {
      g.setColor(fillColor);
      g.fill(shape);
    }
    if (lineColor != null) {
      g.setColor(lineColor);
      g.setStroke(new BasicStroke(lineWidth));
      g.draw(shape);
    }
  }
}
