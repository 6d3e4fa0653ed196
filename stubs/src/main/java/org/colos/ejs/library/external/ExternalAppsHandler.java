// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** No external application is connected here, so there is nothing to reset. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) { }
  public void resetIC() { }
}
