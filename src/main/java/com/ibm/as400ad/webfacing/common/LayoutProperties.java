/*
 * Reads one layout file at construction into an ordered list of area names plus three maps keyed
 * by area name (type, parent, allowed controls), which the getters then serve unchanged. The
 * static getLayoutNames lists the layout folders without needing an instance.
 */
package com.ibm.as400ad.webfacing.common;

import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A screen layout, read from LAYOUT_PATH/<name>/<name>.layout. Each line that is neither blank nor
 * a comment (#) names an area, its type, its parent area ("-" for none) and the controls it allows:
 * <pre>application Application page foreground background size keys</pre>
 */
public class LayoutProperties
{
protected String name = null;
protected Vector areaNames = new Vector();
protected Hashtable areaTypes = new Hashtable();
protected Hashtable parentAreas = new Hashtable();
protected Hashtable areaControls = new Hashtable();

public LayoutProperties(String layoutName) throws IOException
   {
   name = layoutName;
   // No separator is added after LAYOUT_PATH, so for layout "basic" the path is LAYOUT_PATH +
   // "basic" + separator + "basic.layout"; a missing file throws out of the constructor.
   BufferedReader reader = new BufferedReader(new FileReader(WFWizardConstants.LAYOUT_PATH + layoutName + File.separator + layoutName + ".layout"));
   try
      {
      String line = null;
      while ((line = reader.readLine()) != null)
         {
         line = line.trim();
         if (line.length() == 0 || line.startsWith("#"))
            continue;
         // Fields split on any run of whitespace; a line of fewer than three words throws
         // ArrayIndexOutOfBoundsException out of the constructor.
         String[] words = line.split("\\s+");
         // A repeated area name appears twice in the order, but its later line overwrites the map
         // entries.
         areaNames.addElement(words[0]);
         areaTypes.put(words[0], words[1]);
         if (!words[2].equals("-"))
            parentAreas.put(words[0], words[2]);
         // Words from the fourth on become the controls; a line of exactly three words gives an
         // area with none allowed.
         areaControls.put(words[0], new LayoutAreaControl(Arrays.copyOfRange(words, 3, words.length)));
         }
      }
   finally
      {
      reader.close();
      }
   }

/**
 * The names of the layouts in LAYOUT_PATH, sorted.
 */
public static String[] getLayoutNames()
   {
   // File.list returns null when the path is not a directory or can't be read, and that yields an
   // empty array.
   String[] names = new File(WFWizardConstants.LAYOUT_PATH).list();
   if (names == null)
      return new String[0];
   // Sorting follows String order, so uppercase sorts first: "Zeta" comes before "alpha".
   Arrays.sort(names);
   return names;
   }

public String getName()
   {
   return name;
   }

/**
 * The area names in the order of the layout file.
 */
public Enumeration layoutAreaNames()
   {
   return areaNames.elements();
   }

public String getLayoutAreaTypeName(String area)
   {
   return (String)areaTypes.get(area);
   }

/**
 * The area's parent, or null for the page.
 */
public String getParentArea(String area)
   {
   return (String)parentAreas.get(area);
   }

public LayoutAreaControl getLayoutAreaControl(String area)
   {
   return (LayoutAreaControl)areaControls.get(area);
   }
}
