/*
 * Creates a display and shell, opens the wizard in a WizardDialog, and disposes the display once
 * the dialog closes.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * Opens the look and feel wizard as the IDE does.
 */
public class LookAndFeelExample
{

public static void main(String[] args)
   {
   Display display = new Display();
   Shell shell = new Shell(display);
   new WizardDialog(shell, new LookAndFeelWizard()).open();
   display.dispose();
   }
}
