package project;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

/**
<b>PanelDeLaCajaDeBotones</b> crea la instancia <b>untitled2</b> con las funciones de crear los botones necesarios para seleccionar las preguntas de la prueba llamando a <b>Botoncitos</b>, permite recuperar el array de los botones <b>array</b>, cualora sea necesario.
Además muestra el porcentaje de preguntas cargadas.
@see Untitled2
 */
 public class PanelDeLaCajaDeBotones extends JPanel{
	Botoncitos[] array;
	NumAlea alea;
	String niv;
	int numeroDePreguntas;
	String Nombre;
	int i;
	JTextArea caja;
	JLabel areaActiva;
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	BotonInicio botonInicio;
	Untitled2 untitled2;
	Mensajes mensajes;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeEstado barraDeEstado;
	NRespuesta nRespuesta;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;


   	public PanelDeLaCajaDeBotones(LeerConfiguracion leerConfiguracion,Mensajes mensajes,Document doc,BarraDeEstado barraDeEstado,NRespuesta nRespuesta){
		this.nRespuesta=nRespuesta;
		this.barraDeEstado=barraDeEstado;
		this.leerConfiguracion=leerConfiguracion;
		// The array has two slots more than there are questions, but only 1..todasExamen are
		// filled. With todasExamen 20 the length is 22, and slots 0 and 21 stay null.
		array = new Botoncitos[leerConfiguracion.todasExamen+2];
		this.doc=doc;
		this.mensajes=mensajes;
		addMouseListener(new MouseAdapter(){
			public void mouseExited(MouseEvent e){
				escribirToolTip(" ");
			}
			public void mouseEntered(MouseEvent e){	
			 	// For any language other than these two, the message line is left unchanged when
			 	// the mouse enters.
			 	if( PanelDeLaCajaDeBotones.this.barraDeEstado.idioma.compareTo("Castellano")==0)
					escribirToolTip("Pulse los Botones para seleccionar la pregunta o tema deseados");
				else if(PanelDeLaCajaDeBotones.this.barraDeEstado.idioma.compareTo("Euskera")==0)
				    	escribirToolTip("Saka itzazu nahi den galdera edo gaia aukeratzeko botoiak");
	        	 }/*cierre mouseEntered*/	      
		});/*cierre Adapter*/  
	        
	}/*cierre constructor*/

	
	/**
	 * darCaja must run first, because its values are passed to every Untitled2 built here. After
	 * the loop the field i holds todasExamen+1.
	 */
	public void construirCajaDeBotones(){/*gestiona la creacion de la fila de botones*/
		this.setLayout(new FlowLayout(FlowLayout.LEFT,3,0));
		this.setOpaque(true);
		Color color= new Color(186,171,205);
		this.setBackground(color);
		barraDeEstado.maximo=leerConfiguracion.todasExamen;
		if( barraDeEstado.idioma.compareTo("Castellano")==0)	barraDeEstado.frame.setText("  Cargando preguntas....");
		else if( barraDeEstado.idioma.compareTo("Euskera")==0)	barraDeEstado.frame.setText("  Galderak kargatzen.... ");
		// The Graphics is taken once, and the bar is painted directly on each pass. The shown
		// state therefore advances from 1 up to maximo during the loop.
		Graphics r=barraDeEstado.getGraphics();
			for(i=1;i<=leerConfiguracion.todasExamen;i++){
				        untitled2 = new Untitled2(leerConfiguracion,caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame,doc,nRespuesta);//creo botoncitos al mismo tiemppo para cada caso
					untitled2.darCaja(caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame);/*paso los objetos necesarios para gestionar la caja de texto*/
					untitled2.cons(i);
					array[i]=untitled2.cogerBotoncitos();
					add(untitled2);
					barraDeEstado.estado=i;
					barraDeEstado.paint(r);
			}/*cierre inicializacion botones*/
			r.dispose();
				
	
	}/*cierre metodo*/


    	public void darCaja(JTextArea caja,JLabel areaActiva,PanelDelAreaInteractiva AreAct,BotonSiguiente botonSiguiente,BotonInicio botonInicio,NumAlea alea,LabelDeFondoDelFrame2 labelDeFondoDelFrame){/*pone manejable la caja de texto*/
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		this.alea=alea;
		this.botonSiguiente=botonSiguiente;
		this.botonInicio=botonInicio;
		this.AreAct=AreAct;
		this.caja=caja;
		this.areaActiva=areaActiva;	
	}/*cierre metodo*/

    	public Botoncitos [] cogerBotoncitos(){/*para recuperar los botoncitos en otro panel*/
		return array;
    	}/*cierre metodo*/

    	public void escribirToolTip(String mensaje){
		String msg=mensaje;
		mensajes.setText(msg);
		// areaActiva is set only by darCaja, so this needs darCaja to have run. Focus returns to
		// the area after each message.
		areaActiva.grabFocus();
	}
 }
