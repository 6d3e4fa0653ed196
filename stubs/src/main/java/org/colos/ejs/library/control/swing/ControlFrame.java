// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

/** A window; its component is its content pane, and its size is that pane's. Closing it runs onExit, then ends the program when exit is true. */
public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        fire(null, "onexit");
        if (exit) System.exit(0);
      }
    });
  }

  public Object getObject() { return frame; }
  public Component getComponent() { return frame.getContentPane(); }

  protected void set(String property, Object value) {
    switch (property) {
      case "title": frame.setTitle(value.toString()); break;
      case "size": // the room its content gets, whatever the window's decorations take
        getComponent().setPreferredSize(dimension(value));
        if (frame.isDisplayable()) frame.pack();
        break;
      case "location": frame.setLocation(onScreen(value)); break;
      case "exit": exit = bool(value); break;
      case "visible":
        boolean show = bool(value) && !isReplacement();
        if (show && !frame.isDisplayable()) frame.pack(); // once: later sizes pack themselves, and a reset keeps the user's size
        frame.setVisible(show);
        break;
      default: super.set(property, value);
    }
  }
}
