package users.davidson.mabelloni.SiderealSolarDay_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.SiderealSolarDay_pkg.Gui.edt;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuBar;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

import applethost.AppletHost;

/** The applet in its host, and the model embedded by another program. */
class AppletTest {
  /**
   * Scans every frame this JVM has created, so an Orbit Frame that another test left showing would
   * also count here.
   */
  private static boolean orbitFrameShowing() {
    for (Frame frame : Frame.getFrames()) if (frame.isShowing() && "Orbit Frame".equals(frame.getTitle())) return true;
    return false;
  }

  /**
   * The readout is the first non-editable text field in depth-first order, root first; gives null
   * when the tree has none.
   */
  private static JTextField readout(Container root) {
    for (JTextField field : Gui.find(root, JTextField.class)) if (!field.isEditable()) return field;
    return null;
  }

  @Test
  void appletInTheHostCapturesTheOrbitFrameAndStopsWhenClosed() throws Exception {
    // main returns once the host window is packed and visible. The loop then picks it out by its
    // title, and the last matching window wins.
    AppletHost.main(new String[0]);
    JFrame host = null;
    for (Window window : Window.getWindows())
      if (window.isShowing() && window instanceof JFrame && "SiderealSolarDayApplet".equals(((JFrame) window).getTitle())) host = (JFrame) window;
    assertNotNull(host);
    // The host adds the applet as its only child, so it is child 0 of the content pane.
    SiderealSolarDayApplet applet = (SiderealSolarDayApplet) host.getContentPane().getComponent(0);
    assertEquals(new Dimension(510, 546), applet.getSize());
    assertFalse(orbitFrameShowing());
    assertEquals(1, Gui.find(applet, DrawingPanel2D.class).size());
    assertEquals(1, Gui.find(applet, JMenuBar.class).size());
    List<JButton> buttons = Gui.find(applet, JButton.class);
    JTextField readout = readout(applet);
    // Button 1 steps once, so the readout shows one step of 0.005; button 0 is play. These indices
    // depend on the order of the component tree.
    edt(buttons.get(1)::doClick);
    assertEquals("0.005", readout.getText());
    edt(applet::_reset);
    assertEquals("0.000", readout.getText());
    // Playing before the close is what lets the test show that closing stops the timer.
    edt(buttons.get(0)::doClick);
    // host is assigned inside the loop, so it is not effectively final; the lambda needs this
    // copy.
    JFrame page = host;
    // WINDOW_CLOSING runs the host's listener, which stops the applet and then disposes the
    // window.
    edt(() -> page.dispatchEvent(new WindowEvent(page, WindowEvent.WINDOW_CLOSING)));
    String stopped = readout.getText();
    // At twenty frames a second, 300 ms would cover several frames if the run had kept going, so
    // an unchanged readout shows that it stopped.
    Thread.sleep(300);
    assertEquals(stopped, readout.getText());
    assertFalse(host.isDisplayable());
  }

  @Test
  void modelPaneGoesIntoTheCallersFrameAndPlaysThere() throws Exception {
    JFrame caller = new JFrame("caller");
    try {
      JComponent pane = SiderealSolarDay.getModelPane(null, caller);
      caller.add(pane);
      caller.setSize(510, 500);
      caller.setVisible(true);
      assertFalse(orbitFrameShowing());
      assertTrue(Gui.find(pane, DrawingPanel2D.class).get(0).isShowing());
      JButton play = Gui.find(pane, JButton.class).get(0);
      edt(play::doClick);
      Thread.sleep(400);
      edt(play::doClick);
      // Comparing strings works here because both sides keep the same one-digit, three-decimal
      // form.
      assertTrue(readout(pane).getText().compareTo("0.000") > 0);
    } finally {
      caller.dispose();
    }
  }
}
