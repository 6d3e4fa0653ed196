// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.util.List;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.ControlElement;

/** A text label. */
public class ControlLabel extends ControlElement {
  private static final List<String> ALIGNMENTS = List.of("LEFT", "CENTER", "RIGHT");
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  protected void set(String property, Object value) {
    if (property.equals("alignment")) {
      int[] align = { SwingConstants.LEFT, SwingConstants.CENTER, SwingConstants.RIGHT };
      label.setHorizontalAlignment(align[ALIGNMENTS.indexOf(value.toString().toUpperCase())]);
    } else super.set(property, value);
  }
}
