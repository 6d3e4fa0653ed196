/*
 * Opens the first entry of the drawing panel's right-click popup and checks the description dialog
 * it shows: its title, size, owner and HTML content. It also checks that every resource the model
 * lists, and the zodiac image, can be found on the class path.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.SiderealSolarDay_pkg.Gui.edt;

import java.awt.Dimension;
import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

import org.junit.jupiter.api.Test;

/** The description page and the model's resources. */
class DescriptionTest {
  @Test
  void popupEntryOpensTheDescriptionPage() throws Exception {
    SiderealSolarDay._common_initialization(null);
    SiderealSolarDay model = new SiderealSolarDay(new String[0]);
    JDialog[] page = new JDialog[1];
    try {
      JPopupMenu popup = model._view.orbitDrawingPanel.getComponentPopupMenu();
      // The popup fills its entries when shown, so it must be shown before its first item is read.
      edt(() -> popup.show(model._view.orbitDrawingPanel, 20, 20));
      JMenuItem entry = (JMenuItem) popup.getComponent(0);
      assertEquals("SiderealSolarDay", entry.getText());
      edt(entry::doClick);
      // The last showing dialog found is taken as the description page.
      for (Window window : Window.getWindows()) if (window.isShowing() && window instanceof JDialog) page[0] = (JDialog) window;
      assertNotNull(page[0]);
      assertEquals(new Dimension(781, 619), page[0].getSize());
      assertSame(model._view.orbitFrame, page[0].getOwner());
      JEditorPane html = Gui.find(page[0], JEditorPane.class).get(0);
      // The HTML can arrive after the dialog opens, so the test waits up to 5 s (50 × 100 ms) for
      // the text.
      for (int i = 0; i < 50 && !html.getText().contains("solar day"); i++) Thread.sleep(100);
      assertTrue(html.getText().contains("solar day"));
      assertTrue(html.getText().contains("SiderealSolar.jpg"));
    } finally {
      // The dialog and the model are both closed even when an assertion fails.
      if (page[0] != null) page[0].dispose();
      model._onExit();
    }
  }

  @Test
  void everyListedResourceIsOnTheClassPath() {
    for (String resource : SiderealSolarDay._getEjsResources())
      assertNotNull(SiderealSolarDay.class.getResource(resource), resource);
    // The image path is built from the model directory with a leading "/", so it resolves from the
    // class-path root.
    assertNotNull(SiderealSolarDay.class.getResource("/" + SiderealSolarDay._getModelDirectory() + "SiderealSolarDay/ZodiacPlane.jpg"));
  }
}
