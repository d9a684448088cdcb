/*
 * Lists each item of the shared menu list as its own EditMenuItemPanel in a single column,
 * followed by a Back button that replaces this panel with MainMenuPanel.
 */
package melviNo;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A panel that displays information about the currently opened menu
 * for viewing and editing data
 *
 */
public class ViewMenuPanel extends JPanel
{
    LinkedList<MenuItem> menu;
    EditMenuItemPanel[] panels;
    JPanel menulist;
    int size;
    private JButton Add, Back;
    private JFrame frame;
    
    public ViewMenuPanel(JFrame f, LinkedList<MenuItem> menuItems) 
    {
    	// Zero rows lets the grid grow one row per added component, all in one column.
    	setLayout(new GridLayout(0,1));
        frame = f;
        menu = menuItems;
        // The size is read once, so the panels match the list as it was when this panel was built.
        size = menuItems.size();
        panels = new EditMenuItemPanel[size];
        menulist = new JPanel();
        
        for (int i = 0; i < size; i++)
        {
            panels[i] = new EditMenuItemPanel(frame, menu, menuItems.get(i));
            add(panels[i]);
        }
        
    	Back = new JButton("Back");
    	Back.addActionListener(new ButtonListener(this));
    	add(Back);

	
    }
    
    private class ButtonListener implements ActionListener
    {	
    	ViewMenuPanel panel;
    	
    	public ButtonListener(ViewMenuPanel p)
    	{
    		panel = p;
    	}
    	
    	public void actionPerformed(ActionEvent event)
    	{
    		ViewMenuPanel.this.revalidate();
    		ViewMenuPanel.this.repaint();
    		ViewMenuPanel.this.updateUI();
    		// Removing this panel first keeps it from staying under MainMenuPanel, and pack then
    		// resizes the frame to the new panel's preferred size.
    		frame.getContentPane().remove(panel);
        	frame.getContentPane().add(new MainMenuPanel(frame,menu));
        	frame.pack();

        	frame.setVisible(true);
    	}
    }
}
