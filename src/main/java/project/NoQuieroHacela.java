/*
 * Panel with a hidden image button at its south edge that undoes the last button choice while on
 * the first level. It borrows the display label from PanelDelAreaInteractiva and the sound,
 * language, button array and click history from BotonSiguiente. When the level reads "1", a click
 * plays the sound if enabled, hides the button and clears the display and text area. It then
 * resets the level to 0 and re-enables the last clicked button and the next button. Hovering
 * writes a language-specific hint into the Mensajes label.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.applet.AudioClip;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

public class NoQuieroHacela extends JPanel{
    AudioClip audio;
    PanelDelAreaInteractiva Pdai1;
    JLabel pantalla;
    JButton noQuiero = new JButton();
	
	Mensajes mensajes;
	BotonSiguiente bSig;
	JTextArea areaDeTexto;
	Botoncitos array[];
	
	public NoQuieroHacela (Mensajes mensajesNuevo, BotonSiguiente bSigNuevo, 
	                        JTextArea areaDeTextoNuevo, PanelDelAreaInteractiva pdaiNuevo){
	    setCursor (new Cursor (Cursor.HAND_CURSOR));
	    Pdai1 = pdaiNuevo;
		pantalla = Pdai1.darLabel();
		//cerrar.jpg será mi botón no quiero hacela :)
		mensajes = mensajesNuevo;
		bSig = bSigNuevo;
		audio = bSig.audio;
		areaDeTexto = areaDeTextoNuevo;
		noQuiero.setFocusPainted(false);
		noQuiero.setOpaque(false);
		noQuiero.setIcon(new ImageIcon(
		    Frame1.class.getResource("ImagenesAplicacion/cerrar.jpg")));
		noQuiero.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/cerrardes.jpg")));
		Border borde2 = (BorderFactory.createEmptyBorder(0,0 , 0, 0 ));
	    noQuiero.setBorder(borde2);
	    // The button starts hidden, and its own handler hides it again; nothing in this class
	    // makes it visible.
	    noQuiero.setVisible(false);
		
		noQuiero.addActionListener(new java.awt.event.ActionListener(){
            public void actionPerformed(ActionEvent e) {
                try{
                	// Read at click time so that the handler uses the array BotonSiguiente holds
                	// at that moment.
                	array = bSig.array;
                	//de esta forma comparo por niveles y si estamos en el primer nivel, quitamos el botón noQuiero
                 	String  niv = Pdai1.labelDeFondoDelFrame.nNivel.leer();
                    Pdai1.labelDeFondoDelFrame.nPregunta.leer();
                	if (niv.equals("1")){
	                	if (bSig.sonido.compareTo("si")==0)audio.play();
                	    noQuiero.setVisible(false);
                		// Captured before ultimoBotonPinchado is rolled back to the previous
                		// button, so the icon is cleared and re-enabled on the button clicked
                		// last.
                		int ultimoBoton = bSig.ultimoBotonPinchado;
                		pantalla.removeAll();
	                    areaDeTexto.setText("");
	                
		                pantalla.setIcon(new ImageIcon(
		                    Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.jpg")));
		                
		                
		                
		                // After this the level reads "0", so further clicks do nothing until the
		                // level is "1" again.
		                bSig.labelDeFondoDelFrame.nNivel.cero();
		                bSig.ultimoBotonPinchado = bSig.penultimoBotonPinchado;
                	    (array[ultimoBoton]).setIcon(null);
                	    (array[ultimoBoton]).setEnabled(true);
                        bSig.setEnabled(true); 
                	}
                }catch (Exception ex){
                     System.out.println (ex);    
                }         
            }
        });
		noQuiero.addMouseListener(new MouseListener(){
            public void mouseClicked(MouseEvent evento){
            }
            public void mousePressed(MouseEvent evento){
            }
            public void mouseReleased(MouseEvent evento){
            }
            public void mouseEntered(MouseEvent evento){
				escribirToolTip();          
            }
            public void mouseExited(MouseEvent evento){
				escribirToolTip2();
			}
        });
	    setLayout(new BorderLayout());
        setOpaque(false);
		add(noQuiero,BorderLayout.SOUTH);
	}
	
	
	public void darMensajes(Mensajes mensajesNuevo) {
		mensajes = mensajesNuevo;
	}
	
	public void escribirToolTip() {
		// Idioma values other than "Castellano" and "Euskera" leave the message unchanged.
		if(bSig.idioma.compareTo("Castellano")==0) mensajes.setText("Pulse este botón si no desea realizar la pregunta");
	    else if(bSig.idioma.compareTo("Euskera")==0) mensajes.setText("Sacatu botoi hau galdera ez egiteko");
	}
	
	public void escribirToolTip2() {
		mensajes.setText("");
	}
}
