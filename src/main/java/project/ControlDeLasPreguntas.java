/*
 * Loads one question into the shared interface by reading its type with LeerXML and handing it to
 * the matching type handler. cargarPregunta first copies all its arguments into fields, then
 * builds a new LeerXML for the question number and file, and dispatches on the type string. The B
 * and C handlers are created once with this object and reused for every question. The BT, I, G, R
 * and V handlers are built anew for each question of their type.
 */
package project;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

// Esta clase gestiona los diferentes tipos
//de preguntas para ir presentándolas
//según la tarea asignada a cada nivel
//por orden


public class ControlDeLasPreguntas {
	
	String orden1, orden2, hechas1="", hechas2="";
	String orden3, hechas3="";
	LeerXML leerxml;
	String tipo;
	int numero, nivel; //Número de nivel de la pregunta.
	JTextArea caja;
	JLabel areaActiva;
	PanelDelAreaInteractiva PanAreAct2 ;
	int cordX;
	int cordY;
	/**
	 * Single instance kept across calls, so its click counter is not reset between B questions.
	 */
	ControlDeLasPreguntasTipoB controlDeLasPreguntasTipoB= new ControlDeLasPreguntasTipoB();
	ControlDeLasPreguntasTipoBT controlDeLasPreguntasTipoBT;
	/**
	 * Reused like the B handler; each C question receives the orden and hechas strings and the
	 * EscribirBDTipoC object.
	 */
	ControlDeLasPreguntasTipoC controlDeLasPreguntasTipoC= new ControlDeLasPreguntasTipoC();
	ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI;
	ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG;
	ControlDeLasPreguntasTipoR controlDeLasPreguntasTipoR;
	ControlDeLasPreguntasTipoV controlDeLasPreguntasTipoV;
	BotonSiguiente Bsig;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	NumAlea alea;
	JTextArea caja1;
	String modulo="", fich;
	NRespuesta nRespuesta;

	EscribirBDTipoC escribirBDTipoC;
	String buscar;
	Document doc;
	
	/**
	 * Returns that same long-lived B handler.
	 */
	public ControlDeLasPreguntasTipoB darControlTipoB(){
		return controlDeLasPreguntasTipoB;
	}
	
	public void cargarPregunta(int num, int niv, JTextArea caja2, JLabel areaActiva2, PanelDelAreaInteractiva PanAreAct, BotonSiguiente Bsig2, LabelDeFondoDelFrame2 labelDeFondoDelFrame2, NumAlea alea2, String buscar2, Document doc2, String fich2, NRespuesta nRespuesta2, String modulo2, String orden5, String orden4, String hechas5, String hechas4, EscribirBDTipoC escribirBDTipoC2, String orden6, String hechas6){
		escribirBDTipoC=escribirBDTipoC2;
		// orden5, orden4 and orden6 go to orden1, orden2 and orden3, in that order, and the hechas
		// arguments map the same way; only the C handler receives them.
		orden1=orden5; orden2=orden4; orden3=orden6;
		hechas1=hechas5; hechas2=hechas4; hechas3=hechas6;
		modulo=modulo2;
		fich=fich2;
		nRespuesta=nRespuesta2;
		doc=doc2;
		buscar=buscar2;
		alea=alea2;
		labelDeFondoDelFrame=labelDeFondoDelFrame2;
		Bsig=Bsig2;
		PanAreAct2=PanAreAct;
		caja = caja2;
		areaActiva= areaActiva2;
		numero=num;
		nivel=niv;
		// A new reader per call; the type it reports picks the handler below.
		leerxml=new LeerXML(numero, fich, Bsig);
		tipo=leerxml.darTipo();
		// This test stands apart from the else-if chain that follows, but a B type matches none of
		// those tests, so only one handler runs. Types other than B, BT, C, I, G, R and V load
		// nothing.
		if (tipo.equals("B")) controlDeLasPreguntasTipoB.cargarPregunta(leerxml, caja, areaActiva, PanAreAct);
		if (tipo.equals("BT")){
			// Replaces any previous BT handler with one built for this question.
			controlDeLasPreguntasTipoBT= null;
			controlDeLasPreguntasTipoBT= new ControlDeLasPreguntasTipoBT(leerxml, caja, areaActiva, PanAreAct);
		}
		else if (tipo.equals("C")) controlDeLasPreguntasTipoC.cargarPregunta(leerxml, caja, areaActiva, PanAreAct, numero, Bsig, labelDeFondoDelFrame, doc, nRespuesta, modulo,  orden1, orden2,  hechas1,  hechas2, escribirBDTipoC,  orden3, hechas3);
		else if (tipo.equals("I")){
			controlDeLasPreguntasTipoI= null;
			controlDeLasPreguntasTipoI= new ControlDeLasPreguntasTipoI(leerxml, caja, areaActiva, PanAreAct, numero, Bsig, 1);
		}
		else if (tipo.equals("G")) controlDeLasPreguntasTipoG= new ControlDeLasPreguntasTipoG(leerxml, caja, areaActiva, PanAreAct, numero, Bsig, labelDeFondoDelFrame, doc, new Backup());
		else if (tipo.equals("R")) controlDeLasPreguntasTipoR= new ControlDeLasPreguntasTipoR(leerxml, caja, areaActiva, PanAreAct, numero, Bsig, labelDeFondoDelFrame, doc, new Backup());
		else if (tipo.equals("V")) controlDeLasPreguntasTipoV= new ControlDeLasPreguntasTipoV(leerxml, caja, areaActiva, Bsig);
	}
}
