// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.external;

/** An external application a model may be connected to. */
public interface ExternalApp { }
