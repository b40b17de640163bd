/*
 * A bold 11-point Arial label showing the text "Apellido2", padded by an empty border, which also
 * holds an empty child label on its west side.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Apellido2 extends JLabel  {
	/**
	 * This label has no text and is placed at the west edge through the BorderLayout set in the
	 * constructor.
	 */
	JLabel temporal = new JLabel();
	public Apellido2() {
		
		this.setLayout(new BorderLayout());
		
		add(temporal, BorderLayout.WEST);
		
		this.setHorizontalTextPosition(SwingConstants.LEFT);
		this.setText("Apellido2");
		
		// Fuente
		Font font = new Font("Arial", Font.BOLD, 11);
		this.setFont(font);
		
		// borde vacío
		
		Border borde = BorderFactory.createEmptyBorder(11, 80, 0, 5);
		
		// The insets are 11 at the top, 80 on the left, 0 at the bottom and 5 on the right.
		this.setBorder(borde);
	}
}
