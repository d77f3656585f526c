/*
 * Builds an SWT group with a three-column grid: an inherit box across the full width, then a
 * colour row, with subclasses adding rows after. populate stores the style, area and parent and
 * asks the subclass's showValues for the area whose values apply; updateEnabled then derives each
 * control's enabled state from the allowed flags and the inherit box. The colour lives both as an
 * SWT Color, which this class creates and disposes, and as the hex string that is stored.
 */
package com.ibm.etools.webfacing.wizard.common;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.wizard.lookandfeel.AppearancePage;
import com.ibm.etools.webfacing.wizard.util.BrowserSafeColors;
import com.ibm.etools.webfacing.wizard.util.NLText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.ColorDialog;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;

/**
 * What the foreground and background groups share: the group of controls for one layout area, its
 * inherit box, and its colour, chosen with a ColorDialog.
 */
public abstract class ColorGrp
{
protected AppearancePage page = null;
protected Group group = null;
protected Button cxInherit = null;
protected Label lColor = null;
protected Button bColor = null;
protected Color color = null;
/**
 * The colour exactly as stored, "" when none, kept beside the SWT colour so it can be written back
 * unchanged.
 */
protected String colorHex = "";
protected IColorChanged colorChanged = null;

/**
 * Both stay true until setEnabled is called.
 */
protected boolean allowed = true;
protected boolean inheritAllowed = true;
protected StyleProperties styleProperties = null;
protected String area = null;
protected String parentArea = null;

/**
 * The inherit box and the colour row; the listeners given as null are left out.
 */
protected ColorGrp(AppearancePage page, Composite parent, int style, String titleKey, String inheritKey,
                   SelectionListener inheritListener, SelectionListener colorListener, IColorChanged colorChanged)
   {
   this.page = page;
   this.colorChanged = colorChanged;
   group = new Group(parent, style);
   group.setText(NLText.getString(titleKey));
   group.setLayoutData(new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL));
   group.setLayout(new GridLayout(3, false));

   cxInherit = new Button(group, SWT.CHECK);
   cxInherit.setText(NLText.getString(inheritKey));
   cxInherit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
   // This listener is added before the caller's inheritListener, so by SWT's order of notification
   // the shown values are already updated when that one runs.
   cxInherit.addSelectionListener(new SelectionAdapter()
   {
      public void widgetSelected(SelectionEvent event)
      {
         inheritChanged();
      }
   });

   new Label(group, SWT.NONE).setText(NLText.getString("SetColor"));
   lColor = new Label(group, SWT.BORDER);
   GridData lColorGD = new GridData(SWT.FILL, SWT.FILL, true, false);
   lColorGD.heightHint = 16;
   lColor.setLayoutData(lColorGD);
   bColor = createButton("ChooseColor", this::chooseColor, colorListener);
   if (inheritListener != null)
      cxInherit.addSelectionListener(inheritListener);
   }

/**
 * A push button that runs the action when pressed; the listener, when not null, is told too.
 */
protected Button createButton(String key, Runnable action, SelectionListener listener)
   {
   Button button = new Button(group, SWT.PUSH);
   button.setText(NLText.getString(key));
   button.addSelectionListener(new SelectionAdapter()
   {
      public void widgetSelected(SelectionEvent event)
      {
         // The group's own action is added before the caller's listener, so it runs first.
         action.run();
      }
   });
   if (listener != null)
      button.addSelectionListener(listener);
   return button;
   }

/**
 * Show the stored values of the given area.
 */
protected abstract void showValues(String fromArea);

/**
 * Show the area's values, or its parent's when it inherits them.
 */
protected void populate(StyleProperties style, String area, String parentArea, String inherit)
   {
   styleProperties = style;
   this.area = area;
   this.parentArea = parentArea;
   // Only the exact string "Y" checks the box; "" or "N" leaves it clear.
   cxInherit.setSelection(inherit.equals("Y"));
   // An inheriting area with a null parent reads keys that begin with "null.", since string
   // concatenation turns null into that text.
   showValues(cxInherit.getSelection() ? parentArea : area);
   updateEnabled();
   }

/**
 * A group that is not allowed is disabled; the inherit box only where inheriting is allowed, the
 * other controls only while the area does not inherit.
 */
public void setEnabled(boolean allowed, boolean inheritAllowed)
   {
   this.allowed = allowed;
   this.inheritAllowed = inheritAllowed;
   updateEnabled();
   }

protected void updateEnabled()
   {
   // Example: allowed, inherit allowed and the box checked leaves the box enabled and every other
   // child, labels included, disabled.
   cxInherit.setEnabled(allowed && inheritAllowed);
   Control[] controls = group.getChildren();
   for (int i = 0; i < controls.length; i++)
      if (controls[i] != cxInherit)
         controls[i].setEnabled(allowed && !cxInherit.getSelection());
   }

/**
 * An area that starts to inherit shows its parent's values.
 */
protected void inheritChanged()
   {
   // Clearing the box shows nothing new, so the parent's values stay on screen and are later
   // stored as the area's own.
   if (cxInherit.getSelection())
      {
      showValues(parentArea);
      // Listeners hear only of a real colour; a parent with none sends no event.
      if (color != null && colorChanged != null)
         colorChanged.colorChanged(color);
      }
   updateEnabled();
   }

/**
 * Show a colour given as "#RRGGBB", or none for "".
 */
protected void setColor(String hex)
   {
   // The old SWT colour is disposed first, since SWT colours hold system resources.
   if (color != null)
      color.dispose();
   colorHex = hex;
   color = null;
   if (hex.length() > 0)
      {
      // java.awt.Color.decode turns "#FF8000" into 255, 128, 0; text it cannot parse throws
      // NumberFormatException.
      java.awt.Color c = java.awt.Color.decode(hex);
      color = new Color(group.getDisplay(), c.getRed(), c.getGreen(), c.getBlue());
      }
   lColor.setBackground(color);
   }

protected void chooseColor()
   {
   ColorDialog dialog = new ColorDialog(group.getShell());
   if (color != null)
      dialog.setRGB(color.getRGB());
   RGB rgb = dialog.open();
   // A null RGB means the dialog was cancelled, and nothing changes.
   if (rgb != null)
      {
      // The picked RGB passes through BrowserSafeColors.getHex, and that hex, not the raw pick, is
      // what is shown and stored.
      setColor(new BrowserSafeColors().getHex(new java.awt.Color(rgb.red, rgb.green, rgb.blue)));
      if (colorChanged != null)
         colorChanged.colorChanged(color);
      }
   }

/**
 * The value shown, or "" when the area inherits it.
 */
protected String ownValue(String value)
   {
   return cxInherit.getSelection() ? "" : value;
   }

/**
 * The colour shown, or null.
 */
public Color getCurrentColor()
   {
   return color;
   }

public void disposeImages()
   {
   if (color != null)
      color.dispose();
   }
}
