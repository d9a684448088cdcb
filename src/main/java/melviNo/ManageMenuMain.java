/*
 * Starts the program with one empty menu list, shared by every screen, and a frame that opens on
 * the main menu and ends the JVM when closed.
 */
package melviNo;

import java.util.LinkedList;

import javax.swing.JFrame;

public class ManageMenuMain {
    public static void main(String[] args) {
        LinkedList<MenuItem> menu = new LinkedList<>();
        JFrame frame = new JFrame("Manage Menu");
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.getContentPane().add(new MainMenuPanel(frame, menu));
        frame.pack();
        frame.setVisible(true);
    }
}
