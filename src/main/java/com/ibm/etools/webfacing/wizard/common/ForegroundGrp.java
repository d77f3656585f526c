/*
 * Adds a font row below the colour row of ColorGrp and keeps the font as a FontData built from the
 * area's stored face, size and attribute strings. showValues turns those strings into FontData,
 * getFontAttributes turns the style bits back into the stored words, and setStylePropertiesForArea
 * writes face, height and words back for the area last populated.
 */
package com.ibm.etools.webfacing.wizard.common;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.wizard.lookandfeel.AppearancePage;
import com.ibm.etools.webfacing.wizard.util.NLText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FontDialog;
import org.eclipse.swt.widgets.Label;

/**
 * The foreground of a layout area: its colour and its font, chosen with a FontDialog, or both
 * inherited from the parent area.
 */
public class ForegroundGrp extends ColorGrp
{
protected Label lFont = null;
protected Button bFont = null;
/**
 * Null whenever the shown area has no font face.
 */
protected FontData font = null;
protected IFontChanged fontChanged = null;

public ForegroundGrp(AppearancePage page, Composite parent, int style, String inheritKey,
                     SelectionListener inheritListener, SelectionListener colorListener,
                     IColorChanged colorChanged, IFontChanged fontChanged, SelectionListener fontListener)
   {
   super(page, parent, style, "Foreground", inheritKey, inheritListener, colorListener, colorChanged);
   this.fontChanged = fontChanged;
   new Label(group, SWT.NONE).setText(NLText.getString("SetFont"));
   lFont = new Label(group, SWT.NONE);
   lFont.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
   bFont = createButton("ChooseFont", this::chooseFont, fontListener);
   }

public void populatePage(StyleProperties style, String area, String parentArea)
   {
   populate(style, area, parentArea, style.getAreaInheritForeground(area));
   }

protected void showValues(String fromArea)
   {
   setColor(styleProperties.getAreaForegroundColour(fromArea));
   String face = styleProperties.getAreaFontFace(fromArea);
   String size = styleProperties.getAreaFontSize(fromArea);
   String attributes = styleProperties.getAreaFontAttributes(fromArea);
   font = null;
   // A font exists only when a face is stored; a blank size defaults to 10, a non-numeric one
   // throws NumberFormatException, and the words are found by substring, so face "Arial", size ""
   // and "bold italic" give Arial 10 with BOLD | ITALIC.
   if (face.length() > 0)
      font = new FontData(face, size.length() > 0 ? Integer.parseInt(size) : 10,
                          (attributes.indexOf("bold") != -1 ? SWT.BOLD : SWT.NORMAL) | (attributes.indexOf("italic") != -1 ? SWT.ITALIC : SWT.NORMAL));
   showFont();
   }

protected void showFont()
   {
   // Example: Arial, 12, bold shows "Arial 12 bold"; with no style bits the text ends with a
   // space.
   lFont.setText(font == null ? "" : font.getName() + " " + font.getHeight() + " " + getFontAttributes());
   }

/**
 * The font's style as stored: "bold", "italic", "bold italic" or "".
 */
protected String getFontAttributes()
   {
   // Both bits give "bold italic"; bold alone gives "bold ", which the trim cuts to "bold".
   return (((font.getStyle() & SWT.BOLD) != 0 ? "bold " : "") + ((font.getStyle() & SWT.ITALIC) != 0 ? "italic" : "")).trim();
   }

protected void inheritChanged()
   {
   // The parent's values are shown first, so the font sent out below is the parent's.
   super.inheritChanged();
   if (cxInherit.getSelection() && font != null && fontChanged != null)
      fontChanged.fontChanged(font);
   }

protected void chooseFont()
   {
   FontDialog dialog = new FontDialog(group.getShell());
   if (font != null)
      dialog.setFontList(new FontData[] {font});
   FontData chosen = dialog.open();
   if (chosen != null)
      {
      font = chosen;
      showFont();
      if (fontChanged != null)
         fontChanged.fontChanged(font);
      }
   }

/**
 * The font shown, or null.
 */
public FontData getCurrentFont()
   {
   return font;
   }

/**
 * Store the values shown for the area last populated; an inheriting area keeps none of its own.
 */
public void setStylePropertiesForArea(StyleProperties style)
   {
   if (area == null)
      return;
   style.setAreaInheritForeground(area, cxInherit.getSelection() ? "Y" : "N");
   style.setAreaForegroundColour(area, ownValue(colorHex));
   // With no font all three values are stored as "", whether or not the area inherits.
   style.setAreaFontFace(area, ownValue(font == null ? "" : font.getName()));
   style.setAreaFontSize(area, ownValue(font == null ? "" : String.valueOf(font.getHeight())));
   style.setAreaFontAttributes(area, ownValue(font == null ? "" : getFontAttributes()));
   }
}
