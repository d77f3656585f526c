/*
 * Lets the user set the look of each area of a screen layout: inserted or imported text, its
 * alignment, foreground color and font, background color and graphic, size, and whether the area
 * shows function keys. buildTreeNodes fills the tree from a LayoutProperties and makes the "Page"
 * area current. populatePage copies that area's values from the current StyleProperties into the
 * widgets, and setStylePropertiesForArea writes them back. ForegroundGrp and BackgroundGrp call
 * back into the preview label so it shows the chosen colors and font. When the wizard finishes,
 * processDone writes one CSS rule per area.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import com.ibm.as400ad.webfacing.common.LayoutAreaControl;
import com.ibm.as400ad.webfacing.common.LayoutProperties;
import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.WFTrace;
import com.ibm.etools.webfacing.wizard.common.BackgroundGrp;
import com.ibm.etools.webfacing.wizard.common.ForegroundGrp;
import com.ibm.etools.webfacing.wizard.common.IColorChanged;
import com.ibm.etools.webfacing.wizard.common.IFontChanged;
import com.ibm.etools.webfacing.wizard.common.IImageChanged;
import com.ibm.etools.webfacing.wizard.lookandfeel.xml.classes.LookandFeel;
import com.ibm.etools.webfacing.wizard.util.BrowserSafeColors;
import com.ibm.etools.webfacing.wizard.util.FileCopier;
import com.ibm.etools.webfacing.wizard.util.NLText;
import com.ibm.etools.webfacing.wizard.util.WFFileReader;
import com.ibm.etools.webfacing.wizard.util.WFImages;
import com.ibm.etools.webfacing.wizard.util.WFWizardConstants;
import com.ibm.etools.webfacing.wizard.util.WebFacingPage;
import com.ibm.etools.webfacing.wizard.xml.util.IBMXMLElement;

import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusAdapter;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

public class AppearancePage extends WebFacingPage 
{

/**
 * Has one top-level node for the "Page" area, with every other area except "Window" areas as its
 * children. createControl tags it with TREE_NODE.
 */
protected Tree tree = null;

protected Group gpText = null;
protected Button rbInsertText = null;
protected Button rbInsertFile = null;
protected Text tText = null;
protected Text tFile = null;
protected Button bBrowseFile = null;

protected Label lPreview = null;

protected ForegroundGrp gpForeground = null;
protected BackgroundGrp gpBackground = null;

/**
 * Name of the area whose values the widgets show. buildTreeNodes sets it to the Page area, and
 * setStylePropertiesForArea saves into it when the page is hidden.
 */
protected String selectedArea = null;

/**
 * Built in setVisible when the chosen layout changes, or in processDone if the page was never
 * shown.
 */
protected LayoutProperties layoutProp = null;

/**
 * Tag values. getPreviewColor compares its argument to the two color tags with ==, so callers must
 * pass these exact constants and not an equal Integer.
 */
protected static final Integer	TREE_NODE = new Integer(0);
protected static final Integer	FOREGROUND_COLOR = new Integer(1);
protected static final Integer	BACKGROUND_COLOR = new Integer(2);

/**
 * Selector name used for the rule of the area named "page". The two texts below are appended only
 * to that rule.
 */
public static final String HTML_CSS_TEXT = "HTML";
public static final String NO_MARGIN_CSS_TEXT = "margin : 0px 0px 0px 0px; ";
public static final String TEXT_ALIGN_CSS_TEXT = "text-align : left;";

protected Button		cxCommandKeys = null;
protected Label		lHeight = null;
protected Label		lWidth = null;
protected Text		tHeight = null;
protected Text		tWidth = null;
protected Label		lLayoutImage = null;
protected Composite cPreview = null;
protected Composite cSample = null;
/**
 * Holds the full path of the last imported file, not only its directory. showFileDialog splits it
 * so the dialog opens in that folder with that file name.
 */
protected String lastImportDirectory = null;
/**
 * Its first item is empty, which stands for no alignment. The stored value is the item's localized
 * text.
 */
protected Combo			cbTextAlign		= null ;
protected Label lTextAlign = null;

public AppearancePage() 
   {
   super("AppearancePage");
  
   setTitle(NLText.getString("AppearanceTitle"));
   setDescription(NLText.getString("AppearanceDesp"));
   setImageDescriptor(WFImages.LOOK_AND_FEEL_WIZARD);
   }

private void attachListenersAndHandleEvents()
   {
   AppearancePageSelectionAdapter spa = new AppearancePageSelectionAdapter(this);
   FocusListener faFocusListener = new FocusAdapter()
   {
      public void focusLost(FocusEvent event)
      {
         validateWidthHeightEntries(event.widget, true);
      }
   };
   tree.addSelectionListener(spa); 
   rbInsertText.addSelectionListener(spa); 
   rbInsertFile.addSelectionListener(spa); 
   bBrowseFile.addSelectionListener(spa); 
   cxCommandKeys.addSelectionListener(spa);
   cbTextAlign.addSelectionListener(spa);

   KeyListener keyListener = new KeyAdapter()
   {
      public void keyReleased(KeyEvent event)
      {
         validateWidthHeightEntries(event.widget, false);
      }
   };
   tWidth.addKeyListener(keyListener);
   tHeight.addKeyListener(keyListener);

   tWidth.addFocusListener(faFocusListener);
   tHeight.addFocusListener(faFocusListener);
   tFile.addFocusListener(faFocusListener); 
   }

/**
   * Called as the background color is changed; updates the preview background.
   */

public void bColorChanged(Color color)
{
	updatePreviewBackground(color);
}

/**
 * Build the tree of Layout Area nodes for the given LayoutProperties object.
 */
