/*
 * Test fixture that copies the shipped look-and-feel data into a given folder, points the static
 * style and layout paths at that copy, and opens the wizard in a dialog. Tests then drive it:
 * walkToCustomizePage fills the first page and advances, and finish or help press the dialog
 * buttons. The static paths are shared state, so each fixture repoints every later wizard.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.stream.Stream;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * The wizard in a dialog, on a copy of the shipped styles and layouts in a temporary folder.
 */
public class WizardFixture extends WizardDialog
{
static
   {
   // JFace needs the display before the wizard is made.
   Display.getDefault();
   }

public final LookAndFeelWizard wizard;

public WizardFixture(Path dir) throws IOException
   {
   // Chaining lets one wizard instance go both to super and to the field, since no local can be
   // made before super().
   this(dir, new LookAndFeelWizard());
   }

private WizardFixture(Path dir, LookAndFeelWizard wizard) throws IOException
   {
   super(new Shell(), wizard);
   this.wizard = wizard;
   copyData(dir);
   // Runs after copyData so the pages are built with the paths already set.
   create();
   }

/**
 * Copy the shipped data into dir and point the wizard at it.
 */
public static void copyData(Path dir) throws IOException
   {
   Path from = Paths.get("lookandfeel");
   try (Stream<Path> files = Files.walk(from))
      {
      // Plain iteration lets IOException from copy propagate, which a forEach lambda could not
      // throw.
      for (Path file : (Iterable<Path>)files::iterator)
         {
         // Files.walk yields each directory before its contents, so parents exist before copies.
         // Files.copy fails if the target already exists.
         Path target = dir.resolve(from.relativize(file).toString());
         if (Files.isDirectory(file))
            Files.createDirectories(target);
         else
            Files.copy(file, target);
         }
      }
   WFWizardConstants.STYLE_PATH = dir.resolve("styles") + File.separator;
   WFWizardConstants.LAYOUT_PATH = dir.resolve("layouts") + File.separator;
   }

/**
 * Choose a style on the first page, created under newName or modified when newName is null, and
 * walk on to the customize page.
 */
public AppearancePage walkToCustomizePage(String style, String newName)
   {
   StylePage stylePage = wizard.stylePage;
   stylePage.lStyles.setSelection(new String[] {style});
   // Both radios are set, since setting one from code does not clear the other.
   stylePage.rbCreateStyle.setSelection(newName != null);
   stylePage.rbModifyStyle.setSelection(newName == null);
   stylePage.tStyleName.setText(newName == null ? "" : newName);
   nextPressed();
   nextPressed();
   return wizard.appearancePage;
   }

public void finish()
   {
   finishPressed();
   }

public void help()
   {
   helpPressed();
   }
}
