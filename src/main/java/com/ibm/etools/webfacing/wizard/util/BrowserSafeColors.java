/*
 * Writes an AWT colour's red, green and blue as two upper case hex digits each, so (18, 52, 86)
 * gives #123456.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.awt.Color;

/**
 * Colours as they are written for a browser.
 */
public class BrowserSafeColors
{

/**
 * The colour as "#RRGGBB".
 */
public String getHex(Color color)
   {
   return String.format("#%02X%02X%02X", color.getRed(), color.getGreen(), color.getBlue());
   }
}
