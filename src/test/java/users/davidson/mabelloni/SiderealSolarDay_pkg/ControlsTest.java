/*
 * Drives the Orbit Frame's buttons, time-step field, slider and check boxes on the event thread,
 * as a user would. Each test then checks the model's variables, the drawing elements and the
 * readout that follow. Every test builds a fresh model after the shared initialization and ends it
 * with _onExit, so no running timer carries into the next test. The default time step is 0.005,
 * and the rotation buttons restart time with their own spin and time step.
 */
package users.davidson.mabelloni.SiderealSolarDay_pkg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static users.davidson.mabelloni.SiderealSolarDay_pkg.Gui.edt;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The Orbit Frame's controls, used as a user does. */
class ControlsTest {
  private SiderealSolarDay model;
  private SiderealSolarDayView view;

  @BeforeEach
  void start() {
    SiderealSolarDay._common_initialization(null);
    model = new SiderealSolarDay(new String[0]);
    view = model._view;
  }

  @AfterEach
  void exit() { model._onExit(); }

  /**
   * The icon's description ends with its image file name, which tells play from pause.
   */
  private String image() { return ((ImageIcon) view.playPauseButton.getIcon()).getDescription(); }

  /**
   * postActionEvent fires the field's action listeners as pressing Enter would; both steps run
   * together on the event thread.
   */
  private void enter(String text) throws Exception {
    edt(() -> {
      view.timeStepValue.setText(text);
      view.timeStepValue.postActionEvent();
    });
  }

