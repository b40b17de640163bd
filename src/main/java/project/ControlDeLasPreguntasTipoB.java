/*
 * Shows a B-type question's text and first image, and counts clicks on it.
 */
package project;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

//Clase encargada de gestionar las preguntas
//de tipo B.

public class ControlDeLasPreguntasTipoB {
	String dir = System.getProperties().getProperty("user.dir");
	int nivel=0;
	int cordX, cordY;
	
	public void cargarPregunta(LeerXML leerXML2, JTextArea caja2, JLabel areaActiva2, JPanel PanAreAct2){
		caja2.setText(leerXML2.darTexto());
		try{
			// The image is a classpath resource resolved relative to Frame1; if it cannot be
			// loaded, a dialog names it and the text already set stays.
			areaActiva2.setIcon( new ImageIcon(Frame1.class.getResource(leerXML2.darPrimeraImagen())));
		}catch (Exception e){
			JOptionPane.showMessageDialog(null, "La imagen "+leerXML2.darPrimeraImagen()+" ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
			System.out.println();	
		}		
	}
	
	/**
	 * Stores the click position and returns the updated count: the first click returns 1, the
	 * second 2, and the count is never reset.
	 */
	public int seHaHechoClick(int cordx,int cordy){ 
		cordX=cordx;
		cordY=cordy;
		nivel++;		
		return nivel;
	}
}
