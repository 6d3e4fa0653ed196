// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

/** What the simulation and the model call on a view. */
public interface View {
  void update();
  void reset();
  void read(String variable);
  Component getComponent(String name);
  ControlElement getElement(String name);
}
