/*
 * Drives the main menu and its add, edit and remove screens through their buttons and fields. Each
 * result is checked both on the screen's status line and in the database rows that clsDataAccess
 * reads. JUnit builds a new instance per test, so every test starts its own window. close()
 * disposes that window, deletes the rows the tests add, and puts Onion Rings back when a test has
 * removed it.
 */
package melviNo;

import static melviNo.Screens.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The main menu's screens against the shipped database; each test removes the rows it adds. */
class ManageMenuTest
{
	clsDataAccess data = new clsDataAccess();
	JFrame frame = start();

	@AfterEach
	void close()
	{
		frame.dispose();
		for (String name : new String[] {"Test Wings", "Test Burger", "Test Burger 2", "Test Salad"})
			clsDataAccess.removeMenuItems(name);
		// Two tests remove Onion Rings, so it is written back with its id 1200 for the tests that
		// follow.
		if (data.getMenuItemInfo("Onion Rings").isEmpty())
			data.setMenuItems(1200, "Onion Rings", "Sides", "Battered onion rings", 3.99, "Onions", "www.google.com/search?q=Onion Rings");
	}

	@Test
	void startShowsTheMainMenu()
	{
		MainMenuPanel main = (MainMenuPanel) shown(frame);
		List<String> buttons = children(main, JButton.class).stream().map(JButton::getText).toList();
		assertTrue(buttons.containsAll(List.of("Add Menu Item", "Edit Menu Item", "Remove Menu Item", "View Menu")), buttons.toString());
	}

	@Test
	void addWritesTheNextIdOfItsFoodType()
	{
		click(shown(frame), "Add Menu Item");
		AddPanel add = (AddPanel) shown(frame);
		List<JTextField> fields = children(add, JTextField.class);
		List<JComboBox> boxes = children(add, JComboBox.class);
		// The fourth text field is the status line; the first three are name, description and
		// price.
		JTextField status = fields.get(3);

		enter(fields.get(0), "Test Wings");
		boxes.get(0).setSelectedItem("Wings");
		boxes.get(1).setSelectedItem("Chicken");
		// Description and price are still empty, so the add must be refused and no row written.
		click(add, "Add item");
		assertStatus(status, Color.red, "Please make sure all fields are entered.");
		assertEquals(List.of(), data.getMenuItemInfo("Test Wings"));

		enter(fields.get(1), "Hot wings");
		enter(fields.get(2), "6.5");
		click(add, "Add item");
		// The expected row reads id, name, food type, description, price, URL and ingredient. The
		// typed 6.5 comes back as 6.50, and the URL is built from the name.
		assertStatus(status, Color.blue, "Menu Item added for: Test Wings");
		assertEquals(List.of("301", "Test Wings", "Wings", "Hot wings", "6.50", "www.google.com/search?q=Test Wings", "Chicken"),
				data.getMenuItemInfo("Test Wings"));

		click(add, "Back");
		assertInstanceOf(MainMenuPanel.class, shown(frame));
	}

