/*
 * Base class for the customizing pages of the look and feel wizard. It finds the page named
 * StylePage in its wizard and works on the StyleProperties object that page holds, so all pages
 * edit one shared style. copyImageUpdateStyleProperties moves an area's background graphic into
 * the edited style's folder. The format methods turn single style values into CSS declarations;
 * each gives "" for an empty value, so unset properties add nothing when the results are joined.
 */
package com.ibm.etools.webfacing.wizard.util;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.WFTrace;
import com.ibm.etools.webfacing.wizard.lookandfeel.StylePage;
import com.ibm.etools.webfacing.wizard.lookandfeel.xml.classes.LookandFeel;

import java.io.File;
import java.io.IOException;

import org.eclipse.jface.wizard.WizardPage;

/**
 * A page of the look and feel wizard that customizes the style held by the wizard's StylePage.
 * It formats the style's values as CSS declarations.
 */
public abstract class WebFacingPage extends WizardPage
{
protected String lastSelectedStyle = null;
protected String lastSelectedLayout = null;
protected LookandFeel lastSelectedXML = null;

public WebFacingPage(String pageName)
   {
   super(pageName);
   }

public abstract void displayHelp();

public void performHelp()
   {
   // JFace calls performHelp for a help request; subclasses supply the help through displayHelp.
   displayHelp();
   }

public StylePage getStylePage()
   {
   // getWizard() is null until the page is added to a wizard, and getPage gives null when no page
   // has that name.
   return (StylePage)getWizard().getPage("StylePage");
   }

/**
 * The style being edited.
 */
public StyleProperties getCurrentStyleProperties()
   {
   return getStylePage().getStyleProperties();
   }

/**
 * Copy the area's background graphic into the edited style's folder, where the style's CSS finds
 * it, and keep its bare file name in the style. A graphic named with a path is copied from there;
 * one named without a path lies in the base style's folder and is copied when a new style is made.
 */
public void copyImageUpdateStyleProperties(String area)
   {
   StyleProperties style = getCurrentStyleProperties();
   String graphic = style.getAreaBackgroundGraphic(area);
   String from = graphic;
   if (graphic.lastIndexOf(File.separator) == -1)
      {
      // Nothing is copied for an empty name; when modifying, a bare name already lies in the
      // style's own folder.
      if (graphic.length() == 0 || !getStylePage().createStyleSelected())
         return;
      // For example, graphic banner.gif when creating mine from blue copies
      // STYLE_PATH/blue/banner.gif to STYLE_PATH/mine/banner.gif.
      from = WFWizardConstants.STYLE_PATH + getStylePage().getSelectedStyleFileName() + File.separator + graphic;
      }
   // Only the last part of the path is kept, so /tmp/chosen.gif is stored as chosen.gif.
   String fileName = new File(graphic).getName();
   try
      {
      FileCopier.copy(from, WFWizardConstants.STYLE_PATH + style.getName() + File.separator + fileName);
      style.setAreaBackgroundGraphic(area, fileName);
      }
   catch (IOException ex)
      {
      WFTrace.write("WebFacingPage - error copying " + from + " " + ex);
      }
   }

protected String formatCSSString(String property, String value)
   {
   // For example, ("color", "#666666") gives "color: #666666; ", ending in a space so that results
   // can be joined directly.
   return value.length() > 0 ? property + ": " + value + "; " : "";
   }

public String formatForegroundColourCSSString(String colour)
   {
   return formatCSSString("color", colour);
   }

public String formatFontSizeCSSString(String size)
   {
   // The unit is added, so "16" gives "font-size: 16pt; ".
   return size.length() > 0 ? formatCSSString("font-size", size + "pt") : "";
   }

public String formatFontCSSString(String face)
   {
   return formatCSSString("font-family", face);
   }

/**
 * The font weight and style of attributes such as "bold italic".
 */
public String formatAttributeCSSString(String attributes)
   {
   // The checks are substring tests, so "bold italic" gives both declarations and "italic" gives
   // only font-style.
   return formatCSSString("font-weight", attributes.indexOf("bold") != -1 ? "bold" : "")
      + formatCSSString("font-style", attributes.indexOf("italic") != -1 ? "italic" : "");
   }

public String formatBackgroundColourCSSString(String colour)
   {
   return formatCSSString("background-color", colour);
   }

public String formatGraphicCSSString(String graphic)
   {
   return graphic.length() > 0 ? formatCSSString("background-image", "url(" + graphic + ")") : "";
   }

public String formatGraphicPositionCSSString(String position)
   {
   return formatCSSString("background-position", position);
   }

public String formatGraphicAlignmentCSSString(String alignment)
   {
   return formatCSSString("background-repeat", alignment);
   }
}
