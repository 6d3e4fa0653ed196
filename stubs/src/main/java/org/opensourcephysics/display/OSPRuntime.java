// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Run-time settings. No launcher and none of the optional tools exist here. */
public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadVideoTool = true, loadDataTool = true,
      loadFourierTool = true, loadExportTool = true;

  public static boolean isLauncherMode() { return false; }

  /** name: a look-and-feel class, or NIMBUS, METAL, SYSTEM, CROSS_PLATFORM, DEFAULT. */
  public static void setLookAndFeel(boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    String className;
    switch (name.toUpperCase()) {
      case "NIMBUS": className = "javax.swing.plaf.nimbus.NimbusLookAndFeel"; break;
      case "METAL": className = "javax.swing.plaf.metal.MetalLookAndFeel"; break;
      case "SYSTEM": className = UIManager.getSystemLookAndFeelClassName(); break;
      case "CROSS_PLATFORM": case "DEFAULT": className = UIManager.getCrossPlatformLookAndFeelClassName(); break;
      default: className = name;
    }
    try { UIManager.setLookAndFeel(className); }
    catch (Exception e) { System.err.println("Look and feel not set: " + name + " (" + e + ")"); }
  }
}
