/*
 * BackgroundGrp calls this with the chosen image path once the file dialog returns one.
 */
package com.ibm.etools.webfacing.wizard.common;

/**
 * Told when a group's image file is chosen.
 */
public interface IImageChanged
{
public void imageChanged(String fileName);
}