	@Test
	void editUpdatesTheChosenRow()
	{
		data.setMenuItems(150, "Test Burger", "Burgers", "Plain", 5.0, "Beef", "www.google.com/search?q=Test Burger");
		click(shown(frame), "Edit Menu Item");
		EditMenuFoodItemPanel choose = (EditMenuFoodItemPanel) shown(frame);
		JTextField chooseStatus = children(choose, JTextField.class).get(0);
		click(choose, "Edit");
		assertStatus(chooseStatus, Color.red, "Please select Food Type and Menu Item from the list");

		List<JComboBox> boxes = children(choose, JComboBox.class);
		// With Onion Rings removed, choosing Sides must still leave the status line showing after
		// Edit.
		clsDataAccess.removeMenuItems("Onion Rings");
		boxes.get(0).setSelectedItem("Sides");
		click(choose, "Edit");
		assertTrue(chooseStatus.isVisible());
		boxes.get(0).setSelectedItem("Select One");
		boxes.get(0).setSelectedItem("Burgers");
		// Unlike the lists filled by updateJComboBox, this box holds only the two item names, with
		// no extra entry.
		assertEquals(List.of("Classic Burger", "Test Burger"), items(boxes.get(1)));
		boxes.get(1).setSelectedItem("Test Burger");
		click(choose, "Edit");

		UpdateMenuItemPanel update = (UpdateMenuItemPanel) shown(frame);
		List<JTextField> fields = children(update, JTextField.class);
		// The update screen opens filled from the chosen row, with the price formatted to two
		// decimals and an empty sixth field as its status line.
		assertEquals(List.of("Test Burger", "Plain", "5.00", "Burgers", "Beef", ""),
				fields.stream().map(JTextField::getText).toList());
		JTextField status = fields.get(5);
		enter(fields.get(0), "Test Burger 2");
		enter(fields.get(1), "Double");
		enter(fields.get(2), "7.25");
		click(update, "Update item");
		// The update screen's own food type and ingredient boxes are still unchosen, so the update
		// is refused and the row keeps its name.
		assertStatus(status, Color.red, "Please select Food Type and Menu Item from the list");
		assertEquals("Test Burger", data.getMenuItemInfo("Test Burger").get(1));

		boxes = children(update, JComboBox.class);
		boxes.get(0).setSelectedItem("Wraps");
		boxes.get(1).setSelectedItem("Tomato");
		click(update, "Update item");
		assertStatus(status, Color.blue, "Updated Menu Item for: Test Burger 2");
		// The row keeps id 150 while its name, type, description, price, URL and ingredient
		// change; Classic Burger, in the same food type, is left as it was.
		assertEquals(List.of("150", "Test Burger 2", "Wraps", "Double", "7.25", "www.google.com/search?q=Test Burger 2", "Tomato"),
				data.getMenuItemInfo("Test Burger 2"));
		assertEquals("Classic Burger", data.getMenuItemInfo("Classic Burger").get(1));

		click(update, "Back");
		// Back leads from the update screen to the choosing screen, and a second Back leads to the
		// main menu.
		click(shown(frame), "Back");
		assertInstanceOf(MainMenuPanel.class, shown(frame));
	}

	@Test
	void editScreenRemovesTheChosenItem()
	{
		data.setMenuItems(150, "Test Burger", "Burgers", "Plain", 5.0, "Beef", "www.google.com/search?q=Test Burger");
		click(shown(frame), "Edit Menu Item");
		EditMenuFoodItemPanel choose = (EditMenuFoodItemPanel) shown(frame);
		List<JComboBox> boxes = children(choose, JComboBox.class);
		boxes.get(0).setSelectedItem("Burgers");
		boxes.get(1).setSelectedItem("Test Burger");
		click(choose, "Remove");
		// Remove on the choosing screen deletes the row and reloads the item box without it.
		assertEquals(List.of(), data.getMenuItemInfo("Test Burger"));
		assertEquals(List.of("Classic Burger"), items(boxes.get(1)));

		// With no food type chosen, Remove must delete nothing.
		boxes.get(0).setSelectedItem("Select One");
		click(choose, "Remove");
		assertEquals("Classic Burger", data.getMenuItemInfo("Classic Burger").get(1));
	}

	@Test
	void removeDeletesTheChosenItemOnce()
	{
		data.setMenuItems(950, "Test Salad", "Salads", "Leaves", 4.0, "Tomato", "www.google.com/search?q=Test Salad");
		click(shown(frame), "Remove Menu Item");
		RemoveMenuItemPanel remove = (RemoveMenuItemPanel) shown(frame);
		JTextField status = children(remove, JTextField.class).get(0);
		List<JComboBox> boxes = children(remove, JComboBox.class);
		click(remove, "Remove");
		assertStatus(status, Color.red, "Please select Food Type and Menu Item from the list");
		// This is the same check as on the edit screen: choosing Sides after Onion Rings is
		// removed keeps the status line visible.
		clsDataAccess.removeMenuItems("Onion Rings");
		boxes.get(0).setSelectedItem("Sides");
		click(remove, "Remove");
		assertTrue(status.isVisible());
		boxes.get(0).setSelectedItem("Select One");

		boxes.get(0).setSelectedItem("Salads");
		boxes.get(1).setSelectedItem("Test Salad");
		click(remove, "Remove");
		assertStatus(status, Color.blue, "Test Salad :Item Successfully Removed");
		assertEquals(List.of(), data.getMenuItemInfo("Test Salad"));
		assertEquals("Garden Salad", data.getMenuItemInfo("Garden Salad").get(1));

		// A second Remove still names Test Salad but in red, since its row was already deleted.
		click(remove, "Remove");
		assertStatus(status, Color.red, "Test Salad :Item not Successfully Removed");

		click(remove, "Back");
		assertInstanceOf(MainMenuPanel.class, shown(frame));
	}
}
