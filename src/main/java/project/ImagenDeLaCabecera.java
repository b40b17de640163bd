/*
 * Builds the header strip: a JLabel showing a toolbar background image with a PanelDeLosBotones
 * laid over it. It builds that panel from the shared objects and keeps its four buttons, which the
 * darBoton getters hand out. darCaja and darArray forward the text box, the interactive area and
 * its panel, the NumAlea and the Botoncitos array to the panel.
 */
package project;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

public class ImagenDeLaCabecera extends JLabel {

	NumAlea alea;
	PanelDeLosBotones Pdlb1;

	JTextArea caja1;
	JLabel areaActiva;
	PanelDelAreaInteractiva panAreaActiva;

	BotonSiguiente bSiguiente;
	BotonInicio bInicio;
	BotonOpciones bOpciones;
	BotonTerminar bTerminar;
	Botoncitos[] array;

	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	DeseaTerminar deseaTerminar;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	/**
	 * Constructor
	 * 
	 */
	public ImagenDeLaCabecera(LeerConfiguracion leerConfiguracion,
			Frame2 frameOpciones, LabelDeFondoDelFrame2 labelDeFondoDelFrame,
			DeseaTerminar deseaTerminar, Document doc) {

		this.leerConfiguracion = leerConfiguracion;
		this.doc = doc;
		this.deseaTerminar = deseaTerminar;
		this.labelDeFondoDelFrame = labelDeFondoDelFrame;
		this.frameOpciones = frameOpciones;
		Pdlb1 = new PanelDeLosBotones(leerConfiguracion, frameOpciones,
				labelDeFondoDelFrame, deseaTerminar, doc);
		this.setLayout(new BorderLayout());
		// The image path resolves against Frame1, which is in this package.
		this.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/toolbkg.png")));
		this.add(Pdlb1, BorderLayout.CENTER);

		// The buttons are read right after the panel is built, so the getters return the buttons
		// the panel held at that moment.
		bSiguiente = Pdlb1.darBotonS();
		bInicio = Pdlb1.darBotonI();
		bOpciones = Pdlb1.darBotonO();
		bTerminar = Pdlb1.darBotonT();
	}

	/**
	 * Pasa una referencia de la caja de texto y del area interactiva
	 * al panel de los botones
	 * 
	 * @param caja2
	 */
	public void darCaja(JTextArea caja2, JLabel areaActiva2,
			PanelDelAreaInteractiva panAreaActiva2, NumAlea alea2) {

		// Keeps the references here and also passes them to the panel, so both point at the same
		// objects.
		this.alea = alea2;
		this.panAreaActiva = panAreaActiva2;
		this.caja1 = caja2;
		this.areaActiva = areaActiva2;
		this.Pdlb1.darCaja(caja1, areaActiva, panAreaActiva, alea);

	}

	public BotonSiguiente darBotonS() {
		return bSiguiente;
	}

	public BotonInicio darBotonI() {
		return bInicio;
	}

	public BotonOpciones darBotonO() {
		return bOpciones;
	}

	public BotonTerminar darBotonT() {
		return bTerminar;
	}

	/**
	 * Stores the array and passes the same reference on to the panel.
	 */
	public void darArray(Botoncitos[] array2) {
		this.array = array2;
		this.Pdlb1.darArray(array);
	}

}
