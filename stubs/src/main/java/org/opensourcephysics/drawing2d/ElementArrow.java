// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.BasicStroke;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;

/** An arrow from (x, y) along (sizeX, sizeY), with its head at the tip. */
public class ElementArrow extends Element {
  public void draw(Graphics2D g, AffineTransform toPixel) {
    Point2D from = pixel(toPixel, x, y), tip = pixel(toPixel, x + sizeX, y + sizeY);
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(new Line2D.Double(from, tip));
    Path2D head = new Path2D.Double();
    head.moveTo(0, 0);
    head.lineTo(-10, 4);
    head.lineTo(-10, -4);
    head.closePath();
    AffineTransform at = AffineTransform.getTranslateInstance(tip.getX(), tip.getY());
    at.rotate(tip.getX() - from.getX(), tip.getY() - from.getY());
    g.setColor(fillColor);
    g.fill(at.createTransformedShape(head));
  }
}
