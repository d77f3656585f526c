/*
 * Holds the three pages in order and, on finish, stores the customize page's shown values, writes
 * the CSS through AppearancePage.processDone, then saves the StyleProperties that StylePage
 * supplies. Any IOException stops the finish, shows its text on the current page and keeps the
 * wizard open.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.WFTrace;
import com.ibm.etools.webfacing.wizard.util.NLText;
import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.eclipse.jface.dialogs.DialogPage;
import org.eclipse.jface.wizard.Wizard;

/**
 * The look and feel wizard: choose a style, choose its screen layout, customize the layout's
 * areas. Finish writes the style's CSS into STYLE_PATH/<style>/<style>.css and saves the style.
 */
public class LookAndFeelWizard extends Wizard
{
protected StylePage stylePage = null;
protected ScreenLayoutPage layoutPage = null;
protected AppearancePage appearancePage = null;

public LookAndFeelWizard()
   {
   setWindowTitle(NLText.getString("Look and feel wizard title"));
   setHelpAvailable(true);
   }

public void addPages()
   {
   stylePage = new StylePage();
   layoutPage = new ScreenLayoutPage();
   appearancePage = new AppearancePage();
   // The pages are added in this order, and ScreenLayoutPage finds the style page by its name
   // "StylePage".
   addPage(stylePage);
   addPage(layoutPage);
   addPage(appearancePage);
   }

public boolean performFinish()
   {
   // The values shown on the customize page are stored, as leaving the page does.
   String area = appearancePage.getSelectedArea();
   if (area != null)
      appearancePage.setStylePropertiesForArea(area);
   StyleProperties style = stylePage.getStyleProperties();
   File folder = new File(WFWizardConstants.STYLE_PATH + style.getName());
   folder.mkdirs();
   try
      {
      // The writer is closed even when processDone throws.
      BufferedWriter writer = new BufferedWriter(new FileWriter(new File(folder, style.getName() + ".css")));
      try
         {
         appearancePage.processDone(writer);
         }
      finally
         {
         writer.close();
         }
      // The style is saved only after the CSS was written; a failure there leaves the properties
      // file unsaved.
      style.save();
      }
   catch (IOException ex)
      {
      WFTrace.write("LookAndFeelWizard - error saving style " + style.getName() + " " + ex);
      ((DialogPage)getContainer().getCurrentPage()).setErrorMessage(ex.toString());
      // Returning false tells JFace to keep the wizard open.
      return false;
      }
   return true;
   }

public void dispose()
   {
   // AppearancePage.disposeImages runs before super.dispose disposes the pages.
   appearancePage.disposeImages();
   super.dispose();
   }
}