public void buildTreeNodes(LayoutProperties layoutProp)
    {
    // Clears the tree so that rebuilding for a new layout does not stack nodes.
    if (tree.getItemCount() > 0)
       {
       tree.removeAll();
	   }
   TreeItem applicationItem = null;
   TreeItem item = null;
   System.out.println("Appear page: buildTreeNodes: " + layoutProp);
   Enumeration e = layoutProp.layoutAreaNames();
   // A one-element array, because Tree.setSelection takes an array. The same slot keeps the Page
   // node so the nested areas can be attached under it later.
   TreeItem[] treeItem = new TreeItem[1];
   Vector nestedAreas = new Vector();
   while(e.hasMoreElements())
		 {
		 String laName = (String)e.nextElement();
		 String laType = layoutProp.getLayoutAreaTypeName(laName);
		 // Each Page-type area becomes a top-level node and the current area. If there are
		 // several, the last one wins.
		 if (laType.equals("Page"))
		   {
		   treeItem[0] = new TreeItem(tree, SWT.NONE);
		   treeItem[0].setText(laName);
		   tree.setSelection(treeItem);
		   setSelectedArea(laName);
		   }
		 else
		   {
		   nestedAreas.addElement(laName);
		   }
		}

   //Add all other non-window layout areas under the page node.
   item = null;

    // Has one slot per nested area, Window areas included, so index i lines up with nestedAreas
    // even though Window areas get no tree node.
    String[] layoutAreaImages = new String[nestedAreas.size()];

   for (int i =0; i<nestedAreas.size(); i++)
	 {
	 String laName = (String)nestedAreas.elementAt(i);
     String laType = layoutProp.getLayoutAreaTypeName(laName);
	 if (!laType.equals("Window"))
	 	{
		 item = new TreeItem(treeItem[0],SWT.NONE);
		 item.setText(laName);
		 
		 if(laType.equals("Application"))
			applicationItem = item;
		 }
		 // Save up the file names for layout area images
		 
		 layoutAreaImages[i] = laName.toLowerCase();
    }


    tree.showItem(item);

	// The images are loaded before populatePage, so the current area's image is ready when it is
	// looked up.
	WFImages.loadLayoutAreaImages(layoutProp.getName(), layoutAreaImages);
	populatePage();
    
    
    }

