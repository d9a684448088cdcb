/*
 * Adds two items through the add screen, then checks the view screen. The view must list both
 * items as rows, a row's Edit must replace the view with a new one, and a row's Remove must delete
 * that item from the database. close() disposes the window and removes both items.
 */
package melviNo;

import static melviNo.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class ViewMenuTest
{
	JFrame frame = start();

	@AfterEach
	void close()
	{
		frame.dispose();
		clsDataAccess.removeMenuItems("Test Wrap");
		clsDataAccess.removeMenuItems("Test Side");
	}

	@Test
	void viewListsTheAddedItemsAndRemovesOne()
	{
		click(shown(frame), "Add Menu Item");
		AddPanel add = (AddPanel) shown(frame);
		add(add, "Test Wrap", "Wraps");
		add(add, "Test Side", "Sides");
		click(add, "Back");
		click(shown(frame), "View Menu");

		ViewMenuPanel view = (ViewMenuPanel) shown(frame);
		List<EditMenuItemPanel> rows = children(view, EditMenuItemPanel.class);
		// Each row's first label holds the item name; the rows must be exactly the two added here,
		// in that order.
		assertEquals(List.of("Test Wrap", "Test Side"),
				rows.stream().map(r -> children(r, JLabel.class).get(0).getText()).toList());

		click(rows.get(0), "Edit");
		ViewMenuPanel again = (ViewMenuPanel) shown(frame);
		assertNotSame(view, again);

		rows = children(again, EditMenuItemPanel.class);
		click(rows.get(1), "Remove");
		// Remove on the second row deletes Test Side only.
		assertEquals(List.of(), new clsDataAccess().getMenuItemInfo("Test Side"));
		assertEquals("Test Wrap", new clsDataAccess().getMenuItemInfo("Test Wrap").get(1));

		click(again, "Back");
		// Reopening the view from the main menu must list only what is left.
		click(shown(frame), "View Menu");
		rows = children((ViewMenuPanel) shown(frame), EditMenuItemPanel.class);
		assertEquals(List.of("Test Wrap"), rows.stream().map(r -> children(r, JLabel.class).get(0).getText()).toList());
	}

	static void add(AddPanel add, String name, String foodType)
	{
		List<JTextField> fields = children(add, JTextField.class);
		enter(fields.get(0), name);
		enter(fields.get(1), "Made for the view");
		enter(fields.get(2), "3.5");
		// The outcome of the add is not checked here; the view checks afterwards show whether both
		// adds went through.
		children(add, JComboBox.class).get(0).setSelectedItem(foodType);
		children(add, JComboBox.class).get(1).setSelectedItem("Bread");
		click(add, "Add item");
	}
}
