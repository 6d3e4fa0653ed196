// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

/** A radio item; choosing it runs its action. */
public class ControlRadioButtonMenuItem extends ControlElement {
  private final JRadioButtonMenuItem item = new JRadioButtonMenuItem();

  public ControlRadioButtonMenuItem() { item.addActionListener(e -> fire(null, "action")); }

  public Object getObject() { return item; }

  protected void set(String property, Object value) {
    if (property.equals("selected")) item.setSelected(bool(value));
    else super.set(property, value);
  }
}
