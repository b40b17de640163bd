/*
 * A language-dependent Terminar button that opens the DeseaTerminar confirmation window. The
 * constructor picks normal, pressed, rollover and disabled icons by idioma. A click plays the clip
 * when the shared sonido flag is "si", disables the button, saves and hides frame1 and a second
 * frame reached through frame1's fields, sets yaSePuede on a crono, and shows the confirmation
 * with focus on its no control. frame1 and panelDelAreaInteractiva are not set by the constructor
 * and must be assigned before the first click; hover hints need darMensajes first.
 */
package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonTerminar extends JButton{
	
	Frame1 frame1;
	Frame2 frame2;

	Border borde = BorderFactory.createEmptyBorder(0,0,0,0);
	DeseaTerminar deseaTerminar;
	Mensajes mensajes;
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	String idioma;
	AudioClip audio;
	BotonSiguiente bSig;
	
	private ActionListener Guardian = new ActionListener(){
		public void actionPerformed(ActionEvent e){
			panelDelAreaInteractiva.pantalla.grabFocus();
			// The check on isVisible keeps a click that arrives while the confirmation is already
			// open from repeating the whole sequence.
			if(deseaTerminar.isVisible()==false){
				if(bSig.sonido.compareTo("si")==0)
					audio.play();
				deshabilitar();
				// The location is stored before frame1 is moved to (0, 900) and hidden, so the
				// confirmation window keeps the place frame1 occupied.
				deseaTerminar.posicion = frame1.getLocation();
				frame1.setLocation(0,900);
				frame1.setVisible(false);
				frame1.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2.setVisible(false);
				frame1.frameOpciones.labelDeFondoDelFrame2.crono.yaSePuede = true;
				deseaTerminar.setVisible(true);
				// Hands the confirmation the same BotonSiguiente, so it reads and writes the same
				// sonido flag.
				deseaTerminar.bsig = bSig;
				deseaTerminar.no.grabFocus();
				deseaTerminar.setState(Frame.NORMAL);
			}
		}
	};
	
	public BotonTerminar(DeseaTerminar ventana, String idiomaRecibido, AudioClip a, BotonSiguiente bSig1){
		audio = a;
		idioma = idiomaRecibido;
		bSig = bSig1;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		deseaTerminar = ventana;
		setFocusPainted(false);
		setOpaque(false);
		// Two independent checks; an idioma other than these two leaves the button without any
		// icon.
		if(idioma.compareTo("Castellano")==0){
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminar.png")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminarpuls.png")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminarenc.png")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/terminaroff.png")));
		} 
		if(idioma.compareTo("Euskera")==0){
			setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminar.gif")));
			setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminarpuls.gif")));
			setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminarenc.gif")));
			setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eterminaroff.gif")));
		}
		setBorder(null);
		addActionListener(Guardian);
		addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e){
				if (e.getSource() == BotonTerminar.this){
					escribirToolTip();
				}
			}
		
			public void mouseExited(MouseEvent e){
				if(e.getSource() == BotonTerminar.this){
					escribirToolTip2();	
				}	
			}
		});
	}
	
	public void darMensajes(Mensajes m){
		mensajes = m;
	}
	
	public void escribirToolTip(){
		if(idioma.compareTo("Castellano")==0){
			mensajes.setText("Pulse el botón Terminar para finalizar la prueba de evaluación");
		}
		if(idioma.compareTo("Euskera")==0){
			mensajes.setText("Sakatu \"amaitu\" botoia, ebaluazio?proba bukatzeko");
		}
	}
	
	public void escribirToolTip2(){
		mensajes.setText("");
	}
	
	/**
	 * While disabled the button shows its disabled icon and clicks fire no action; habilitar is
	 * the only way back.
	 */
	public void deshabilitar(){
		setEnabled(false);
	}
	
	public void habilitar(){
		setEnabled(true);
	}
}
