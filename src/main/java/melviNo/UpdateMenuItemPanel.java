/*
 * Shows one stored menu item for editing and writes the changes back through clsDataAccess. The
 * constructor reads the chosen item's name from EditMenuFoodItemPanel, loads that item's row,
 * fills the text fields and keeps the row ID for the later update. The name, description and price
 * only reach the fields n, d and p when the user presses Enter in their text fields. The two combo
 * boxes set i and f when an entry is selected. The Update button needs all of these before it
 * writes, and any other button replaces this panel in the frame with a new EditMenuFoodItemPanel.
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

/**
 * This class handles updating an existing menu item in the Database.
 * The details of the selected menu item are loaded into the fields.
 * The user is allowed an option to update the item in the Database.
 * Another button is given for the user to return back to the previous panel.
 */

public class UpdateMenuItemPanel extends JPanel
{
   /**
    * UpdateMenuError is the message line for both success and error text; it stays hidden until a
    * button press shows it, and any combo box change hides it again.
    */
   private JTextField NameField, DescField, PriceField, IngredientsField, FoodTypeField,UpdateMenuError;
   private JLabel Name, Desc, Price,Ingredients,FoodType;
   /**
    * These hold the values that Update writes; they stay null until the user commits them with
    * Enter or with a combo box selection.
    */
   private String n, d, i, f;
   /**
    * A price of 0 means either no price has been entered or the text did not parse, and the Update
    * check rejects it.
    */
   private double p;  
   private JButton Add, Update, Back;
   private JFrame frame;
   LinkedList<MenuItem> menu, foodType; 
   MenuItem myMenuItem = new MenuItem();
   MenuItem myfoodType = new MenuItem(); 
   ArrayList<String> FoodTypeList = new ArrayList<String>();
   private String itemName;
   ResultSet rsFoodItemsList;
   Color color=Color.RED;
   Font font = new Font("Verdana", Font.BOLD, 12);
   /**
    * MenuItem holds the current stored name, which is used to find the list entry to replace after
    * an update.
    */
   private String  MenuItem,MenuItemFoodType,MenuItemDesc,MenuItemPrice,MenuItemUrl,MenuItemIngred;
   /**
    * This is the row key passed to UpdateMenuItems; it is set only by the constructor.
    */
   private int MenuItemID;

   public  String MenuFoodItem;
   private JComboBox box; 
   /**
    * Entry 0 is a placeholder, and Update requires a selected index above 0.
    */
   private static String[] foodTypes = {"Select one", "Burgers", "Beverages", "Wings",
	      "Wraps", "Sandwiches", "Flatbreads", "Appetizers",
	      "Salads", "Combos", "Sides"}; 
   private JComboBox IngredBox; 
   private static String[] ingredientList = {"Select One", "Tomato", "Sugar", "Onions",
	      "Hot Sauce", "Chicken", "Beef", "Peppers",
	      "Bread"}; 

   /**
    * Constructs a panel for updating the currently selected menu item.
    * @param f the frame
    * @param menuItems list of menu items
    */
   
