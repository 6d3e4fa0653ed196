// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

/** Elements drawn turned by the angle transformation about the origin. */
public class Group extends Element {
  public final List<Element> children = new ArrayList<>();
  public double transformation;

  public void draw(Graphics2D g, AffineTransform toPixel) {
    AffineTransform turned = new AffineTransform(toPixel);
    turned.rotate(transformation);
    for (Element child : children) if (child.visible) child.draw(g, turned);
  }
}
