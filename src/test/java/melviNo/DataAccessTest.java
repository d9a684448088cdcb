/*
 * Adds three menu rows and one employee row, then checks what clsDataAccess reads back and what
 * the remove and edit panels load through updateJComboBox. It also compares the open database
 * connections of the restauto account before and after these reads, so reads that leave
 * connections open fail the test. removeRows deletes the rows after each test.
 */
package melviNo;

import static melviNo.Screens.children;
import static melviNo.Screens.items;
import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFrame;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The lists that clsDataAccess reads, and the panels' updateJComboBox, on rows this test adds. */
class DataAccessTest
{
	clsDataAccess data = new clsDataAccess();

	@AfterEach
	void removeRows() throws Exception
	{
		// Deletes by name whether or not the test got far enough to add each row, so a failed run
		// leaves nothing behind for the next.
		for (String name : new String[] {"Test Zeta", "Test Beta", "Test Alpha"})
			clsDataAccess.removeMenuItems(name);
		employees("DELETE FROM employeeinfo WHERE employeeID = ?", 901);
	}

	@Test
	void listsReadWhatTheTablesHold() throws Exception
	{
		data.setMenuItems(890, "Test Zeta", "Appetizers", "Last by name", 2.0, "Onions", "www.google.com/search?q=Test Zeta");
		data.setMenuItems(891, "Test Beta", "Appetizers", "First by name", 2.0, "Onions", "www.google.com/search?q=Test Beta");
		data.setMenuItems(490, "Test Alpha", "Wraps", "Later food type", 2.0, "Onions", "www.google.com/search?q=Test Alpha");
		employees("INSERT INTO employeeinfo (employeeID, firstName, lastName) VALUES (?, 'Ada', 'Test')", 901);

		assertTrue(clsDataAccess.getIngredientList().containsAll(
				List.of("Tomato", "Sugar", "Onions", "Hot Sauce", "Chicken", "Beef", "Peppers", "Bread")));

		// getEmployeeInfo prints rather than returns, so System.out is swapped for a buffer; the
		// finally restores it even if the call throws.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		try {
			clsDataAccess.getEmployeeInfo();
		} finally {
			System.setOut(out);
		}
		assertTrue(printed.toString().contains("Employee ID: 901"), printed.toString());

		ArrayList<String> names = data.getMenuItemArrayList();
		// 15 counts the three rows added above together with those already in the table. Alpha, in
		// Wraps, must come after Zeta, in Appetizers, even though Alpha comes first by name.
		assertEquals(15, names.size());
		assertTrue(names.indexOf("Test Beta") < names.indexOf("Test Zeta"));
		assertTrue(names.indexOf("Test Zeta") < names.indexOf("Test Alpha"));

		// Taken before getMenuItembyItemName, so a connection that call keeps open also fails the
		// check at the end.
		int open = openConnections();
		ResultSet row = data.getMenuItembyItemName("Test Alpha");
		assertTrue(row.next());
		assertEquals(490, row.getInt("itemID"));

		JFrame frame = new JFrame();
		try {
			RemoveMenuItemPanel remove = new RemoveMenuItemPanel(frame, new LinkedList<>());
			remove.updateJComboBox();
			EditMenuFoodItemPanel edit = new EditMenuFoodItemPanel(frame, new LinkedList<>());
			edit.updateJComboBox();
			for (JComboBox box : List.of(children(remove, JComboBox.class).get(1), children(edit, JComboBox.class).get(1))) {
				List<Object> items = items(box);
				// Each box holds every name plus one extra entry.
				assertEquals(names.size() + 1, items.size());
				assertTrue(items.containsAll(names));
			}
			// Waits at most 50 × 20 ms = 1 s for the count to fall back.
			for (int wait = 0; openConnections() > open && wait < 50; wait++)
				Thread.sleep(20);
			assertEquals(open, openConnections(), "connections left open");
		} finally {
			frame.dispose();
		}
	}

	/** The connections that the restauto account holds, this one left out. */
	static int openConnections() throws Exception
	{
		// The count subtracts one for this counting connection itself.
		try (Connection conn = DriverManager.getConnection(clsDataAccess.getConnectionString());
				ResultSet count = conn.createStatement().executeQuery(
						"SELECT COUNT(*) - 1 FROM information_schema.PROCESSLIST WHERE USER = 'restauto'")) {
			count.next();
			return count.getInt(1);
		}
	}

	static void employees(String sql, int id) throws Exception
	{
		try (Connection conn = DriverManager.getConnection(clsDataAccess.getConnectionString());
				PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.setInt(1, id);
			statement.executeUpdate();
		}
	}
}
