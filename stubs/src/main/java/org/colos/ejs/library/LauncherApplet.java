// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library;

import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;

/** An applet that runs a model and shows one of its windows inside itself. */
@SuppressWarnings("removal")
public class LauncherApplet extends JApplet {
  protected Model _model;
  protected Simulation _simulation;
  protected View _view;

  public Frame getParentFrame() {
    Window window = SwingUtilities.getWindowAncestor(this);
    return window instanceof Frame ? (Frame) window : null;
  }

  /** The named window's content goes into the applet; that window never opens. */
  public void captureWindow(Model model, String name) {
    setContentPane((Container) ((EjsControl) model._getView()).capture(name));
  }
}
