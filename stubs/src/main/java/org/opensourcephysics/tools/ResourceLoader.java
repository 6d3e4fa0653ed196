// Stand-in for the Open Source Physics library (org.opensourcephysics), which no registry serves: written from this project's callers.
package org.opensourcephysics.tools;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds resources: a path is tried as a URL or class-path resource as given, then under each
 * search path (a leading "./" dropped).
 */
public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) { if (!searchPaths.contains(path)) searchPaths.add(path); }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The resource's URL, or null when it is nowhere. */
  public static URL getResource(String path) {
    URL url = find(path);
    String relative = path.startsWith("./") ? path.substring(2) : path;
    for (int i = 0; url == null && i < searchPaths.size(); i++) url = find(searchPaths.get(i) + relative);
    return url;
  }

  private static URL find(String path) {
    try {
      URL url = new URL(path);
      url.openStream().close();
      return url;
    } catch (IOException notThere) {
      return ResourceLoader.class.getResource(path.startsWith("/") ? path : "/" + path);
    }
  }
}
