/*
 * Bold 11-point Arial label reading "Nombre", offset by an empty border of 21 top, 80 left and 5
 * right, with its text left of any icon.
 */
package project;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Nombre extends JLabel
{
	public Nombre()
	{
		setHorizontalTextPosition( SwingConstants.LEFT);
		setText("Nombre");
		Font f1 = new Font( "Arial", Font.BOLD, 11 );
		setFont( f1 );
		Border borde2 =(BorderFactory.createEmptyBorder(21,80 , 0, 5 ));
		setBorder(borde2);
		}

}
