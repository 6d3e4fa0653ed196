/*
 * Builds the Swing window and 2D drawing for a sidereal versus solar day model, and keeps its
 * controls in step with the fields of SiderealSolarDay in both directions. The constructor links
 * the view to the model, resets the model, builds every control on the Swing event thread and then
 * registers one listener per shared variable name. propagateValues copies model fields into the
 * named view variables, skipping any name that blockVariable has marked. read(String) copies a
 * control's value back into the model and lifts that mark. reset restores the fixed widget
 * properties, lifts every mark and then hands off to the library reset.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlGroup2D;
import org.colos.ejs.library.control.drawing2d.ControlImage2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlMenu;
import org.colos.ejs.library.control.swing.ControlMenuBar;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButtonMenuItem;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.Group;

/**
 * View bound to one SiderealSolarDaySimulation and its model; the 21 variable names used in read,
 * propagateValues, blockVariable and the constructor's addListener calls must match exactly, since
 * each method finds its variable by comparing strings.
 */
class SiderealSolarDayView extends EjsControl implements View {
  /**
   * Owning simulation, queried in propagateValues for its play and pause state.
   */
  private SiderealSolarDaySimulation _simulation;
  /**
   * Model whose public fields are read and written by name below; the constructor sets the model's
   * _view back to this object.
   */
  private SiderealSolarDay _model;
  
  // Variable declarations
  public Component orbitFrame;
  /**
   * Each public field below holds the Swing or drawing object returned by getObject() in
   * createControl and stays null until createControl has run.
   */
  public JMenuBar orbitMenuBar;
  public JMenu orbitOptionsMenu;
  public JCheckBoxMenuItem showZodiacBox;
  public JCheckBoxMenuItem showEarthFrame;
  public JMenu rotationOptionsMenu;
  public JRadioButtonMenuItem EarthButton;
  public JRadioButtonMenuItem SlowRotationButton;
  public JRadioButtonMenuItem SlowRetrogradeButton;
  public JPanel bottomPanel;
  public JPanel buttonPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton2;
  public JPanel timeStepPanel;
  public JLabel timeStepLabel;
  public JTextField timeStepValue;
  public JSliderDouble timeStepSlider;
  public JPanel time_panel;
  public JLabel label;
  public JPanel panel;
  public JTextField aField;
  public DrawingPanel2D orbitDrawingPanel;
  public ElementImage  zodiacPlane;
  public Group  sunFrameGroup;
  public ElementShape  orbitEarth;
  public ElementArrow  SunLineOfSight;
  public ElementArrow  SunLineOfSight2;
  public ElementArrow  ArrowEarthSun;
  public ElementShape  EarthCenter;
  public ElementShape  surfacePointEarth;
  public ElementShape  centerSun;
  public Group  earthFrameGroup;
  public ElementArrow  lineOfSightEarth;
  public ElementArrow  ArrowSunEarth;
  public ElementShape  centerEarth;
  public ElementShape  surfacePointCenter;
  public ElementShape  projectedSun;
  /**
   * One flag per shared variable: true lets propagateValues push the model value to the view,
   * false (set by blockVariable) skips it, and read(String) or reset sets it back to true.
   */
  private boolean __t_canBeChanged__ = true, 
					__dt_canBeChanged__ = true, 
					__theta_canBeChanged__ = true, 
					__lonP_canBeChanged__ = true, 
					__lonAp_canBeChanged__ = true, 
					__xCPO_canBeChanged__ = true, 
					__T_canBeChanged__ = true, 
					__wE_canBeChanged__ = true, 
					__wRot_canBeChanged__ = true, 
					__rE_canBeChanged__ = true, 
					__xE_canBeChanged__ = true, 
					__yE_canBeChanged__ = true, 
					__thetaS_canBeChanged__ = true, 
					__eccS_canBeChanged__ = true, 
					__lonS_canBeChanged__ = true, 
					__xS_canBeChanged__ = true, 
					__yS_canBeChanged__ = true, 
					__distS_canBeChanged__ = true, 
					__showZodiac_canBeChanged__ = true, 
					__scale_canBeChanged__ = true, 
					__showCenterEarth_canBeChanged__ = true;
  
