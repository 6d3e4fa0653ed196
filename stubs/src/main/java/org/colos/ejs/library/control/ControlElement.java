// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JLabel;

import org.opensourcephysics.tools.ResourceLoader;

/**
 * One element of a view. A property value is an action, a "%target.method()%" or a name in the
 * control's table (both bound: applied again at every update), or else a constant.
 */
public abstract class ControlElement {
  private static final List<String> ACTIONS =
      List.of("action", "actionon", "actionoff", "onexit", "_ejs_secondaction_");
  protected EjsControl control;
  protected String name, variable;
  private String position;
  private final Map<String, String> bound = new LinkedHashMap<>(), actions = new HashMap<>();

  public abstract Object getObject();
  public Component getComponent() { return (Component) getObject(); }

  public ControlElement setProperty(String property, String value) {
    String key = property.toLowerCase();
    if (ACTIONS.contains(key)) actions.put(key, value);
    else if (key.equals("parent")) control.getElement(value).add(this);
    else if (key.equals("position")) position = value.substring(0, 1).toUpperCase() + value.substring(1).toLowerCase();
    else {
      boolean method = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
      if (method || control.hasValue(value)) {
        String binding = method ? value.substring(1, value.length() - 1) : value;
        bound.put(property, binding);
        if (key.equals("variable")) variable = value;
        set(property, control.valueOf(binding));
      } else {
        bound.remove(property);
        set(property, value);
      }
    }
    return this;
  }

  /** Applies one property; value is a constant's text, or a Double or Boolean from the model. */
  protected void set(String property, Object value) {
    Component c = getComponent();
    switch (property) {
      case "tooltip": ((JComponent) c).setToolTipText(value.toString()); break;
      case "size": c.setPreferredSize(dimension(value)); break;
      case "background": c.setBackground(color(value)); break;
      case "visible": c.setVisible(bool(value)); break;
      case "layout": ((Container) c).setLayout(layout(value)); break;
      case "text":
        if (c instanceof JLabel) ((JLabel) c).setText(value.toString());
        else ((AbstractButton) c).setText(value.toString());
        break;
      default: // not used by this element
    }
  }

  protected void refresh() { bound.forEach((property, binding) -> set(property, control.valueOf(binding))); }

  protected void add(ControlElement child) {
    Container c = (Container) getComponent();
    if (child.position == null) c.add(child.getComponent());
    else c.add(child.getComponent(), child.position);
    c.revalidate();
  }

  /** The user changed this control: write its variable back, then run its action and the second one. */
  protected void fire(Object value, String action) {
    if (variable != null) control.written(variable, value);
    control.call(actions.get(action));
    control.call(actions.get("_ejs_secondaction_"));
  }

  protected boolean isReplacement() { return name.equals(control.replacement); }

  protected static double num(Object v) {
    return v instanceof Number ? ((Number) v).doubleValue() : Double.parseDouble(v.toString());
  }
  protected static boolean bool(Object v) { return v instanceof Boolean ? (Boolean) v : Boolean.parseBoolean(v.toString()); }
  protected static int[] ints(Object v) {
    return Arrays.stream(v.toString().split("[:,]")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }
  protected static Dimension dimension(Object v) { int[] i = ints(v); return new Dimension(i[0], i[1]); }
  protected static ImageIcon icon(Object v) { return new ImageIcon(ResourceLoader.getResource(v.toString())); }

  /** A colour name, "r,g,b[,a]", or "none" (null). */
  protected static Color color(Object v) {
    String s = v.toString();
    if (s.equalsIgnoreCase("none")) return null;
    if (s.contains(",")) {
      int[] c = ints(s);
      return new Color(c[0], c[1], c[2], c.length > 3 ? c[3] : 255);
    }
    try { return (Color) Color.class.getField(s.toLowerCase()).get(null); }
    catch (ReflectiveOperationException e) { throw new IllegalArgumentException("colour " + s, e); }
  }

  /** "border", "BORDER:h,v", "FLOW:align,h,v" or "GRID:rows,columns,h,v". */
  protected static LayoutManager layout(Object v) {
    String[] s = v.toString().split(":", 2);
    switch (s[0].toUpperCase()) {
      case "FLOW":
        int[] g = ints(s[1].substring(s[1].indexOf(',') + 1));
        String align = s[1].substring(0, s[1].indexOf(',')).toLowerCase();
        return new FlowLayout(List.of("left", "center", "right").indexOf(align), g[0], g[1]);
      case "GRID":
        int[] i = ints(s[1]);
        return new GridLayout(i[0], i[1], i[2], i[3]);
      default:
        int[] b = s.length > 1 ? ints(s[1]) : new int[2];
        return new BorderLayout(b[0], b[1]);
    }
  }

  /** A location "x,y" on the default screen, where that screen exists. */
  protected static Point onScreen(Object v) {
    int[] l = ints(v);
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    Rectangle r = EjsControl.defaultScreen >= 0 && EjsControl.defaultScreen < screens.length
        ? screens[EjsControl.defaultScreen].getDefaultConfiguration().getBounds() : new Rectangle();
    return new Point(r.x + l[0], r.y + l[1]);
  }
}
