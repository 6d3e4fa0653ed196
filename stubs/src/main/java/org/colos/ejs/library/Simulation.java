// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library;

import java.awt.Window;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Timer;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/** Runs a model: play, pause, step, reset, and keeps its view up to date. */
public class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  /** Each page: name, resource path, width, height. */
  public final List<Object[]> descriptionPages = new ArrayList<>();
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(50, e -> {
    for (int i = 0; i < stepsPerDisplay; i++) model._stepModel();
    update();
  });

  /** The library's own files (translations, tools) are not used by this stand-in. */
  public static void setPathToLibrary(String path) { }
  public void setUnderEjs(boolean underEjs) { }
  public void setCodebase(URL codebase) { }
  /** The arguments this program takes are read by the model's _common_initialization. */
  public void processArguments(String[] args) { }
  /** Nothing to take out of a page here: windows open by themselves. */
  public void initEmersion() { }

  public void setModel(Model model) { this.model = model; }
  public Model getModel() { return model; }
  public void setView(View view) { this.view = view; setViewLocale(); }
  public View getView() { return view; }
  protected void setViewLocale() { view.update(); }
  public List<String> getWindowsList() { return new ArrayList<>(); }

  public void setFPS(int fps) { timer.setInitialDelay(1000 / fps); timer.setDelay(1000 / fps); }
  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }
  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }
  public void addDescriptionPage(String name, String resource, int width, int height) {
    descriptionPages.add(new Object[] { name, resource, width, height });
  }

  public boolean isPlaying() { return timer.isRunning(); }
  public boolean isPaused() { return !timer.isRunning(); }
  public void play() { timer.start(); }
  public void pause() { timer.stop(); }
  public void step() { model._stepModel(); update(); }
  public void update() { model._updateModel(); view.update(); }
  public void updateAfterModelAction() { update(); }
  public void reset() { pause(); model._resetModel(); view.reset(); initialize(); }
  public void initialize() { model._initializeModel(); update(); if (autoplay) play(); }
  /** A control changed this variable: the model takes it. */
  public void apply(String variable) { view.read(variable); model._resetSolvers(); update(); }

  public void onExit() {
    pause();
    for (String name : getWindowsList()) ((Window) view.getElement(name).getObject()).dispose();
    model._freeMemory();
  }
}
