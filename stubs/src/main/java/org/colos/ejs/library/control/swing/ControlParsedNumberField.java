// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.ControlElement;

/**
 * A number shown in a DecimalFormat pattern. Enter with a number sets the variable; other text is
 * refused and the value stays. While the user types, the view stops refreshing the variable.
 */
public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.###", DecimalFormatSymbols.getInstance(Locale.US));
  private double value = Double.NaN;
  private boolean showing;

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      try { value = Double.parseDouble(field.getText().trim()); }
      catch (NumberFormatException refused) { /* the value stays */ }
      show();
      fire(value, "action");
    });
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { typing(); }
      public void removeUpdate(DocumentEvent e) { typing(); }
      public void changedUpdate(DocumentEvent e) { typing(); }
    });
  }

  public Object getObject() { return field; }

  private void typing() { if (!showing && variable != null) control.blockVariable(variable); }

  private void show() {
    showing = true;
    field.setText(format.format(value));
    showing = false;
  }

  protected void set(String property, Object v) {
    switch (property) {
      case "variable": case "value":
        // a value from the model is shown only when it changes, so that typing is not overwritten
        if (v instanceof String || num(v) != value) { value = num(v); show(); }
        break;
      case "format": format = new DecimalFormat(v.toString(), DecimalFormatSymbols.getInstance(Locale.US)); show(); break;
      case "columns": field.setColumns((int) num(v)); break;
      case "editable": field.setEditable(bool(v)); break;
      default: super.set(property, v);
    }
  }
}
