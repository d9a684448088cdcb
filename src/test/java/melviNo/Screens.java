/*
 * Test helpers that run ManageMenuMain and then work its window through Swing calls alone. Tests
 * find a screen's direct children by type or by button text, in the order they were added, and
 * fire their listeners as clicks and Enter presses would. They then read back texts, colours and
 * combo box items.
 */
package melviNo;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextField;

/**
 * Drives the program's window as a user would: starts ManageMenuMain, then reads and uses the
 * components that each screen shows.
 */
class Screens
{
	/** Starts the program and returns its open "Manage Menu" window. */
	static JFrame start()
	{
		ManageMenuMain.main(new String[0]);
		// Frame.getFrames also returns frames disposed by earlier tests, so only a displayable one
		// with this title counts; the window must already exist when main returns.
		for (Frame f : Frame.getFrames())
			if (f.isDisplayable() && "Manage Menu".equals(f.getTitle()))
				return (JFrame) f;
		throw new AssertionError("no Manage Menu window");
	}

	/** The one screen that the window shows. */
	static Container shown(JFrame frame)
	{
		// A count other than one fails the test here rather than returning some other screen.
		assertEquals(1, frame.getContentPane().getComponentCount(), "screens in the window");
		return (Container) frame.getContentPane().getComponent(0);
	}

	/** The direct children of a screen that are of one type, in the order they were added. */
	static <T> List<T> children(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents())
			if (type.isInstance(child))
				found.add(type.cast(child));
		return found;
	}

	static void click(Container c, String text)
	{
		for (JButton b : children(c, JButton.class))
			if (b.getText().equals(text)) {
				// doClick runs the button's listeners before returning, so their effects are in
				// place when click returns.
				b.doClick();
				return;
			}
		throw new AssertionError("no button " + text);
	}

	/** Types the text and confirms it with Enter. */
	static void enter(JTextField field, String text)
	{
		field.setText(text);
		// postActionEvent fires the field's action listeners, as Enter would.
		field.postActionEvent();
	}

	/** What a screen's status line says, and in which colour. */
	static void assertStatus(JTextField status, Color color, String text)
	{
		assertEquals(text, status.getText());
		assertEquals(color, status.getForeground());
	}

	static List<Object> items(JComboBox box)
	{
		List<Object> items = new ArrayList<>();
		for (int i = 0; i < box.getItemCount(); i++)
			items.add(box.getItemAt(i));
		return items;
	}
}
