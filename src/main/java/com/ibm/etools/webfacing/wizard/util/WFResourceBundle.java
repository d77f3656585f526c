/*
 * Supplies the English text for the WebFacing project and style wizards as a Java
 * ListResourceBundle: window titles, page headings and descriptions, button and field labels,
 * option values and error or progress messages. All text sits in one static table of key/value
 * pairs, grouped by the page or dialog that shows it. The getContents method hands that table to
 * ListResourceBundle, which builds its key lookup from it the first time a value is requested and
 * then answers getString or getObject calls by exact key match. Callers need only know the key
 * strings; the bundle adds no formatting and returns each value exactly as written here.
 */
package com.ibm.etools.webfacing.wizard.util;

import java.util.ListResourceBundle;

/**
 * When loaded through ResourceBundle.getBundle under this full class name, this class has no
 * locale suffix, so it serves as the base bundle: its values are returned whenever no
 * locale-specific bundle of the same base name supplies a key. The implicit public no-argument
 * constructor is what getBundle needs to create it by reflection. A key missing from the table
 * makes getString throw MissingResourceException once any parent bundles have also been searched,
 * rather than return null.
 */
public class WFResourceBundle extends ListResourceBundle {
    
    /**
     * This string is kept outside contents, so no bundle lookup ever returns it and it adds
     * nothing to the key set reported by getKeys.
     */
    static final String copyRight = new String(
            " (C) Copyright IBM Corporation 1999, 2001");

