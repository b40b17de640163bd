package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.IOException;
import java.net.URL;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonAyuda extends JButton{
	
	Border borde = BorderFactory.createEmptyBorder(0,0,0,0);
	Mensajes mensajes;
	URL url;
	String idioma;
	PanelDelAreaInteractiva panelDelAreaInteractiva;
	AudioClip audio;
	BotonSiguiente bSig;
	
	
	public BotonAyuda(String origen, AudioClip audio1, BotonSiguiente siguiente){
		
		audio=audio1;
	
		idioma=origen;
		bSig=siguiente;
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		setFocusPainted(false);
		setOpaque(false);
		
		// Icons depend on the language; any other value leaves the button without icons.
		if(idioma.compareTo("Castellano")==0){
			this.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaon.png")));
			this.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudapressed.png")));			 
			this.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaover.png")));
			this.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ayudaoff.png")));
		}else if(idioma.compareTo("Euskera") == 0){
			this.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayuda.gif")));
			this.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudapuls.gif")));			 
			this.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudaenc.gif")));
			this.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eayudaoff.gif")));
		}	
	    this.setBorder(null); // y para quitarlo  
	    
		// Guardian is a field initializer, so it is already set when the constructor body reaches
		// this line.
		addActionListener(Guardian);		
		addMouseListener(new MouseAdapter(){
		
			/**... cuando el rat\u00f3n entra en el \u00e1rea del bot\u00f3n ocurre esto ....*/
			public void mouseEntered(MouseEvent e){
					escribirToolTip();
				 }// fin del mouseEntered
		
			/**... cuando el rat\u00f3n sale del \u00e1rea del bot\u00f3n ocurre esto ....*/
			public void mouseExited(MouseEvent e){
					escribirToolTip2();
				 }// fin del mouseExited	
			});// fin del addMouseListener
	
}// fin del constructor
	
	/**
	 * Recibe la barra de mensajes.
	 *
	 * @param  mensajes1 una barra de mensajes
	 */
	public void darMensajes(Mensajes mensajes1){
		mensajes=mensajes1;
	}// fin del metodo darMensajes
	
	/**Metodo para incluir una comentario que aparecera en la barra de mensajes.*/
	public void escribirToolTip(){
		
		if(idioma.compareTo("Castellano") == 0)
			mensajes.setText("Pulse el bot\u00f3n Ayuda para acceder a la ayuda de la aplicaci\u00f3n");
		else if(idioma.compareTo("Euskera") == 0)
			mensajes.setText("Sakatu \"laguntza\" botoia, aplikazioko laguntzara iristeko ");
		
		panelDelAreaInteractiva.pantalla.grabFocus();
	
	}// fin del metodo escribirToolTip
	
	/**Metodo para borrar el comentario que hab\u00edamos puesto cuando salga el rat\u00f3n.*/
	public void escribirToolTip2(){
		
		mensajes.setText("");
		panelDelAreaInteractiva.pantalla.grabFocus();
	
	}// fin del metodo escribirToolTip2

	private ActionListener Guardian = new ActionListener(){
		public void actionPerformed(ActionEvent e){ 

			// The click sound plays only when sonido is exactly "si".
			if(bSig.sonido.compareTo("si") == 0)
				audio.play();
			
			// Esto sirve para que funcione en windows
			String dir = System.getProperties().getProperty("user.dir");  
			try {      
				// The path is quoted because "Pruebas de java" contains spaces. exec does not wait
				// for the page to open.
				Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\Ayuda\\index.html\"");
			} catch (IOException e2) {      
				// Reached only when the first command cannot be started at all, not when the help
				// file is missing.
				try{         
					Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\Ayuda\\index.html\"");  
					} catch (IOException e3) {        
					e3.printStackTrace();      
					}    
				}
			
		}//fin del actionPerformed
	};// fin de Guardian
	
}// fin de la clase