public void createControl(Composite parent) 
   {
   Composite composite1 = null;
   Composite composite2 = null;
   Composite composite3 = null;

    //Create the main composite
	composite1 = new Composite(parent, SWT.NONE);
	// Two columns: the tree on the left and the settings on the right, with the preview row
	// spanning both columns below them.
	GridLayout layout1 = new GridLayout();
	layout1.numColumns = 2;
	layout1.verticalSpacing = 10;
	layout1.horizontalSpacing = 10;
	layout1.marginHeight = 0;
	layout1.marginWidth = 10;
	composite1.setLayout(layout1);
	
	 //Create left tree node
	tree = new Tree(composite1, SWT.BORDER | SWT.MULTI);
	GridData treeGD = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL);
	treeGD.widthHint = 100;
	tree.setLayoutData(treeGD);
	tree.setData(TREE_NODE);
	


	
	//Create the right panes - text, foreground, background
	
    //Create the right composite  
	composite2 = new Composite(composite1, SWT.NONE);
	GridData composite2GD = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
	composite2GD.widthHint = 450;
	composite2.setLayoutData(composite2GD);
	GridLayout layout2 = new GridLayout();
	layout2.marginHeight = 0;
	composite2.setLayout(layout2);
	
	
	//Add the text group
	gpText = new Group(composite2, SWT.SHADOW_NONE);
	GridData gpTextGD = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
	gpText.setLayoutData(gpTextGD);
	GridLayout gpTextLayout = new GridLayout();
	// Four columns. Row 1 is the text radio and a text field spanning three columns. Row 2 is the
	// file radio, Browse, the alignment label and the alignment combo. Row 3 is the file field
	// spanning all four columns.
	gpTextLayout.numColumns = 4;
	gpTextLayout.horizontalSpacing = 10;
	gpText.setLayout(gpTextLayout);
	gpText.setText(NLText.getString("Text"));
	
	//Add insert Text button - Column 1 Row 1
	rbInsertText = new Button(gpText, SWT.RADIO);
	GridData rbInsertTextGD = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	rbInsertText.setLayoutData(rbInsertTextGD);
	rbInsertText.setText(NLText.getString("InsertText"));

	//Add text entry field - Column 2 - 4 Row 1
	tText = new Text(gpText, SWT.BORDER);
	GridData tTextGD = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
	tTextGD.horizontalSpan = 3;
	tText.setLayoutData(tTextGD);
	
	//Add Import Text button - Column 1 Row 2
	rbInsertFile = new Button(gpText,SWT.RADIO);
	GridData rbInsertFileGD = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	rbInsertFile.setLayoutData(rbInsertFileGD);
	rbInsertFile.setText(NLText.getString("ImportText"));

	//column 2 - Browse
	
	bBrowseFile = new Button(gpText, SWT.PUSH);
	GridData bBrowseFileGD = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	bBrowseFile.setLayoutData(bBrowseFileGD);
	bBrowseFile.setText(NLText.getString("Browse")); 
	
	lTextAlign = new Label(gpText, SWT.NONE);
	GridData gdTextAlign = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	lTextAlign.setLayoutData(gdTextAlign);
	lTextAlign.setText(NLText.getString("TextAlign"));
	
	cbTextAlign = new Combo(gpText, SWT.DROP_DOWN | SWT.READ_ONLY);
	GridData gdCbTextAlign = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
	cbTextAlign.setLayoutData(gdCbTextAlign);
	cbTextAlign.add("");
	cbTextAlign.add(NLText.getString("Left"));
	cbTextAlign.add(NLText.getString("Right"));
	cbTextAlign.add(NLText.getString("Center2"));
	cbTextAlign.add(NLText.getString("Justify"));
	//Row 3 file field
	tFile = new Text(gpText, SWT.BORDER | SWT.READ_ONLY );
	GridData tFileGD = new GridData(GridData.HORIZONTAL_ALIGN_FILL 
		| GridData.GRAB_HORIZONTAL);
	tFileGD.horizontalSpan = 4;
	tFileGD.horizontalIndent = 20; //indent with respect to the radio button
	tFile.setLayoutData(tFileGD);
	
	// Add the foreground preferences group
	gpForeground = new ForegroundGrp(this, composite2, SWT.SHADOW_IN, "InheritPage", null, null, new IColorChanged(){
	                                                          public void colorChanged(Color color){
	                                                                                            updatePreviewForeground(color);
	                                                                                            }}, new IFontChanged()
   {
      public void fontChanged(FontData newFont)
      {
         updatePreviewFont(newFont);
      }}, null);
         
         
	
	// A new background graphic is stored for the current area at once, and the size fields are
	// filled again from that image.
	gpBackground = new BackgroundGrp(this, composite2, SWT.NONE, "InheritPage", null, null, new IColorChanged(){
	                                                          public void colorChanged(Color color){
	                                                                                            updatePreviewBackground(color);
	                                                                                            }}, new IImageChanged(){
	                                                          public void imageChanged(String image){
	                                                                                            setImageFileForArea(image);
	                                                                                            }}, null);
	composite3 = new Composite(composite2, SWT.NONE);
	GridLayout l2Layout = new GridLayout();
	// Five columns: the function-key checkbox, then the width label and field, then the height
	// label and field.
	l2Layout.numColumns = 5;  
	l2Layout.marginHeight = 0;
	l2Layout.marginWidth = 0;
	l2Layout.horizontalSpacing = 5;
	composite3.setLayout(l2Layout);
	GridData gdComposite3 = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL);
	composite3.setLayoutData(gdComposite3);
	
	cxCommandKeys = new Button(composite3, SWT.CHECK);
	GridData gdCxCommandKeys = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING | GridData.GRAB_HORIZONTAL);
	cxCommandKeys.setLayoutData(gdCxCommandKeys);
	cxCommandKeys.setText(NLText.getString("AddFunctionKeys"));

	//Allow for width and height
	lWidth = new Label(composite3,SWT.NONE);
	GridData gdWidth = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
	lWidth.setLayoutData(gdWidth);
	lWidth.setText(NLText.getString("Width"));
	
	tWidth = new Text(composite3, SWT.BORDER);
	GridData gdTWidth = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	tWidth.setLayoutData(gdTWidth);
	// Limited to three characters, so with validateInput the width or height can only be 0 to 999.
	tWidth.setTextLimit(3);
	
	lHeight = new Label(composite3,SWT.NONE);
	GridData gdHeight = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
	lHeight.setLayoutData(gdHeight);
	lHeight.setText(NLText.getString("Height"));
	
	tHeight = new Text(composite3, SWT.BORDER);
	GridData gdTHeight = new GridData(GridData.HORIZONTAL_ALIGN_BEGINNING);
	tHeight.setLayoutData(gdTHeight);
	tHeight.setTextLimit(3);
	
	//Add the preview composite
	cPreview = new Composite(composite1, SWT.SHADOW_NONE);
	GridData gdCPreview = new GridData(GridData.HORIZONTAL_ALIGN_CENTER);
	gdCPreview.horizontalSpan = 2;
	cPreview.setLayoutData(gdCPreview);
	GridLayout l1GridLayout = new GridLayout();
	l1GridLayout.numColumns = 2;
	l1GridLayout.marginHeight = 0;
	l1GridLayout.horizontalSpacing = 40;
	cPreview.setLayout(l1GridLayout);
	
	
	lLayoutImage = new Label(cPreview, SWT.NONE);
	GridData gdImage = new GridData(GridData.VERTICAL_ALIGN_CENTER | 
							GridData.HORIZONTAL_ALIGN_CENTER);
	lLayoutImage.setLayoutData(gdImage);

	lLayoutImage.setImage(WFImages.getLayoutImage(SWT.NULL));


	cSample = new Composite(cPreview, SWT.NONE);
	GridLayout l3Layout = new GridLayout();
	l3Layout.marginHeight = 0;
	cSample.setLayout(l3Layout);
	GridData gdLComposite = new GridData(GridData.VERTICAL_ALIGN_CENTER | GridData.HORIZONTAL_ALIGN_CENTER);
	// The sample composite gets the size of the first layout image, so the sample text sits in a
	// box of the same size beside it.
	Point imageSize = lLayoutImage.computeSize(SWT.DEFAULT, SWT.DEFAULT,true);
	int initWidth = imageSize.x;
	int initHeight = imageSize.y;
	gdLComposite.widthHint = initWidth;
	gdLComposite.heightHint = initHeight;
	cSample.setLayoutData(gdLComposite);
	lPreview = new Label(cSample,SWT.NONE);
	GridData gdLabel = new GridData(GridData.HORIZONTAL_ALIGN_FILL
									| GridData.GRAB_HORIZONTAL 
									| GridData.VERTICAL_ALIGN_CENTER
									| GridData.GRAB_VERTICAL);
	lPreview.setLayoutData(gdLabel);
	lPreview.setText(NLText.getString("Sample"));	
	lPreview.setAlignment(SWT.CENTER);
	
	//Do the viewing and handling here.
	attachListenersAndHandleEvents();
	
	   	setControl(composite1);
   }

public void displayHelp()
{
	System.out.println(NLText.getString("HelpRequest") + getTitle());
}

/**
 * Dispose of all images used by this page
 */
public void disposeImages()
{
	// The groups are null until createControl runs, so this can be called safely before the page
	// is shown.
	if (gpForeground != null)
	  gpForeground.disposeImages();
	if (gpBackground != null)
	  gpBackground.disposeImages(); 
}