  @Test
  void playRunsOneStepAFrameAtTwentyFramesASecondUntilPaused() throws Exception {
    assertTrue(image().endsWith("play.gif"));
    long started = System.nanoTime();
    edt(view.playPauseButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(image().endsWith("pause.gif"));
    Thread.sleep(600);
    edt(view.playPauseButton::doClick);
    double seconds = (System.nanoTime() - started) / 1e9;
    assertFalse(model._simulation.isPlaying());
    assertTrue(image().endsWith("play.gif"));
    double steps = model.t / model.dt;
    // A whole number of steps shows that each frame advances time by exactly one dt.
    assertEquals(Math.rint(steps), steps, 1e-6);
    // At most twenty frames per elapsed second plus one: for example, 0.65 s allows up to 14
    // steps. At least 2 steps show the timer did run.
    assertTrue(steps >= 2 && steps <= seconds * 20 + 1, steps + " steps in " + seconds + " s");
    assertTrue(model.yE > 0 && view.aField.getText().compareTo("0.000") > 0);
    // After pausing, time must stay frozen through another 200 ms.
    double frozen = model.t;
    Thread.sleep(200);
    assertEquals(frozen, model.t);
  }

  @Test
  void stepAdvancesOneTimeStepAndTheDrawingFollows() throws Exception {
    edt(view.stepButton::doClick);
    assertEquals(0.005, model.t, 1e-12);
    assertEquals(Math.sin(model.wE * 0.005), view.EarthCenter.y, 1e-12);
    // The surface point lies 0.075 from the Earth's centre at angle wRot·t, here with t = 0.005.
    assertEquals(model.xE - 0.075 * Math.cos(model.wRot * 0.005), view.surfacePointEarth.x, 1e-12);
    assertEquals("0.005", view.aField.getText());
  }

  @Test
  void resetBringsBackTheDeclaredModelAndTheFixedView() throws Exception {
    // All five changes happen in one event-thread call, so the model is altered and playing when
    // reset comes.
    edt(() -> {
      view.SlowRotationButton.doClick();
      view.showZodiacBox.doClick();
      view.showEarthFrame.doClick();
      view.stepButton.doClick();
      view.playPauseButton.doClick();
    });
    // Reset must undo each change: stop the run, return t, dt and wRot to their starting values,
    // reselect EarthButton, show the zodiac and go back to the Sun's frame.
    edt(view.resetButton2::doClick);
    assertFalse(model._simulation.isPlaying());
    assertEquals(0.0, model.t);
    assertEquals(0.005, model.dt);
    assertEquals(6.300687216253639, model.wRot);
    assertEquals("0.005", view.timeStepValue.getText());
    assertEquals(0.005, view.timeStepSlider.getDoubleValue(), 1e-4);
    assertTrue(view.EarthButton.isSelected() && !view.SlowRotationButton.isSelected());
    assertTrue(model.showZodiac && view.showZodiacBox.isSelected() && view.zodiacPlane.visible);
    assertFalse(model.showCenterEarth || view.showEarthFrame.isSelected(), "back in the Sun's frame");
    assertTrue(view.sunFrameGroup.visible && !view.earthFrameGroup.visible);
  }

  @Test
  void setRotationRestartsTimeWithItsSpinAndTimeStep() throws Exception {
    // One step first makes t nonzero, so the zero that follows proves the rotation button
    // restarted time.
    edt(view.stepButton::doClick);
    edt(view.SlowRotationButton::doClick);
    assertEquals(0.0, model.t);
    assertEquals(0.22363154051994974, model.wRot);
    assertEquals("0.100", view.timeStepValue.getText());
    assertEquals(0.1, view.timeStepSlider.getDoubleValue(), 1e-9);
    edt(view.SlowRetrogradeButton::doClick);
    assertEquals(-0.18922692126608098, model.wRot);
    // The rotation buttons behave as one group: selecting one clears the others.
    assertTrue(view.SlowRetrogradeButton.isSelected() && !view.SlowRotationButton.isSelected() && !view.EarthButton.isSelected());
    edt(view.EarthButton::doClick);
    assertEquals(0.005, model.dt);
    assertEquals("0.005", view.timeStepValue.getText());
    assertTrue(view.EarthButton.isSelected() && !view.SlowRetrogradeButton.isSelected());
  }

  @Test
  void timeStepFieldAndSliderSetDtTogetherAndTextIsRefused() throws Exception {
    enter("0.02");
    assertEquals(0.02, model.dt);
    assertEquals(0.02, view.timeStepSlider.getDoubleValue(), 1e-4);
    edt(() -> view.timeStepSlider.setValue(600));
    // The slider drives dt, and the field shows dt rounded to three decimals, so 0.0604 reads
    // "0.060".
    assertEquals(0.0604, model.dt, 1e-9);
    assertEquals("0.060", view.timeStepValue.getText());
    // Text that is not a number is refused: dt and the field keep their previous values.
    enter("abc");
    assertEquals(0.0604, model.dt, 1e-9);
    assertEquals("0.060", view.timeStepValue.getText());
    edt(view.SlowRotationButton::doClick);
    assertEquals("0.100", view.timeStepValue.getText(), "the field follows dt again after a refusal");
  }

  @Test
  void zodiacToggleShowsAndHidesTheImage() throws Exception {
    edt(view.showZodiacBox::doClick);
    assertFalse(model.showZodiac || view.zodiacPlane.visible);
    edt(view.showZodiacBox::doClick);
    assertTrue(model.showZodiac && view.zodiacPlane.visible);
  }

  @Test
  void earthFrameToggleSwapsTheFrameGroups() throws Exception {
    edt(view.showEarthFrame::doClick);
    assertTrue(model.showCenterEarth && view.earthFrameGroup.visible && !view.sunFrameGroup.visible);
    edt(view.showEarthFrame::doClick);
    assertFalse(model.showCenterEarth || view.earthFrameGroup.visible || view.showEarthFrame.isSelected());
    assertTrue(view.sunFrameGroup.visible);
  }

  @Test
  void readoutCountsSolarDaysAlsoForRetrogradeSpin() throws Exception {
    edt(view.SlowRetrogradeButton::doClick);
    for (int i = 0; i < 20; i++) edt(view.stepButton::doClick);
    // Twenty steps of 0.1 give t = 2.0. T is t times the size of the spin difference over 2π,
    // about 2 × 0.2064 / 6.2832 ≈ 0.0657, shown as "0.066". Math.abs keeps the count positive
    // although the retrograde spin is negative.
    double solarDays = 2.0 * Math.abs(-0.18922692126608098 - 0.017202423838958484) / (2 * Math.PI);
    assertEquals(solarDays, model.T, 1e-9);
    assertEquals(String.format(java.util.Locale.US, "%.3f", solarDays), view.aField.getText());
    assertFalse(view.aField.isEditable());
  }

  @Test
  void pageSwitchesTurnSteppingAndOrbitOffAndUnknownNamesOnlyWarn() throws Exception {
    // With timeEvolution off, a step leaves t at 0. With orbitFR off, time advances but xE stays
    // 1.0 and T stays 0.
    model._setPageEnabled("timeEvolution", false);
    edt(view.stepButton::doClick);
    assertEquals(0.0, model.t);
    model._setPageEnabled("timeEvolution", true);
    model._setPageEnabled("orbitFR", false);
    edt(view.stepButton::doClick);
    assertEquals(0.005, model.t, 1e-12);
    assertEquals(1.0, model.xE);
    assertEquals(0.0, model.T);
    // System.out is captured to read the warning and restored in finally, even if the call throws.
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try { model._setPageEnabled("noSuchPage", false); } finally { System.setOut(out); }
    assertTrue(printed.toString().contains("Page not found: noSuchPage"));
    model._setPageEnabled("orbitFR", true);
    edt(view.stepButton::doClick);
    assertEquals(0.01, model.t, 1e-12);
    assertTrue(model.yE > 0, "the unknown name left both pages as they were");
  }
}
