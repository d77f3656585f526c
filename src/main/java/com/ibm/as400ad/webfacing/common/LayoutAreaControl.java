/*
 * Keeps the control names a layout area was given and answers each isXAllowed question by exact,
 * case-sensitive membership, so "Text" or "KEYS" would not count.
 */
package com.ibm.as400ad.webfacing.common;

import java.util.Vector;

/**
 * The controls that a layout area allows to be customized: any of "text", "file",
 * "foreground", "background", "size" and "keys" (the command keys).
 */
public class LayoutAreaControl
{
protected Vector allowed = new Vector();

/**
 * Every name is kept in order, duplicates included; names outside the six asked about are stored
 * but never queried.
 */
public LayoutAreaControl(String[] controls)
   {
   for (int i = 0; i < controls.length; i++)
      allowed.addElement(controls[i]);
   }

public boolean isTextAllowed()
   {
   return allowed.contains("text");
   }

public boolean isFileAllowed()
   {
   return allowed.contains("file");
   }

public boolean isForegroundAllowed()
   {
   return allowed.contains("foreground");
   }

public boolean isBackgroundAllowed()
   {
   return allowed.contains("background");
   }

public boolean isSizeAllowed()
   {
   return allowed.contains("size");
   }

public boolean isFunctionKeysAllowed()
   {
   return allowed.contains("keys");
   }
}
