package melviNo;

import java.awt.Color;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

/**
 * Form for a new menu item. Name, description and price reach n, d and p only when Enter is
 * pressed in each field, so typed text that was never confirmed counts as empty.
 */
public class AddPanel extends JPanel {

	private JTextField NameField;
	private JTextField DescField;
	private JTextField PriceField;
	private JTextField IngredientsField; 
	private JTextField FoodTypeField;
	private JTextField AddMenuError;
	private JLabel Name;
	private JLabel Desc;
	private JLabel Price;
	private JLabel Ingredients;
	private JLabel FoodType; 
	private String n;
    private String d; 
    private String i;
    private String f; 
	/**
	 * Add treats 0.0 as "no price entered", so the price must be confirmed with Enter and be
	 * nonzero.
	 */
	private double p;
	private Gui gui;
	private JButton Add;
	private JButton Back;
	private JFrame frame;
	LinkedList <MenuItem> menu;
	LinkedList <MenuItem> foodType;

	MenuItem myMenuItem = new MenuItem();
	MenuItem myfoodType = new MenuItem();
	ArrayList <String> FoodTypeList = new ArrayList <String>();
	private String itemName;
	ResultSet rsFoodItemsList;

	
	Color color = Color.red;
	Font font = new Font("Verdana", Font.BOLD, 12);
	
	
	//JComboBox allows user to select and edit items on the panel
	private JComboBox box;

	//foodTypes string array will store the points of the Array food type list
	private static String[] foodTypes = {"Select One", "Burgers",
			"Beverages", "Wings",
			"Wraps", "Sandwiches",
			 "Flatbreads","Appetizers", "Salads", "Combos", "Sides"};//Prints the components inside the foodTypes array to the combobox 
		//for user to view. 

	//IngredBox allows user to select and edit items on the panel
	private JComboBox IngredBox;
	//ingredientList string array will store the points of the Array
	private static String[] ingredientList = {"Select One", "Tomato", "Sugar", "Onions", "Hot Sauce","Chicken", "Beef", "Peppers","Bread"};//Prints the components inside the ingredientList array to the combobox for user to view. 

	private JList ingredientJList;
	private JList copylist;
	private JButton copyButton;
	private final String[] ingredientNames = { "Select One", "Tomato", "Sugar", "Onions", "Hot Sauce","Chicken", "Beef", "Peppers","Bread"};
	

	/**
	 * Constructor for AddPanel
	 * @param frame
	 * @param menu
	 */
	public AddPanel(JFrame frame, LinkedList <MenuItem> menu)
	{
		//Initialize the variables
		this.frame = frame;
		this.menu = menu;  
		gui = new Gui(); 
		
		//Create the list for the ingredients
		ingredientJList = new JList( ingredientNames ); // create with ingredientNames
		ingredientJList.setVisibleRowCount( 5 ); // display five rows at a time
		ingredientJList.setSelectionMode( ListSelectionModel.MULTIPLE_INTERVAL_SELECTION );

		
		// Create a text listener for adding the item's name and description 
		TextListener tlistener = new TextListener();  
		//Create label for name
		Name = new JLabel("Name:");
		NameField = new JTextField(45); 
		// A JTextField fires its action only on Enter, so n stays null until then and Add shows
		// the error.
		NameField.addActionListener(tlistener); 
		//Create label for description
		Desc = new JLabel("Description:");
		DescField = new JTextField(42); 
		// This preset text is not copied into d; d is set only when Enter is pressed in this
		// field.
		DescField.setText("Enter Description Here"); 
		DescField.addActionListener(tlistener);  
		//Create label for price
		Price = new JLabel ("Price: $");
		PriceField = new JTextField(5);
		// TextListener sends every source it does not match to its final branch, which parses this
		// field; text that is no number sets p to 0.
		PriceField.addActionListener(tlistener);
		//Create label for ingredients
		Ingredients = new JLabel("Ingredients:");
		IngredientsField = new JTextField(100); 
		//Create label for food type
		FoodType = new JLabel("Food Type:");
		FoodTypeField = new JTextField(100); 
		//Create a text display for user to see error message
		AddMenuError = new JTextField(40); 
		// Enter in this field also reaches TextListener's final branch and reparses the price.
		AddMenuError.addActionListener(tlistener);   
		
		 
		setLayout(new FlowLayout());  
		// Hidden until Add is pressed; any new combo box selection hides it again.
		AddMenuError.setVisible(false); 
		

		//Allows the user to select an ingredient from the ingredients box
		IngredBox = new JComboBox(ingredientList); 
		IngredBox.addItemListener(new ItemListener(){

			@Override
			public void itemStateChanged(ItemEvent event) {
				//Displays the item that was clicked/selected from the combo box.
				AddMenuError.setVisible(false); 
				// A change fires DESELECTED for the old entry and SELECTED for the new one;
				// storing only on SELECTED leaves i with the latest choice.
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					//Stores the selected value inside variable for local class to use
					i = ingredientList[IngredBox.getSelectedIndex()];
				}

				System.out.println("Ingredient :" + ingredientList[IngredBox.getSelectedIndex()]);
			}});