/**
* Generate a CSS line with the current texts, colors etc. for the given area.
*/

	public String generateCSSLine(String aArea)
	{
		return generateCSSLine(aArea, null);
	}

	/**
	 * Builds a rule from the current style's values for aArea. Text, file name and alignment are
	 * added only when they are not empty. The other values go through the format helpers, and
	 * whatever those return is appended.
	 */
	public String generateCSSLine(String aArea, String replaceName)
	{
      StyleProperties curStyle = getCurrentStyleProperties();
      String cssLine = "";
      String cssname = "";
      String cssProperties = "";
      String value = "";

		// Text, text file and alignment
		value = curStyle.getAreaText(aArea);
		if (value.length() > 0) cssProperties += "textname:" + value + "; ";
		value = curStyle.getAreaFile(aArea);
		if (value.length() > 0) cssProperties += "filename:" + value + "; ";
		value = curStyle.getAreaTextAlign(aArea);
		if (value.length() > 0) cssProperties += "text-align:" + value + "; ";

		// Foreground - color + font
		value = curStyle.getAreaForegroundColour(aArea);
		cssProperties += formatForegroundColourCSSString(value);
      value = curStyle.getAreaFontSize(aArea);
		cssProperties += formatFontSizeCSSString(value);
      value = curStyle.getAreaFontFace(aArea);
		cssProperties += formatFontCSSString(value);
		value = curStyle.getAreaFontAttributes(aArea);
		if (value.length() > 0) cssProperties += formatAttributeCSSString(value);

		// Background - color + graphic
		value = curStyle.getAreaBackgroundColour(aArea);
		cssProperties += formatBackgroundColourCSSString(value);
		value = curStyle.getAreaBackgroundGraphic(aArea);
		cssProperties += formatGraphicCSSString(value);
		value = curStyle.getAreaBackgroundGraphicPosition(aArea);
		cssProperties += formatGraphicPositionCSSString(value);
		value = curStyle.getAreaBackgroundGraphicAlignment(aArea);
		cssProperties += formatGraphicAlignmentCSSString(value);
		// If nothing is contributed, the result is the empty string. processDone writes no line in
		// that case.
		if (cssProperties.length() > 0)
		{
         if (replaceName != null)
         {
            cssname = replaceName;
            // The page rule gets zero margins and left alignment appended. For example, if only a
            // text "Hi" contributes, the result is ".HTML{textname:Hi; margin : 0px 0px 0px 0px;
            // text-align : left;}".
            if (replaceName.equals(HTML_CSS_TEXT))
            {
            	cssProperties += NO_MARGIN_CSS_TEXT + TEXT_ALIGN_CSS_TEXT;
            }
         }
         else
         {
            cssname = aArea;
         }
         // For example, for area "banner" where only the text "Hi" contributes, the result is
         // ".banner{textname:Hi; }".
         cssLine = "." + cssname + "{" + cssProperties + "}";
		}

			return cssLine;
	}



	public Color getPreviewBackground()
	{
		return lPreview.getBackground();
	}
	public String getPreviewColor(Integer fieldType)
	{		
		Color c = null;
		if (fieldType == BACKGROUND_COLOR)
		{
			c = lPreview.getBackground(); 
			}
		else if (fieldType == FOREGROUND_COLOR)
		{
			c = lPreview.getForeground(); 
			}
		
		// The SWT color is rebuilt as an AWT color from its RGB parts, because BrowserSafeColors
		// works on AWT colors.
		java.awt.Color awtC = new java.awt.Color(c.getRed(), c.getGreen(), c.getBlue());
		BrowserSafeColors aBSColor = new BrowserSafeColors();

		return aBSColor.getHex(awtC);

		
	}

	public Font getPreviewFont()
	{
		return lPreview.getFont();
	}

	public Color getPreviewForeground()
	{
		return lPreview.getForeground();
	}

/**
   * Selected area accessor
   */
