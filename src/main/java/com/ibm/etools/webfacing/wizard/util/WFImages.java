/*
 * Loads screen layout pictures from GIF files under LAYOUT_PATH on the calling thread's display.
 * Layout pictures are cached by layout name for the life of the program and reloaded only when
 * disposed. Area pictures form one set, which is disposed and replaced as a whole each time
 * another layout's areas are loaded. A missing file gives null rather than an error.
 */
package com.ibm.etools.webfacing.wizard.util;

import com.ibm.as400ad.webfacing.common.LayoutProperties;

import java.io.File;
import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;

/**
 * Images of the wizards: the banner, the picture of each screen layout
 * (LAYOUT_PATH/<layout>/<layout>.gif) and the pictures of the areas of the layout being customized
 * (LAYOUT_PATH/<layout>/<area>.gif).
 */
public class WFImages
{
public static final ImageDescriptor LOOK_AND_FEEL_WIZARD = ImageDescriptor.createFromFile(WFImages.class, "lookandfeel.gif");

/**
 * Maps a layout name to its Image; it is never cleared.
 */
protected static Hashtable layoutImages = new Hashtable();
/**
 * Maps an area name to its Image, for the last layout passed to loadLayoutAreaImages only.
 */
protected static Hashtable layoutAreaImages = new Hashtable();

/**
 * The picture of the n-th layout of LayoutProperties.getLayoutNames(), or null when it has none.
 */
public static Image getLayoutImage(int n)
   {
   String[] layouts = LayoutProperties.getLayoutNames();
   if (n >= layouts.length)
      return null;
   Image image = (Image)layoutImages.get(layouts[n]);
   if (image == null || image.isDisposed())
      {
      image = loadImage(layouts[n], layouts[n]);
      if (image != null)
         layoutImages.put(layouts[n], image);
      }
   return image;
   }

/**
 * Load the pictures of the named areas of a layout, disposing the ones loaded before.
 */
public static void loadLayoutAreaImages(String layout, String[] areas)
   {
   for (Enumeration e = layoutAreaImages.elements(); e.hasMoreElements();)
      ((Image)e.nextElement()).dispose();
   layoutAreaImages.clear();
   for (int i = 0; i < areas.length; i++)
      {
      Image image = loadImage(layout, areas[i]);
      if (image != null)
         layoutAreaImages.put(areas[i], image);
      }
   }

/**
 * The picture of an area loaded by loadLayoutAreaImages, or null when there is none.
 */
public static Image getLayoutAreaImage(String area)
   {
   return (Image)layoutAreaImages.get(area);
   }

protected static Image loadImage(String layout, String name)
   {
   // For example, layout topbar and name banner give lookandfeel/layouts/topbar/banner.gif on
   // Unix; LAYOUT_PATH already ends with the separator.
   String fileName = WFWizardConstants.LAYOUT_PATH + layout + File.separator + name + ".gif";
   if (!new File(fileName).isFile())
      return null;
   return new Image(Display.getCurrent(), fileName);
   }

public static int getWidth(Image image)
   {
   return image.getBounds().width;
   }

public static int getHeight(Image image)
   {
   return image.getBounds().height;
   }
}
