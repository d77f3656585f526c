/*
 * ForegroundGrp calls this with the new FontData when one is chosen or inherited.
 */
package com.ibm.etools.webfacing.wizard.common;

import org.eclipse.swt.graphics.FontData;

/**
 * Told when a group's font is chosen.
 */
public interface IFontChanged
{
public void fontChanged(FontData font);
}