public String getSelectedArea()
   {
   return selectedArea;
   }

	/**
	 * Uses the stored size unless either value is "0". In that case it takes the size from the
	 * background graphic of the area, or of its parent area when the area inherits its graphic.
	 */
	public void populateAreaWidthHeight()
	{
	   StyleProperties curStyle = getCurrentStyleProperties();
	   String width = curStyle.getAreaWidth(selectedArea);
	   String height = curStyle.getAreaHeight(selectedArea);
	   Image image = null;
	   String imageFileName = null;
	   
	   // An empty stored string is not "0", so empty values take this branch and leave the fields
	   // empty.
	   if (!width.equals("0") && !height.equals("0"))
	   {
		tWidth.setText(width);
		tHeight.setText(height);
	   }
	   else
	   {
		  //look for a page-wide graphic;
		  String name = selectedArea;
		  Image pageImage = null;
		  if (curStyle.getAreaInheritBackgroundGraphic(selectedArea).equals("Y"))
		  {
		    name =  layoutProp.getParentArea(selectedArea);
          } 
		  imageFileName = curStyle.getAreaBackgroundGraphic(name);
		  if (imageFileName.length() > 0)
		  {
		  	// A bare file name is resolved inside the selected style's folder. For example,
		  	// "bg.gif" becomes STYLE_PATH + style name + separator + "bg.gif".
		  	if(imageFileName.lastIndexOf(File.separator) == -1) //No path
		  	{
		  		imageFileName = WFWizardConstants.STYLE_PATH+getStylePage().getSelectedStyleFileName()+File.separator + imageFileName;
		  	}
		  	
		  	image = new Image(tHeight.getDisplay(), imageFileName);  
		  	if (image != null)
		    {
		     tWidth.setText(Integer.toString(WFImages.getWidth(image)));
		     tHeight.setText(Integer.toString(WFImages.getHeight(image)));
		     // Only the size is needed, so the image is disposed of right after it is measured.
		     image.dispose();
		    }		  
		  }
		  else  // no image to get the width/height from, so clear the fields
		  {
		  	tWidth.setText("");
		  	tHeight.setText("");
		  }
	   }

	}

   /**
   * Populate the contents of this page depending upon the state of the
   * selectedArea and its corresponding values as inherited/set in the
   * current style properties
   * 
   */
   protected void populatePage()
   {
   	LayoutAreaControl lac = null;
   	String name = null;
   	boolean onOff = true;
   	StyleProperties curStyle = getCurrentStyleProperties();

   	// With no current area, lac stays null and the method returns, leaving every widget as it was.
   	if (selectedArea != null)
   	  {
   	  lac = layoutProp.getLayoutAreaControl(selectedArea);
      name = layoutProp.getLayoutAreaTypeName(selectedArea);
   	  }
   	if (lac == null)
   	   return;
   	   
   	String parentName =  layoutProp.getParentArea(selectedArea);
	int index = 0;
  	Image image = null;

    // Text and File
   	rbInsertText.setSelection(false);
   	rbInsertFile.setSelection(false);
   	tText.setEnabled(false);
	tText.setText("");
	tFile.setEnabled(false);
	tFile.setText("");
	bBrowseFile.setEnabled(false);
	
	cbTextAlign.deselectAll();

   	// A radio is enabled when the layout allows it, but it is selected only when the stored value
   	// is not empty. An allowed area with no text therefore shows both radios enabled and neither
   	// selected.
   	boolean isAllowed = lac.isTextAllowed();
   	rbInsertText.setEnabled(isAllowed);
   	if (isAllowed)
   	   {
   		String text = curStyle.getAreaText(selectedArea);
   	    
   		if (text.length() > 0)
   		{
   	 		rbInsertText.setSelection(true);
   	 		tText.setEnabled(isAllowed);
   	 		tText.setText(text);
   		}
   	   }

   	isAllowed = lac.isFileAllowed();
   	rbInsertFile.setEnabled(isAllowed);
   	if (isAllowed)
   	 	{
   		String file = curStyle.getAreaFile(selectedArea);
   		if(file.length() >0)
   		{	  		   
   	 		rbInsertFile.setSelection(true);
   	 		tFile.setEnabled(isAllowed);
   	 		tFile.setText(file);
   	 		bBrowseFile.setEnabled(isAllowed);
   		}
   	 	}
   	// Alignment is enabled when either radio is enabled, whether or not either one is selected.
   	if (rbInsertText.getEnabled() || rbInsertFile.getEnabled() )
   	{
   		lTextAlign.setEnabled(true);
   		cbTextAlign.setEnabled(true);
   		String textAlign = curStyle.getAreaTextAlign(selectedArea);
   		if (textAlign.length()>0)
   		{
   			// indexOf needs an exact match with an item's text. A stored value that is not one of
   			// the localized items leaves the combo deselected, as reset above.
   			index = cbTextAlign.indexOf(textAlign);
   			if (index != -1)
   				cbTextAlign.select(index);
   		}
   		else {
   			cbTextAlign.deselectAll();
   		}
   		
   	}
   	else
   	{
   		lTextAlign.setEnabled(false);
   		cbTextAlign.setEnabled(false);
   	}
   
   	// For the Page area the groups get false as their second setEnabled argument. Every other area
   	// gets true.
   	onOff = true;
   	if(name.equals("Page"))
   	   onOff = false;

   	// Foreground
   	isAllowed = lac.isForegroundAllowed();
   	gpForeground.setEnabled(isAllowed, onOff);
   	if (isAllowed)
   	  {
   	  // The group is filled first, and then the preview copies the group's current color and font.
   	  // A null value leaves the preview as it was.
   	  gpForeground.populatePage(curStyle, selectedArea, parentName);
   	  Color color = gpForeground.getCurrentColor();
   	  if (color != null)
   	     updatePreviewForeground(color);
   	  FontData font = gpForeground.getCurrentFont();
   	  if (font != null)
   	     updatePreviewFont(font);
   	  }

   	// Background
   	
   	
   	isAllowed = lac.isBackgroundAllowed();
   	gpBackground.setEnabled(isAllowed, onOff);
   	if (isAllowed)
   	  {
   	  gpBackground.populatePage(curStyle, selectedArea, parentName, getStylePage().getSelectedStyleFileName());
   	  Color color = gpBackground.getCurrentColor();
   	  if (color != null)
   	     updatePreviewBackground(color);
   	  }

   	//Image and width/height
   	isAllowed = lac.isSizeAllowed();
    lWidth.setEnabled(isAllowed);
    tWidth.setEnabled(isAllowed);
    lHeight.setEnabled(isAllowed);
    tHeight.setEnabled(isAllowed);
    
    // When size is not allowed, the fields are disabled but keep their previous text.
    if (isAllowed)
    {
      populateAreaWidthHeight();  
   	}
 
    image = null;
    // The Page area shows the layout page's current image. Other areas use the images that
    // buildTreeNodes loaded, keyed by their lower-cased name.
    if (name.equals("Page"))
    {
      ScreenLayoutPage slPage = (ScreenLayoutPage)getWizard().getPage("LayoutPage");
      image = slPage.getCurrentLayoutImage();
	 
    }
    else
    {
    
      image = WFImages.getLayoutAreaImage(selectedArea.toLowerCase());
	 }


   if (image != null)
	  {
  		lLayoutImage.setSize(WFImages.getWidth(image), WFImages.getHeight(image));
	  }
	 
	
   lLayoutImage.setImage(image);
   // Lays out again so the image label's new size takes effect.
   cPreview.layout(true);
   
   isAllowed = lac.isFunctionKeysAllowed();
   cxCommandKeys.setEnabled(isAllowed);
   if (isAllowed)
   {
   		String isKeysArea = curStyle.getAreaFunctionKey(selectedArea);
   		// The checkbox is ticked only for the stored value "Y". When function keys are not
   		// allowed, the checkbox keeps its last state but is disabled.
   		if (isKeysArea.length() > 0 && isKeysArea.equals("Y"))
   			cxCommandKeys.setSelection(true);
   		else
   			cxCommandKeys.setSelection(false);
   }
   
  
   } 


	/**
	 * <!-- processDone -->
	 * <p>Called when the user finishes the wizard; copies the style images and writes the CSS lines.</p>
	 * @param obj - a BufferedWriter if we are generating the css file
	 * @throws IOException if the layout cannot be read or the css file cannot be written
	 */
	public void processDone(Object obj) throws IOException
	{
		WFTrace.write("In AppearPage - processDone()");
		
		StylePage stylePage = this.getStylePage();
		StyleProperties curStyle = getCurrentStyleProperties();
		String styleName = stylePage.getSelectedStyleFileName();
		String layoutName = curStyle.getName();

		String filePath = WFWizardConstants.STYLE_PATH + styleName + File.separator;
		String layoutPath = WFWizardConstants.STYLE_PATH + layoutName + File.separator;
		
		WFTrace.write("AppearPage processDone(): "+styleName+" "+layoutName+" "+filePath+" "+layoutPath);

        // When a new style is being created, the style's "<style>.gif" is copied into the layout's
        // folder as "<layout>.gif". A failed copy is only traced, and processing goes on.
        if (stylePage.createStyleSelected())
		{
			try
			{
                StringBuffer sbIn = new StringBuffer(filePath);
				sbIn.append(styleName);
				sbIn.append(".gif");
				StringBuffer sbOut = new StringBuffer(layoutPath);
				sbOut.append(layoutName);
				sbOut.append(".gif");
				FileCopier.copy(sbIn.toString(), sbOut.toString()); 
			}
			catch (Exception ex)
			 {
				 WFTrace.write("AppearPage processDone()- error copying gif "+ex);
			 }
		}
		
		// layoutProp is still null if the page was never shown, so it is built here from the
		// style's layout name. A failure is traced and thrown again.
		if(layoutProp == null)
		{
		 try
		 {
	 	   layoutProp = new LayoutProperties(curStyle.getLayoutName());
	     }catch(Exception ex)
	     {
	     	WFTrace.write("AppearPage processDone() - error creating layout "+ex);
	     	throw ex;
         }
		}

		Enumeration e = layoutProp.layoutAreaNames();
		while(e.hasMoreElements())
		{
			copyImageUpdateStyleProperties((String)e.nextElement());
		}
		
		//Now write css file if needed
		String text = "";
		BufferedWriter writer = null;
		// CSS is written only when obj is a BufferedWriter; any other object skips this step. The
		// writer is not closed here, so the caller owns it.
		if(obj instanceof BufferedWriter)
		{
			WFTrace.write("AppearPage processDone() - obj is: "+obj);
			writer = (BufferedWriter)obj;
			try
			{
				 e = layoutProp.layoutAreaNames();
				 while(e.hasMoreElements())
				 {
				 	String area = (String)e.nextElement();
				 	String areaType =   layoutProp.getLayoutAreaTypeName(area);
				 	// Only the area named exactly "page", in lower case, gets the HTML_CSS_TEXT
				 	// selector. Window areas produce no line, because text is still "" for them.
				 	if(area.equals("page"))
				 	{
				 		text = generateCSSLine("page", HTML_CSS_TEXT);
				 	}
				 	else if(!areaType.equals("Window"))
				 	{
				 		text = generateCSSLine(area);
				 	}
				   if(text.length()>0)
				   {
		 		   writer.write(text);	
		 		   writer.newLine();
		 		   // Resetting text keeps a later Window area from writing the line of the area
		 		   // before it a second time.
		 		   text="";
				   }
				 }
				
			}
			catch(IOException io)
			{
				WFTrace.write("AppearPage processDone() - error writing css file "+io);
				throw io;
			}
		}


		WFTrace.write("AppearPage processDone(): - end");
		
	}



