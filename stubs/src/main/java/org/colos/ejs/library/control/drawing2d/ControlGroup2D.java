// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.Element;
import org.opensourcephysics.drawing2d.Group;

/** A group of elements, turned together by its transformation (an angle about the origin). */
public class ControlGroup2D extends ControlElement2D {
  public ControlGroup2D() { super(new Group()); }

  protected void add(ControlElement child) { ((Group) element).children.add((Element) child.getObject()); }

  protected void set(String property, Object value) {
    if (property.equals("transformation")) ((Group) element).transformation = num(value);
    else super.set(property, value);
  }
}
