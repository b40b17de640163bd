package project;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextArea;

//Clase encargada de gestionar las preguntas
//de tipo BT.

public class ControlDeLasPreguntasTipoBT {
	String dir = System.getProperties().getProperty("user.dir");
	int nivel=0;
	LeerXML leerxml;
	JTextArea caja;
	JLabel areaActiva;
	String PrimeraPregunta;
	String PrimeraImagen;
	int cordX, cordY;
	
	JPanel PanAreAct;
	
	//Constructor.
	public ControlDeLasPreguntasTipoBT(LeerXML leerXML2,JTextArea caja2, JLabel areaActiva2, JPanel PanAreAct2){
		PanAreAct =PanAreAct2;
		areaActiva=areaActiva2;
		caja=caja2;
		leerxml=leerXML2;
		PrimeraPregunta=leerxml.darTexto();
		PrimeraImagen=leerxml.darPrimeraImagen();
		caja.setText(PrimeraPregunta);
		try{
			areaActiva.setIcon( new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
		}catch (Exception e){
			JOptionPane.showMessageDialog(null, "La imagen "+PrimeraImagen+" ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
			System.out.println();	
		}	
	}
	
	public int seHaHechoClick(int cordx,int cordy){ //Guarda las coordenadas del click y avanza el nivel.
		cordX=cordx;
		cordY=cordy;
		nivel++;
		return nivel;   // El método retorna el número del nivel.
	}
}
