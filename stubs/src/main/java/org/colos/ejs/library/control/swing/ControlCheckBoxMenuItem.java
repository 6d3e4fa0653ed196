// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

import org.colos.ejs.library.control.ControlElement;

/** A check box item bound to a boolean variable; ticking runs actionon, unticking actionoff. */
public class ControlCheckBoxMenuItem extends ControlElement {
  private final JCheckBoxMenuItem item = new JCheckBoxMenuItem();

  public ControlCheckBoxMenuItem() {
    item.addActionListener(e -> fire(item.isSelected(), item.isSelected() ? "actionon" : "actionoff"));
  }

  public Object getObject() { return item; }

  protected void set(String property, Object value) {
    if (property.equals("variable")) item.setSelected(bool(value));
    else super.set(property, value);
  }
}
