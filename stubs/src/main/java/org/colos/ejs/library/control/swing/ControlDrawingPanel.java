// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Element;

/** A 2D drawing panel over fixed world bounds; its children are drawing elements. */
public class ControlDrawingPanel extends ControlElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  public Object getObject() { return panel; }

  protected void add(ControlElement child) { panel.elements.add((Element) child.getObject()); }

  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = num(value); break;
      case "maximumX": panel.maximumX = num(value); break;
      case "minimumY": panel.minimumY = num(value); break;
      case "maximumY": panel.maximumY = num(value); break;
      case "square": panel.square = bool(value); break;
      default: super.set(property, value);
    }
  }
}
