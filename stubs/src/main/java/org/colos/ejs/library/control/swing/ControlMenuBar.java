// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JMenuBar;

import org.colos.ejs.library.control.ControlElement;

/** A menu bar, placed in its parent like any other component. */
public class ControlMenuBar extends ControlElement {
  private final JMenuBar bar = new JMenuBar();

  public Object getObject() { return bar; }
}
