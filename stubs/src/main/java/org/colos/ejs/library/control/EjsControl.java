// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Holds the named elements of a view, a table of named values and the targets whose methods the
 * elements' property strings call: "target.method()", "method()" on the default target, or
 * "method(\"arg\")".
 */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("(?:(\\w+)\\.)?(\\w+)\\((?:\"(.*)\")?\\)");
  static int defaultScreen = -1;
  private final Object target;
  String replacement;
  private final Map<String, Object> targets = new HashMap<>(), values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** The window named replacementName never opens: whoever asked for it takes its content. */
  public EjsControl(Object target, String replacementName, Frame frame) {
    this.target = target;
    replacement = replacementName;
  }

  public static void setDefaultScreen(int screen) { defaultScreen = screen; }
  public void addTarget(String name, Object object) { targets.put(name, object); }
  public void initialize() { propagateValues(); }
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }
  /** Overridden by a view: copies its model's values into the table. */
  public void propagateValues() { }
  /** Overridden by a view: stops copying a variable that a control is editing. */
  public void blockVariable(String variable) { }
  /** The view restores its fixed properties itself; the simulation then refreshes the rest. */
  public void reset() { }

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void setValue(String name, double value) { values.put(name, value); }
  public void setValue(String name, boolean value) { values.put(name, value); }
  public double getDouble(String name) { return ((Number) values.get(name)).doubleValue(); }
  public boolean getBoolean(String name) { return (Boolean) values.get(name); }
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, k -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    element.name = name;
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) { return elements.get(name).getComponent(); }

  /** Hides the named window for good and hands its content to the caller. */
  public Component capture(String name) {
    replacement = name;
    ((Window) getElement(name).getObject()).setVisible(false);
    return getComponent(name);
  }

  /** A right-click popup on each drawing panel lists the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      DrawingPanel2D panel = (DrawingPanel2D) element.getObject();
      panel.setComponentPopupMenu(new JPopupMenu() {
        public void show(Component invoker, int x, int y) {
          removeAll();
          for (Object[] page : ((Simulation) target).descriptionPages) {
            JMenuItem item = add((String) page[0]);
            item.addActionListener(e -> showPage(panel, page));
          }
          super.show(invoker, x, y);
        }
      });
    }
  }

  private static void showPage(Component panel, Object[] page) {
    try {
      JEditorPane html = new JEditorPane(ResourceLoader.getResource((String) page[1]));
      html.setEditable(false);
      JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(panel), (String) page[0]);
      dialog.add(new JScrollPane(html));
      dialog.setSize((Integer) page[2], (Integer) page[3]);
      dialog.setVisible(true);
    } catch (IOException e) { throw new IllegalStateException("description page " + page[1], e); }
  }

  boolean hasValue(String name) { return values.containsKey(name); }

  Object valueOf(String binding) { return binding.endsWith(")") ? call(binding) : values.get(binding); }

  /** A control changed a variable: the table takes it, then its listeners run. */
  void written(String variable, Object value) {
    values.put(variable, value);
    if (updateSimulation) for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  Object call(String action) {
    if (action == null) return null;
    Matcher m = CALL.matcher(action.trim());
    if (!m.matches()) throw new IllegalArgumentException("not a call: " + action);
    Object t = m.group(1) == null ? target : targets.get(m.group(1));
    try {
      if (m.group(3) == null) return t.getClass().getMethod(m.group(2)).invoke(t);
      return t.getClass().getMethod(m.group(2), String.class).invoke(t, m.group(3));
    } catch (ReflectiveOperationException e) { throw new IllegalStateException(action, e); }
  }
}
