// Stand-in for the web browser that ran applets (no browser runs them now, and Java 17 has no
// applet viewer): shows SiderealSolarDayApplet in a window, as a page would have.
package applethost;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

import users.davidson.mabelloni.SiderealSolarDay_pkg.SiderealSolarDay;
import users.davidson.mabelloni.SiderealSolarDay_pkg.SiderealSolarDayApplet;

@SuppressWarnings("removal")
public class AppletHost {
  public static void main(String[] args) {
    SiderealSolarDayApplet applet = new SiderealSolarDayApplet();
    URL classes = SiderealSolarDayApplet.class.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return classes; }
      public URL getCodeBase() { return classes; }
      public String getParameter(String name) { return null; }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) { }
    });
    JFrame page = new JFrame("SiderealSolarDayApplet");
    page.add(applet);
    applet.setPreferredSize(SiderealSolarDay._getEjsAppletDimension());
    page.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        page.dispose();
      }
    });
    applet.init();
    applet.start();
    page.pack();
    page.setVisible(true);
  }
}
