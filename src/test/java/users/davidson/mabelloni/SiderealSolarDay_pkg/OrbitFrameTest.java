/*
 * Checks how the desktop program starts. A plain start must open the Orbit Frame at its set place
 * and size, with its menus, first readouts and zodiac image. Look-and-feel arguments must set the
 * Swing look and window decoration, and a later call without a look leaves it as it was.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.junit.jupiter.api.Test;

/** The desktop program's start. */
class OrbitFrameTest {
  @Test
  void mainStartOpensTheOrbitFrameFromTheModel() {
    String[] args = {};
    // With no arguments the initialization returns true, and building the model then opens its
    // frame.
    assertTrue(SiderealSolarDay._common_initialization(args));
    SiderealSolarDay model = new SiderealSolarDay(args);
    try {
      SiderealSolarDayView view = model._view;
      JFrame frame = (JFrame) view.orbitFrame;
      assertTrue(frame.isShowing());
      assertEquals("Orbit Frame", frame.getTitle());
      assertEquals(new Point(4, 22), frame.getLocation());
      // 510 × 500 is the content pane's size, not counting the frame's borders and title bar.
      assertEquals(new Dimension(510, 500), frame.getContentPane().getSize());
      assertEquals("Orbit Options", view.orbitOptionsMenu.getText());
      assertEquals("Set Rotation", view.rotationOptionsMenu.getText());
      assertEquals("0.005", view.timeStepValue.getText());
      assertEquals("0.000", view.aField.getText());
      assertEquals(1.0, view.EarthCenter.x);
      assertTrue(view.zodiacPlane.visible && view.zodiacPlane.image != null);
    } finally {
      model._onExit();
    }
  }

  @Test
  void lookAndFeelArgumentsSetTheLookAndItsDecoration() throws Exception {
    try {
      SiderealSolarDay._common_initialization(new String[] { "-_lookAndFeel", "NIMBUS", "-_doNotDecorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
      // -_doNotDecorateWindows leaves frames undecorated by the look and feel.
      assertFalse(JFrame.isDefaultLookAndFeelDecorated());
      SiderealSolarDay._common_initialization(new String[] { "-_decorateWindows" });
      assertEquals("Nimbus", UIManager.getLookAndFeel().getName(), "no look and feel given: nothing changes");
    } finally {
      // Both global Swing settings are put back to Metal and no decoration, so later tests in the
      // same JVM start from defaults.
      UIManager.setLookAndFeel(new MetalLookAndFeel());
      JFrame.setDefaultLookAndFeelDecorated(false);
    }
  }
}
