// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;

/** Shared base of the 2D drawing controls: position, size, visibility and colours of one element. */
public abstract class ControlElement2D extends ControlElement {
  protected final Element element;

  protected ControlElement2D(Element element) { this.element = element; }

  public Object getObject() { return element; }
  public Component getComponent() { return null; }

  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = num(value); break;
      case "y": element.y = num(value); break;
      case "sizeX": element.sizeX = num(value); break;
      case "sizeY": element.sizeY = num(value); break;
      case "visible": element.visible = bool(value); break;
      case "lineColor": element.lineColor = color(value); break;
      case "fillColor": element.fillColor = color(value); break;
      case "lineWidth": element.lineWidth = (float) num(value); break;
      case "drawingFill": element.drawingFill = bool(value); break;
      default: // style: each element has the one style that the view asks for
    }
  }
}