/**
 * path is used as the dialog's file extension filter, not as a folder. The file's contents replace
 * the control's text.
 */
public void selectFileForTextEntry(Text textControl, String path)
{
	// Show a file dialog filtered by the given extension.
	// If a file is selected, then read it in and 
	// put its contents into the text control.

	String insertTextFileName = null;
	String fileName =  textControl.getText();
	String strExtensions[] = new String[1];
	strExtensions[0] = path;
	
	// After the first import, the last imported file's path replaces the control's text as the
	// dialog's starting point.
	if (lastImportDirectory != null)
		fileName = lastImportDirectory;
	insertTextFileName = showFileDialog(fileName, strExtensions);
	String insertText=null;
	// showFileDialog returns "" when the dialog is cancelled, so nothing changes in that case.
	if (insertTextFileName.length() > 0)
	{
		lastImportDirectory = insertTextFileName;
	
		// Read in file
		try
		{
			insertText = WFFileReader.readText(insertTextFileName);
			if (insertText != null)
			{
				textControl.setText(insertText);
			}
			
		}
		catch (IOException ioex)
		{
		}
	}
}

/**
 * Turns on the input that belongs to the given radio and sets its partner to the opposite state.
 * For the file radio the Browse button stays as it was. Alignment follows onOff for any widget,
 * including one that is neither radio.
 */
protected void setButtonStatus(Widget selectedButton, boolean onOff)
{
	if (selectedButton == rbInsertText)
	   {
	   tText.setEnabled(onOff);
	   tText.setFocus();
	   tFile.setEnabled(!onOff);
	   bBrowseFile.setEnabled(!onOff);
	   }
    else if (selectedButton == rbInsertFile)
       {
       tFile.setEnabled(onOff);
       bBrowseFile.setEnabled(onOff);
       tFile.setFocus();
       tText.setEnabled(!onOff);
       }
    lTextAlign.setEnabled(onOff);
    cbTextAlign.setEnabled(onOff);
}

