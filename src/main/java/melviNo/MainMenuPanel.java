/*
 * Routes the main menu's clicks through one inner listener class, which tells the buttons apart by
 * comparing the event source with the panel's button fields. A switch removes this panel from the
 * frame's content pane and adds a freshly built screen that gets the same frame and list. It then
 * sets a fixed size, or packs, and shows the frame. The edit and remove screens can throw
 * SQLException while being built; the exception is printed, and because this panel was removed
 * first, the content pane is left without a screen.
 */
package melviNo;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.LinkedList;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * Landing screen. Each button replaces this panel in the frame with the add, edit, remove or view
 * screen and passes on the same menu list.
 */
public class MainMenuPanel extends JPanel {

    private JButton Add, Edit,Remove,View,Ingredients;
    private JFrame frame;
    /**
     * Package-private; the same list object is handed to every screen, so all of them share one
     * menu.
     */
    LinkedList<MenuItem> menu;

    public MainMenuPanel(JFrame frame, LinkedList<MenuItem> menu) {
        this.frame = frame;
        this.menu = menu;
        Add = new JButton("Add Menu Item");
        Edit =new JButton("Edit Menu Item");
        Remove = new JButton ("Remove Menu Item");
        View = new JButton ("View Menu");
        Ingredients = new JButton ("Ingredients Menu Item");
        
        // Each button gets its own listener instance, and every instance is bound to this panel as
        // the one to remove.
        Add.addActionListener(new ButtonListener(this));
        Edit.addActionListener(new ButtonListener(this));
        Remove.addActionListener(new ButtonListener(this));
        View.addActionListener(new ButtonListener(this));
       
        add(Add);
        add(Edit);
        add(Remove);
        add(View);
    }

    public class ButtonListener implements ActionListener {
   
        MainMenuPanel m;

        public ButtonListener(MainMenuPanel m) {
            this.m = m;
        }

        public void actionPerformed(ActionEvent event) {
            if (event.getSource() == Add) {
                frame.getContentPane().remove(m);
                frame.getContentPane().add(new AddPanel(frame, menu));
                frame.setSize(600, 250);
                frame.setVisible(true);
            } else if (event.getSource() == Edit) {
				for (int i = 0; i < menu.size(); i++) {
                    MenuItem cur = menu.get(i);
			        cur.printItem();
                }
                frame.getContentPane().remove(m);
                try {
                    frame.getContentPane().add(new EditMenuFoodItemPanel(frame, menu));
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                frame.setSize(600, 300);
                frame.setVisible(true);
            } else if (event.getSource() == Remove) {
			frame.getContentPane().remove(m);
            	try {
            	frame.getContentPane().add(new RemoveMenuItemPanel(frame, menu));
            } catch (SQLException e) {
                e.printStackTrace();
            }
                frame.setSize(600, 250);
                frame.setVisible(true);
            } else if (event.getSource() == View) {
                frame.getContentPane().remove(m);
                frame.getContentPane().add(new ViewMenuPanel(frame, menu));
                // The view screen is sized by pack() to fit its contents rather than given a fixed
                // size.
                frame.pack();
                frame.setVisible(true);
            }
        }
    }
}
