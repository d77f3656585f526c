/*
 * Base folders to which the wizards append style and layout names, as in STYLE_PATH + "blue"; they
 * are static but not final, so they can be reassigned.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.io.File;

/**
 * Where the wizards find their styles and screen layouts, relative to the folder the program runs
 * in. Both folders end with the file separator.
 */
public class WFWizardConstants
{
public static String STYLE_PATH = "lookandfeel" + File.separator + "styles" + File.separator;
public static String LAYOUT_PATH = "lookandfeel" + File.separator + "layouts" + File.separator;
}