   public UpdateMenuItemPanel(JFrame f, LinkedList<MenuItem> menuItems) 
   {  
      frame=f;
      menu = menuItems;
      TextListener tlistener = new TextListener();

      Name=new JLabel("Name:");
      NameField = new JTextField(45);
      NameField.addActionListener(tlistener);
      Desc=new JLabel("Description:");
      DescField = new JTextField(42);
      DescField.setText("Enter Description Here");
      DescField.addActionListener(tlistener);
      Price=new JLabel("Price: $");
      PriceField = new JTextField(5);
      PriceField.addActionListener(tlistener);
      
      Ingredients = new JLabel("Ingredients:");
      IngredientsField = new JTextField(20);
      
      FoodType = new JLabel("Food Type:");
      FoodTypeField = new JTextField(20);
      
      UpdateMenuError = new JTextField(60);
      UpdateMenuError.addActionListener(tlistener);


      
      setLayout(new FlowLayout());
      UpdateMenuError.setVisible(false);
      
      ArrayList<String> MenuItemInfo=new ArrayList<String>();
      // The zero-length array only supplies the element type; toArray returns a new array sized to
      // the list.
      String[] MenuItems = new String[MenuItemInfo.size()]; 
      
      System.out.println("MenuItem = " + MenuItem);

      // The item has to be chosen in EditMenuFoodItemPanel before this panel is built, because its
      // name is read from there.
      MenuFoodItem=EditMenuFoodItemPanel.getItemName();
      System.out.println("MenuFoodItem = " + MenuFoodItem);
      
      // Load the selected menu item's details from the Database
      clsDataAccess updateDataAccess = new clsDataAccess();
        MenuItemInfo = updateDataAccess.getMenuItemInfo(MenuFoodItem);	
        MenuItems = MenuItemInfo.toArray(MenuItems); 

        // The list must hold at least seven entries in the order ID, name, food type, description,
        // price, url, ingredients. For example, a first entry of "7" gives MenuItemID 7. A
        // non-numeric first entry throws NumberFormatException, and a shorter list throws
        // ArrayIndexOutOfBoundsException.
        MenuItemID=Integer.parseInt(MenuItems[0]);
        MenuItem= MenuItems[1];
        MenuItemFoodType=MenuItems[2];
        MenuItemDesc=MenuItems[3];
        MenuItemPrice=MenuItems[4];
        MenuItemUrl=MenuItems[5];
        MenuItemIngred=MenuItems[6];
        
        for(int i = 0; i<6; i++) {
            MenuItemInfo.add(MenuItems[i]);
                }

        // Filling the fields does not set n, d or p, so the prefilled values alone never pass the
        // Update check until Enter is pressed in each field.
        NameField.setText(MenuItem);
        DescField.setText(MenuItemDesc);
        PriceField.setText(MenuItemPrice);
        
        IngredientsField.setText(MenuItemIngred);
        // These two fields only display the stored values; new values are picked in the combo
        // boxes beside them.
        IngredientsField.setEnabled(false);
        FoodTypeField.setText(MenuItemFoodType);
        FoodTypeField.setEnabled(false);

         System.out.println("MenuItemID :" + MenuItemID);
         System.out.println("MenuItem :" + MenuItem);
         System.out.println("MenuItemDesc :" + MenuItemDesc);
         System.out.println("MenuItemPrice :" + MenuItemPrice);
         System.out.println("MenuFoodType :" + MenuItemFoodType);
         System.out.println("MenuItemUrl :" + MenuItemUrl);
         System.out.println("MenuItemIngredient :" + MenuItemIngred);

        
      //================= Ingredients ===================== 
         
      IngredBox = new JComboBox<String>(ingredientList); 

      IngredBox.addItemListener(
      new ItemListener()
      {  
         public void itemStateChanged(ItemEvent event)
         {  UpdateMenuError.setVisible(false);
            // A selection change fires DESELECTED for the old entry and SELECTED for the new one.
            // Only the SELECTED event stores i, while the print runs for both.
            if (event.getStateChange() == ItemEvent.SELECTED)
               i = ingredientList[IngredBox.getSelectedIndex()];
            System.out.println("Ingredients :" + ingredientList[IngredBox.getSelectedIndex()]);
            

         }
      });


      //================= Food Type =====================   
      box = new JComboBox<String>(foodTypes); 

      box.addItemListener(
      new ItemListener()
      {  
         public void itemStateChanged(ItemEvent event)
         {  
            UpdateMenuError.setVisible(false);
            if (event.getStateChange() == ItemEvent.SELECTED)
               UpdateMenuItemPanel.this.f = foodTypes[box.getSelectedIndex()];
            System.out.println("FoodType :" + foodTypes[box.getSelectedIndex()]);
         }
      });
      
      // Update button
          Update = new JButton("Update item");
            // Both buttons share ButtonListener, which tells them apart by the event source.
            Update.addActionListener(new ButtonListener(this)); 

         // Back button
         Back = new JButton("Back");
         Back.addActionListener(new ButtonListener(this));
         
         // The price starts at 0, so Update is refused until a price has been entered with Enter.
         p=0.0;
         // FlowLayout places the components in this order and wraps to a new row when the width
         // runs out.
         add(Name);
         add(NameField);
         add(Desc);
         add(DescField);
         add(Price);
         add(PriceField);
         add(FoodType);
         add(FoodTypeField);
         add(box);
         add(Ingredients);
         add(IngredientsField);
         add(IngredBox);
         add(Update);
         add(Back);
         add(UpdateMenuError);
   }
   
   // ================ Text Listener ==========================
   

    private class TextListener implements ActionListener
    {
      public void actionPerformed(ActionEvent event)
      {
        // Each branch runs when Enter is pressed in that field, and this is the only place where n
        // and d get their values.
        if (event.getSource() == NameField)
        {
           n = NameField.getText();

        }
        else if (event.getSource() == DescField)
        {
           d = DescField.getText();

        }       
        else if (event.getSource() == IngredBox)
        {
           i = ingredientList[0];
        }
        else if (event.getSource() == box)
        {
            f = foodTypes[0];
        }
        else 
        {
           // Any source not matched above, including PriceField and UpdateMenuError, ends up here.
           // Non-numeric price text sets the price to 0, which Update rejects.
           try { p = Double.parseDouble(PriceField.getText()); }
           catch (NumberFormatException e) { p = 0.0; }
        }  
      }
   }
   private class ButtonListener implements ActionListener

