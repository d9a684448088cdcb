package melviNo;

import java.awt.FlowLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;
import javax.swing.JPanel;

/**
 * Ingredient combo box that only prints the selection. There is no "Select One" entry, so index 0
 * is a real ingredient.
 */
public class Gui extends JPanel
{

	private static final long serialVersionUID = -4789655311666800151L;
	private JComboBox box;
	private static String[] ingredientList = {"Tomato", "Sugar", "Onions", "Hot Sauce", "Chicken", "Beef", "Peppers","Bread"};//Prints the components inside the ingredientList array to the combobox for user to view. 

	
	public Gui()
	{
		setLayout(new FlowLayout());
		box = new JComboBox(ingredientList); 
		box.addItemListener(new ItemListener(){
			 
			public void itemStateChanged(ItemEvent event)
			{
				//Displays the item that was clicked/selected from the combo box.
				if (event.getStateChange() == ItemEvent.SELECTED)
				{
					// The index maps into ingredientList because the box was built from that same array.
					System.out.println("Ingredient :" + ingredientList[box.getSelectedIndex()]);
				}
			}});
	
	
	//Add the combo box to the panel
	add(box);
	}
	


}
