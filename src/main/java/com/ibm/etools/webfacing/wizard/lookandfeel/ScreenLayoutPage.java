/*
 * Lists the layout folders once when the page is built, and on each showing selects the current
 * style's layout and records it in that style. lastStyle, compared by reference, tells a newly
 * chosen style from one seen before, so originalLayoutName keeps the layout the style had on its
 * first showing here. Every selection writes straight into the shared StyleProperties, so the
 * layout needs no separate store step.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import com.ibm.as400ad.webfacing.common.LayoutProperties;
import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.wizard.util.NLText;
import com.ibm.etools.webfacing.wizard.util.WFImages;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;

/**
 * The second page of the look and feel wizard: choose the screen layout of the style, shown with
 * its picture. The page starts on the style's own layout and records the choice in the style.
 */
public class ScreenLayoutPage extends WizardPage
{
protected List lLayouts = null;
protected Label lLayoutImage = null;

protected StyleProperties lastStyle = null;
protected String originalLayoutName = null;
protected String lastSelectedLayout = null;

public ScreenLayoutPage()
   {
   super("LayoutPage");
   setTitle(NLText.getString("ScreenTitle"));
   setDescription(NLText.getString("ScreenDesp"));
   setImageDescriptor(WFImages.LOOK_AND_FEEL_WIZARD);
   }

public void createControl(Composite parent)
   {
   Composite composite = new Composite(parent, SWT.NONE);
   composite.setLayout(new GridLayout(2, false));

   Label lSelect = new Label(composite, SWT.NONE);
   lSelect.setText(NLText.getString("SelectLayout"));
   lSelect.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));

   lLayouts = new List(composite, SWT.BORDER | SWT.SINGLE | SWT.V_SCROLL);
   GridData lLayoutsGD = new GridData(SWT.FILL, SWT.FILL, false, true);
   lLayoutsGD.widthHint = 150;
   lLayouts.setLayoutData(lLayoutsGD);
   // The list is filled once; layouts added to the folder later appear only on a newly built page.
   lLayouts.setItems(LayoutProperties.getLayoutNames());
   lLayouts.addSelectionListener(new SelectionAdapter()
   {
      public void widgetSelected(SelectionEvent event)
      {
         layoutSelected();
      }
   });

   lLayoutImage = new Label(composite, SWT.NONE);
   lLayoutImage.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
   setControl(composite);
   }

public void setVisible(boolean visible)
   {
   if (visible)
      {
      // The style comes from the page registered under the name "StylePage", cast to StylePage.
      StyleProperties style = ((StylePage)getWizard().getPage("StylePage")).getStyleProperties();
      // A newly chosen style's layout is the original layout, and the list starts on it.
      if (style != lastStyle)
         {
         lastStyle = style;
         originalLayoutName = style.getLayoutName();
         }
      // A layout not in the list, such as "" for a style with none, selects the first item;
      // layoutSelected needs a selected item, so at least one layout must be listed.
      lLayouts.select(Math.max(0, lLayouts.indexOf(style.getLayoutName())));
      // Called even without a user choice, so a style whose layout is "" or unknown is given the
      // first listed layout as soon as the page shows.
      layoutSelected();
      }
   super.setVisible(visible);
   }

/**
 * Show the picture of the chosen layout and record the layout in the style.
 */
protected void layoutSelected()
   {
   lastSelectedLayout = lLayouts.getItem(lLayouts.getSelectionIndex());
   // lastStyle must already be set, which setVisible does before calling this; it is the object
   // StylePage holds, so the change is seen there.
   lastStyle.setLayoutName(lastSelectedLayout);
   lLayoutImage.setImage(getCurrentLayoutImage());
   lLayoutImage.getParent().layout(true);
   }

public String getLastSelectedLayout()
   {
   return lastSelectedLayout;
   }

/**
 * The layout the style had when it was chosen.
 */
public String getOriginalLayoutName()
   {
   return originalLayoutName;
   }

public Image getCurrentLayoutImage()
   {
   // The picture is looked up by list position, not by name, so it follows the sorted order of
   // getLayoutNames.
   return WFImages.getLayoutImage(lLayouts.getSelectionIndex());
   }
}
