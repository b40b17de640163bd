/*
 * Builds the main question window. The constructor keeps the shared configuration, options frame,
 * options label, exit dialog, status bar and answer counter, and jbInit builds a fondo panel from
 * them that fills the content pane. The label's question and level counters are reset to zero
 * here, before the window is shown. The window is fixed at 470 by 550 pixels, ignores its close
 * button and is shown through visible.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.w3c.dom.Document;

public class Frame1 extends JFrame {

	Video video = new Video();
	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	CrearTabla creartabla;
	DeseaTerminar deseaTerminar;
	fondo fondo1;
	JPanel contentPane;
	BorderLayout borderLayout1 = new BorderLayout();
	Document doc;
	LeerConfiguracion leerConfiguracion;
	BarraDeEstado barraDeEstado;
	NRespuesta nRespuesta;
	
	/**
	 * Construye un Frame1
	 */
	public Frame1(LeerConfiguracion leerConfiguracion, Frame2 frameOpciones,
			LabelDeFondoDelFrame2 labelDeFondoDelFrame,
			DeseaTerminar deseaTerminar, BarraDeEstado barraDeEstado,
			NRespuesta nRespuesta) {
		this.remove(video);

		this.nRespuesta = nRespuesta;
		this.barraDeEstado = barraDeEstado;
		this.leerConfiguracion = leerConfiguracion;
		this.deseaTerminar = deseaTerminar;
		this.labelDeFondoDelFrame = labelDeFondoDelFrame;
		this.frameOpciones = frameOpciones;
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		try {
			jbInit();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Inicializa los componentes.
	 */
	private void jbInit() throws Exception {

		// fondo1 is built here because the constructor has already stored every shared object it
		// needs.
		fondo1 = new fondo(leerConfiguracion, frameOpciones,
				labelDeFondoDelFrame, deseaTerminar, barraDeEstado, nRespuesta);
		
		addMouseListener(new java.awt.event.MouseAdapter() {
		});

		// Resets the shared label's question and level counters, so each run in this window starts
		// from zero.
		labelDeFondoDelFrame.nPregunta.cero();
		labelDeFondoDelFrame.nNivel.cero();
		setIconImage(Toolkit.getDefaultToolkit().createImage(
				Frame1.class.getResource("ImagenesAplicacion/iconito.gif")));
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(borderLayout1);
		this.setSize(new Dimension(470, 550));
		this.setTitle("Good User Certification");
		this.setResizable(false);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
		contentPane.add(fondo1, BorderLayout.CENTER);
	}

	
	/**
	 * Hace visible el Frame1
	 */
	public void visible(int x) {
		setVisible(true);
	}

	
}
