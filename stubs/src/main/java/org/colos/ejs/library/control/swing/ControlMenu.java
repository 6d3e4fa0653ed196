// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JRadioButtonMenuItem;

import org.colos.ejs.library.control.ControlElement;

/** A menu; the radio items in it are exclusive. */
public class ControlMenu extends ControlElement {
  private final JMenu menu = new JMenu();
  private final ButtonGroup radioItems = new ButtonGroup();

  public Object getObject() { return menu; }

  protected void add(ControlElement child) {
    super.add(child);
    if (child.getObject() instanceof JRadioButtonMenuItem) radioItems.add((JRadioButtonMenuItem) child.getObject());
  }
}
