/*
 * Builds a removal screen with a food-type combo box and a combo box of that type's item names.
 * Choosing a type fetches the names through clsDataAccess into MenuItemList, copies them into the
 * menuItemNames array and rebuilds box from that array, so box positions match array slots. Remove
 * reads the name at box's selected index from the array and passes it to removeMenuItems. A result
 * above zero shows a blue success message and anything else a red failure message. Back puts a new
 * main menu panel, with the same frame and list, in this panel's place.
 */
package melviNo;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class RemoveMenuItemPanel extends JPanel {
	private static final long serialVersionUID = 1L;
	private JTextField MenuItemField, FoodTypeField, RemoveMenuError;
	private JLabel MenuItems, FoodType;
	private JButton Remove, Back;
	private JComboBox box;
	private JFrame frame;
	private String itemName, menuFoodType;
	LinkedList<MenuItem> menu;
	MenuItem myMenuItem = new MenuItem();
	LinkedList<MenuItem> foodType;
	MenuItem myfoodType = new MenuItem();
	ArrayList<String> MenuItemList = new ArrayList<String>();
	ResultSet rsMenuItemsList;
	ResultSet rsFoodTypesList;
	Color color = Color.red;
	Font font = new Font("Verdana", Font.BOLD, 12);
	public String i;

	/**
	 * Index 0 is the no-choice entry; Remove needs an index above 0.
	 */
	private static String[] foodTypes = { "Select One", "Burgers", "Beverages", "Wings", "Wraps","Tenders and Shrimp", "Sandwiches", "Flatbreads", "Appetizers", "Salads", "Combos", "Desserts", "Sides" };

	private JComboBox foodTypeList;
	/**
	 * MenuItemList is still empty when this runs, so the array starts with length 0, and the first
	 * toArray call returns a new array sized to the list unless the list is empty.
	 */
	private String[] menuItemNames = new String[MenuItemList.size()];

	TextListener tlistener = new TextListener();

	public RemoveMenuItemPanel(JFrame frame, LinkedList<MenuItem> menu) throws SQLException {
		this.frame = frame;
		this.menu = menu;

		FoodType = new JLabel("FoodType:");
		FoodTypeField = new JTextField(100);
		FoodTypeField.setText("Enter FoodType Here");
		FoodTypeField.addActionListener(tlistener);

		MenuItems = new JLabel("Menu Items:");
		MenuItemField = new JTextField(100);
		MenuItemField.setText("Enter Ingredients Here");
		MenuItemField.addActionListener(tlistener);

		Remove = new JButton("Remove");
		Remove.addActionListener(new ButtonListener(this));

		Back = new JButton("Back");
		Back.addActionListener(new ButtonListener(this));

		// Serves as the message line: hidden at start and whenever either combo box changes, and
		// shown read-only after a Remove click.
		RemoveMenuError = new JTextField(50);
		RemoveMenuError.addActionListener(tlistener);
		
		setLayout(new FlowLayout());

		RemoveMenuError.setVisible(false);
		
		// Building the combo Box for selecting the Food Type
		foodTypeList = new JComboBox(foodTypes);
		foodTypeList.addItemListener(new ItemListener() {

			public void itemStateChanged(ItemEvent event) {
				RemoveMenuError.setVisible(false);
				if (event.getStateChange() == ItemEvent.SELECTED) {
					menuFoodType = foodTypes[foodTypeList.getSelectedIndex()];
				}
				System.out.println("FoodType 3:" + foodTypes[foodTypeList.getSelectedIndex()]);
				// Assigned whatever the event type, so the reload below runs for each event
				// delivered, a deselect as well as a select.
				menuFoodType = foodTypes[foodTypeList.getSelectedIndex()];
				System.out.println("FoodType4 :" + foodTypes[foodTypeList.getSelectedIndex()]);
				// box is assigned later in this constructor, and no selection change happens
				// before that, so it exists when this listener runs.
				box.removeAllItems();
				
				// Compares references; index 0 yields the array's literal, which is the same
				// interned string as this one, so the test tells the placeholder apart from the
				// other types.
				if (menuFoodType != "Select One") {
					clsDataAccess myDataAccess = new clsDataAccess();
					System.out.println("Menu Food type3 = " + menuFoodType);
					MenuItemList = myDataAccess.getMenuItemArrayList(menuFoodType);
					System.out.println("Menu Item Array3 :" + MenuItemList);
					// toArray refills menuItemNames when it is long enough and otherwise returns a
					// new exact-size array; after a 5-name type, a 3-name type fills slots 0 to 2,
					// nulls slot 3 and leaves slot 4 stale.
					menuItemNames = MenuItemList.toArray(menuItemNames);
					System.out.println("Menu Item Array 4 :" + MenuItemList);
					menuItemNames = MenuItemList.toArray(menuItemNames);
					
					// Bounded by the list size, because menuItemNames can be longer than the list it
					// was last filled from.
					for (int i = 0; i < MenuItemList.size(); i++) {
						box.addItem(menuItemNames[i]);
					}
				} else
					box.addItem("Menu Items");
				
			}
		});

		// At start the selection is index 0, so the names are first fetched for the placeholder
		// type.
		menuFoodType = foodTypes[foodTypeList.getSelectedIndex()];
		System.out.println("FoodType :" + foodTypes[foodTypeList.getSelectedIndex()]);

		clsDataAccess myDataAccess = new clsDataAccess();
		System.out.println("Menu Food type = " + menuFoodType);
		MenuItemList = myDataAccess.getMenuItemArrayList(menuFoodType);
		System.out.println("Menu Item Array :" + MenuItemList);
		menuItemNames = MenuItemList.toArray(menuItemNames);
		System.out.println("Menu Item Array 2 :" + MenuItemList);

		// Built from the array, so the first loaded name, if any, starts selected.
		box = new JComboBox(menuItemNames);
		// Appended after the loaded names, so it sits at index menuItemNames.length.
		box.addItem("Menu Items");
		
		
		box.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent event) {
				
				RemoveMenuError.setVisible(false);

				if (event.getStateChange() == ItemEvent.SELECTED) {
					// Read from the box itself, which may hold only the placeholder.
					System.out.println("Menu Item :" + box.getSelectedItem());
				}

			}
		});

		add(FoodType);
		add(foodTypeList);
		add(MenuItems);
		add(box);
		add(Remove);
		add(Back);
		add(RemoveMenuError);
	}
	
	//View Text Listener
	private class TextListener implements ActionListener {

		public void actionPerformed(ActionEvent event) {
			if (event.getSource() == MenuItemField)
				i = MenuItemField.getText();
		}
	}
	
	// View Button Listener for the buttons Remove and Back
	public class ButtonListener implements ActionListener {

		RemoveMenuItemPanel m;

		public ButtonListener(RemoveMenuItemPanel m) {
			this.m = m;
		}

		public void actionPerformed(ActionEvent event) {
			RemoveMenuItemPanel.this.updateUI();
			if (event.getSource() == Remove) {
				
					// Both a type and one of its menu items must be chosen.
					if(foodTypeList.getSelectedIndex()>0 && box.getSelectedIndex()>=0) 
					{
						int result = 0;
						// Example: a type whose names load as [A, B] leaves box holding A and B,
						// so selecting B gives index 1 and menuItemNames[1] is B. A type with no
						// names leaves box empty with index -1, which the check above rejects.
						itemName = menuItemNames[box.getSelectedIndex()];
						clsDataAccess myDataAccess = new clsDataAccess();
						result = myDataAccess.removeMenuItems(menuItemNames[box.getSelectedIndex()]);
						
						if (result > 0) {
							RemoveMenuError.setForeground(Color.blue);
							RemoveMenuError.setFont(font);
							RemoveMenuError.setText(itemName+" :Item Successfully Removed");
							RemoveMenuError.setVisible(true);
							RemoveMenuError.setEditable(false);
							System.out.println(itemName+" Item Successfully Removed");
							System.out.println("Remove");
						} 
						else {

							RemoveMenuError.setForeground(color);
							RemoveMenuError.setFont(font);
							RemoveMenuError.setText(itemName+" :Item not Successfully Removed");
							RemoveMenuError.setVisible(true);
							RemoveMenuError.setEditable(false);
						}
						System.out.println("display1");
					}

					
						else {
										
									int i = foodTypeList.getSelectedIndex(); 
									System.out.println("i = : " + i);
									
										RemoveMenuError.setForeground(color);
										RemoveMenuError.setFont(font);
										RemoveMenuError.setText("Please select Food Type and Menu Item from the list");
										RemoveMenuError.setVisible(true);
										RemoveMenuError.setEditable(false);
									}	
									System.out.println("display2");
							}	
							
					else {
							System.out.println("display");
							RemoveMenuItemPanel.this.revalidate();
							RemoveMenuItemPanel.this.repaint();
							RemoveMenuItemPanel.this.updateUI();

							// m is this panel, so this panel is the one swapped out for the new
							// main menu.
							frame.getContentPane().remove(m);
							frame.getContentPane().add(new MainMenuPanel(frame, menu));
							frame.pack();
							frame.setVisible(true);
							}

				}
		}
	
	/**
	 * Appends the itemname column of every row after box's current entries without clearing them,
	 * so two calls list each name twice; SQLException from the result set passes to the caller.
	 */
	public void updateJComboBox() throws SQLException {
		clsDataAccess myDataAccess = new clsDataAccess();
		rsMenuItemsList = myDataAccess.getMenuItemList();
		while (rsMenuItemsList.next()) {
			box.addItem(rsMenuItemsList.getString("itemname"));
		}
	}

}
