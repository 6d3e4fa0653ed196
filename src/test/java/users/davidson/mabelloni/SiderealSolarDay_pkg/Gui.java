/*
 * edt runs a user action on the Swing event thread, waits for it and rethrows any exception the
 * action threw. find collects every component of a type in a tree, depth-first with the root
 * first.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/** Runs user actions on the event thread and finds components in a window's tree. */
final class Gui {
  interface Action { void run() throws Exception; }

  static void edt(Action action) throws Exception {
    // A lambda cannot assign a local, so the one-slot array carries the action's exception back
    // out.
    Exception[] failure = new Exception[1];
    SwingUtilities.invokeAndWait(() -> {
      try { action.run(); } catch (Exception e) { failure[0] = e; }
    });
    if (failure[0] != null) throw failure[0];
  }

  static <T> List<T> find(Component root, Class<T> type) {
    List<T> found = new ArrayList<>();
    if (type.isInstance(root)) found.add(type.cast(root));
    // Recursion reaches nested containers, so components at any depth are found, in tree order.
    if (root instanceof Container) for (Component child : ((Container) root).getComponents()) found.addAll(find(child, type));
    return found;
  }
}
