/*
 * Builds the row of session buttons (start, next, finish, options, help, sound) and passes them
 * shared objects. An instance initializer loads a click sound before the constructor runs, and the
 * constructor hands that clip to most of the buttons. Later calls complete the setup: darCaja
 * gives start and next the text box, the active area and the random selector, and darArray gives
 * them the question buttons. The getters return the same instances that were created here.
 */
package project;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

/**<b>PanelDeLosBotones</b> es la clase que emplaza los botones para iniciar la sesion
@see  Frame1
*/
public class PanelDeLosBotones extends JPanel{
Botoncitos [] array;
JLabel areaActiva;
NumAlea alea;
PanelDelAreaInteractiva panAreaActiva;
BotonAyuda bta1;
BotonSiguiente bs1;
BotonInicio bi1;
BotonOpciones bo1;
BotonTerminar bt1;
BotonSonido bSond;
FlowLayout m;
JTextArea caja1;
Frame2 frameOpciones;
LabelDeFondoDelFrame2 labelDeFondoDelFrame;
DeseaTerminar deseaTerminar;
Document doc;
LeerConfiguracion leerConfiguracion;
AudioClip audio=null;
{
	// Instance initializers run before the constructor body, so audio already holds the clip when
	// the buttons below are built; the path is resolved relative to the package of Frame1.
	audio = Applet.newAudioClip(Frame1.class.getResource("sonidos/Latigo.wav"));

}/*cierre init*/


   public PanelDeLosBotones(LeerConfiguracion leerConfiguracion,Frame2 frameOpciones,LabelDeFondoDelFrame2 labelDeFondoDelFrame,DeseaTerminar deseaTerminar,Document doc){
	this.leerConfiguracion=leerConfiguracion;

	this.doc=doc;
	this.deseaTerminar=deseaTerminar;
	this.labelDeFondoDelFrame=labelDeFondoDelFrame;
	this.frameOpciones=frameOpciones;
	// The horizontal gap between the main buttons depends on the language: 25 for Castellano and
	// 20 for Euskera.
	if( frameOpciones.application.idioma.compareTo("Castellano")==0)	m= new FlowLayout(FlowLayout.LEFT,25, 0);
	else if( frameOpciones.application.idioma		.compareTo("Euskera")==0)m= new FlowLayout(FlowLayout.LEFT,20, 0);
 	bi1=new BotonInicio(labelDeFondoDelFrame,doc,frameOpciones.application.idioma,audio);
    	bs1=new BotonSiguiente(leerConfiguracion,labelDeFondoDelFrame,doc,frameOpciones.application.idioma,audio);
    	// Help, sound and finish all get bs1, so they act on the same next button that darArray
    	// and darCaja configure.
    	bta1=new BotonAyuda(frameOpciones.application.idioma,audio,bs1);
    	bo1=new BotonOpciones(frameOpciones,frameOpciones.application.idioma,audio);
	bSond=new BotonSonido(frameOpciones.application.idioma,bs1);
    	bt1=new BotonTerminar(deseaTerminar,frameOpciones.application.idioma,audio,bs1);
	this.setOpaque(false);/*el panel es transparente*/
	// The vertical gap of 50 pushes both button groups down inside the transparent panel.
	setLayout(new FlowLayout(FlowLayout.LEFT,0,50));
		JPanel intermedio1=new JPanel();
	    	JPanel intermedio2=new JPanel();
	    	JPanel intermedio3=new JPanel();
	    	intermedio1.setLayout(m);
	    	intermedio2.setLayout(new FlowLayout(FlowLayout.LEFT,0,0));
	    	intermedio3.setLayout(new FlowLayout(FlowLayout.LEFT,4,0));
	    	// Buttons appear left to right in the order they are added: start, next, finish,
	    	// options.
	    	intermedio1.add(bi1);
	    	intermedio1.add(bs1);
	    	intermedio1.add(bt1);
	    	intermedio1.add(bo1);
	    	intermedio2.add(bta1);
	    	intermedio2.add(intermedio3);
	    	intermedio3.add(bSond);
		intermedio1.setOpaque(false);
	    	intermedio2.setOpaque(false);
	    	intermedio3.setOpaque(false);
	    	
	    	this.add(intermedio1);
	    	this.add(intermedio2);
	
   }/*cierre constructor*/

    /**
     * Only start and next receive the question buttons; the other buttons do not get them here.
     */
    public void darArray(Botoncitos [] array){
		this.array=array;
		bs1.darArray(array);
		bi1.darArray(array);
    }/*cierre metodo*/ 

    /**
     * Start and next each receive the other, so each can reach its partner when pressed.
     */
    public void darCaja(JTextArea caja1,JLabel areaActiva,PanelDelAreaInteractiva panAreaActiva,NumAlea alea){/*pone manejable la caja de texto y algoritmo para coger un class aleatoriamente*/
			this.alea=alea;
			this.panAreaActiva=panAreaActiva;
			this.caja1=caja1;
			this.areaActiva=areaActiva;
			bi1.darCaja(this.caja1,this.areaActiva,this.panAreaActiva,bs1,alea);
			bs1.darCaja(this.caja1,this.areaActiva,this.panAreaActiva,bi1,alea);
    	}/*cierre metodo*/
	public BotonSiguiente darBotonS(){	return bs1;    	}/*cierre metodo*/
	public BotonInicio darBotonI(){	return bi1;    	}/*cierre metodo*/
	public BotonOpciones darBotonO(){	return bo1;    	}/*cierre metodo*/
	public BotonTerminar darBotonT(){	return bt1;    	}/*cierre metodo*/
}
