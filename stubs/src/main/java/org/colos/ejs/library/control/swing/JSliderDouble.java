// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

/** A slider over a range of doubles, in 1000 steps. */
public class JSliderDouble extends JSlider {
  private static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value;

  public JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }

  public void setDoubleValue(double v) {
    value = v;
    setValue((int) Math.round(STEPS * (v - minimum) / (maximum - minimum)));
  }

  public void setDoubleMinimum(double v) { minimum = v; setDoubleValue(value); }
  public void setDoubleMaximum(double v) { maximum = v; setDoubleValue(value); }
}
