// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/** A slider bound to a double variable; moving it sets the variable. */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean showing;

  public ControlSlider() { slider.addChangeListener(e -> { if (!showing) fire(slider.getDoubleValue(), "action"); }); }

  public Object getObject() { return slider; }

  protected void set(String property, Object value) {
    showing = true;
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(num(value)); break;
      case "minimum": slider.setDoubleMinimum(num(value)); break;
      case "maximum": slider.setDoubleMaximum(num(value)); break;
      default: super.set(property, value);
    }
    showing = false;
  }
}
