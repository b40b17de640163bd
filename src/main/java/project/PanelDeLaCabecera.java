package project;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

/**<b>PanelDeLaCabecera</b> es la clase que emplaza la imagen correspondiente a la cabecera,
el area interactiva, el Frame en el que aparecen los mensajes y los botones
@see  ImagenDeLaCabecera
@see  PanelDelAreaInteractiva
@see  PanelDeLosBotones
*/
public class PanelDeLaCabecera extends JPanel{
PanelDelAreaInteractiva panelDelAreaInteractiva;
Mensajes mensajes = new Mensajes();
Botoncitos [] array;
NumAlea alea;
JTextArea jTextArea = new JTextArea(); 
PanelDelAreaInteractiva Pdai1;
CajaDeTextoDeLasPreguntas Cdtdlp1;
ImagenDeLaCabecera Idlc1;
PanelQueContieneElScrollPane Pqcesp1;
JPanel panel2 = new JPanel();
JPanel panel3 = new JPanel();
BotonSiguiente bSiguiente;
BotonInicio bInicio;
BotonOpciones bOpciones;
BotonTerminar bTerminar;
BotonAyuda bAyuda;
JPanel pan;
Frame2 frameOpciones;
LabelDeFondoDelFrame2 labelDeFondoDelFrame;
DeseaTerminar deseaTerminar;
Document doc;
LeerConfiguracion leerConfiguracion;
BarraDeEstado barraDeEstado;
NRespuesta nRespuesta;
BotonSonido bSonido;




	/**
	 * The order of steps matters here. The buttons come from Idlc1, and Pdai1 needs bSiguiente.
	 * The question box needs Pdai1, and the button array exists only after Pqcesp1.darCaja.
	 */
	public PanelDeLaCabecera(LeerConfiguracion leerConfiguracion,Frame2 frameOpciones,LabelDeFondoDelFrame2 labelDeFondoDelFrame,DeseaTerminar deseaTerminar, BarraDeEstado barraDeEstado,NRespuesta nRespuesta){
		this.nRespuesta=nRespuesta;
		this.barraDeEstado=barraDeEstado;
		this.leerConfiguracion=leerConfiguracion;
		this.frameOpciones=frameOpciones;
		alea = new NumAlea(frameOpciones,leerConfiguracion);
		this.deseaTerminar=deseaTerminar;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		// mensajes is handed over before any panel is built, so every component below shares this
		// one Mensajes instance.
		labelDeFondoDelFrame.darmensajes(mensajes);
		
		Pqcesp1 = new PanelQueContieneElScrollPane(leerConfiguracion,labelDeFondoDelFrame,mensajes,doc,barraDeEstado,nRespuesta);
		Idlc1 = new ImagenDeLaCabecera(leerConfiguracion,frameOpciones,labelDeFondoDelFrame,deseaTerminar,doc);
		
		setOpaque(false);//el panel es transparente
		
		this.setLayout(new BorderLayout());
		panel2.setLayout(new BorderLayout());
		panel2.setOpaque(false);
		panel3.setLayout(new BorderLayout());
		panel3.setOpaque(false);
		// panel2 holds the header image on the west and panel3 below it. panel3 stacks the scroll
		// panel over the question box, which is added later.
		panel2.add(Idlc1,BorderLayout.WEST);
		add(panel2,BorderLayout.NORTH);
		panel3.add(Pqcesp1,BorderLayout.NORTH);
		panel2.add(panel3,BorderLayout.SOUTH);
		// These buttons exist only once Idlc1 is built. bAyuda and bSonido are read straight from
		// the fields of its button panel.
		bInicio=Idlc1.darBotonI();
	    	bSiguiente=Idlc1.darBotonS();
	    	bOpciones=Idlc1.darBotonO();
	    	bTerminar=Idlc1.darBotonT();
	    	bAyuda=Idlc1.Pdlb1.bta1;
	    	bSonido=Idlc1.Pdlb1.bSond;
	
		Pdai1 = new PanelDelAreaInteractiva(bSiguiente,labelDeFondoDelFrame);
		
		labelDeFondoDelFrame.panelDelAreaInteractiva=Pdai1;
		
		Cdtdlp1 = new CajaDeTextoDeLasPreguntas(mensajes,bSiguiente,Pdai1);
		
		panel3.add(Cdtdlp1,BorderLayout.SOUTH);
		// This replaces the JTextArea created with the field, so Pdai1 and the buttons all use the
		// box's own area.
		jTextArea=Cdtdlp1.darCaja();
		Pdai1.dartexto(jTextArea);
		
	    	bSiguiente.cdtdlp=Cdtdlp1;
	    	
		add(Pdai1,BorderLayout.WEST);

		
		JLabel areaActiva=Pdai1.darLabel();;//pido al panelAreaInteractiva una copia del Label para que sea visible y escriba en su caja de texgto donde estoy pulsando
		Idlc1.darCaja(jTextArea,areaActiva,Pdai1,alea);//paso al Panel de los Botones los objetos necesarios para que sea visible y manipulable la caja de Textoexplicativa
		Pqcesp1.darCaja(jTextArea,areaActiva,Pdai1,bSiguiente,bInicio,alea);//creo los botones
		// This is read after darCaja above, which is marked as creating the buttons; before that
		// call the array is not filled.
		array=Pqcesp1.cogerBotoncitos();
		Idlc1.darArray(array);//se manda al  componente que contiene los botones un array con los componentes botonCito 
		add(mensajes,BorderLayout.SOUTH);
		// All five buttons get the same mensajes and Pdai1, while bSonido only takes mensajes.
		bInicio.darMensajes(mensajes);
    		bInicio.panelDelAreaInteractiva = Pdai1;
    		bSiguiente.darMensajes(mensajes);
    		bSiguiente.panelDelAreaInteractiva = Pdai1;
    		bOpciones.darMensajes(mensajes);
    		bOpciones.panelDelAreaInteractiva = Pdai1;
    		bTerminar.darMensajes(mensajes);
    		bTerminar.panelDelAreaInteractiva = Pdai1;
    		bAyuda.darMensajes(mensajes);
    		bAyuda.panelDelAreaInteractiva = Pdai1;	
		bSonido.mensajes=mensajes;
		
	}	 
}