  // Constructor
  public SiderealSolarDayView(SiderealSolarDaySimulation  _simulation, String _vName, Frame _frame) {
    // The superclass receives the simulation, view name and frame before any element or listener
    // is added.
    super(_simulation,_vName,_frame);
    this._simulation = _simulation;
    // Casts the simulation's model to the concrete type so its fields can be read and written
    // directly, then points the model back at this view.
    _model = (SiderealSolarDay) _simulation.getModel();
    _model._view = this;
    // Registers the objects under the names "_simulation" and "_model"; every action and
    // %-expression string in createControl begins with "_model.", which is the name registered
    // here.
    addTarget("_simulation",this._simulation);
    addTarget("_model",this._model);
    // The model is reset before initialize and the first update, so its fields hold starting
    // values by the time they are first copied to the view.
    _model._resetModel();
    initialize();
    // Turned off while controls are being built and turned back on near the end of the
    // constructor, once every element exists.
    setUpdateSimulation(false);
    // Set the codebase, if possible
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) { /* There was a problem. Do nothing */ } 
    // This first update runs before any control exists; the second one below runs after
    // createControl has added them.
    update();
    // SwingUtilities.invokeAndWait throws an Error if called on the event dispatch thread, so on
    // that thread createControl is called directly instead.
    if ( SwingUtilities.isEventDispatchThread() ) {
      createControl();
    } 
    else {
      try {
        // invokeAndWait blocks until createControl returns, so the elements exist before
        // addElementsMenuEntries and the next update run; failures inside it are only printed.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        } );
      } 
      catch(InvocationTargetException e) { e.printStackTrace(); } 
      catch(InterruptedException  e) { e.printStackTrace(); }
    }
    // Runs after createControl so the menu entries can refer to the elements it added.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener runs apply with its own variable name when that view variable changes; a name
    // added here also needs matching branches in read, propagateValues and blockVariable.
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("theta", "apply(\"theta\")");
    addListener("lonP", "apply(\"lonP\")");
    addListener("lonAp", "apply(\"lonAp\")");
    addListener("xCPO", "apply(\"xCPO\")");
    addListener("T", "apply(\"T\")");
    addListener("wE", "apply(\"wE\")");
    addListener("wRot", "apply(\"wRot\")");
    addListener("rE", "apply(\"rE\")");
    addListener("xE", "apply(\"xE\")");
    addListener("yE", "apply(\"yE\")");
    addListener("thetaS", "apply(\"thetaS\")");
    addListener("eccS", "apply(\"eccS\")");
    addListener("lonS", "apply(\"lonS\")");
    addListener("xS", "apply(\"xS\")");
    addListener("yS", "apply(\"yS\")");
    addListener("distS", "apply(\"distS\")");
    addListener("showZodiac", "apply(\"showZodiac\")");
    addListener("scale", "apply(\"scale\")");
    addListener("showCenterEarth", "apply(\"showCenterEarth\")");
  }
  
  /**
   * Does nothing; values are copied back one variable at a time by read(String).
   */
  public void read() {}
  
  /**
   * Compares the name with each variable in turn using separate ifs, so an unknown or null name
   * matches nothing and changes nothing; a match copies the view value into the model field and
   * clears the block on that variable.
   */
  public void read(String _vName) {
    if ("t".equals(_vName)) {
      // For example, dragging the time-step slider to 0.02 calls read("dt"), which stores 0.02 in
      // _model.dt and lets propagateValues push dt again.
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_vName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("theta".equals(_vName)) {
      _model.theta = getDouble("theta");
      __theta_canBeChanged__ = true;
    }
    if ("lonP".equals(_vName)) {
      _model.lonP = getDouble("lonP");
      __lonP_canBeChanged__ = true;
    }
    if ("lonAp".equals(_vName)) {
      _model.lonAp = getDouble("lonAp");
      __lonAp_canBeChanged__ = true;
    }
    if ("xCPO".equals(_vName)) {
      _model.xCPO = getDouble("xCPO");
      __xCPO_canBeChanged__ = true;
    }
    if ("T".equals(_vName)) {
      _model.T = getDouble("T");
      __T_canBeChanged__ = true;
    }
    if ("wE".equals(_vName)) {
      _model.wE = getDouble("wE");
      __wE_canBeChanged__ = true;
    }
    if ("wRot".equals(_vName)) {
      _model.wRot = getDouble("wRot");
      __wRot_canBeChanged__ = true;
    }
    if ("rE".equals(_vName)) {
      _model.rE = getDouble("rE");
      __rE_canBeChanged__ = true;
    }
    if ("xE".equals(_vName)) {
      _model.xE = getDouble("xE");
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_vName)) {
      _model.yE = getDouble("yE");
      __yE_canBeChanged__ = true;
    }
    if ("thetaS".equals(_vName)) {
      _model.thetaS = getDouble("thetaS");
      __thetaS_canBeChanged__ = true;
    }
    if ("eccS".equals(_vName)) {
      _model.eccS = getDouble("eccS");
      __eccS_canBeChanged__ = true;
    }
    if ("lonS".equals(_vName)) {
      _model.lonS = getDouble("lonS");
      __lonS_canBeChanged__ = true;
    }
    if ("xS".equals(_vName)) {
      _model.xS = getDouble("xS");
      __xS_canBeChanged__ = true;
    }
    if ("yS".equals(_vName)) {
      _model.yS = getDouble("yS");
      __yS_canBeChanged__ = true;
    }
    if ("distS".equals(_vName)) {
      _model.distS = getDouble("distS");
      __distS_canBeChanged__ = true;
    }
    if ("showZodiac".equals(_vName)) {
      // showZodiac and showCenterEarth are the only booleans and use getBoolean; every other
      // variable is a double read with getDouble.
      _model.showZodiac = getBoolean("showZodiac");
      __showZodiac_canBeChanged__ = true;
    }
    if ("scale".equals(_vName)) {
      _model.scale = getDouble("scale");
      __scale_canBeChanged__ = true;
    }
    if ("showCenterEarth".equals(_vName)) {
      _model.showCenterEarth = getBoolean("showCenterEarth");
      __showCenterEarth_canBeChanged__ = true;
    }
  }
  
  /**
   * Pushes model fields to the view for every variable whose flag is true; a blocked variable
   * keeps the value the user entered until read or reset clears its flag.
   */
  public void propagateValues() {
    // Play and pause state are set on every call with no flag; _isPaused is the variable behind
    // playPauseButton, so its icon follows the simulation state.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each guarded setValue follows the same pattern: for example, after blockVariable("t") the
    // model's t is not written to the view until read("t") or reset runs.
    if (__t_canBeChanged__) {
      setValue("t", _model.t);
    }
    if (__dt_canBeChanged__) {
      setValue("dt", _model.dt);
    }
    if (__theta_canBeChanged__) {
      setValue("theta", _model.theta);
    }
    if (__lonP_canBeChanged__) {
      setValue("lonP", _model.lonP);
    }
    if (__lonAp_canBeChanged__) {
      setValue("lonAp", _model.lonAp);
    }
    if (__xCPO_canBeChanged__) {
      setValue("xCPO", _model.xCPO);
    }
    if (__T_canBeChanged__) {
      setValue("T", _model.T);
    }
    if (__wE_canBeChanged__) {
      setValue("wE", _model.wE);
    }
    if (__wRot_canBeChanged__) {
      setValue("wRot", _model.wRot);
    }
    if (__rE_canBeChanged__) {
      setValue("rE", _model.rE);
    }
    if (__xE_canBeChanged__) {
      setValue("xE", _model.xE);
    }
    if (__yE_canBeChanged__) {
      setValue("yE", _model.yE);
    }
    if (__thetaS_canBeChanged__) {
      setValue("thetaS", _model.thetaS);
    }
    if (__eccS_canBeChanged__) {
      setValue("eccS", _model.eccS);
    }
    if (__lonS_canBeChanged__) {
      setValue("lonS", _model.lonS);
    }
    if (__xS_canBeChanged__) {
      setValue("xS", _model.xS);
    }
    if (__yS_canBeChanged__) {
      setValue("yS", _model.yS);
    }
    if (__distS_canBeChanged__) {
      setValue("distS", _model.distS);
    }
    if (__showZodiac_canBeChanged__) {
      setValue("showZodiac", _model.showZodiac);
    }
    if (__scale_canBeChanged__) {
      setValue("scale", _model.scale);
    }
    if (__showCenterEarth_canBeChanged__) {
      setValue("showCenterEarth", _model.showCenterEarth);
    }
  }
  
  /**
   * Marks a variable so that propagateValues stops overwriting it; separate ifs mean an unknown
   * name has no effect, and blocking the same name twice leaves it blocked.
   */
  public void blockVariable(String _vName) {
    if ("t".equals(_vName)) {
      __t_canBeChanged__ = false;
    }
    if ("dt".equals(_vName)) {
      __dt_canBeChanged__ = false;
    }
    if ("theta".equals(_vName)) {
      __theta_canBeChanged__ = false;
    }
    if ("lonP".equals(_vName)) {
      __lonP_canBeChanged__ = false;
    }
    if ("lonAp".equals(_vName)) {
      __lonAp_canBeChanged__ = false;
    }
    if ("xCPO".equals(_vName)) {
      __xCPO_canBeChanged__ = false;
    }
    if ("T".equals(_vName)) {
      __T_canBeChanged__ = false;
    }
    if ("wE".equals(_vName)) {
      __wE_canBeChanged__ = false;
    }
    if ("wRot".equals(_vName)) {
      __wRot_canBeChanged__ = false;
    }
    if ("rE".equals(_vName)) {
      __rE_canBeChanged__ = false;
    }
    if ("xE".equals(_vName)) {
      __xE_canBeChanged__ = false;
    }
    if ("yE".equals(_vName)) {
      __yE_canBeChanged__ = false;
    }
    if ("thetaS".equals(_vName)) {
      __thetaS_canBeChanged__ = false;
    }
    if ("eccS".equals(_vName)) {
      __eccS_canBeChanged__ = false;
    }
    if ("lonS".equals(_vName)) {
      __lonS_canBeChanged__ = false;
    }
    if ("xS".equals(_vName)) {
      __xS_canBeChanged__ = false;
    }
    if ("yS".equals(_vName)) {
      __yS_canBeChanged__ = false;
    }
    if ("distS".equals(_vName)) {
      __distS_canBeChanged__ = false;
    }
    if ("showZodiac".equals(_vName)) {
      __showZodiac_canBeChanged__ = false;
    }
    if ("scale".equals(_vName)) {
      __scale_canBeChanged__ = false;
    }
    if ("showCenterEarth".equals(_vName)) {
      __showCenterEarth_canBeChanged__ = false;
    }
  }
  
  /**
   * Adds the elements in an order where each parent (orbitFrame, orbitMenuBar, the menus,
   * bottomPanel and its sub-panels, orbitDrawingPanel, the two groups) appears before every
   * element that names it as parent. Bare property values such as xE or showZodiac match variables
   * registered with addListener, values wrapped in % name model methods, and all other values are
   * literals. Every element runs updateAfterModelAction() as its second action.
   */
  private void createControl() {
    // Hidden 100 by 100 frame registered under its own name; it has no children and is never
    // assigned to a field.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window, 510 by 500 at 4,22 with border layout; closing it runs _model._onExit() because
    // exit is set to true.
    orbitFrame = (Component)addElement(new ControlFrame(),"orbitFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","Orbit Frame").setProperty("layout","border").setProperty("visible","true").setProperty("location","4,22").setProperty("size","510,500").getObject();
    orbitMenuBar = (JMenuBar)addElement(new ControlMenuBar(),"orbitMenuBar").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","orbitFrame").getObject();
    orbitOptionsMenu = (JMenu)addElement(new ControlMenu(),"orbitOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.").getObject();
    // Bound to showZodiac, the same variable that sets zodiacPlane's visible property, so ticking
    // the box shows or hides the zodiac image.
    showZodiacBox = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showZodiacBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showZodiac").setProperty("text","Show Zodiac in Background").getObject();
    // Bound to showCenterEarth, which also drives earthFrameGroup's visibility; switching it on or
    // off also runs the matching model method.
    showEarthFrame = (JCheckBoxMenuItem)addElement(new ControlCheckBoxMenuItem(),"showEarthFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitOptionsMenu").setProperty("variable","showCenterEarth").setProperty("text","Show from Frame of Earth").setProperty("actionon","_model._method_for_showEarthFrame_actionon()").setProperty("actionoff","_model._method_for_showEarthFrame_actionoff()").setProperty("tooltip","Show from point of view on Earth (Earth's frame).").getObject();
    rotationOptionsMenu = (JMenu)addElement(new ControlMenu(),"rotationOptionsMenu").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitMenuBar").setProperty("text","Set Rotation").setProperty("tooltip","Sets rotational speed of planet.").getObject();
    // Three radio items each call their own model method; EarthButton starts selected, and reset
    // selects it again.
    EarthButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"EarthButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotationOptionsMenu").setProperty("selected","true").setProperty("text","Earth Rotation").setProperty("action","_model._method_for_EarthButton_action()").getObject();
    SlowRotationButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"SlowRotationButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotationOptionsMenu").setProperty("text","Slow Rotation").setProperty("action","_model._method_for_SlowRotationButton_action()").getObject();
    SlowRetrogradeButton = (JRadioButtonMenuItem)addElement(new ControlRadioButtonMenuItem(),"SlowRetrogradeButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","rotationOptionsMenu").setProperty("text","Slow Retrograde Rotation").setProperty("action","_model._method_for_SlowRetrogradeButton_action()").getObject();
    bottomPanel = (JPanel)addElement(new ControlPanel(),"bottomPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","orbitFrame").setProperty("layout","FLOW:center,0,0").setProperty("size","500,26").getObject();
    buttonPanel = (JPanel)addElement(new ControlPanel(),"buttonPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","bottomPanel").setProperty("layout","GRID:1,3,0,0").setProperty("size","120,26").setProperty("borderType","ROUNDED_LINE").getObject();
    // Two-state button bound to _isPaused: the play image shows while paused, the pause image
    // while running, and each state runs its own model method.
    playPauseButton = (JButton)addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","buttonPanel").setProperty("variable","_isPaused").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif").setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
    stepButton = (JButton)addElement(new ControlButton(),"stepButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("action","_model._method_for_stepButton_action()").setProperty("tooltip","Advance the simulation by one step.").getObject();
    resetButton2 = (JButton)addElement(new ControlButton(),"resetButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonPanel").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("action","_model._method_for_resetButton2_action()").setProperty("tooltip","Reset the simulation to its initial state.").getObject();
    timeStepPanel = (JPanel)addElement(new ControlPanel(),"timeStepPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","bottomPanel").setProperty("layout","BORDER:0,0").setProperty("size","240,26").setProperty("borderType","ROUNDED_LINE").getObject();
    timeStepLabel = (JLabel)addElement(new ControlLabel(),"timeStepLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","timeStepPanel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
    // The text field and the slider below are both bound to dt, so a change made in one reaches
    // the model through read and then reaches the other through propagateValues.
    timeStepValue = (JTextField)addElement(new ControlParsedNumberField(),"timeStepValue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.005").setProperty("format","0.000").setProperty("columns","3").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
    // Slider covers 0.001 to 0.1 and starts at 0.005, the same starting value the text field uses.
    timeStepSlider = (JSliderDouble)addElement(new ControlSlider(),"timeStepSlider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","timeStepPanel").setProperty("variable","dt").setProperty("value","0.005").setProperty("minimum","0.001").setProperty("maximum","0.1").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.").getObject();
    time_panel = (JPanel)addElement(new ControlPanel(),"time_panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","bottomPanel").setProperty("layout","GRID:1,1,0,0").setProperty("size","105,26").getObject();
    // Label for aField below, which shows the variable T.
    label = (JLabel)addElement(new ControlLabel(),"label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","time_panel").setProperty("text"," Time (solar days):").setProperty("size","110,11").getObject();
    panel = (JPanel)addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","bottomPanel").setProperty("layout","FLOW:center,0,0").setProperty("size","44,27").getObject();
    // Read-only field bound to T with format 0.000, so a T of 1.23456 is shown as 1.235.
    aField = (JTextField)addElement(new ControlParsedNumberField(),"aField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","T").setProperty("format","0.000").setProperty("editable","false").setProperty("size","44,27").getObject();
    // Axis limits come from four model methods instead of autoscaling, and square keeps one unit
    // the same length on both axes.
    orbitDrawingPanel = (DrawingPanel2D)addElement(new ControlDrawingPanel(),"orbitDrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","orbitFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_orbitDrawingPanel_minimumX()%").setProperty("maximumX","%_model._method_for_orbitDrawingPanel_maximumX()%").setProperty("minimumY","%_model._method_for_orbitDrawingPanel_minimumY()%").setProperty("maximumY","%_model._method_for_orbitDrawingPanel_maximumY()%").setProperty("square","true").setProperty("background","black").getObject();
    // Zodiac image centered on the origin, sized by model methods and shown only while showZodiac
    // is true.
    zodiacPlane = (ElementImage)addElement(new ControlImage2D(),"zodiacPlane").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_zodiacPlane_sizeX()%").setProperty("sizeY","%_model._method_for_zodiacPlane_sizeY()%").setProperty("visible","showZodiac").setProperty("imageFile","./SiderealSolarDay/ZodiacPlane.jpg").getObject();
    // Both groups take lonP as their transformation; this one's visibility comes from a model
    // method, while earthFrameGroup's comes directly from showCenterEarth.
    sunFrameGroup = (Group)addElement(new ControlGroup2D(),"sunFrameGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("transformation","lonP").setProperty("visible","%_model._method_for_sunFrameGroup_visible()%").getObject();
    // Unfilled blue outline centered on the origin, sized by model methods.
    orbitEarth = (ElementShape)addElement(new ControlShape2D(),"orbitEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_orbitEarth_sizeX()%").setProperty("sizeY","%_model._method_for_orbitEarth_sizeY()%").setProperty("lineColor","blue").setProperty("fillColor","none").setProperty("drawingFill","false").getObject();
    // Starts at the Earth's position (xE, yE); its length and direction come from model methods.
    SunLineOfSight = (ElementArrow)addElement(new ControlArrow2D(),"SunLineOfSight").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","xE").setProperty("y","yE").setProperty("sizeX","%_model._method_for_SunLineOfSight_sizeX()%").setProperty("sizeY","%_model._method_for_SunLineOfSight_sizeY()%").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2").getObject();
    // Same red style as SunLineOfSight but anchored at the origin.
    SunLineOfSight2 = (ElementArrow)addElement(new ControlArrow2D(),"SunLineOfSight2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_SunLineOfSight2_sizeX()%").setProperty("sizeY","%_model._method_for_SunLineOfSight2_sizeY()%").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2").getObject();
    // Orange arrow from the Earth's position, with its length and direction given by model
    // methods.
    ArrowEarthSun = (ElementArrow)addElement(new ControlArrow2D(),"ArrowEarthSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","xE").setProperty("y","yE").setProperty("sizeX","%_model._method_for_ArrowEarthSun_sizeX()%").setProperty("sizeY","%_model._method_for_ArrowEarthSun_sizeY()%").setProperty("style","ARROW").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE").setProperty("lineWidth","2").getObject();
    // Blue disc drawn at (xE, yE), which is also the tail of the two arrows above.
    EarthCenter = (ElementShape)addElement(new ControlShape2D(),"EarthCenter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","xE").setProperty("y","yE").setProperty("sizeX","%_model._method_for_EarthCenter_sizeX()%").setProperty("sizeY","%_model._method_for_EarthCenter_sizeY()%").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE").getObject();
    // Fixed size of 0.05 in drawing units; only its position comes from the model.
    surfacePointEarth = (ElementShape)addElement(new ControlShape2D(),"surfacePointEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","%_model._method_for_surfacePointEarth_x()%").setProperty("y","%_model._method_for_surfacePointEarth_y()%").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("style","ELLIPSE").setProperty("fillColor","GREEN").getObject();
    centerSun = (ElementShape)addElement(new ControlShape2D(),"centerSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","sunFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_centerSun_sizeX()%").setProperty("sizeY","%_model._method_for_centerSun_sizeY()%").setProperty("lineColor","BLACK").setProperty("fillColor","ORANGE").getObject();
    // Shown only while showCenterEarth is true; its elements are placed with the origin as their
    // reference.
    earthFrameGroup = (Group)addElement(new ControlGroup2D(),"earthFrameGroup").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","orbitDrawingPanel").setProperty("transformation","lonP").setProperty("visible","showCenterEarth").getObject();
    // Red arrow from the origin, sized by model methods.
    lineOfSightEarth = (ElementArrow)addElement(new ControlArrow2D(),"lineOfSightEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_lineOfSightEarth_sizeX()%").setProperty("sizeY","%_model._method_for_lineOfSightEarth_sizeY()%").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2").getObject();
    // Arrow from the origin with size (xS, yS), so its tip lands at (xS, yS), the same point where
    // projectedSun is drawn.
    ArrowSunEarth = (ElementArrow)addElement(new ControlArrow2D(),"ArrowSunEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","xS").setProperty("sizeY","yS").setProperty("style","ARROW").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE").setProperty("lineWidth","2").getObject();
    // Blue disc at the origin of this group, sized by model methods.
    centerEarth = (ElementShape)addElement(new ControlShape2D(),"centerEarth").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthFrameGroup").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_centerEarth_sizeX()%").setProperty("sizeY","%_model._method_for_centerEarth_sizeY()%").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE").getObject();
    // Fixed size of 0.075, a little larger than surfacePointEarth's 0.05; only its position comes
    // from the model.
    surfacePointCenter = (ElementShape)addElement(new ControlShape2D(),"surfacePointCenter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthFrameGroup").setProperty("x","%_model._method_for_surfacePointCenter_x()%").setProperty("y","%_model._method_for_surfacePointCenter_y()%").setProperty("sizeX","0.075").setProperty("sizeY","0.075").setProperty("style","ELLIPSE").setProperty("fillColor","GREEN").getObject();
    // Both colors use an alpha of 155 out of 255, so the disc is partly transparent over whatever
    // lies beneath it.
    projectedSun = (ElementShape)addElement(new ControlShape2D(),"projectedSun").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","earthFrameGroup").setProperty("x","xS").setProperty("y","yS").setProperty("sizeX","%_model._method_for_projectedSun_sizeX()%").setProperty("sizeY","%_model._method_for_projectedSun_sizeY()%").setProperty("lineColor","0,0,0,155").setProperty("fillColor","255,200,0,155").getObject();
  }
  
  /**
   * Sets only the literal property values used in createControl back on each element; properties
   * bound to variables or %-expressions are not repeated because they follow the model.
   */
  public void reset() {
    getElement("orbitFrame").setProperty("title","Orbit Frame").setProperty("visible","true");
    // Elements with no literal properties to restore are only looked up.
    getElement("orbitMenuBar");
    getElement("orbitOptionsMenu").setProperty("text","Orbit Options").setProperty("tooltip","Display options for Orbit Frame.");
    getElement("showZodiacBox").setProperty("text","Show Zodiac in Background");
    getElement("showEarthFrame").setProperty("text","Show from Frame of Earth").setProperty("tooltip","Show from point of view on Earth (Earth's frame).");
    getElement("rotationOptionsMenu").setProperty("text","Set Rotation").setProperty("tooltip","Sets rotational speed of planet.");
    // Selects EarthButton again so the rotation menu shows its starting choice.
    getElement("EarthButton").setProperty("selected","true").setProperty("text","Earth Rotation");
    getElement("SlowRotationButton").setProperty("text","Slow Rotation");
    getElement("SlowRetrogradeButton").setProperty("text","Slow Retrograde Rotation");
    getElement("bottomPanel").setProperty("size","500,26");
    getElement("buttonPanel").setProperty("size","120,26").setProperty("borderType","ROUNDED_LINE");
    getElement("playPauseButton").setProperty("tooltip","Play or pause the simulation.").setProperty("imageOn","/org/opensourcephysics/resources/controls/images/play.gif").setProperty("imageOff","/org/opensourcephysics/resources/controls/images/pause.gif");
    getElement("stepButton").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif").setProperty("tooltip","Advance the simulation by one step.");
    getElement("resetButton2").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif").setProperty("tooltip","Reset the simulation to its initial state.");
    getElement("timeStepPanel").setProperty("size","240,26").setProperty("borderType","ROUNDED_LINE");
    getElement("timeStepLabel").setProperty("text"," Time Step: ").setProperty("alignment","RIGHT").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    // Returns both dt controls to 0.005 and restores the slider's 0.001 to 0.1 range.
    getElement("timeStepValue").setProperty("value","0.005").setProperty("format","0.000").setProperty("columns","3").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getElement("timeStepSlider").setProperty("value","0.005").setProperty("minimum","0.001").setProperty("maximum","0.1").setProperty("tooltip","Size of time step.  Increase this value to make the simuluation run faster.");
    getElement("time_panel").setProperty("size","105,26");
    getElement("label").setProperty("text"," Time (solar days):").setProperty("size","110,11");
    getElement("panel").setProperty("size","44,27");
    getElement("aField").setProperty("format","0.000").setProperty("editable","false").setProperty("size","44,27");
    getElement("orbitDrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","black");
    getElement("zodiacPlane").setProperty("x","0").setProperty("y","0").setProperty("imageFile","./SiderealSolarDay/ZodiacPlane.jpg");
    getElement("sunFrameGroup");
    getElement("orbitEarth").setProperty("x","0").setProperty("y","0").setProperty("lineColor","blue").setProperty("fillColor","none").setProperty("drawingFill","false");
    getElement("SunLineOfSight").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("SunLineOfSight2").setProperty("x","0").setProperty("y","0").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("ArrowEarthSun").setProperty("style","ARROW").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE").setProperty("lineWidth","2");
    getElement("EarthCenter").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE");
    getElement("surfacePointEarth").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("style","ELLIPSE").setProperty("fillColor","GREEN");
    getElement("centerSun").setProperty("x","0").setProperty("y","0").setProperty("lineColor","BLACK").setProperty("fillColor","ORANGE");
    getElement("earthFrameGroup");
    getElement("lineOfSightEarth").setProperty("x","0").setProperty("y","0").setProperty("style","ARROW").setProperty("lineColor","RED").setProperty("fillColor","RED").setProperty("lineWidth","2");
    getElement("ArrowSunEarth").setProperty("x","0").setProperty("y","0").setProperty("style","ARROW").setProperty("lineColor","ORANGE").setProperty("fillColor","ORANGE").setProperty("lineWidth","2");
    getElement("centerEarth").setProperty("x","0").setProperty("y","0").setProperty("lineColor","BLACK").setProperty("fillColor","BLUE");
    getElement("surfacePointCenter").setProperty("sizeX","0.075").setProperty("sizeY","0.075").setProperty("style","ELLIPSE").setProperty("fillColor","GREEN");
    getElement("projectedSun").setProperty("lineColor","0,0,0,155").setProperty("fillColor","255,200,0,155");
    // Clears every block so the next propagateValues writes all model values, including any the
    // user had held.
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __theta_canBeChanged__ = true;
    __lonP_canBeChanged__ = true;
    __lonAp_canBeChanged__ = true;
    __xCPO_canBeChanged__ = true;
    __T_canBeChanged__ = true;
    __wE_canBeChanged__ = true;
    __wRot_canBeChanged__ = true;
    __rE_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __thetaS_canBeChanged__ = true;
    __eccS_canBeChanged__ = true;
    __lonS_canBeChanged__ = true;
    __xS_canBeChanged__ = true;
    __yS_canBeChanged__ = true;
    __distS_canBeChanged__ = true;
    __showZodiac_canBeChanged__ = true;
    __scale_canBeChanged__ = true;
    __showCenterEarth_canBeChanged__ = true;
   // The library reset runs last, after the properties and flags have been restored.
   super.reset();
  }
  
}