    static final Object[][] contents = { 
    // WFWizardPage.java
            // Title
            { "Webfacing wizard title", "WebFacing Project" },
            { "Create project wizard title", "Create a WebFacing Project" }, 
            { "Look and feel wizard title","Design the Look and Feel" }, 
            { "DSPF Selection Wizard", "DSPF Selection Wizard"},
            { "Add CL Wizard", "Add CL Wizard"},
            { "Invocation wizard title", "Create Invocation Page Wizard"},
            { "Processing", "Processing ..."}, 
            { "Processing error", "Error in processing..."},
            { "Done", "Done"},
            // Project View Page
            { "Name", "Name"},
            { "LastModified", "Last modified"},
            // New Project Page
            { "ProjectTitle", "Name a project for your converted Web application"},
            { "ProjectDesp", "Conversion options and styles are stored using a project name.\n" +
                      "Type in a new project name or select an existing project for conversion."},
            { "CreateProject", "Create a new project"},
            { "SelectProject", "Select an existing project"},
            { "Project", "Project name:"},
            
            // WFDDSFileListPage
            { "DSPFSelectionTitle", "Select display file source members to convert"},
            { "DSPFSelectionDesp", "Select \"Refresh list\" to refresh the library items displayed " +
                                "in the tree. Select members from the tree and add them to the table for conversion."},
            { "Server", "Server:"},
            { "SelectAll", "Select All"},
            { "De-Select All", "De-Select All"},
            { "SelectAndAdd", "Click Refresh list button , then select files or members and add them to table for conversion:"},
            { "LibraryFilter", "Library filter:"},
            { "Library", "Library"},
            { "File", "File"},
            { "Member", "Member"},
            { "AddServerBut", "Add server..."},
            { "MemberType", "Member type:"},
            { "GetListBut", "Refresh list"},
            { "CannotChange", "You can only use one server at a time for conversion.  Delete entries from table before changing server."},

            // CLCommandDialog
            { "CLCommandLabel", "Command label:"},
            { "CLCommandEntry", "CL command:"},
            
            // CLCommandPage
            { "CommandDesp", "Command Label"},
            { "Command", "CL Command"},
            { "CallCommand", "Program call command:"},
            { "CLCommandTitle", "Specify CL commands"},
            { "CLCommandDesp", "Enter the CL commands that are used to start your application, " +
                    "and the command labels you want to use for the generated hypertext links."},
            { "EnterCLCommands", "WebFacing generates hypertext links that you can use to launch your application from the web.  " +
                    "In order to do this, it needs to know the text that will be shown for each link " +
                    "and the CL command that each link will invoke.  " +
                    "On this page you can define multiple links, in case several CL commands are used to launch your application.\n\n" +
                    "If your program requires interactive parameters you should also enter them in the command line.  " +
                    "For example: to invoke program MYPGM with a part number parameter, you would enter CALL MYPGM PARM('&&part') as the CL command.  " +
                    "The variable \"&&part\" will be replaced when you click on the invocation link.  For details, refer to the generated index.html file."},
            { "CLCommandTable", "List of CL commands to invoke programs:"},
            { "Modify", "Modify"},
            { "Delete", "Delete"},
            { "Add", "Add"},
            { "Remove", "Remove"},
            { "Up", "Move Up"},
            { "Down", "Move Down"},
            // FinishPage
            { "FinishTitle", "Complete WebFacing project"},
            { "FinishDesp", "You have indicated the specifications for your new WebFacing project. To continue, click Finish." },
            { "AboutToConvert", "You are about to create a WebFacing project. \n" +
            "Do you also want to convert the selected display files?" },
            { "ConvertNow", "Yes. I want to create the project and proceed with conversion now." },
            { "ConvertLater", "No. I only want to create the project now." },
            // Add Files to converted files
            { "FinishTitleADD", "Add Files"},
            { "FinishDespADD", "You have selected files to add to a WebFacing project. To continue, click Finish." },
            { "AboutToConvertADD", "You are about to add files to a WebFacing project. \n" +
            "Do you also want to convert the selected display files?" },
            { "ConvertNowADD", "Yes. I want to add the files and proceed with conversion now." },
            { "ConvertLaterADD", "No. I only want to add the files." },
             

    // WFStylePage1&2
        
            { "_NEW_STYLE","_?STYLE" },
            { "BasicTitle", "Choose a Web style"},
            { "SelectBasicDesp", "Select a \"Look and Feel\" style to use for the project." },
            { "BasicDesp", "You can create a new \"Look and Feel\" based on the selected style, or modify " +
            "a previously customized style." },
            { "PredefinedList", "Select a predefined or previously customized style:" },
            { "CreateStyle", "Create a new style based on the selected style" },
            { "ModifyStyle", "Modify the selected style" },
            { "StyleName", "New style name:" },
            { "PreviewStyle", "Preview style" },
            { "ScreenTitle","Choose a screen layout" },
            { "ScreenDesp", "A screen layout defines the different elements that will be placed on the converted Web page." },
            { "SelectLayout", "Select a predefined screen layout for customization:" },
            
    // WFStylePage3 & WFStylePage4	// Customize the Style
            { "AppearanceTitle", "Customize the style" },
            { "AppearanceDesp", "You can customize the appearance of the " +
                    "overall Web page or an individual area in the selected screen layout." },
            { "Title", "Title" },
            { "Browser title", "Browser title" },
            { "Text", "Text" },
            { "ButtonText", "Button label" },
            { "HelpRequest", "Help request for" },
            
    // Font chooser
            { "FontChooser", "Font Chooser" },
            { "SelectFont", "Select a font name, size and style from the list:" },
            { "Selected area", "Select an area on the layout:" },
            
    // WFStyleOnePage        
            { "AddFunctionKeys", "Include command keys" },
            { "InsertText", "Insert text" },
            { "InsertFile", "Insert file" },
            { "ImportText", "Import text" },
            { "Browse", "Browse..." },
            { "Color", "Color" },
            { "Font", "Font" },
            { "Set", "Set..." },
            { "Foreground", " Foreground " },
            { "Sample", "Sample" },
            { "Center", "Center" },
            { "Overall web page", "Overall web page" },
            { "ApplicationArea", "Application area" },
            { "Header1", "Header 1" },
            { "Header2", "Header 2" },
            { "LeftSidebar", "Left sidebar" },
            { "RightSidebar", "Right sidebar" },
            { "FunctionKeys", "Function keys" },
            { "Footer", "Footer" },
            
    // WFTabItem
            { "ColorChooser", "Color chooser" },
            { "UseBackgroundImage", "Use background image" },
            { "Layout", "Layout" },
            { "Background", "Background" },
            { "Font and Color", "Font and Color" },
            { "FontName", "Font name" },
            { "FontSize", "Font size" },
            { "Style", "Style" },
            
            { "InheritPage", "Inherit from page" },
            { "InheritArea", "Inherit from area" },
            { "InheritDefault", "Inherit default" },
            { "Inherit", "Inherit" },
            { "Image", "Image:" },
            { "Position", "Position:" },
            { "Alignment", "Repeat:" },
            { "SetColor", "Color:" },
            { "SetFont", "Font:" },
            
            { "TopLeft", "top left" },
            { "TopCenter", "top center" },
            { "TopRight", "top right" },
            { "LeftCenter", "left center" },
            { "CenterCenter", "center center" },
            { "RightCenter", "right center" },
            { "LeftBottom", "left bottom" },
            { "BottomCenter", "bottom center" },
            { "RightBottom", "right bottom" },
            { "NoRepeat", "no-repeat" },
            { "Repeat", "repeat" },
            { "RepeatX", "repeat-x" },
            { "RepeatY", "repeat-y" },
            
            { "Width", "Width in pixels:" },
            { "Height", "Height in pixels:" },
    
            { "Left", "left" },
            { "Right", "right" },
            { "Center2", "center" },
            { "Justify", "justify" },
            { "TextAlign", "Text align:" },
            
    // WFStylePageWindowTab
            { "WindowPageTitle", "Customize window displayed in the application area" },
            { "WindowPageDesp", "A window is displayed in the application area if you have a WINDOW record, " +
                    "you can customize the appearance of the window title, window area and the color of the borders." },
            { "WindowTitle", "Window title" },
            { "Window", "Window" },
            { "WindowShadow", "Window shadow" },
            { "BorderColor", "Border color:" },
            
            { "WindowInherit", "\"Inherit\" - use the same values as specified in the Application area of the Web page" },
            
    // WFCustomizeDDSPage
            { "Application title", "Customize the presentation of DDS text in your Web page" },
            { "Application desp", "You can customize how each DDS field color (COLOR) and display attribute (DSPATR) " +  
                            "appears on the Web page by clicking on the corresponding table item." },
            { "Web page settings", "Web Page Settings" },
            { "DDS settings", "DDS settings" },
            { "DDSFieldAttrib", "DDS Display Attribute (DSPATR)" },
            { "TableLegend", "*DEFAULT - use the value displayed in the DEFAULT row of the DDS Field Color table\n" +
                                      "*INHERIT - use the value displayed in the corresponding DDS Field Color row\n" +
                                      "*BACKGROUND - use the value displayed in the Field Background Color column\n" + 
                                       "*FOREGROUND - use the value displayed in the Field Text Color column" },
            { "DDSFields", "DDS Field Color (COLOR)" },
            { "DDSTextColor", "Field Text Color" },
            { "DDSFieldBGColour", "Field Background Color" },
            { "DDS Color", "DDS Color" },
            { "FullFont", "Font Name, Style, Size" },
            
            { "Green", "Green" },
            { "White", "White" },
            { "Red", "Red" },
            { "Turquoise", "Turquoise" },
            { "Yellow", "Yellow" },
            { "Pink", "Pink" },
            { "Blue", "Blue" },
            { "ReverseText", "Reverse text" },
            { "HighIntensity", "High intensity text" },
            { "CSSep", "Column separator" },
            { "Normal", "Normal" },
            { "Bold", "Bold" },
            { "Underline", "Underline" },
            { "Italic", "Italic" },
            { "Preview", "Preview settings" },
            { "ChooseColor", "Choose Color..." },
            { "ChooseFont", "Choose Font..." },
            { "EditTableInstr", "To change the color or font used for displaying a DDS Text field: \n" +
                "Select the row with the field's COLOR or DSPATR keyword, and single-click on the cell " +
                "to change the value." },
    // WFCmdKeysPageOne
            { "FunctionTitle", "Define recognition patterns for command keys" },
            { "FunctionDesp", "Command keys will be displayed as buttons in your Web application.  " +
        "You can identify the text on these buttons by specifying recognition patterns." },
            { "ExampleGroup", "Example" },
            { "ExampleBelow", "A green-screen application that uses the prefix \"F\" and the separator \"=\" will be converted like this:" },
            { "QuotedNextScreen", "'Next screen'" },
            { "Dash", "   ----------------------->   " },
            { "becomes", "becomes" },
            { "ExitExample", "F3 = Return" },
            { "RefreshExample", "F5 = Refresh" },
            { "ExitButton", "Return " },
            { "RefreshButton", "Refresh" },
            { "PrefixIs", "The prefix is 'F' and the separator is '=' " },
    // WFCmdKeysPageOneBottom
            { "UseDisplayFile", "Extract description from display file source by specifying recognition patterns:" },
            { "Specify default command", "Define text by specifying the default command key descriptions:" },
    // WFCmdKeysDialogPrefixSep      
            { "Commandkey", "Command key" },
            { "RecogPatterns", "List of Recognition Patterns" },
    // WFCmdKeysPageOneBottomDialog
        { "FunctionText", "WebFacing parses the text constants on each screen to identify the " +
                        "four-part recognition patterns: <prefix><key number><separator><text string>.  " +
                        "Then it uses the detected text string for the command key button label in your Web application.  " +
                        "Many applications use only one recognition pattern." },

        { "FunctionText2", "\nSelect or type the prefix-separator combinations that appear on your " +
                        "green screens and click Add to list them in the table below. " +
                        "Your application might use prefixes such as CA or PF, and separators such as : or =." },

        { "FunctionText3", "If you do not like the button labels supplied by this recognition pattern, " +
                        "you can override them in CODE Designer.  Edit the key labels in the Web Settings tab " +
                        "for the given record or file.\n\n" +
        "Note that on the next page, you can specify the label for command keys that have no other associated label." },
        
        { "Prefix", "Prefix" },
        { "Separator", "Separator" },
        { "Help", "Help" },
        { "Set1Set2", "Set 1/Set 2" },
        { "Exit", "Exit" },
        { "Prompt", "Prompt" },
        { "Refresh", "Refresh" },
        { "Create", "Create" },
        { "Retrieve", "Retrieve" },
        { "Command", "Command" },
        { "Cancel", "Cancel" },
        { "MainMenu", "XXXX Main Menu" },
        { "TopOfList", "Top of list" },  
        { "BottomOfList", "Bottom of list" },        
        { "LeftB", "Left" },
        { "RightB", "Right" },
        { "MoreOptions", "More options" }, 
        { "MoreKeys", "More keys" },
        
    // WFCmdKeysPageTwo  
            { "CmdKeysTextTitle", "Define default labels for command key buttons" },
            { "CmdKeysTextDesp", "Some command keys are enabled in your application, but are not explicitly shown " +
                            "on your green screens.  You can define the labels to be used for these command key buttons." },
            { "CmdKeysText1", "Use this page for command key text that will not be identified by the recognition " +
                            "patterns on the previous page.  Select the key and the button label you want to use, " +
                            "and click Add to list it in the table below." },
            { "CmdKeysTextNote", "If the keyword for the DDS command key has a text parameter, that parameter will be used in " +
                    "place of the button label specified on this page.  If no label is found or specified in this wizard, " +
                    "in CODE Designer, or in the keyword parameters, WebFacing will use the keyword itself as the button label, " +
                    "for example, CF05 or CA03." },
    // Scroll bar
            { "ScrollBarTitle", "Customize the appearance of the scroll bar" },
            { "ScrollBarDesp", "The scroll bar is used in the converted Web page to view a Subfile record.  " +
                        "Select colors and images to use for the scroll bar elements and the subfile records." },
            { "UpArrowArea", "Up arrow area" },
            { "DownArrowArea", "Down arrow area" },
            { "SliderArea", "Slider area" },
            { "ScrollBackgroundArea", "Scroll bar background area" },
            { "SubfileLine1", "Subfile record - odd row" },
            { "SubfileLine2", "Subfile record - even row" },
            { "ScrollbarText1", "Specify the colors and images for the up arrow, down arrow, slider, and background of the scroll bar." },
            { "ScrollbarText2", "\nSupply background colors and images to distinguish alternate rows for the subfile." },
    // WFCmdKeysCustomizePage
            { "CmdKeysTitle", "Customize the appearance of command keys" },
            { "CmdKeysDesp", "Command keys can be displayed with text and images.  You can specify the font, colors, and images used for different button states." },
            { "CmdKeysLabel", "Default font, colors, and image:" },
            { "RolloverLabel", "Rollover font, colors, and image:" },
            { "CustomizeCK", "Customize individual command keys:" },
    // WFCmdKeysCustomizeDialog 
            { "SpecifyCKImage", "Specify background and rollover image for an individual command key button" },
            { "RolloverDef", "Rollover font, colors and image:" },
            { "ButtonDownDef", "Button down font, colors, and image:" },
            { "RolloverImage", "Rollover image:" },
            { "TextIndentPixels", "Text indent in pixels:" },
        
    // WFStylePageCmdKeysTab  
            { "BaseLine", "baseline"},
            { "Sub", "sub"},
            { "Super", "super"},
            { "Top", "top"},
            { "TextTop", "text-top"},
            { "Middle", "middle"},
            { "Bottom", "bottom" },
            { "TextBottom", "text-bottom"},
            
    // Continue Customization 
                   
            { "StyleInfoTitle", "Continue style customization"},
            { "StyleInfoDesp", "You are about to customize the look of your DDS fields and command keys."},
            { "StyleInfoText", "You have now completed customizing the look of your Web page.\n\n" +
            "We will now customize the representation of DDS text, the Subfile scrollbar, and the Command keys on your page."},
            
    // Vertical align
    
            { "VerticalAlign", "Vertical align:"},
    // WFFinishStylePage
            { "FinishStyleTitle", "Complete style customization" },
            { "FinishStyleDesp", "You have now finished customizing the selected style. To save the changes, click Finish." },
            { "FinishCreate", "You are about to create or modify a WebFacing Style. \n\n" +
            "The new style will be available for your selection." },
        
    // WFUtilities
        { "RRGB","Red"},
        { "GRGB","Green"},
        { "BRGB","Blue"},
        { "Transparent","Transparent"},
        { "Decimal","Decimal:"},
        { "Hex","Hex:"},
        { "ObjListErrorTitle","Object list error"},
        
    // wizard messages      
        { "ErrorTitle","Error"},
        { "ProjectNameError","Invalid project name."},
        { "LibraryExpandError","Cannot add members on a library node."},
        { "NoServerLoaded", "No server added to the server combo box.  Please enter a valid server."},
        { "NoCLCommand", "You must specify at least one CL command for the project."},
        { "DuplicateEntry", "Duplicate entry: %1 not added."},
        { "NoMembersAdded", "There is no member in the selected file."},
        { "MembersAdded", " members added for "},
        { "LoadImagesWarning", "Warning - Failed to load images."},
        { "MemberAdded", "Member %1 added."},
        { "GettingLibl", "Getting library list for server "},
        { "GettingFiles", "Getting files list for libary "},
        { "GettingMembers", "Getting members list for file "},
        { "LiblUpdt", "Libraries list is updated."},
        { "FilesUpdt", "Files list is updated."},
        { "MembersUpdt", "Members list is updated."},
        { "NonExistFile", "Specified file does not exist."},
        { "NonNumericData", "Input must be numeric - "},
        { "MultiCommandKeys", "Command keys are included in more than one area."},
        { "NOCmdKeysIncluded", "Command keys were not included in any area, no customization allowed."},
        { "NonBrowserSafe", "Color is not browser safe."},
        { "InputInvalid", "Input value is invalid."},
        { "SignOnFail", "Sign on failed, please try again."},
        { "NoDDSSelected", "You have not selected any display file for conversion."},
        { "NoLibraryAdded", "There is no library found in the library list."},
        { "NoFileAdded", "There is no files found in the selected library."},
        { "SeeErrorLog", "\nSee errors log for details."},
        { "SeeErrorLogM", "Errors in getting objects, see errors log for details."},
        { "STRHOSTSVRMsg", "Run iSeries command STRHOSTSVR SERVER(*FILE) or STRHOSTSVR SERVER(*ALL) to start host server daemon, "+
                           "and try to connect again."}        
        
    };
    
    /**
     * ListResourceBundle calls this method to get its key/value pairs and builds its lookup table
     * from the result the first time a value or the key set is requested. The method returns the
     * same static array on every call rather than building a new one. Because the lookup is built
     * once per bundle instance, later changes to the array's rows would not show up in an instance
     * that has already loaded its table.
     */
    @Override
	public Object[][] getContents() {return contents;}
}
