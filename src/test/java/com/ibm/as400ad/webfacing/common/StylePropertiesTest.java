/*
 * Checks StyleProperties and LayoutProperties against the sample styles and layouts that
 * WizardFixture copies into a new temporary folder before each test. The tests cover three things:
 * a style saved under a new name reloads with its values, the areas marked for command keys are
 * found per style and per layout, and a layout lists its areas, parents and allowed settings.
 */
package com.ibm.as400ad.webfacing.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.etools.webfacing.wizard.lookandfeel.WizardFixture;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Collections;
import java.util.Vector;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class StylePropertiesTest
{
@TempDir
Path dir;

@BeforeEach
void copyData() throws IOException
   {
   WizardFixture.copyData(dir);
   }

@Test
void aStyleSavedUnderANewNameLoadsAgainWithItsAreaValues() throws IOException
   {
   StyleProperties style = new StyleProperties("blue");
   // Saving under a new name leaves blue itself unchanged, as the last assertion checks.
   style.setName("copy");
   style.setLayoutName("sidebar");
   style.setAreaText("sidebar", "Menu");
   style.setAreaWidth("sidebar", "120");
   style.setAreaHeight("sidebar", " ");
   style.save();

   StyleProperties copy = new StyleProperties("copy");
   assertEquals("sidebar", copy.getLayoutName());
   assertEquals("Menu", copy.getAreaText("sidebar"));
   // The banner colour is not set here, so it was carried over from blue.
   assertEquals("#003399", copy.getAreaBackgroundColour("banner"));
   assertEquals("120", copy.getAreaWidth("sidebar"));
   // A blank or unset size reads as "0", an unset value as "".
   assertEquals("0", copy.getAreaHeight("sidebar"));
   assertEquals("0", copy.getAreaWidth("footer"));
   assertEquals("", copy.getAreaFile("sidebar"));
   assertEquals("topbar", new StyleProperties("blue").getLayoutName());
   }

@Test
void commandKeyAreasAreThoseMarkedYOfTheStyleOrOfALayout() throws IOException
   {
   StyleProperties style = new StyleProperties("blue");
   style.setAreaFunctionKey("footer", "Y");
   style.setAreaFunctionKey("banner", "N");

   // Footer was marked Y and banner N, and application is already marked in the data; the list is
   // sorted so the assertion does not depend on the returned order.
   Vector areas = style.getCommandKeyIncludedAreas();
   Collections.sort(areas);
   assertEquals("[application, footer]", areas.toString());
   assertEquals("[application]", style.getCommandKeyIncludedAreas("sidebar").toString());
   // An unknown layout gives an empty result rather than an exception.
   assertTrue(style.getCommandKeyIncludedAreas("missing").isEmpty());
   }

@Test
void aLayoutListsItsAreasInOrderAndAMissingOneThrows() throws IOException
   {
   LayoutProperties layout = new LayoutProperties("sidebar");
   // Areas come in the layout's own order; page has no parent, and window sits inside application.
   assertEquals("[page, banner, sidebar, application, window]", Collections.list(layout.layoutAreaNames()).toString());
   assertEquals("Page", layout.getLayoutAreaTypeName("page"));
   assertNull(layout.getParentArea("page"));
   assertEquals("application", layout.getParentArea("window"));
   LayoutAreaControl sidebar = layout.getLayoutAreaControl("sidebar");
   assertTrue(sidebar.isTextAllowed() && sidebar.isFileAllowed() && sidebar.isBackgroundAllowed()
              && sidebar.isSizeAllowed() && sidebar.isFunctionKeysAllowed());
   assertFalse(sidebar.isForegroundAllowed());

   assertThrows(IOException.class, () -> new LayoutProperties("missing"));
   }
}
