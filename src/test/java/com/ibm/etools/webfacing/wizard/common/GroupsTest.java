/*
 * Builds a foreground group and a background group in a bare shell over the blue sample style and
 * checks how values move between the groups and the style. populatePage fills a group from an
 * area's values, and setStylePropertiesForArea writes the group's values back, so each test
 * populates, changes and writes in that order. The colours the groups hand to the colours::add
 * callback are collected in colours.
 */
package com.ibm.etools.webfacing.wizard.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400ad.webfacing.common.StyleProperties;
import com.ibm.etools.webfacing.wizard.lookandfeel.WizardFixture;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class GroupsTest
{
@TempDir
Path dir;

Shell shell;
StyleProperties style;
/**
 * Receives every Color the groups pass to their callback, in order; the inheritance test reads the
 * first one.
 */
List<Color> colours = new ArrayList<>();
ForegroundGrp foreground;
BackgroundGrp background;

@BeforeEach
void open() throws Exception
   {
   WizardFixture.copyData(dir);
   style = new StyleProperties("blue");
   shell = new Shell(Display.getDefault());
   foreground = new ForegroundGrp(null, shell, SWT.NONE, "InheritPage", null, null, colours::add, null, null);
   background = new BackgroundGrp(null, shell, SWT.NONE, "InheritPage", null, null, colours::add, null, null);
   shell.setLayout(new GridLayout());
   shell.pack();
   }

@AfterEach
void close()
   {
   shell.dispose();
   }

@Test
void valuesSetInTheGroupsAreStoredForTheAreaAndShownAgain()
   {
   foreground.populatePage(style, "footer", "page");
   foreground.setColor("#112233");
   // The font field is set directly, with no font dialog.
   foreground.font = new FontData("Serif", 12, SWT.BOLD | SWT.ITALIC);
   foreground.setStylePropertiesForArea(style);
   background.populatePage(style, "banner", "page", "blue");
   assertEquals("banner.gif", background.tImage.getText());
   background.cbRepeat.select(background.cbRepeat.indexOf("repeat-y"));
   // The position is left as loaded, so the style keeps top left.
   background.setStylePropertiesForArea(style);

   assertEquals("#112233", style.getAreaForegroundColour("footer"));
   assertEquals("Serif|12|bold italic", style.getAreaFontFace("footer") + "|" + style.getAreaFontSize("footer") + "|" + style.getAreaFontAttributes("footer"));
   assertEquals("repeat-y", style.getAreaBackgroundGraphicAlignment("banner"));
   assertEquals("top left", style.getAreaBackgroundGraphicPosition("banner"));

   // Showing another area first proves that the footer values are read back from the style and are
   // not just left in the widgets.
   foreground.populatePage(style, "banner", "page");
   foreground.populatePage(style, "footer", "page");
   // The stored "#112233" parses to red 0x11, green 0x22 and blue 0x33, and "bold italic" parses
   // to BOLD | ITALIC.
   assertEquals(new RGB(0x11, 0x22, 0x33), foreground.getCurrentColor().getRGB());
   assertEquals(SWT.BOLD | SWT.ITALIC, foreground.getCurrentFont().getStyle());
   }

@Test
void anInheritingAreaShowsItsParentsValuesAndStoresNoneOfItsOwn()
   {
   background.populatePage(style, "banner", "page", "blue");
   background.cxInherit.setSelection(true);
   // setSelection sends no event, so the handler is called by hand.
   background.inheritChanged();
   // Inheriting shows the white background of the parent page area.
   assertEquals(new RGB(255, 255, 255), colours.get(0).getRGB());
   assertFalse(background.bColor.getEnabled());
   background.setStylePropertiesForArea(style);
   // The inherit flag is stored as Y, and the area's own colour, graphic and position are stored
   // as empty.
   assertEquals("Y|||", style.getAreaInheritBackgroundGraphic("banner") + "|" + style.getAreaBackgroundColour("banner")
                + "|" + style.getAreaBackgroundGraphic("banner") + "|" + style.getAreaBackgroundGraphicPosition("banner"));

   foreground.populatePage(style, "application", "page");
   // Application inherits in the sample data, so it shows the page's Arial font.
   assertTrue(foreground.cxInherit.getSelection());
   assertEquals("Arial", foreground.getCurrentFont().getName());
   }

@Test
void aDisabledGroupDisablesItsControlsAndThePageCannotInherit()
   {
   // With the first argument false every control is off, even though the second argument is true.
   foreground.setEnabled(false, true);
   assertFalse(foreground.cxInherit.getEnabled() || foreground.bColor.getEnabled() || foreground.bFont.getEnabled());
   background.populatePage(style, "page", null, "blue");
   // The group is enabled but the second argument is false, so only the inherit box is off.
   background.setEnabled(true, false);
   assertFalse(background.cxInherit.getEnabled());
   assertTrue(background.bColor.getEnabled() && background.bImage.getEnabled() && background.cbPosition.getEnabled());
   }
}
