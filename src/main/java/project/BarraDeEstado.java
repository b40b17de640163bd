package project;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

import javax.swing.JLabel;

public class BarraDeEstado extends JLabel{
	
	int maximo;
	int estado;
	String idioma;
	Color color;
	Font f1;
	JLabel frame;
	String texto;	
		
	Cargando cargando;
	
	public BarraDeEstado(Cargando cargando, JLabel frame, String texto){
		
		idioma="";
		color=new Color(186, 171, 205);
		maximo = 1000; // valor maximo de la barra
		estado = 1;
	    f1=new Font ("Arial",Font.BOLD,10); // Fuente para el texto de la barra
	    this.cargando=cargando;
	    this.texto=texto;
	    this.frame=frame;
	    
	    setFont(f1);   	
    
	}// fin del constructor
	
	public void paint(Graphics g){
		
		g.setFont(f1);		
		
		// Maps estado from 0..maximo onto the width of cargando. Integer division truncates, so
		// 500 on a 260-pixel width gives 130. estado itself stays as it is, for the next paint.
		int ancho = Math.round(estado*(int)cargando.getSize().getWidth()/maximo);
		
		g.setColor(Color.black);
		g.drawRect(0, 0, 260, 0);
        g.setColor(Color.blue.brighter().brighter().brighter());
        g.fill3DRect(0, 1, ancho, 20, true);
        // The text is drawn twice, white and then gray one pixel lower and right, giving a shadow.
        g.setColor(Color.white);
        g.drawString(texto, 0, 12);
        g.setColor(Color.gray);
        g.drawString(texto,1,13);
      
    	         
}// fin del metodo paint
}// fin de la clase
