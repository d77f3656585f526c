/*
 * Lets the user pick a base style from the folders under STYLE_PATH, then either create a new
 * style from it under a typed name or modify it in place. Every widget change runs
 * updatePageComplete, which allows Next only when the choice is usable. getStyleProperties is the
 * one source of the edited style for the later pages. It reloads from disk only when the base or
 * the resulting name changes, so going Back and Next keeps edits. createControl must run before
 * any getter, since the getters read its widgets.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.WFTrace;
import com.ibm.etools.webfacing.wizard.lookandfeel.xml.classes.LookandFeel;
import com.ibm.etools.webfacing.wizard.util.NLText;
import com.ibm.etools.webfacing.wizard.util.WFImages;
import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Text;
import org.eclipse.jface.wizard.WizardPage;

/**
 * The first page of the look and feel wizard: choose a style from STYLE_PATH, then create a new
 * style based on it under a typed name, or modify it. The page holds the style being edited.
 */
public class StylePage extends WizardPage
{
protected List lStyles = null;
protected Button rbCreateStyle = null;
protected Button rbModifyStyle = null;
protected Text tStyleName = null;

protected StyleProperties styleProperties = null;
/**
 * Key of the style now held in styleProperties, made of the base and the name joined by
 * File.pathSeparator; null until the first successful load.
 */
protected String loadedStyle = null;
protected LookandFeel lastSelectedXML = null;

public StylePage()
   {
   // Other pages look this page up by the name StylePage.
   super("StylePage");
   setTitle(NLText.getString("BasicTitle"));
   setDescription(NLText.getString("BasicDesp"));
   setImageDescriptor(WFImages.LOOK_AND_FEEL_WIZARD);
   // Next stays off until a style is chosen.
   setPageComplete(false);
   }

public void createControl(Composite parent)
   {
   Composite composite = new Composite(parent, SWT.NONE);
   composite.setLayout(new GridLayout(2, false));

   Label lPredefinedList = new Label(composite, SWT.NONE);
   lPredefinedList.setText(NLText.getString("PredefinedList"));
   lPredefinedList.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

   lStyles = new List(composite, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
   GridData lStylesGD = new GridData(SWT.FILL, SWT.FILL, true, true, 2, 1);
   lStylesGD.heightHint = 150;
   lStyles.setLayoutData(lStylesGD);
   // Every entry of the styles folder is listed; list() gives null when the folder is missing or
   // unreadable, which leaves the list empty.
   String[] styles = new File(WFWizardConstants.STYLE_PATH).list();
   if (styles != null)
      {
      // Sorted in String order, so names in upper case come before names in lower case.
      Arrays.sort(styles);
      lStyles.setItems(styles);
      }

   rbCreateStyle = new Button(composite, SWT.RADIO);
   rbCreateStyle.setText(NLText.getString("CreateStyle"));
   rbCreateStyle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
   rbCreateStyle.setSelection(true);

   Label lStyleName = new Label(composite, SWT.NONE);
   lStyleName.setText(NLText.getString("StyleName"));
   tStyleName = new Text(composite, SWT.BORDER);
   tStyleName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

   rbModifyStyle = new Button(composite, SWT.RADIO);
   rbModifyStyle.setText(NLText.getString("ModifyStyle"));
   rbModifyStyle.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

   // One listener serves the list and both radios: the name field is enabled only while Create is
   // selected, and completeness is checked again.
   SelectionAdapter selectionAdapter = new SelectionAdapter()
   {
      public void widgetSelected(SelectionEvent event)
      {
         tStyleName.setEnabled(rbCreateStyle.getSelection());
         updatePageComplete();
      }
   };
   lStyles.addSelectionListener(selectionAdapter);
   rbCreateStyle.addSelectionListener(selectionAdapter);
   rbModifyStyle.addSelectionListener(selectionAdapter);
   tStyleName.addModifyListener(new ModifyListener()
   {
      public void modifyText(ModifyEvent event)
      {
         updatePageComplete();
      }
   });
   setControl(composite);
   }

/**
 * Next is possible once a style is chosen and, when a style is created, its name is typed.
 */
protected void updatePageComplete()
   {
   // When modifying, the name is the chosen item, so only the selection matters; when creating, a
   // name of only blanks trims to "" and keeps Next off.
   setPageComplete(lStyles.getSelectionIndex() != -1 && getLastSelectedStyle().length() > 0);
   }

public boolean createStyleSelected()
   {
   return rbCreateStyle.getSelection();
   }

/**
 * The folder name of the chosen style, the base of a created style.
 */
public String getSelectedStyleFileName()
   {
   int index = lStyles.getSelectionIndex();
   // No selection gives "", which updatePageComplete treats as not ready.
   return index == -1 ? "" : lStyles.getItem(index);
   }

/**
 * The name of the style being edited: the new name when a style is created.
 */
public String getLastSelectedStyle()
   {
   return createStyleSelected() ? tStyleName.getText().trim() : getSelectedStyleFileName();
   }

public LookandFeel getLastSelectedXML()
   {
   return lastSelectedXML;
   }

/**
 * The style being edited. It is loaded from the chosen style, and renamed when a style is
 * created, whenever the choice on this page changes; until then the edits to it are kept.
 */
public StyleProperties getStyleProperties()
   {
   // For example, base "blue" created as "mine" gives "blue:mine" on Unix, and modifying blue
   // gives "blue:blue".
   String style = getSelectedStyleFileName() + File.pathSeparator + getLastSelectedStyle();
   // With the same key the held object is returned with its edits; any change of base, radio or
   // typed name reloads from the base and drops the edits.
   if (!style.equals(loadedStyle))
      {
      try
         {
         // The style is always read from the base folder and then renamed, so a created style
         // starts as a copy of its base.
         styleProperties = new StyleProperties(getSelectedStyleFileName());
         styleProperties.setName(getLastSelectedStyle());
         loadedStyle = style;
         }
      catch (IOException ex)
         {
         WFTrace.write("StylePage - error loading style " + getSelectedStyleFileName() + " " + ex);
         }
      }
   return styleProperties;
   }
}
