/*
 * Runs the model as an applet: a static block turns off several OSP tools before any instance is
 * built, init registers resource search paths and builds the model, and the lifecycle hooks
 * forward reset, initialize and stop to it.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SiderealSolarDayApplet extends LauncherApplet {

  static {
    OSPRuntime.loadTranslatorTool=false;
    OSPRuntime.loadVideoTool=false;
    OSPRuntime.loadDataTool=false;
    OSPRuntime.loadFourierTool=false;
    OSPRuntime.loadExportTool=false;
  }

  // Method
  public void init() {
      super.init();
    ResourceLoader.addAppletSearchPath("/users/davidson/mabelloni/");
    ResourceLoader.addSearchPath(getCodeBase()+"users/davidson/mabelloni/");
    ResourceLoader.addSearchPath("users/davidson/mabelloni/");
    // With a parent frame the model is bound to window orbitFrame inside it; otherwise no window
    // name or frame is passed.
    if(getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new SiderealSolarDay("orbitFrame", getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new SiderealSolarDay(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    _model._reset();
  }

  public void _initialize() {
    _model._initialize();
  }

  public void stop() {
    _model._onExit();
  }

}  // end of class SiderealSolarDayApplet
