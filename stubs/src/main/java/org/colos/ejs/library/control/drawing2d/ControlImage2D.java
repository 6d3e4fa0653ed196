// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.opensourcephysics.drawing2d.ElementImage;

/** An image from imageFile, found through ResourceLoader. */
public class ControlImage2D extends ControlElement2D {
  public ControlImage2D() { super(new ElementImage()); }

  protected void set(String property, Object value) {
    if (property.equals("imageFile")) ((ElementImage) element).image = icon(value).getImage();
    else super.set(property, value);
  }
}
