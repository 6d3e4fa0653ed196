// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import javax.swing.ImageIcon;

import org.opensourcephysics.drawing2d.ElementImage;
import org.opensourcephysics.tools.ResourceLoader;

/** An image from imageFile, found through ResourceLoader. */
public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  protected void set(String property, Object value) {
    if (property.equals("imageFile")) ((ElementImage) element).image = new ImageIcon(ResourceLoader.getResource(value.toString())).getImage();
    else super.set(property, value);
  }
}
