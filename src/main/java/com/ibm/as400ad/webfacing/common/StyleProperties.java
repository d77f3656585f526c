/*
 * Keeps a style's settings in one Properties object keyed "layout" and "<area>.<value>", loaded
 * from and saved to a file whose path comes from the current name. Every typed getter and setter
 * goes through getAreaValue and setAreaValue, which only build the key; width and height alone
 * read through getAreaSize. The two getCommandKeyIncludedAreas methods differ in where area names
 * come from: every stored key, or the areas of a layout file in that file's order.
 */
package com.ibm.as400ad.webfacing.common;

import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.Properties;
import java.util.Vector;

/**
 * A style: its screen layout and, per layout area, the values customized for it. A style is the
 * folder STYLE_PATH/<name>/, whose <name>.properties holds the layout under the key "layout" and
 * each area value under "<area>.<value>". Values that are not set read as "".
 */
public class StyleProperties
{
protected String name = null;
protected Properties properties = new Properties();

/**
 * Load the style saved in STYLE_PATH/<name>/.
 */
public StyleProperties(String name) throws IOException
   {
   this.name = name;
   // A style with no saved file makes FileInputStream throw FileNotFoundException, an IOException,
   // out of the constructor.
   InputStream in = new FileInputStream(getFileName());
   try
      {
      // Properties.load reads ISO 8859-1 with escapes; the stream is closed whether or not loading
      // succeeds.
      properties.load(in);
      }
   finally
      {
      in.close();
      }
   }

protected String getFileName()
   {
   // The name is used twice, as folder and as file stem: style "blue" maps to STYLE_PATH + "blue"
   // + separator + "blue.properties".
   return WFWizardConstants.STYLE_PATH + name + File.separator + name + ".properties";
   }

/**
 * Save the style in STYLE_PATH/<name>/.
 */
public void save() throws IOException
   {
   File file = new File(getFileName());
   // Creating the folder first lets a renamed or new style be saved where no folder exists yet.
   file.getParentFile().mkdirs();
   OutputStream out = new FileOutputStream(file);
   try
      {
      // Properties.store writes the "Style <name>" comment and a timestamp comment before the
      // entries.
      properties.store(out, "Style " + name);
      }
   finally
      {
      out.close();
      }
   }

public String getName()
   {
   return name;
   }

/**
 * Rename the style, as when a new style is created from this one; it is saved under the new name.
 */
public void setName(String name)
   {
   // Only the name changes; nothing on disk moves, and the next save writes a new folder while the
   // old one stays.
   this.name = name;
   }

public String getLayoutName()
   {
   return properties.getProperty("layout", "");
   }

public void setLayoutName(String layout)
   {
   properties.setProperty("layout", layout);
   }

protected String getAreaValue(String area, String key)
   {
   // Keys are joined with a dot, so area "header" and value "text" read "header.text"; a missing
   // key gives "".
   return properties.getProperty(area + "." + key, "");
   }

protected void setAreaValue(String area, String key, String value)
   {
   properties.setProperty(area + "." + key, value);
   }

/**
 * A width or height that is unset or blank reads as "0".
 */
protected String getAreaSize(String area, String key)
   {
   // Example: "" or "  " reads "0", while " 120 " reads "120"; the stored value itself is left
   // untouched.
   String size = getAreaValue(area, key).trim();
   return size.length() == 0 ? "0" : size;
   }

/**
 * The areas marked "Y" for command keys.
 */
public Vector getCommandKeyIncludedAreas()
   {
   Vector areas = new Vector();
   // Every stored key is scanned, so areas left from another layout are included too, in Hashtable
   // order rather than layout order.
   Enumeration e = properties.propertyNames();
   while (e.hasMoreElements())
      {
      String key = (String)e.nextElement();
      // Only the exact value "Y" counts; for "footer.functionKey=Y" the suffix is cut off to give
      // "footer".
      if (key.endsWith(".functionKey") && properties.getProperty(key).equals("Y"))
         areas.addElement(key.substring(0, key.length() - ".functionKey".length()));
      }
   return areas;
   }

/**
 * The areas of the given layout that are marked "Y" for command keys; none when the layout can't
 * be read.
 */
public Vector getCommandKeyIncludedAreas(String layout)
   {
   Vector areas = new Vector();
   try
      {
      // The layout file is read on each call; if reading fails the exception is dropped and the
      // still empty vector is returned.
      Enumeration e = new LayoutProperties(layout).layoutAreaNames();
      while (e.hasMoreElements())
         {
         String area = (String)e.nextElement();
         // An area with no stored flag reads "" here and is left out.
         if (getAreaFunctionKey(area).equals("Y"))
            areas.addElement(area);
         }
      }
   catch (IOException ex)
      {
      }
   return areas;
   }

public String getAreaText(String area) { return getAreaValue(area, "text"); }
public void setAreaText(String area, String value) { setAreaValue(area, "text", value); }

public String getAreaFile(String area) { return getAreaValue(area, "file"); }
public void setAreaFile(String area, String value) { setAreaValue(area, "file", value); }

public String getAreaTextAlign(String area) { return getAreaValue(area, "textAlign"); }
public void setAreaTextAlign(String area, String value) { setAreaValue(area, "textAlign", value); }

public String getAreaForegroundColour(String area) { return getAreaValue(area, "foregroundColour"); }
public void setAreaForegroundColour(String area, String value) { setAreaValue(area, "foregroundColour", value); }

public String getAreaFontSize(String area) { return getAreaValue(area, "fontSize"); }
public void setAreaFontSize(String area, String value) { setAreaValue(area, "fontSize", value); }

public String getAreaFontFace(String area) { return getAreaValue(area, "fontFace"); }
public void setAreaFontFace(String area, String value) { setAreaValue(area, "fontFace", value); }

public String getAreaFontAttributes(String area) { return getAreaValue(area, "fontAttributes"); }
public void setAreaFontAttributes(String area, String value) { setAreaValue(area, "fontAttributes", value); }

public String getAreaInheritForeground(String area) { return getAreaValue(area, "inheritForeground"); }
public void setAreaInheritForeground(String area, String value) { setAreaValue(area, "inheritForeground", value); }

public String getAreaBackgroundColour(String area) { return getAreaValue(area, "backgroundColour"); }
public void setAreaBackgroundColour(String area, String value) { setAreaValue(area, "backgroundColour", value); }

public String getAreaBackgroundGraphic(String area) { return getAreaValue(area, "backgroundGraphic"); }
public void setAreaBackgroundGraphic(String area, String value) { setAreaValue(area, "backgroundGraphic", value); }

public String getAreaBackgroundGraphicPosition(String area) { return getAreaValue(area, "backgroundGraphicPosition"); }
public void setAreaBackgroundGraphicPosition(String area, String value) { setAreaValue(area, "backgroundGraphicPosition", value); }

public String getAreaBackgroundGraphicAlignment(String area) { return getAreaValue(area, "backgroundGraphicAlignment"); }
public void setAreaBackgroundGraphicAlignment(String area, String value) { setAreaValue(area, "backgroundGraphicAlignment", value); }

public String getAreaInheritBackgroundGraphic(String area) { return getAreaValue(area, "inheritBackgroundGraphic"); }
public void setAreaInheritBackgroundGraphic(String area, String value) { setAreaValue(area, "inheritBackgroundGraphic", value); }

/**
 * Width and height alone read through getAreaSize, so unset gives "0" instead of ""; the setters
 * store whatever they are given, untrimmed.
 */
public String getAreaWidth(String area) { return getAreaSize(area, "width"); }
public void setAreaWidth(String area, String value) { setAreaValue(area, "width", value); }

public String getAreaHeight(String area) { return getAreaSize(area, "height"); }
public void setAreaHeight(String area, String value) { setAreaValue(area, "height", value); }

public String getAreaFunctionKey(String area) { return getAreaValue(area, "functionKey"); }
public void setAreaFunctionKey(String area, String value) { setAreaValue(area, "functionKey", value); }
}