public void setImageFileForArea(String fileName)
{
	StyleProperties curStyle = getCurrentStyleProperties();
	
	// Reads the same value as the field through the getter. The local variable hides the field
	// inside this method.
	String selectedArea = getSelectedArea();
	if (selectedArea != null)
        {
	  curStyle.setAreaBackgroundGraphic(selectedArea, fileName);
	  // Refills the width and height fields from the new graphic.
	  populateAreaWidthHeight();
        }
}

   /**
   * Selected area setter
   */
protected void setSelectedArea(String name)
   {
   selectedArea = name;
   }

   /**
   * Store all of the current display values into the style properties for
   * the given area.
   */
protected void setStylePropertiesForArea(String area)
   {
   String text = null;
   
   
   StyleProperties curStyle = getCurrentStyleProperties();
	
	//Text and Text File
    if (rbInsertText.getSelection())  
		{
		text = tText.getText();
		if(text != null)
		  {
		  curStyle.setAreaText(area, text);
		  }
		}
    else 
    	{	
        curStyle.setAreaText(area, "");
        }
        
	
	// A selected file radio with an empty field leaves the stored file unchanged. An unselected
	// radio clears it.
	if (rbInsertFile.getSelection())  
		{
		text = tFile.getText().trim();
		if(text.length() > 0)
		  {
		  curStyle.setAreaFile(area, text);
		  }
		}
    else 
        curStyle.setAreaFile(area, "");
        
  int i=0;
  i = cbTextAlign.getSelectionIndex();
  // -1 means no item is selected, and the stored alignment is then left as it was. Choosing the
  // empty first item stores "".
  if (i != -1) 
   	 curStyle.setAreaTextAlign(area, cbTextAlign.getItem(i));
   	 
   		  //Foreground and Background values
   		   //Set by the individual Foreground & Background panes
   	
   		   gpForeground.setStylePropertiesForArea(curStyle);
   		   gpBackground.setStylePropertiesForArea(curStyle);
		   
   	  String width = null;
   	  String height = null;
   	  
   	  width = tWidth.getText().trim();
   	  height = tHeight.getText().trim();
   	  
   	  // Width and height are kept only as a pair. If either field is blank, both are stored as "".
   	  if ((width.length() > 0) && (height.length() > 0))
   		{
   	 	  curStyle.setAreaWidth(area, width);
   	 		curStyle.setAreaHeight(area, height);
   		}
   	  else
   		{
   	 	  curStyle.setAreaWidth(area, "");
   	 		curStyle.setAreaHeight(area, "");
   		}
   
   
   }

  	
	/** 
   * Refreshes the page from the selected style and layout when shown, and
   * stores the current area values when hidden.
   * @param visible boolean
   */
public void setVisible(boolean visible)
   {
   IWizard wizard = null;
  

   if(visible)
   	  {
  	  setErrorMessage(null);
	  
	  StylePage stylePage = getStylePage();
	  if (stylePage != null)
	  {
	  String style= null;
	  LookandFeel xml = null;

	  style = stylePage.getLastSelectedStyle();
	  xml = stylePage.getLastSelectedXML();

	  // The page is filled again only when the style chosen on the style page differs from the one
	  // last seen. The last XML is replaced only by a non-null value.
	  if ((lastSelectedStyle == null)	|| (!lastSelectedStyle.equals(style)))	
  	  {
  		if(xml != null)
  			  lastSelectedXML = xml;
  		  lastSelectedStyle = style;
  	    	populatePage();
  		   WFTrace.write("In AppearPage - after populatePage");
  	  }
	  }
  	  	
	  wizard = getWizard();
	  ScreenLayoutPage slPage = (ScreenLayoutPage)wizard.getPage("LayoutPage");
	  if (slPage != null)
	  {
	  String layout = slPage.getLastSelectedLayout();
	System.out.println("AppearPage - visible, layout: " + layout + " lastlayout: " + lastSelectedLayout);
	  // A changed layout rebuilds layoutProp and the tree. buildTreeNodes also selects the Page
	  // area and fills the page.
	  if ((this.lastSelectedLayout == null) || ((!lastSelectedLayout.equals(layout))))	
			{

		 	   lastSelectedLayout = layout;
				try
				{
					// If this throws, layoutProp and the tree keep their previous values, the
					// error is shown, and the layout is read again on the next visit.
					layoutProp = new LayoutProperties(lastSelectedLayout);
					buildTreeNodes(layoutProp);
				}
				catch (IOException ex)
			 	{
			 		WFTrace.write("Exception in layout properties: "+ex.toString());
			 		setErrorMessage(ex.toString());
			 		// Clearing the name makes the next showing of the page try to read this layout
			 		// again.
			 		lastSelectedLayout = null;
				}
			}
	  }
	   WFTrace.write("In AppearPage visible - end");		
	   } 
   else
      {
         // On hide, the widget values are saved into the style for the current area, before the
         // next wizard page reads the style.
         String curArea = getSelectedArea();
         WFTrace.write("Turn AppearPage - "+curArea);
		  if (curArea != null)
		     setStylePropertiesForArea(curArea);
 	     setSelectedArea(selectedArea);
       }
   super.setVisible(visible);
   }


   /**
   * Display a file dialog and return the file selected, if chosen.  Otherwise
   * an empty, non-null string is returned
   */
public String showFileDialog()
   {
   return showFileDialog(null, null);
   }

