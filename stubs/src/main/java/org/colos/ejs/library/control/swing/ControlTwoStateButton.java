// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button whose variable picks its state: true shows imageOn and runs actionOn, false imageOff and actionOff. */
public class ControlTwoStateButton extends ControlElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean on;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean was = on;
      show(!was);
      fire(!was, was ? "actionon" : "actionoff");
    });
  }

  public Object getObject() { return button; }

  private void show(boolean state) {
    on = state;
    button.setIcon(on ? imageOn : imageOff);
  }

  protected void set(String property, Object value) {
    switch (property) {
      case "variable": show(bool(value)); break;
      case "imageOn": imageOn = icon(value); show(on); break;
      case "imageOff": imageOff = icon(value); show(on); break;
      default: super.set(property, value);
    }
  }
}
