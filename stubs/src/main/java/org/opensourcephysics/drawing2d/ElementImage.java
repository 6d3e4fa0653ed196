// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** An image centred at (x, y), stretched over sizeX by sizeY. */
public class ElementImage extends Element {
  public Image image;

  public void draw(Graphics2D g, AffineTransform toPixel) {
    Point2D a = pixel(toPixel, x - sizeX / 2, y + sizeY / 2), b = pixel(toPixel, x + sizeX / 2, y - sizeY / 2);
    g.drawImage(image, (int) a.getX(), (int) a.getY(), (int) (b.getX() - a.getX()), (int) (b.getY() - a.getY()), null);
  }
}
