/*
 * Bold 11-point Arial label reading "Matricula", offset by an empty border of 19 top and 81 left,
 * with its text left of any icon.
 */
package project;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class Matricula extends JLabel
{
	public Matricula()
	{
		setHorizontalTextPosition( SwingConstants.LEFT);
		setText("Matricula");
		Font f1 = new Font( "Arial", Font.BOLD, 11 );
		setFont( f1 );
		Border borde2 =(BorderFactory.createEmptyBorder(19,81 , 0, 0 ));
		setBorder(borde2);
		}
}
