// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

/** Draws its elements over the world bounds; square keeps one scale on both axes. */
public class DrawingPanel2D extends JPanel {
  public final List<Element> elements = new ArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square;

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    double sx = getWidth() / (maximumX - minimumX), sy = getHeight() / (maximumY - minimumY);
    if (square) sx = sy = Math.min(sx, sy);
    AffineTransform toPixel = AffineTransform.getTranslateInstance(getWidth() / 2.0, getHeight() / 2.0);
    toPixel.scale(sx, -sy);
    toPixel.translate(-(minimumX + maximumX) / 2, -(minimumY + maximumY) / 2);
    Graphics2D g2 = (Graphics2D) g;
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Element element : elements) if (element.visible) element.draw(g2, toPixel);
  }
}
