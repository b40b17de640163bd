/*
 * Plain 11-point Arial label for status messages, padded 66 on top and 15 on each side;
 * ponerMensaje sets its text.
 */
package project;

import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class Mensajes extends JLabel
{
	String msg;
	public Mensajes()
	{
	Font f1 = new Font( "Arial", Font.PLAIN, 11 );
	setFont( f1 );
	Border borde2 =(BorderFactory.createEmptyBorder(66,15 , 0, 15 ));
	setBorder(borde2);
	}
	
	public void ponerMensaje(String msgNuevo)
	{
		msg = msgNuevo;
		setText(msg);
	}
	
}
