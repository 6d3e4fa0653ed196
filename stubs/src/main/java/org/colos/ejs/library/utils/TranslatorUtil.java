// Stand-in for the EJS library (org.colos.ejs.library), which no registry serves: written from this project's callers.
package org.colos.ejs.library.utils;

/** Translation is off here. */
public class TranslatorUtil { }
