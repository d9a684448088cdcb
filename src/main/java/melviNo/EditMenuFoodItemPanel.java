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

/**
 * Choose a food type, then a menu item of that type. Edit opens UpdateMenuItemPanel and hands over
 * the chosen name through the static itemName.
 */
public class EditMenuFoodItemPanel extends JPanel
{
	private static final long serialVersionUID = 1L;
	private JTextField MenuItemField, 
	   FoodTypeField, 
	   EditMenuError;
	private JLabel MenuItems, 
	   FoodType; 
	
	private JButton Edit, 
	   Remove, 
	   Back; 
	
	//JComboBox allows user to select and edit items on the panel
	private JComboBox box; 
	private JTextField Update;
	private JButton btnUpdate;
	private JFrame frame;
	/**
	 * Static so getItemName can return it without a panel reference; it holds whatever Edit or
	 * Remove set last.
	 */
	public static String itemName; 
	private String menuFoodType;
	private String menuFoodItem; 
	private String i; 
	
	LinkedList <MenuItem> menu;
	
    MenuItem myMenuItem = new MenuItem(); 
    LinkedList <MenuItem> foodType;
    
    MenuItem myfoodType = new MenuItem();
    ArrayList <String> MenuItemList = new ArrayList <String>();
    ResultSet rsMenuItemsList;
	ResultSet rsFoodTypesList;


	private JComboBox foodTypeList; 
	
	//foodTypes string array will store the points of the Array
		private static String[] foodTypes = {"Select One","Burgers",
			"Beverages", "Wings",
			"Wraps", "Tenders and Shrimp",
			 "Sandwiches", "Flatbreads","Appetizers", "Salads", "Combos",
			 "Desserts", "Sides"
		//Prints the components inside the foodTypes array to the combobox for user to view. 
		};
		
		/**
		 * Length 0 here because MenuItemList is still empty, so toArray must allocate a new array
		 * on the first reload.
		 */
		private String [] menuItemNames = new String[MenuItemList.size()]; 
	
	TextListener tlistener = new TextListener();  
	
	public EditMenuFoodItemPanel (JFrame frame, LinkedList <MenuItem> menu) throws SQLException
	{
		this.frame = frame; 
		this.menu = menu;
		
		// Create label and text box for Food Type
		FoodType = new JLabel("FoodType:"); 
		FoodTypeField = new JTextField(100);  
		FoodTypeField.setText("Enter FoodType Here");   
		FoodTypeField.addActionListener(tlistener);    
		
		// Label and text box for Menu Items
		MenuItems = new JLabel("Menu Items:");		
		MenuItemField = new JTextField(100);
		MenuItemField.setText("Enter Ingredients Here");   
		MenuItemField.addActionListener(tlistener);   		
		
        EditMenuError = new JTextField(30); 
        EditMenuError.addActionListener(tlistener); 
        

		Edit = new JButton("Edit"); 
		Edit.addActionListener(new ButtonListener(this));
		Remove = new JButton("Remove"); 
		Remove.addActionListener(new ButtonListener(this));

		Back = new JButton("Back"); 
		Back.addActionListener(new ButtonListener(this));

		setLayout(new FlowLayout()); 
		EditMenuError.setVisible(false); 
		
		// Create the combo boxes for food type and item names
		foodTypeList = new JComboBox(foodTypes); 
		// Each food type change clears the item box and refills it from the database for that
		// type; "Select One" leaves only the placeholder.
		foodTypeList.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent event) {
				//Displays the item that was clicked/selected from the combo box.
				EditMenuError.setVisible(false);
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					//Stores the selected value inside variable for local class to use
					menuFoodType = foodTypes[foodTypeList.getSelectedIndex()]; 
				}

				System.out.println("FoodType 3:" +
						foodTypes[foodTypeList.getSelectedIndex()]);
				// Set for both DESELECTED and SELECTED events, so the reload below runs twice per
				// change. The != test against "Select One" compares references and matches only
				// because this value always comes from the foodTypes literals.
				menuFoodType = foodTypes[foodTypeList.getSelectedIndex()];
				System.out.println("FoodType4 :" + foodTypes[foodTypeList.getSelectedIndex()]);
				
				// Clear all items from the box
				box.removeAllItems();
				
