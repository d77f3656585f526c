/*
 * Drives the AppearancePage reached through WizardFixture after choosing to modify the blue sample
 * style. Setting SWT widgets from code sends no events, so the helpers send the Selection events a
 * user's click would: selectArea for the area tree and click for buttons. The tests cover the CSS
 * line written per area, the numeric checks on width and height, hex preview colours, and storing
 * the shown values when the area changes. They also cover which fields each radio enables and the
 * message for command keys in two areas.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400ad.webfacing.common.StyleProperties;

import java.nio.file.Path;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class AppearancePageTest
{
@TempDir
Path dir;

WizardFixture fixture;
AppearancePage page;

@BeforeEach
void open() throws Exception
   {
   fixture = new WizardFixture(dir);
   // A null name selects modifying blue instead of creating a new style.
   page = fixture.walkToCustomizePage("blue", null);
   }

@AfterEach
void close()
   {
   fixture.close();
   }

void selectArea(String area)
   {
   // Only the root and its direct children are searched; an unknown name leaves the root page area
   // selected.
   TreeItem item = page.tree.getItem(0);
   for (TreeItem child : item.getItems())
      if (child.getText().equals(area))
         item = child;
   Event event = new Event();
   // The event carries the tree item, as the event of a real click does.
   event.item = item;
   page.tree.notifyListeners(SWT.Selection, event);
   }

void click(Button button, boolean selection)
   {
   button.setSelection(selection);
   button.notifyListeners(SWT.Selection, new Event());
   }

@Test
void cssLinesHoldTheAreaValuesAndNothingForAnEmptyArea()
   {
   StyleProperties style = page.getCurrentStyleProperties();
   style.setAreaFontAttributes("footer", "bold italic");
   style.setAreaFontSize("footer", "");
   // The empty font size adds no font-size, the attributes give weight and style, and textname
   // carries the area's text.
   assertEquals(".footer{textname:Copyright; color: #666666; font-weight: bold; font-style: italic; }", page.generateCSSLine("footer"));
   // An area with no values gives no line at all.
   assertEquals("", page.generateCSSLine("window"));
   }

@Test
void widthAndHeightMustBeNonNegativeNumbers()
   {
   assertTrue(page.validateInput("12"));
   assertFalse(page.validateInput("-3"));
   assertFalse(page.validateInput("abc"));
   // null is rejected rather than causing an exception.
   assertFalse(page.validateInput(null));

   page.tWidth.setText("ab");
   page.validateWidthHeightEntries(page.tWidth, false);
   // The message quotes the rejected text.
   assertEquals("Input must be numeric - ab", page.getErrorMessage());
   page.tHeight.setText("12");
   page.validateWidthHeightEntries(page.tHeight, true);
   // A valid entry clears the earlier message.
   assertNull(page.getErrorMessage());
   }

@Test
void previewColoursAreGivenAsHexAndItsFontIsItsOwn()
   {
   // Filling the page set the style's font on the Sample; the system font the other widgets
   // share stays alive.
   assertFalse(page.getShell().getDisplay().getSystemFont().isDisposed());
   page.updatePreviewForeground(new Color(18, 52, 86));
   page.updatePreviewBackground(new Color(255, 0, 171));
   // 18, 52 and 86 are 0x12, 0x34 and 0x56, and 255, 0 and 171 are FF, 00 and AB.
   assertEquals("#123456", page.getPreviewColor(AppearancePage.FOREGROUND_COLOR));
   assertEquals("#FF00AB", page.getPreviewColor(AppearancePage.BACKGROUND_COLOR));
   }

@Test
void selectingAnAreaStoresTheShownValuesAndShowsTheChosenArea()
   {
   selectArea("banner");
   assertEquals("Welcome", page.tText.getText());
   page.tText.setText("Hello");
   // Leaving banner stores its shown text; footer allows no file, so Browse is off.
   selectArea("footer");
   assertEquals("Copyright", page.tText.getText());
   assertFalse(page.bBrowseFile.getEnabled());
   assertEquals("Hello", page.getCurrentStyleProperties().getAreaText("banner"));

   // Back and Next keep the edits; another style refills the page.
   fixture.showPage(fixture.wizard.stylePage);
   // The same base and the same action give the same key in StylePage.getStyleProperties, so the
   // held style is kept.
   fixture.walkToCustomizePage("blue", null);
   assertEquals("Hello", page.getCurrentStyleProperties().getAreaText("banner"));
   fixture.showPage(fixture.wizard.stylePage);
   // Creating mine changes the key, so the style is reloaded from blue and its text goes back to
   // Welcome.
   fixture.walkToCustomizePage("blue", "mine");
   assertEquals("mine", page.getCurrentStyleProperties().getName());
   assertEquals("Welcome", page.getCurrentStyleProperties().getAreaText("banner"));
   }

@Test
void theRadiosEnableTheirOwnFields()
   {
   selectArea("banner");
   // GTK tells the radio that loses the selection first.
   click(page.rbInsertText, false);
   click(page.rbInsertFile, true);
   assertTrue(page.tFile.getEnabled() && page.bBrowseFile.getEnabled() && page.cbTextAlign.getEnabled());
   assertFalse(page.tText.getEnabled());
   click(page.rbInsertFile, false);
   click(page.rbInsertText, true);
   assertTrue(page.tText.getEnabled());
   assertFalse(page.tFile.getEnabled() || page.bBrowseFile.getEnabled());
   }

@Test
void commandKeysInASecondAreaAreMarkedWithAMessage()
   {
   StyleProperties style = page.getCurrentStyleProperties();
   selectArea("footer");
   // Application is already marked in the data, so footer makes a second area.
   click(page.cxCommandKeys, true);
   assertEquals("Command keys are included in more than one area.", page.getErrorMessage());
   assertEquals("Y", style.getAreaFunctionKey("footer"));
   click(page.cxCommandKeys, false);
   // Unticking stores N.
   assertEquals("N", style.getAreaFunctionKey("footer"));
   }
}