public String showFileDialog(String filterPath, String[] fileExtensions)
{
	FileDialog dialog = new FileDialog(getShell(),	SWT.OPEN);
	
	// Splits at the last separator. For example, "/a/b/x.txt" opens in "/a/b" with file name
	// "x.txt" when the separator is "/". A path with no separator, or a null one, sets neither
	// value.
	int index = (filterPath == null) ? -1 : filterPath.lastIndexOf(File.separator);
	if(index!= -1)
	{						 
		dialog.setFilterPath(filterPath.substring(0, index));
		dialog.setFileName(filterPath.substring(index + 1));
	}

	if(fileExtensions != null)
		dialog.setFilterExtensions(fileExtensions);
	String fileName = "";
	// FileDialog.open returns null when the dialog is cancelled. That case, and a name that is
	// only blanks, both give "".
	fileName = dialog.open();

	if(fileName != null)
	{
		fileName = fileName.trim();
		if(fileName.length() > 0)
		{
		return fileName;
	}
	}
	return "";

}

public void updatePreviewBackground(Color color)
{
	// Sets both the composite and the label, so the whole box around the sample text shows the
	// color.
	cSample.setBackground(color);
	lPreview.setBackground(color);
}


   /**
   * Update the font in lPreview
   * @param font the new font data for the sample text
   */
public void updatePreviewFont(FontData font)
   {
      // Each call creates a new Font, so the label's current font is disposed before it is
      // replaced, unless it is still the system font that the label and other widgets share
      // before the first call. Only the newest Font stays alive, and it is owned by lPreview
      // until the next call.
      Font origFont = lPreview.getFont();
      
      if (origFont != null && !origFont.equals(lPreview.getDisplay().getSystemFont()))
         origFont.dispose();
      
      Font newFont = new Font(lPreview.getDisplay(), font);
      lPreview.setFont(newFont);
      // change size of the label, redo wrapping, etc.
      
		lPreview.setSize(lPreview.computeSize(SWT.DEFAULT, SWT.DEFAULT, true));

		cSample.layout(true);
   }


   /**
   * Update the foreground of the sample text in lPreview
   * @param color the new foreground Color
   */

public void updatePreviewForeground(Color color)
{
   lPreview.setForeground(color);
}

public void updateXMLData(IBMXMLElement xmlElement)
{
}


/**
 * Checks that the text is a non-negative integer.
 *
 * @return boolean
 * @param text java.lang.String
 */
public boolean validateInput(String text)
{
   Integer num = null;
	try
	{
	   // String.valueOf turns null into "null", which fails to parse, so null input gives false.
	   // Text with spaces, letters, or digits beyond int range also fails. "007" parses to 7 and
	   // passes, while "-5" parses but fails the check below.
	   num = Integer.valueOf(String.valueOf(text));
   }
   catch(NumberFormatException ex)
	{
			num = null;
	}
	if(num != null)
	{
	   if (num.intValue() >= 0)
	      return true;
	}
        
    return false;
}


/**
 * Marks the selected area as the command keys area, or clears the mark.
 */
public void validateUpdateCommandKeysArea()
{
	IWizard wizard = getWizard();
	StyleProperties curStyle = getCurrentStyleProperties();
	
	ScreenLayoutPage slPage = (ScreenLayoutPage)wizard.getPage("LayoutPage");
	if(cxCommandKeys.getSelection())
	{	
	 //only one command keys area is allowed
    
	String height = "0", width="0";
	
	// The error is shown, but the current area is still marked below, so two areas can end up
	// marked.
	if (curStyle.getCommandKeyIncludedAreas().size() > 0)
	 {
	 	setErrorMessage(NLText.getString("MultiCommandKeys"));	 
	 }
	 
	 if(slPage != null)
	 {
		String sourceFile = slPage.getOriginalLayoutName();
		// When the original layout differs from the current one, each of its areas marked "Y" is
		// reset to "N". The height and width of the last such area are kept to fill the size
		// fields.
		if ((sourceFile != null) && (!sourceFile.equals(lastSelectedLayout)))
		{
			//Update the function key indicator for included areas in the original file
			Vector includedAreas = curStyle.getCommandKeyIncludedAreas(sourceFile);
			if (includedAreas.size() > 0)
			{
				for(int i=0; i < includedAreas.size();i++)
				{
					String area = (String)includedAreas.elementAt(i);
  	        			if (curStyle.getAreaFunctionKey(area).equals("Y"))
					{
						curStyle.setAreaFunctionKey(area, "N");  
						height = curStyle.getAreaHeight(area);
						width = curStyle.getAreaWidth(area);
					}
				}
			}
		}
          }
		      
	// If nothing was carried over, the fields show "0". populateAreaWidthHeight treats "0" as an
	// unset size.
	curStyle.setAreaFunctionKey(getSelectedArea(), "Y");
    tHeight.setText(height);
	tWidth.setText(width);
   }
	else
	  {
	   // Unticking only clears the mark for the current area; the size fields are not changed.
	   curStyle.setAreaFunctionKey(getSelectedArea(), "N");
	  }
}


/**
 * Shows an error message when the width or height field does not hold a
 * non-negative number.
 *
 * @param control the widget to check
 * @param checkStyle boolean
 */
public void validateWidthHeightEntries(Widget control, boolean checkStyle)
{
	// Widgets other than the two size fields, such as tFile, cause no check.
	if((control == tWidth) || (control == tHeight))
     {
     String text = null;
     if (control == tWidth)
       text = tWidth.getText().trim();
     else
         text = tHeight.getText().trim();

     if (text != null)
       {
       // A valid value clears the message, even one set by other code. An empty field fails, for
       // example after the user deletes the last digit, so the error then shows the empty text.
       if (validateInput(text))
          this.setErrorMessage(null);
       else
          this.setErrorMessage(NLText.getString("NonNumericData") + text);
       }
     else
       if (checkStyle)
           this.setErrorMessage(NLText.getString("NonNumericData") + text);
     }
}
}
