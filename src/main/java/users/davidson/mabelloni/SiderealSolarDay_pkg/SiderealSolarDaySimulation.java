/*
 * Wires the model to its view and fixes display settings: the constructor links model and
 * simulation both ways, builds the view for the given window name, captures that window when
 * running as an applet, and resets. getWindowsList and getMainWindow both name orbitFrame, the
 * name the model's embedding paths pass in. setViewLocale assigns titles, labels, tooltips, sizes,
 * icons and image paths of the named view elements before handing off to the superclass.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

class SiderealSolarDaySimulation extends Simulation {


  /**
   * Constructor SiderealSolarDaySimulation
   */
  public SiderealSolarDaySimulation(SiderealSolarDay _model, String _simulationXMLName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    translatorUtil = new TranslatorUtil();
    videoUtil = new VideoUtil();
    // The osp_ejs property must equal "true" exactly; any other value, or an error reading it,
    // leaves EJS mode off.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    // The model and its _simulation field are set before the view is built, and _model._view is
    // filled in the same step as setView, so the model's constructor finds both already assigned.
    setModel(_model);
    _model._simulation = this;
    SiderealSolarDayView _view = new SiderealSolarDayView(this,_simulationXMLName,_frame);
    setView(_model._view = _view);
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"orbitFrame");
    // 20 frames per second, with the model's preferred count of 1 step per frame.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and one reset; they differ only in whether autoplay is
    // cleared before or after the reset, so the flag does not start playback here.
    if(_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false);}
    // The description page is the HTML also listed in the model's resources, shown at 781 by 619.
    addDescriptionPage("SiderealSolarDay","/users/davidson/mabelloni/SiderealSolarDay/SiderealSolarDay.html",781,619);
  }

  public List<String> getWindowsList() {
    List<String> ret = new ArrayList<String>();
    ret.add("orbitFrame");
    return ret;
  }

  public String getMainWindow() { return "orbitFrame";  }

  /**
   * Elements fetched without setting a property keep what the view built; super.setViewLocale()
   * runs last.
   */
  protected void setViewLocale() {
    // Window
    getView().getElement("orbitFrame").setProperty("title","Orbit Frame")
      .setProperty("size","510,500");
    getView().getElement("orbitMenuBar")
    ;
    getView().getElement("orbitOptionsMenu").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.")
    ;
    getView().getElement("showZodiacBox").setProperty("text","Show Zodiac in Background")
    ;
    getView().getElement("showEarthFrame").setProperty("text","Show from Frame of Earth").setProperty("tooltip","Show from point of view on Earth (Earth's frame).")
    ;
    getView().getElement("rotationOptionsMenu").setProperty("text","Set Rotation").setProperty("tooltip","Sets rotational speed of planet.")
    ;
    getView().getElement("EarthButton").setProperty("text","Earth Rotation")
    ;
    getView().getElement("SlowRotationButton").setProperty("text","Slow Rotation")
    ;
    getView().getElement("SlowRetrogradeButton").setProperty("text","Slow Retrograde Rotation")
    ;
    getView().getElement("bottomPanel").setProperty("size","500,26")
    ;
    getView().getElement("buttonPanel").setProperty("size","120,26")
    ;
    getView().getElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.")
      .setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif")
      .setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif")
    ;
    getView().getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif")
      .setProperty("tooltip","Advance the simulation by one step.")
    ;
    getView().getElement("resetButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif")
      .setProperty("tooltip","Reset the simulation to its initial state.")
    ;
    getView().getElement("timeStepPanel").setProperty("size","240,26")
    ;
    getView().getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.")
    ;
    // The 0.000 pattern shows three decimals, so the default step reads 0.005 and the slow
    // presets' 0.1 reads 0.100.
    getView().getElement("timeStepValue").setProperty("format","0.000").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.")
    ;
    getView().getElement("timeStepSlider").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.")
    ;
    getView().getElement("time_panel").setProperty("size","105,26")
    ;
    getView().getElement("label").setProperty("text"," Time (solar days):").setProperty("size","110,11")
    ;
    getView().getElement("panel").setProperty("size","44,27")
    ;
    getView().getElement("aField").setProperty("format","0.000").setProperty("size","44,27")
    ;
    getView().getElement("orbitDrawingPanel")
    ;
    // This relative path names the same ZodiacPlane.jpg listed among the model's resources.
    getView().getElement("zodiacPlane").setProperty("imageFile","./SiderealSolarDay/ZodiacPlane.jpg")
    ;
    getView().getElement("sunFrameGroup")
    ;
    getView().getElement("orbitEarth")
    ;
    getView().getElement("SunLineOfSight")
    ;
    getView().getElement("SunLineOfSight2")
    ;
    getView().getElement("ArrowEarthSun")
    ;
    getView().getElement("EarthCenter")
    ;
    getView().getElement("surfacePointEarth")
    ;
    getView().getElement("centerSun")
    ;
    getView().getElement("earthFrameGroup")
    ;
    getView().getElement("lineOfSightEarth")
    ;
    getView().getElement("ArrowSunEarth")
    ;
    getView().getElement("centerEarth")
    ;
    getView().getElement("surfacePointCenter")
    ;
    getView().getElement("projectedSun")
    ;
    super.setViewLocale();
  }

} // End of class
