// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

/** A button with an image; pressing it runs its action. */
public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> fire(null, "action")); }

  public Object getObject() { return button; }

  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(icon(value));
    else super.set(property, value);
  }
}
