package melviNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * One row of the menu: the item's name with Edit and Remove buttons.
 */
public class EditMenuItemPanel extends JPanel
{
	private JLabel Name; 
	private JButton Edit; 
	private JButton Remove; 

	MenuItem item; 
	private JFrame frame;
	LinkedList <MenuItem> menu;



	public EditMenuItemPanel(JFrame frame, LinkedList <MenuItem> menu, MenuItem item)
	{
		 this.frame = frame;
		 this.menu = menu;
		 this.item = item;

		 //Create a label for each item in the food item/list
		 Name = new JLabel(item.getName()); 
		 Edit = new JButton("Edit"); 
		 Remove = new JButton("Remove"); 

		 //Add the actionlistener for both of the buttons
		 Edit.addActionListener(new ButtonListener(this));
		 Remove.addActionListener(new ButtonListener(this));

		 //Add the elemnts to the panels
		 add(Name); 
		 add(Edit); 
		 add(Remove);



	}

	// Handles the Edit and Remove buttons of this panel
	private class ButtonListener implements ActionListener
	{
		//The panel this listener belongs to
		EditMenuItemPanel m; 

	   //Constructor for ButtonListener
		public ButtonListener(EditMenuItemPanel m) { this.m = m; }
		
		//Overrides the ActionListener's actionPerformed method. Use to do any action
		//from the panel of the removemenu items.
		//When the Remove or Edit button are pressed.
		public void actionPerformed(ActionEvent event)
		{
			// Edit prints every item in the menu list, then swaps the view holding this row for a
			// new ViewMenuPanel built from the same list.
			if (event.getSource() == Edit)
			{
				// If the edit button is clicked
				//Update panels
				revalidate();
				repaint();
				updateUI();

				//For loop to grab and display each item found from the menu
				for (int i = 0; i < menu.size(); i++)
				{
					//Pass each item as the object cur, then print each item to see if all is good.
					MenuItem cur = menu.get(i); 
					cur.printItem();
				}

				// Remove the view that holds this row
				//and replace with list of all menu items in fooditem panel
				frame.getContentPane().remove(m.getParent()); 
				frame.getContentPane().add(new ViewMenuPanel(
						frame, menu));
				
				frame.pack(); 
				frame.setVisible(true); 
			}
			else if (event.getSource() == Remove)
			{
				// If the remove button is clicked, remove this panel's item
				// from the database and print a message for the user
				//Get the name of this panel's item
				String itemName = item.getName(); 
				int result = 0; 
				clsDataAccess myDataAccess= new clsDataAccess(); 
				//call to the function to remove selected item
				result= myDataAccess.removeMenuItems(itemName); 
				if (result >0) 
				{ 
					System.out.println(itemName + " Item Successfully Removed"); 
					System.out.println("Remove");
					menu.remove(item);
					revalidate();
					repaint();
					updateUI();
				}

		
			}		
		}
	}
}