   {      
			/**
			 * This is the panel that gets removed from the frame's content pane when leaving.
			 */
			UpdateMenuItemPanel	panel;

      public ButtonListener(UpdateMenuItemPanel p)
      {
    	  panel = p;
      }

      public void actionPerformed(ActionEvent event)
      {
    	  if (event.getSource() == Add) 
          	{
              UpdateMenuItemPanel.this.revalidate();
              UpdateMenuItemPanel.this.repaint();
              UpdateMenuItemPanel.this.updateUI();
              
              int menuItemID=0;
              
              clsDataAccess myDataAccess = new clsDataAccess();

        		if (n != null && d != null && p != 0 && box.getSelectedIndex() > 0 && IngredBox.getSelectedIndex() > 0)
              	{
              	  	  
              	  	  // The new ID is one more than the largest stored ID for food type f; for
              	  	  // example, a maximum of 41 gives 42.
              	  	  menuItemID= clsDataAccess.getMaxMenuID(f);
              	  	  System.out.println(menuItemID);
              	  	  menuItemID ++;
              	  	  
              	  	  // Adding Menu Items to the Menu_items Table 
              	  	  myDataAccess.setMenuItems(menuItemID,n, f,d, p);

              	  	  String url = "www.google.com/search?q="+ n;
              	      System.out.println("Added item:");
              	      myMenuItem.printItem(n, d, p, f,i,url,menuItemID);
                      menu.add(new MenuItem(n, d, p, f,i));  
              	}
          	}
    	  if (event.getSource() == Update)
          	{
              UpdateMenuItemPanel.this.revalidate();
              UpdateMenuItemPanel.this.repaint();
              UpdateMenuItemPanel.this.updateUI();

             
              
              clsDataAccess myDataAccess = new clsDataAccess();

        		// All five conditions must hold: name and description committed with Enter, a
        		// nonzero price, and a non-placeholder choice in both combo boxes. Otherwise the
        		// red message below is shown.
        		if (n != null && d != null && p != 0  && box.getSelectedIndex() > 0 && IngredBox.getSelectedIndex() > 0)
              	{							
              	  
              		      // The url is the search address with the new name appended exactly as
              		      // typed.
              		      String url = "www.google.com/search?q="+ n;
              		      
              		      // The row is addressed by the ID loaded in the constructor, so the name
              		      // itself can change.
              		      myDataAccess.UpdateMenuItems(MenuItemID,n, f,d, p,i,url);

              	                
             	      System.out.println("Updated item:");
             	     UpdateMenuError.setForeground(Color.BLUE);
					UpdateMenuError.setFont(font);
					UpdateMenuError.setText("Updated Menu Item for: " + n);
					UpdateMenuError.setVisible(true);
             	    UpdateMenuError.setEditable(false);

              	      	  	 myMenuItem.printItem(n, d, p, f,i,url,MenuItemID);
                      // Replace the item's old entry, which the menu list knows by name
                      menu.removeIf(old -> old.getName().equals(MenuItem));
                      menu.add(new MenuItem(n, d, p, f,i));  
                      // Tracking the new name means a later Update in this same panel removes the
                      // entry just added, so no duplicate is left behind.
                      MenuItem = n;

              }  
              else
              	{
  					UpdateMenuError.setForeground(color);
  					UpdateMenuError.setFont(font);
  					UpdateMenuError.setText("Please select Food Type and Menu Item from the list");
  					UpdateMenuError.setVisible(true);
             	 UpdateMenuError.setEditable(false);

              	}
          	}
              else
              {
              // Every source other than Update, including Back, lands here.
              UpdateMenuItemPanel.this.revalidate();
              UpdateMenuItemPanel.this.repaint();
              UpdateMenuItemPanel.this.updateUI();         	  
                 // The panel is removed before the new one is added, so the content pane does not
                 // hold both.
                 frame.getContentPane().remove(panel);
                  try {
					// The EditMenuFoodItemPanel constructor can throw SQLException; if it does,
					// the trace is printed and the content pane is left without a replacement
					// panel.
					frame.getContentPane().add(new EditMenuFoodItemPanel(frame, menu));
				} catch (SQLException e) {
					e.printStackTrace();
				}
                  frame.setSize(600, 200);
                  frame.setVisible(true);
              }           
          
        }
   	} 
}