		//Allows the user to select the food type of the new item. 
		box = new JComboBox(foodTypes); 
		box.addItemListener(new ItemListener(){
			@Override
			public void itemStateChanged(ItemEvent event) {
				//Displays the item that was clicked/selected from the combo box.
				AddMenuError.setVisible(false);
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					//Stores the selected value inside variable for local class to use
					f = foodTypes[box.getSelectedIndex()];

				}

				System.out.println("FoodType :" + foodTypes[box.getSelectedIndex()]);
			}});

		// Add button
		Add = new JButton("Add item");
		// Both buttons share ButtonListener, which checks for Add and treats every other source as
		// Back.
		Add.addActionListener(new ButtonListener(this));

		// Back button
		Back = new JButton("Back");
		Back.addActionListener(new ButtonListener(this));

		//Initialize price of new item to 0.0
		p = 0.0;

		// Add each component size accordingly
		add(Name); 
		add(NameField); 
		add(Desc); 
		add(DescField); 
		add(Price); 
		add(PriceField); 
		add(FoodType); 
		add(box);     
		add(Ingredients); 
		add(IngredBox);  
		add(Add); 
		add(Back);  
		add(AddMenuError);
	}

	private Container getContentPane(JFrame frame, LinkedList<MenuItem> menu) {
		return null;
	}

	/**
	 * TextListener handles the actions for the text boxes in order to get the text in the boxes
	 * Interface: ActionListener
	 *
	 */
	private class TextListener implements ActionListener
	{
		//actionPerformed acts on the action for the text boxes
		public void actionPerformed(ActionEvent event)
		{
			// Get the text input by the user for the item's name and description
			if (event.getSource() == NameField)
				n = NameField.getText();

			else if (event.getSource() == DescField)
				d = DescField.getText(); 

			else if (event.getSource() == IngredientsField)
				i = IngredientsField.getText(); 

			else if (event.getSource() == IngredBox)
				i = ingredientList[0]; 
			
			else if (event.getSource() == box)
				f= foodTypes[0]; 

			else  
				// Get the price as a double by converting the price argument from a string
				// Text that is no number gives 0, which Add rejects
				try { p = Double.parseDouble(PriceField.getText()); }
				catch (NumberFormatException e) { p = 0.0; }
		}
	}

	/**
	 * ButtonListener handles the actions for the buttons in order to click add, and back
	 * Interface: ActionListener
	 *
	 */
	private class ButtonListener implements ActionListener
	{

		//Create an instance of the parent class ie AddPanel
		AddPanel panel;

		//Constructor for ButtonListener
		public ButtonListener(AddPanel p) { panel = p; }

		//actionPerformed acts on the action for the buttons
		public void actionPerformed(ActionEvent event)
		{
			// If the add button is clicked
			if (event.getSource() == Add)
			{
				//Refresh the panel
				revalidate();
				repaint();
				updateUI();
				//Sets a variable, menuItemID and set to 0. 
				int menuItemID = 0; 
				// The new ID is the highest ID for food type f plus one, e.g. a highest ID of 16
				// gives 17. The URL is a search query built from the name.
				clsDataAccess myDataAccess = new clsDataAccess();
				//Will check to see if any of the variables are empty..
				//If empty will display an error to the user. 
				if (n != null && d != null && p != 0.0 
						&& box.getSelectedIndex() > 0 
						&& IngredBox.getSelectedIndex() > 0)
				{
 
				//Call to Dataaccess class. Passes in the string f (Tyypefood). Will 
				//get the max menuID from the selected food type. Will allow 
				// the item that user wants to add to the end of the list.
				menuItemID = clsDataAccess.getMaxMenuID(f);   
				//Print's the maxitme to see what maxID is ie = 10, 12, 16..
				//This will be used to insert the next menuID; 
				System.out.println(menuItemID);
				//Adds 1 to maxid.. This wil now be the next menuID.
				menuItemID = menuItemID + 1; 
				
				//Add URL based on user's search of new item . 
				String url = "www.google.com/search?q=" + n;
				//Write to database menuitems
				myDataAccess.setMenuItems(menuItemID, n, f, d, p, i, url);  
				
				// The item also goes into the menu list passed to the constructor, so panels later
				// built from that list include it.
				System.out.println("Added item:"); 
				
                AddMenuError.setVisible(true); 
                
                // Blue text marks success and red marks the validation error; both use the same
                // field.
                AddMenuError.setForeground(Color.blue);
	            AddMenuError.setFont(font);
	            AddMenuError.setText("Menu Item added for: " + n);
	            AddMenuError.setEditable(false);

				// Print new menu to show new item has been added
				myMenuItem.printItem(n, d, p,f, i, url, menuItemID);
				//Add to menu list
				menu.add(new MenuItem(n, d, p, f, i));  
				
				}
				else
				{
					// Validation uses the combo box indices rather than f and i, so "Select One"
					// at index 0 is rejected.
					AddMenuError.setVisible(true);              
	    
					//Set font for Add menu text box. 
					AddMenuError.setForeground(Color.red);
		            AddMenuError.setFont(font);
		            
		            AddMenuError.setText("Please make sure all fields are entered.");
		            AddMenuError.setEditable(false);
				}
			}
			else
			{
				revalidate();
				repaint();
				updateUI();

				
				// Remove AddPanel, and replace with the main menu
				frame.getContentPane().remove(panel);
				// The new main menu gets the same menu list; pack then resizes the frame to fit
				// it.
				frame.getContentPane().add(new MainMenuPanel(frame, menu));

				// Update frame and set it visible
				frame.pack();
				frame.setVisible(true);
			}
		}
	}

}
