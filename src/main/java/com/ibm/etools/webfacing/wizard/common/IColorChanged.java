/*
 * ColorGrp calls this with the new SWT colour after one is chosen or inherited.
 */
package com.ibm.etools.webfacing.wizard.common;

import org.eclipse.swt.graphics.Color;

/**
 * Told when a group's colour is chosen.
 */
public interface IColorChanged
{
public void colorChanged(Color color);
}
