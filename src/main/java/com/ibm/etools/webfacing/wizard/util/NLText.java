/*
 * Looks up translated wizard text by key in one bundle, loaded for the default locale when the
 * class is first used.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.util.ResourceBundle;

/**
 * National language text of the wizards, read from WFResourceBundle.
 */
public class NLText
{
protected static ResourceBundle bundle = ResourceBundle.getBundle(WFResourceBundle.class.getName());

public static String getString(String key)
   {
   return bundle.getString(key);
   }
}
