/*
 * Runs the whole look and feel wizard through WizardFixture. The tests cover its three pages in
 * order, walking to the customize page, what Finish writes and saves, recovery from a layout file
 * that cannot be read, and the text printed for help. Each test creates the fixture itself, and
 * close disposes it afterwards.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.as400ad.webfacing.common.StyleProperties;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.TreeItem;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

public class LookAndFeelWizardTest
{
@TempDir
Path dir;

WizardFixture fixture;

@AfterEach
void close()
   {
   fixture.close();
   }

@Test
void opensWithThreePagesAndWalksToTheCustomizePage() throws Exception
   {
   fixture = new WizardFixture(dir);
   assertEquals("Design the Look and Feel", fixture.getShell().getText());
   // The pages come in this order and are found by these names.
   assertArrayEquals(new String[] {"StylePage", "LayoutPage", "AppearancePage"},
                     Arrays.stream(fixture.wizard.getPages()).map(IWizardPage::getName).toArray());

   AppearancePage page = fixture.walkToCustomizePage("blue", "mine");

   assertEquals(page, fixture.getCurrentPage());
   assertEquals("Customize the style", page.getTitle());
   TreeItem pageItem = page.tree.getItem(0);
   assertEquals("page", pageItem.getText());
   // Every area but the Window area stands under the page node.
   assertArrayEquals(new String[] {"banner", "application", "footer"},
                     Arrays.stream(pageItem.getItems()).map(TreeItem::getText).toArray());
   // The page area is selected when the page opens.
   assertEquals("page", page.getSelectedArea());
   }

@Test
void finishWritesTheCssAndSavesTheStyle() throws Exception
   {
   fixture = new WizardFixture(dir);
   AppearancePage page = fixture.walkToCustomizePage("blue", "mine");
   // The page area allows no text, so this text never reaches the CSS.
   page.tText.setText("Ignored, the page area allows no text");
   Files.copy(dir.resolve("styles/blue/banner.gif"), dir.resolve("chosen.gif"));
   // A graphic given with a full path, to be copied into the new style's folder.
   page.getCurrentStyleProperties().setAreaBackgroundGraphic("application", dir.resolve("chosen.gif").toString());

   fixture.finish();

   Path mine = dir.resolve("styles/mine");
   String css = Files.readString(mine.resolve("mine.css"));
   // There is one line per area with values: the page area as .HTML, then banner and the others
   // with graphics as bare file names; window is absent because it has no values.
   assertEquals(".HTML{color: #000000; font-size: 10pt; font-family: Arial; background-color: #FFFFFF; margin : 0px 0px 0px 0px; text-align : left;}\n"
                + ".banner{textname:Welcome; text-align:center; color: #FFFFFF; font-size: 16pt; font-family: Arial; font-weight: bold; "
                + "background-color: #003399; background-image: url(banner.gif); background-position: top left; background-repeat: repeat-x; }\n"
                + ".application{background-color: #EEEEFF; background-image: url(chosen.gif); }\n"
                + ".footer{textname:Copyright; color: #666666; }\n", css);
   assertTrue(Files.exists(mine.resolve("mine.gif")));
   // banner.gif was named without a path, so it is copied from blue because a style is being
   // created; chosen.gif is copied from its own path.
   assertTrue(Files.exists(mine.resolve("banner.gif")));
   assertTrue(Files.exists(mine.resolve("chosen.gif")));
   StyleProperties saved = new StyleProperties("mine");
   // The saved style keeps the bare name.
   assertEquals("chosen.gif", saved.getAreaBackgroundGraphic("application"));
   assertEquals("Welcome", saved.getAreaText("banner"));
   // Nothing is written to the base style.
   assertFalse(Files.exists(dir.resolve("styles/blue/blue.css")));
   }

@Test
void aLayoutThatCannotBeReadIsReportedAndReadAgainOnTheNextVisit() throws Exception
   {
   fixture = new WizardFixture(dir);
   Path layout = dir.resolve("layouts/topbar/topbar.layout");
   // Moving the layout file away makes reading it fail.
   Path kept = Files.move(layout, dir.resolve("topbar.layout"));

   AppearancePage page = fixture.walkToCustomizePage("blue", null);
   assertTrue(page.getErrorMessage().contains("topbar.layout"));
   assertEquals(0, page.tree.getItemCount());
   // Finish fails too, and the wizard stays open.
   fixture.finish();
   assertNotNull(fixture.getShell());
   assertTrue(page.getErrorMessage().contains("topbar.layout"));

   // With the file back, leaving the page and returning to it reads the layout again.
   Files.move(kept, layout);
   fixture.showPage(fixture.wizard.layoutPage);
   fixture.showPage(page);
   assertEquals("page", page.tree.getItem(0).getText());
   }

@Test
void helpPrintsTheRequestForThePageShown() throws Exception
   {
   fixture = new WizardFixture(dir);
   fixture.walkToCustomizePage("blue", null);
   // System.out is swapped to capture the help text and is restored in finally, even when help
   // throws.
   PrintStream out = System.out;
   ByteArrayOutputStream printed = new ByteArrayOutputStream();
   System.setOut(new PrintStream(printed));
   try
      {
      fixture.help();
      }
   finally
      {
      System.setOut(out);
      }
   assertTrue(printed.toString().contains("Help request forCustomize the style"));
   }
}
