/*
 * Holds the options window. The constructor creates a LabelDeFondoDelFrame2 from the results
 * frame, the configuration, application.frame and the language, and jbInit places it as the whole
 * content. darOpciones hands that same label to other code. The title follows application.idioma,
 * not the idioma argument.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Frame2 extends JFrame {

	Fin fin;
	JPanel contentPane;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame2;
	Application1 application;
	LeerConfiguracion leerConfiguracion;
	String idioma;

	public Frame2(Fin fin, Application1 application,
			LeerConfiguracion leerConfiguracion, String idioma) {

		this.idioma = idioma;
		this.leerConfiguracion = leerConfiguracion;
		this.application = application;
		this.fin = fin;

		// application must already hold its frame, because application.frame is read here.
		labelDeFondoDelFrame2 = new LabelDeFondoDelFrame2(fin,
				leerConfiguracion, application.frame, idioma);
		try {
			jbInit();

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns the one label created in the constructor, so every caller shares its state.
	 */
	public LabelDeFondoDelFrame2 darOpciones() {
		return labelDeFondoDelFrame2;
	}

	/**
	 * Inicializa los componentes.
	 */
	private void jbInit() throws Exception {

		setIconImage(Toolkit.getDefaultToolkit().createImage(
				Frame2.class.getResource("ImagenesAplicacion/iconito.gif")));

		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		this.setSize(new Dimension(330, 550));

		// Two separate checks set the title; any other language leaves the window untitled.
		if (application.idioma.compareTo("Castellano") == 0)
			this.setTitle("Opciones");
		if (application.idioma.compareTo("Euskera") == 0)
			this.setTitle("Aukerak");
		this.setResizable(false);
		contentPane.add(labelDeFondoDelFrame2, BorderLayout.CENTER);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	}

}