				// If the combo box does not select the 'Select One' option, go through the loop and
				// Add the selected item to the new box
				if(	menuFoodType != "Select One" )
				{
				clsDataAccess myDataAccess = new clsDataAccess();
				System.out.println("Menu Food type3 = " + menuFoodType);
				MenuItemList = myDataAccess.getMenuItemArrayList(menuFoodType);
				
				System.out.println("Menu Item Array3 :" + MenuItemList);
				// toArray reuses menuItemNames when it is large enough; with a shorter list the slot
				// after the last item is set to null and older entries beyond it remain.
				menuItemNames = MenuItemList.toArray(menuItemNames);
				
				
				System.out.println("Menu Item Array 4 :" +MenuItemList);
				menuItemNames = MenuItemList.toArray(menuItemNames);
				
				// Only size() entries are added, so leftover slots in menuItemNames never reach the
				// box.
				for(int i = 0; i < MenuItemList.size(); i++)
					box.addItem(menuItemNames[i]);
				}
				else
				{
					// Otherwise show only the placeholder item
                    box.addItem("Menu Items");					
				}
			}});
		// Will allow user to select of the menuItems.   
		System.out.println("Menu Item Array 2 :" +MenuItemList);
		// menuItemNames is empty at construction, so the box starts with only the placeholder.
		box = new JComboBox(menuItemNames); 
		box.addItem("Menu Items");
		box.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent event) {
				//Displays the item that was clicked/selected from the combo box.
				EditMenuError.setVisible(false);
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					// Read from the box itself, which may hold only the placeholder.
					System.out.println("Menu Item :" + box.getSelectedItem());
				}
			}});


	    // Add the elements to the components in the frame
		add(FoodType); 
		add(foodTypeList);  
		add(MenuItems);   
		add(box); 
		add(Edit); 
		add(Remove); 
		add(Back); 
		add(EditMenuError);
	}
	
	// Get the item name from the combo box
	public static String getItemName()
    {
		return itemName;
	}

	// Gets the text inside the boxes of this panel
	private class TextListener implements ActionListener
	{
		public void actionPerformed(ActionEvent event)
		{
			// get the text input by the user Item name and description

			if (event.getSource() == MenuItemField)
				i = MenuItemField.getText();
			else if (event.getSource() == MenuItemField)
				 menuFoodItem = MenuItemField.getText();


		}
	}

	public void updateJComboBox() throws SQLException
	{
		clsDataAccess myDataAccess = new clsDataAccess();
		rsMenuItemsList = myDataAccess.getMenuItemList();
		while (rsMenuItemsList.next()) {
			box.addItem(rsMenuItemsList.getString("itemname"));
		}
	}

	public class ButtonListener implements ActionListener
	{
		
		EditMenuFoodItemPanel m;
		
		// Get the current panel
		public ButtonListener(EditMenuFoodItemPanel panel)
		{
			m = panel;
		}
			
		public void actionPerformed(ActionEvent event)
		{
			if (event.getSource() == Edit)
			{
				menuFoodType = foodTypes[foodTypeList.getSelectedIndex()];
				System.out.println("Menu Food Item Edit Action : " + menuFoodType);
				// Get the menu item selected
				if (foodTypeList.getSelectedIndex() > 0 && box.getSelectedIndex() >= 0)
				{
				EditMenuError.setVisible(false);
				 itemName = menuItemNames[box.getSelectedIndex()];
				 System.out.println("Menu Item Edit Action : " + itemName);
				
					// Remove the edit food item panel, 
					// and replace with edit menu item panel
					// And call the constructor of that panel
					frame.getContentPane().remove(m);
					frame.getContentPane().add(new UpdateMenuItemPanel(
							frame, menu));
					// A fixed size is set here, while the other panel swaps call pack.
					frame.setSize(1150, 200);
					frame.setVisible(true);
				}
				else
				{
					updateUI(); 
			        Font font = new Font("Verdana", Font.BOLD, 12);
					EditMenuError.setForeground(Color.RED);
		            EditMenuError.setFont(font);
		           
		            EditMenuError.setText("Please select Food Type and Menu Item from the list"); 
		            
		            EditMenuError.setVisible(true);
		           EditMenuError.setEditable(false);
		            return; 
				}
	            
			}
			else if (event.getSource() == Remove)
			{
				// If the food item was clicked, and the remove button is clicked
				// Get the item name from the combo box and print a message for the user
				// and remove the combo box item from database
				int result = 0;
				// Nothing is removed until a food type and one of its items are chosen.
				if (foodTypeList.getSelectedIndex() <= 0 || box.getSelectedIndex() < 0)
					return;
				// The item is removed by name only, so the name must identify it.
				itemName = menuItemNames[box.getSelectedIndex()];
				clsDataAccess myDataAccess= new clsDataAccess(); 
				result= myDataAccess.removeMenuItems(menuItemNames[box.getSelectedIndex()]); 
				if (result >0) 
				{ 
				System.out.println(itemName + " Item Successfully Removed"); 
				System.out.println("Remove");
				
				// Drop it from the box and from menuItemNames too, so it can no longer be chosen
				box.removeItem(itemName);
				MenuItemList.remove(itemName);
				menuItemNames = MenuItemList.toArray(menuItemNames);
				}
			}			
			else
			{
				//Refresh the panel
				revalidate();
				repaint();
				updateUI();
				// Remove the edit food item panel, and replace with main menu
				frame.getContentPane().remove(m); 
				frame.getContentPane().add(new MainMenuPanel(
						frame, menu));

				frame.pack();
				frame.setVisible(true);
			}
		}
	}
}
