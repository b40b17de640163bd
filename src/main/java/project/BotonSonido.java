/*
 * A borderless, hand-cursor button that switches a shared sound setting, the string field sonido
 * on a BotonSiguiente, between "si" and "no". Hovering swaps the icon and writes a hint in
 * Castellano or Euskera into a Mensajes component, and leaving clears it. darMensajes must be
 * called before the pointer first enters or the button is clicked, because every hint method
 * writes to mensajes directly.
 */
package project;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonSonido extends JButton{

	Border borde = BorderFactory.createEmptyBorder(0,0,0,0);
	/**
	 * Assigned only through darMensajes; the hint methods dereference it without a check.
	 */
	Mensajes mensajes;
	String idioma;
	BotonSiguiente bSig;

	public BotonSonido(String idiomaRecibido, BotonSiguiente bSig1){
		idioma = idiomaRecibido;
		bSig = bSig1;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setFocusPainted(false);
		setOpaque(false);
		setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.gif")));
		setBorder(null);
		
		addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e){
				if (e.getSource() == BotonSonido.this){
					cambiarIcono2();
					escribirToolTip();
				}
			}
		
			public void mouseExited(MouseEvent e){
				if(e.getSource() == BotonSonido.this){
					cambiarIcono1();
					escribirToolTip2();	
				}	
			}
		});
		
		addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				// Flips "si" to "no" and "no" to "si", then rewrites the hint so it matches the
				// new state while the pointer is still over the button; any other value is left
				// unchanged and no hint is written.
				if(bSig.sonido.compareTo("si")==0){
					bSig.sonido = "no";
					escribirToolTip();
				}
				else if(bSig.sonido.compareTo("no")==0){
					bSig.sonido = "si";
					escribirToolTip();
				}
			}
		});
	}
	
	public void darMensajes(Mensajes m){
		mensajes = m;
	}
	
	public void cambiarIcono1(){
		setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.png")));
	}
	
	public void cambiarIcono2(){
		setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/nota.gif")));
	}
	
	public void escribirToolTip(){
		// Only "Castellano" and "Euskera" produce text, each with one message per sonido value;
		// any other idioma or sonido leaves the label as it was.
		if(idioma.compareTo("Castellano")==0){
			if(bSig.sonido.compareTo("si")==0)
				mensajes.setText("Pulsa este botón para desactivar el sonido");
			else if(bSig.sonido.compareTo("no")==0)
				mensajes.setText("Pulsa este botón para activar el sonido");
		}
		else if(idioma.compareTo("Euskera")==0){
			if(bSig.sonido.compareTo("si")==0)
				mensajes.setText("Sakatu botoi hau soinua deseragiteko");
			else if(bSig.sonido.compareTo("no")==0)
				mensajes.setText("Sakatu botoi hau soinua eragiteko");
		}
	}
	
	public void escribirToolTip2(){
		mensajes.setText("");
	}
}
