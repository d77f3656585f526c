/*
 * Dispatches every selection event of the AppearancePage to one page method by checking which
 * widget fired: the tree by its data marker, the others by identity with the page's fields.
 */
package com.ibm.etools.webfacing.wizard.lookandfeel;

import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.swt.widgets.Widget;

/**
 * Handles the selections on the AppearancePage: the area tree, the text and file radios, the
 * Browse button and the command keys box.
 */
public class AppearancePageSelectionAdapter extends SelectionAdapter
{
protected AppearancePage page = null;

public AppearancePageSelectionAdapter(AppearancePage page)
   {
   this.page = page;
   }

public void widgetSelected(SelectionEvent event)
   {
   Widget widget = event.widget;
   // The tree carries the TREE_NODE object as its data; the comparison is by reference.
   if (widget.getData() == AppearancePage.TREE_NODE)
      {
      // The values shown are stored for the area they belong to before the chosen area is shown.
      if (page.getSelectedArea() != null)
         page.setStylePropertiesForArea(page.getSelectedArea());
      // The selected item's text is taken as the area name.
      page.setSelectedArea(((TreeItem)event.item).getText());
      page.populatePage();
      }
   else if (widget == page.rbInsertText || widget == page.rbInsertFile)
      {
      // The radio's new state goes to the page; both radios report, since SWT signals the one
      // cleared as well as the one set.
      page.setButtonStatus(widget, ((Button)widget).getSelection());
      }
   else if (widget == page.bBrowseFile)
      {
      // A null filter list is passed; an empty result keeps the current file text.
      String fileName = page.showFileDialog(page.tFile.getText(), null);
      if (fileName.length() > 0)
         page.tFile.setText(fileName);
      }
   else if (widget == page.cxCommandKeys)
      {
      page.validateUpdateCommandKeysArea();
      }
   }
}
