/*
 * A bold 11-point Arial label showing the text "Apellido1", shifted down and to the right within
 * its area by an empty border.
 */
package project;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Apellido1 extends JLabel  {
	
public Apellido1() {
	
	this.setHorizontalTextPosition(SwingConstants.LEFT);
	this.setText("Apellido1");
	
	// Fuente
	Font font = new Font("Arial", Font.BOLD, 11);
	this.setFont(font);
	
	// borde vacío
	
	Border borde = BorderFactory.createEmptyBorder(11, 73, 0, 0);
	
	// The insets are 11 pixels at the top and 73 on the left, with none at the bottom or right.
	this.setBorder(borde);
}

}
