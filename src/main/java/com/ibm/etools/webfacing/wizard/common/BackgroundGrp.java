/*
 * Adds an image row, a position combo with a thumbnail, and a repeat combo below the colour row
 * that ColorGrp builds. populatePage records the style folder before ColorGrp.populate calls back
 * into showValues, which fills colour, image and combos from the area or its parent;
 * setStylePropertiesForArea writes the shown values back under the area last populated.
 */
package com.ibm.etools.webfacing.wizard.common;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.wizard.lookandfeel.AppearancePage;
import com.ibm.etools.webfacing.wizard.util.NLText;
import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;

import java.io.File;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;

/**
 * The background of a layout area: its colour, its image with the image's position and repeat,
 * or all of them inherited from the parent area.
 */
public class BackgroundGrp extends ColorGrp
{
/**
 * Message keys; a combo's index is the array index plus one because a blank entry comes first.
 */
protected static final String[] POSITIONS = {"TopLeft", "TopCenter", "TopRight", "LeftCenter", "CenterCenter",
                                             "RightCenter", "LeftBottom", "BottomCenter", "RightBottom"};
protected static final String[] REPEATS = {"NoRepeat", "Repeat", "RepeatX", "RepeatY"};

protected Text tImage = null;
protected Button bImage = null;
protected Label lImage = null;
protected Image image = null;
protected Combo cbPosition = null;
protected Combo cbRepeat = null;
protected IImageChanged imageChanged = null;
/**
 * Folder name under STYLE_PATH, used to resolve image names that carry no path.
 */
protected String styleFolder = null;

public BackgroundGrp(AppearancePage page, Composite parent, int style, String inheritKey,
                     SelectionListener inheritListener, SelectionListener colorListener,
                     IColorChanged colorChanged, IImageChanged imageChanged, SelectionListener imageListener)
   {
   // ColorGrp sets a three-column grid, so the rows below fill label, control and third cell in
   // turn.
   super(page, parent, style, "Background", inheritKey, inheritListener, colorListener, colorChanged);
   this.imageChanged = imageChanged;
   new Label(group, SWT.NONE).setText(NLText.getString("Image"));
   tImage = new Text(group, SWT.BORDER | SWT.READ_ONLY);
   tImage.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
   bImage = createButton("Browse", this::chooseImage, imageListener);

   new Label(group, SWT.NONE).setText(NLText.getString("Position"));
   cbPosition = createCombo(POSITIONS);
   // The thumbnail takes the third cell of the position row.
   lImage = new Label(group, SWT.NONE);
   new Label(group, SWT.NONE).setText(NLText.getString("Alignment"));
   cbRepeat = createCombo(REPEATS);
   }

/**
 * A combo of a blank entry, for none, and the texts of the given keys.
 */
protected Combo createCombo(String[] keys)
   {
   Combo combo = new Combo(group, SWT.DROP_DOWN | SWT.READ_ONLY);
   combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
   combo.add("");
   for (int i = 0; i < keys.length; i++)
      combo.add(NLText.getString(keys[i]));
   return combo;
   }

/**
 * Show the area's values; an image named without a path lies in the style's folder.
 */
public void populatePage(StyleProperties style, String area, String parentArea, String styleFolder)
   {
   this.styleFolder = styleFolder;
   // The inherit flag comes from the style, "Y" meaning inherit; the folder must be set first
   // because populate reaches showImage.
   populate(style, area, parentArea, style.getAreaInheritBackgroundGraphic(area));
   }

protected void showValues(String fromArea)
   {
   setColor(styleProperties.getAreaBackgroundColour(fromArea));
   showImage(styleProperties.getAreaBackgroundGraphic(fromArea));
   // Stored values are the translated texts the combos show, so a value not in the list gives
   // indexOf -1, which is clamped to the blank entry.
   cbPosition.select(Math.max(0, cbPosition.indexOf(styleProperties.getAreaBackgroundGraphicPosition(fromArea))));
   cbRepeat.select(Math.max(0, cbRepeat.indexOf(styleProperties.getAreaBackgroundGraphicAlignment(fromArea))));
   }

/**
 * Show the image's name and a small picture of it.
 */
protected void showImage(String fileName)
   {
   tImage.setText(fileName);
   // The previous thumbnail is disposed before it is replaced, since SWT images hold system
   // resources until disposed.
   if (image != null)
      image.dispose();
   image = null;
   // A bare name is resolved in the style folder: "logo.gif" in folder "blue" becomes STYLE_PATH +
   // "blue" + separator + "logo.gif", while the text box still shows "logo.gif".
   if (fileName.lastIndexOf(File.separator) == -1)
      fileName = WFWizardConstants.STYLE_PATH + styleFolder + File.separator + fileName;
   // A name that does not resolve to an existing file leaves the thumbnail empty.
   if (new File(fileName).isFile())
      image = new Image(group.getDisplay(), new ImageData(fileName).scaledTo(16, 16));
   lImage.setImage(image);
   group.layout(true);
   }

protected void chooseImage()
   {
   String fileName = page.showFileDialog(tImage.getText(), new String[] {"*.gif;*.jpg;*.png", "*.*"});
   // An empty result from the dialog leaves the image and the listener untouched.
   if (fileName.length() > 0)
      {
      showImage(fileName);
      if (imageChanged != null)
         imageChanged.imageChanged(fileName);
      }
   }

/**
 * Store the values shown for the area last populated; an inheriting area keeps none of its own.
 */
public void setStylePropertiesForArea(StyleProperties style)
   {
   if (area == null)
      return;
   // The flag is stored as "Y" or "N"; the four values after it go through ownValue.
   style.setAreaInheritBackgroundGraphic(area, cxInherit.getSelection() ? "Y" : "N");
   style.setAreaBackgroundColour(area, ownValue(colorHex));
   style.setAreaBackgroundGraphic(area, ownValue(tImage.getText()));
   style.setAreaBackgroundGraphicPosition(area, ownValue(cbPosition.getText()));
   style.setAreaBackgroundGraphicAlignment(area, ownValue(cbRepeat.getText()));
   }

public void disposeImages()
   {
   super.disposeImages();
   if (image != null)
      image.dispose();
   }
}
