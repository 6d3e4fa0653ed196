/*
 * Simulates a planet circling the origin once every 365.25 units of t while spinning at rate wRot,
 * and counts its turns measured against its orbital direction. Each step adds dt to t in
 * _evolution1. _constraints1 then derives the planet position, the opposite point (xS, yS) and the
 * count T from t, so drawn values depend only on t, the rates, rE and lonP. The _method_for_
 * methods give view elements sizes and positions computed from these same fields. Button handlers
 * switch rotation presets, the viewing frame and play state, and static helpers parse launch
 * arguments and start the model standalone or as an embedded pane.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class SiderealSolarDay extends Model {

// ----------------------------------------
// Variable declaration
// ----------------------------------------
  public SiderealSolarDaySimulation _simulation=null;
  public SiderealSolarDayView _view=null;
  public SiderealSolarDay _model=this;
  private ExternalAppsHandler _external = new ExternalAppsHandler(this);
  public double t=0.0;
  public double dt=0.005;
  public double theta=0.0;
  public double lonP=0.0;
  public double lonAp=0.0;
  public double xCPO=0.0;
  public double T=0.0;
  /**
   * Orbital angular speed: one orbit takes 365.25 units of t.
   */
  public double wE=2*Math.PI/365.25;
  /**
   * Spin rate of the Earth preset; earth() and _resetModel assign the same literal, so all three
   * must change together.
   */
  public double wRot=6.300687216253639;
  public double rE=1.0;
  /**
   * Initializers run in declaration order, so xE, distS and scale read rE after it is set: with rE
   * = 1 the planet starts at (1, 0) and scale is 1.4. Nothing recomputes scale when rE changes
   * later.
   */
  public double xE=rE;
  public double yE=0.0;
  public double thetaS=0.0;
  public double eccS=0.0323;
  public double lonS=0.1164;
  public double xS=0.0;
  public double yS=0.0;
  public double distS=rE;
  public boolean showZodiac=true; // Whether to display the plane
  public double scale=rE+0.4;
  public boolean showCenterEarth=false; // Whether to display in Earth's frame
  // private variables
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;

  // methods
  /**
    * Gets the ejs ModelDescription
    */
  public static String _getEjsModel() { return "/users/davidson/mabelloni/SiderealSolarDay.xml"; }
  public static String _getModelDirectory() { return "users/davidson/mabelloni/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(510,546); }
  /**
   * The set drops the repeated HTML and ZodiacPlane paths, so three distinct resources are
   * returned.
   */
  public static Set<String> _getEjsResources() {
    Set<String> resources = new HashSet<String>();
    resources.add("/users/davidson/mabelloni/SiderealSolarDay/SiderealSolarDay.html");
    resources.add("/users/davidson/mabelloni/SiderealSolarDay/SiderealSolar.jpg");
    resources.add("/users/davidson/mabelloni/SiderealSolarDay/SiderealSolarDay.html");
    resources.add("/users/davidson/mabelloni/SiderealSolarDay/ZodiacPlane.jpg");
    resources.add("/users/davidson/mabelloni/SiderealSolarDay/ZodiacPlane.jpg");
    return resources;
  }

  /**
    * Constructor SiderealSolarDay
    */
  public SiderealSolarDay(String _simulationXMLName, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean autostart) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat format = NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }
    // Initialize the simulation and the view
    _simulation = new SiderealSolarDaySimulation(this,_simulationXMLName,_frame,_codeBase,autostart);
    _view = (SiderealSolarDayView) _simulation.getView();
    // Some additional intializations
    _simulation.processArguments(_arguments);
  }

  /**
    * Gets the value of variable _view.
    * @return the View
    */
  public View _getView() { return _view; }

  /**
    * Gets the value of variable _simulation.
    * @return the Simulation
    */
  public Simulation _getSimulation() { return _simulation; }

  /**
    * Gets the preferred number of steps per display (defaults to 1)
    */
  public int _getPreferredStepsPerDisplay() { return 1; }


  /*
   * Resets the model.
   */
  public void _resetModel() {
    
    // Restores every field to its declared start value, dt and wRot included, so a reset undoes
    // any rotation preset; rE is assigned before xE, distS and scale so they read the fresh value.
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    t=0.0;
    dt=0.005;
    theta=0.0;
    lonP=0.0;
    lonAp=0.0;
    xCPO=0.0;
    T=0.0;
    wE=2*Math.PI/365.25;
    wRot=6.300687216253639;
    rE=1.0;
    xE=rE;
    yE=0.0;
    thetaS=0.0;
    eccS=0.0323;
    lonS=0.1164;
    xS=0.0;
    yS=0.0;
    distS=rE;
    showZodiac=true; //  Whether to display the plane
    scale=rE+0.4;
    showCenterEarth=false; //  Whether to display in Earth's frame
  }

  public void _initializeSolvers() {  // To be overriden
  }

  /**
   * Initializes the model.
   */
  public void _initializeModel() {
    _initializeSolvers();
  }

  public void _resetSolvers() {
    _external.resetIC();  // put initial conditions back into solvers if something changed them
  }

  /*
   * Steps
   */
  public void _stepModel() {
    // Only t advances here; positions and T catch up when _updateModel runs _constraints1.
    if(_isEnabled_evolution1) {
      _evolution1();  // time evolution
    }
  }

  public void _updateModel() {
    if(_isEnabled_constraints1) {
      _constraints1();
    }
  }

  public void _freeMemory() {
    System.gc();  // To be overriden in case some arrays have to be "nullified"
  }

  public String _externalInitCommand(String _type) {
    return null;
  }

  public void _externalSetValues(boolean _initialization,ExternalApp _app) {
  }

  public void _externalGetValues(boolean _outputOnly,ExternalApp _app) {
  }

  /**
   * Sets whether a page is enabled
   */
  public void _setPageEnabled(String _pageName, boolean _enable) {
    // Both names are tested independently; a name matching neither leaves both flags unchanged and
    // prints a warning.
    boolean _found=false;
    if("timeEvolution".equals(_pageName)) {
      _found = true;
      _isEnabled_evolution1 = _enable;
    }
    if("orbitFR".equals(_pageName)) {
      _found = true;
      _isEnabled_constraints1 = _enable;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /**
   * Custom code for page time step
   */
  public void _evolution1() {
    
// project specific custom code
    t+=dt;
  }

  /**
   * Custom code for page orbitFR
   */
  public void _constraints1() {
    
// project specific custom code
    xE=rE*Math.cos(wE*t-lonP);
    yE=rE*Math.sin(wE*t-lonP);
    // The orbital angle is wE*t - lonP: with lonP = 0 and t = 91.3125 (a quarter of 365.25) it is
    // π/2, giving (xE, yE) = (0, rE) and (xS, yS) = (0, -1.75*rE), the point 1.75*rE from the
    // origin on the opposite side.
    xS=-1.75*rE*Math.cos(wE*t-lonP);
    yS=-1.75*rE*Math.sin(wE*t-lonP);
    // T counts full turns of the spin angle wRot*t relative to the orbital angle wE*t, so each
    // turn completes when (wRot - wE)*t grows by 2π. abs keeps T positive for the negative
    // retrograde rate, where the two rates add in magnitude; if wRot equals wE, T stays 0.
    T=t*Math.abs(wRot-wE)/(2*Math.PI);
  }

  /**
   * Each preset restarts t at 0 and sets a step size and spin rate; none recomputes positions,
   * which follow the next time _constraints1 runs.
   */
  public void earth() {
    // project specific method -- may be overriden
    t = 0.0;
    dt = 0.005;
    wRot = 6.300687216253639;
  }

  public void slow() {
    // project specific method -- may be overriden
    t = 0.0;
    dt = 0.1;
    wRot = 0.22363154051994974;
  }

  public void retrograde() {
    // project specific method -- may be overriden
    t = 0.0;
    dt = 0.1;
    wRot = -0.18922692126608098;
  }

// ----------------------------------------
// Non-final variable methods 
// ----------------------------------------

  public void _method_for_showEarthFrame_actionon() { 
    showCenterEarth=true;
  }

  public void _method_for_showEarthFrame_actionoff() { 
    showCenterEarth=false;
  }

  public void _method_for_EarthButton_action() { 
    earth();
  }

  public void _method_for_SlowRotationButton_action() { 
    slow();
  }

  public void _method_for_SlowRetrogradeButton_action() { 
    retrograde();
  }

  public void _method_for_playPauseButton_actionOn() { 
    _play();
  }

  public void _method_for_playPauseButton_actionOff() { 
    _pause();
  }

  public void _method_for_stepButton_action() { 
    _step();
  }

  public void _method_for_resetButton2_action() { 
    _reset();
  }

  /**
   * Bounds span ±1.5*scale: with scale = 1.4 that is -2.1 to 2.1, the same 4.2 width the zodiac
   * image gets from 3*scale.
   */
  public double _method_for_orbitDrawingPanel_minimumX() { 
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumX() { 
    return 1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_minimumY() { 
    return -1.5*scale;
  }

  public double _method_for_orbitDrawingPanel_maximumY() { 
    return 1.5*scale;
  }

  public double _method_for_zodiacPlane_sizeX() {
    return 3.*scale;
  }

  public double _method_for_zodiacPlane_sizeY() {
    return 3.*scale;
  }

  /**
   * The Sun-frame group hides while showCenterEarth is true.
   */
  public boolean _method_for_sunFrameGroup_visible() {
    return !showCenterEarth;
  }

  public double _method_for_orbitEarth_sizeX() {
    return 2*rE;
  }

  public double _method_for_orbitEarth_sizeY() {
    return 2*rE;
  }

  public double _method_for_SunLineOfSight_sizeX() { 
    // The spin angle is negated here, so this segment points opposite the direction wRot*t gives,
    // matching the surface point offsets below.
    return -0.15*Math.cos(wRot*t);
  }

  public double _method_for_SunLineOfSight_sizeY() { 
    return -0.15*Math.sin(wRot*t);
  }

  public double _method_for_SunLineOfSight2_sizeX() { 
    return -1.75*Math.cos(wRot*t);
  }

  public double _method_for_SunLineOfSight2_sizeY() { 
    return -1.75*Math.sin(wRot*t);
  }

  public double _method_for_ArrowEarthSun_sizeX() { 
    // -2.75 = -(1 + 1.75): with rE = 1 this equals the distance from the planet at rE to (xS, yS)
    // on the far side, along the orbital angle.
    return -2.75*Math.cos(wE*t-lonP);
  }

  public double _method_for_ArrowEarthSun_sizeY() { 
    return -2.75*Math.sin(wE*t-lonP);
  }

  public double _method_for_EarthCenter_sizeX() {
    return 0.1*scale;
  }

  public double _method_for_EarthCenter_sizeY() {
    return 0.1*scale;
  }

  public double _method_for_surfacePointEarth_x() { 
    // Marker 0.075 from the planet centre turning with the spin angle; surfacePointCenter gives
    // the same offset without the planet position.
    return xE - 0.075*Math.cos(wRot*t);
  }

  public double _method_for_surfacePointEarth_y() { 
    return yE - 0.075*Math.sin(wRot*t);
  }

  public double _method_for_centerSun_sizeX() {
    return 0.17*scale;
  }

  public double _method_for_centerSun_sizeY() {
    return 0.17*scale;
  }

  public double _method_for_lineOfSightEarth_sizeX() { 
    return -1.75*Math.cos(wRot*t);
  }

  public double _method_for_lineOfSightEarth_sizeY() { 
    return -1.75*Math.sin(wRot*t);
  }

  public double _method_for_centerEarth_sizeX() {
    return 0.1*scale;
  }

  public double _method_for_centerEarth_sizeY() {
    return 0.1*scale;
  }

  public double _method_for_surfacePointCenter_x() { 
    return -0.075*Math.cos(wRot*t);
  }

  public double _method_for_surfacePointCenter_y() { 
    return -0.075*Math.sin(wRot*t);
  }

  public double _method_for_projectedSun_sizeX() {
    return 0.17*scale;
  }

  public double _method_for_projectedSun_sizeY() {
    return 0.17*scale;
  }

  // Method for main
  public static void main(String[] _args) {
    // On a failed initialization a launcher-run instance returns quietly instead of exiting the
    // JVM.
    if(!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new SiderealSolarDay(_args);
  }

  /*
   * Returns a JComponent with the EJS model
   */
  public static JComponent getModelPane(String[] _args,javax.swing.JFrame parent) {
    // Builds the model for window orbitFrame with autostart and returns only that window's
    // component for embedding.
    if(!_common_initialization(_args)) return null;
    SiderealSolarDay _model = new SiderealSolarDay("orbitFrame",parent,null,null,_args,true);
    return (JComponent) _model._getView().getComponent("orbitFrame");
  }

  public static boolean _common_initialization(String[] _args) {
    String _laf = null;
    boolean _decorated=true;
    if(_args!=null) {
      for(int _i=0;_i<_args.length;_i++) {
        // This flag consumes the next argument as the look-and-feel name; among the decorate flags
        // the last one wins.
        if(_args[_i].equals("-_lookAndFeel")) {
          _laf = _args[++_i];
        } else if(_args[_i].equals("-_decorateWindows")) {
          _decorated = true;
        } else if(_args[_i].equals("-_doNotDecorateWindows")) {
          _decorated = false;
        }
      }
    }
    if(_laf!=null) {
      OSPRuntime.setLookAndFeel(_decorated,_laf);
    }
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean _ejs = false;
    try {
      // When osp_ejs is set the library path is set here; otherwise the same path is set after the
      // screen lookup.
      if(System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
        _ejs = true;
      }
    } catch (Exception _exc){ _ejs = false; }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // left unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception _exc){ }
    if(!_ejs) Simulation.setPathToLibrary("C:/EJS_4.2.7/bin/config/");
    return true;
  }

  /* 
  * Main constructor
  */
  public SiderealSolarDay() {
    // No window name, frame or arguments and no autostart, unlike the String[] constructor, which
    // passes autostart true.
    this(null,null,null,null,null,false);
  }

  /**
   * A constructor that takes the arguments
   */
  public SiderealSolarDay(String[] _args) {
    this(null,null,null,null,_args,true);
  }

}  // end of class
