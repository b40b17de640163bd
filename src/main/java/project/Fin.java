/*
 * Builds the results window shown at the end of a test. Actualizar stores the hit and miss counts
 * and the hits per level, then sums the configured question counts of each level from
 * LeerConfiguracion and turns them into rounded percentages. LeerTabla stores the options label
 * and calls calcular. calcular shows the frame, picks an outcome from those percentages and the
 * PCN and SCN thresholds, sets the pass or fail background image for the language, starts
 * retardoDeFinalizacion with the level code and writes the results record. Call datos and
 * Actualizar before LeerTabla, because calcular reads the name fields, matricula and the
 * percentages.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Fin extends JFrame {

	/**
	 * Number of questions configured for each level, summed over the seven application exams in
	 * Actualizar.
	 */
	int grado1 = 0;
	int grado2 = 0;
	int grado3 = 0;

	/**
	 * Correct answers per level, as passed to Actualizar.
	 */
	int acgrado1 = 0;
	int acgrado2 = 0;
	int acgrado3 = 0;

	String nb;
	String ap1;
	String ap2;
	String matricula;

	LabelDeFondoDelFrame2 labelDeFondoDelFrame;

	/**
	 * Rounded percentage of correct answers per level, set by Actualizar and compared against the
	 * thresholds in calcular.
	 */
	int poGr1 = 0;
	int poGr2 = 0;
	int poGr3 = 0;

	String fichero;

	Font f1 = new Font("Arial", Font.BOLD, 18);

	JLabel aciertos = new JLabel();
	JLabel fallos = new JLabel();

	JPanel panelEste = new JPanel();
	JPanel panelEsteSur = new JPanel();

	/**
	 * Hits and misses from Actualizar; LeerTabla puts ac and fa into the two labels as text.
	 */
	int ac = 0;
	int fa = 0;
	int tot = 0;

	JPanel contentPane;

	JLabel fondo = new JLabel();

	/**
	 * calcular starts this with 1 on any pass and 2 on a fail, together with the names, the level
	 * code, the file name and this frame.
	 */
	RetardoDeFinalizacion retardoDeFinalizacion = new RetardoDeFinalizacion();

	LeerConfiguracion leerConfiguracion;

	String idioma;

	/**
	 * Construye el frame
	 */
	public Fin(LeerConfiguracion leerConfiguracion, String idioma) {
		this.idioma = idioma;
		this.leerConfiguracion = leerConfiguracion;

		enableEvents(AWTEvent.WINDOW_EVENT_MASK);

		// An error while building the components is printed, and the frame is still created.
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

		aciertos.setFont(f1);
		aciertos.setForeground(Color.blue);
		// The empty borders keep both labels 40 pixels from the right edge and put fallos 30
		// pixels above the bottom.
		aciertos.setBorder(BorderFactory.createEmptyBorder(0, 0, 8, 40));
		fallos.setFont(f1);
		fallos.setForeground(Color.blue);
		fallos.setBorder(BorderFactory.createEmptyBorder(0, 0, 30, 40));

		panelEste.setOpaque(false);
		panelEste.setLayout(new BorderLayout());
		panelEsteSur.setOpaque(false);
		panelEsteSur.setLayout(new BorderLayout());

		// The icon path resolves against the class of DeseaTerminar, which is in this same
		// package.
		setIconImage(Toolkit.getDefaultToolkit().createImage(
				DeseaTerminar.class
						.getResource("ImagenesAplicacion/iconito.gif")));
		this.setSize(new Dimension(459, 325));
		// Only these two language strings set a title; any other idioma leaves the frame untitled.
		if (idioma.compareTo("Castellano") == 0) {
			this.setTitle("Resultados");
		} else if (idioma.compareTo("Euskera") == 0) {
			this.setTitle("Emaitzak");
		}
		this.setResizable(false);
		// The window's close button does nothing, so the frame stays open until code hides or
		// disposes it.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());

		// fondo is a JLabel that also acts as a container: calcular sets the pass or fail image as
		// its icon, and the count panel sits over its east side.
		fondo.setLayout(new BorderLayout());

		panelEsteSur.add(aciertos, BorderLayout.NORTH);
		panelEsteSur.add(fallos, BorderLayout.SOUTH);

		panelEste.add(panelEsteSur, BorderLayout.SOUTH);

		fondo.add(panelEste, BorderLayout.EAST);

		contentPane.add(fondo, BorderLayout.CENTER);

		contentPane.grabFocus();

	}

	/**
	 * Stores the counts and computes the per-level percentages. For example, if ExamenExcelN1
	 * through ExamenAccessN1 sum to 10 and acgrado1 is 7, poGr1 becomes 70.
	 */
	public void Actualizar(int ac, int fa, int acgrado1, int acgrado2, int acgrado3) {
		this.ac = ac;
		this.fa = fa;
		this.tot = ac + fa;
		this.acgrado1 = acgrado1;
		this.acgrado2 = acgrado2;
		this.acgrado3 = acgrado3;
		
		grado1 = leerConfiguracion.ExamenExcelN1 + leerConfiguracion.ExamenExplorerN1
		+ leerConfiguracion.ExamenOutlookN1 + leerConfiguracion.ExamenWindowsN1 + leerConfiguracion.ExamenWordN1
		+ leerConfiguracion.ExamenPowerN1 + leerConfiguracion.ExamenAccessN1;

		grado2 = leerConfiguracion.ExamenExcelN2 + leerConfiguracion.ExamenExplorerN2
		+ leerConfiguracion.ExamenOutlookN2 + leerConfiguracion.ExamenWindowsN2 + leerConfiguracion.ExamenWordN2
		+ leerConfiguracion.ExamenPowerN2 + leerConfiguracion.ExamenAccessN2;

		grado3 = leerConfiguracion.ExamenExcelN3 + leerConfiguracion.ExamenExplorerN3
		+ leerConfiguracion.ExamenOutlookN3 + leerConfiguracion.ExamenWindowsN3 + leerConfiguracion.ExamenWordN3 +
		leerConfiguracion.ExamenPowerN3 + leerConfiguracion.ExamenAccessN3;
		
		// The division is on floats and Math.round rounds it. For example 2 of 3 gives
		// 200 / 3 = 66.7, so 67. A level with no questions scores 0 instead of throwing
		// ArithmeticException.
		if (grado1 != 0) poGr1 = Math.round(100f * acgrado1 / grado1);
		else poGr1 = 0;
		if (grado2 != 0) poGr2 = Math.round(100f * acgrado2 / grado2);
		else poGr2 = 0;
		if (grado3 != 0) poGr3 = Math.round(100f * acgrado3 / grado3);
		else poGr3 = 0;
		
	}

	
	/**
	 * Lee  tabla de aciertos y fallos
	 */
	
	public void LeerTabla(LabelDeFondoDelFrame2 labelDeFondoDelFrame2) {

		// Stores the label first because calcular reads its matricula text and its ac and fa
		// counts when it writes the results record.
		this.labelDeFondoDelFrame = labelDeFondoDelFrame2;
		calcular();
		// The labels show this frame's ac and fa from Actualizar; the results record uses the
		// label's own counts instead.
		aciertos.setText(String.valueOf(ac));
		fallos.setText(String.valueOf(fa));
	}

	/**
	 * Shows the frame, picks the highest level passed and records it. Needs Actualizar and datos
	 * to have run first, since matricula is dereferenced.
	 */
	public void calcular() {

		setVisible(true);

		fichero = leerConfiguracion.fichero;

		// Branches are tried top down and the first that holds wins. Level 3 at or above PCN3
		// gives N3. Level 3 above SCN3 with level 2 above PCN2 also gives N3. N2 follows the same
		// pattern with SCN2 and PCN1, then N1 at PCN1, and anything else is N0. Example with PCN3
		// 80, SCN3 60 and PCN2 70: poGr3 65 with poGr2 75 gives N3, but poGr2 of exactly 70 fails
		// the strict test and lands in the N2 branch.
		if (poGr3 >= leerConfiguracion.PCN3) {
			if (idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/superado.jpg")));
			} else if (idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuperado.jpg")));

			}
			// The record is written only when matricula differs from this fixed value. It uses the
			// label's matricula text, level "3", the hits, the misses and their sum.
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"3", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String
								.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		} else if (poGr3 < leerConfiguracion.PCN3 && poGr3 > leerConfiguracion.SCN3 && poGr2 > leerConfiguracion.PCN2) {
			if (idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/superado.jpg")));
			} else if (idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N3", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuperado.jpg")));
			}
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"3", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String
								.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		} else if (poGr2 >= leerConfiguracion.PCN2) {
			if (idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/superado.jpg")));
			} else if (idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuperado.jpg")));

			}
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"2", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String
								.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		} else if (poGr2 < leerConfiguracion.PCN2 && poGr2 > leerConfiguracion.SCN2 && poGr1 > leerConfiguracion.PCN1) {
			if (idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/superado.jpg")));
			} else if (idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N2", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuperado.jpg")));
			}
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"2", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		} else if (poGr1 >= leerConfiguracion.PCN1) {
			if (idioma.compareTo("Castellano") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N1", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/superado.jpg")));
			} else if (idioma.compareTo("Euskera") == 0) {
				retardoDeFinalizacion.empezar(1, nb, ap1, ap2, "N1", fichero, this);
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuperado.jpg")));
			}
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"1", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String
								.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		} else {
			// On a fail the code passes 2 to empezar and sets the fail image before starting it,
			// the reverse of the order used in the pass branches.
			if (idioma.compareTo("Castellano") == 0) {
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/suspendido.jpg")));
				retardoDeFinalizacion.empezar(2, nb, ap1, ap2, "N0", fichero, this);
			} else if (idioma.compareTo("Euskera") == 0) {
				fondo.setIcon(new ImageIcon(Fin.class
						.getResource("ImagenesAplicacion/eusk/esuspendido.jpg")));
				retardoDeFinalizacion.empezar(2, nb, ap1, ap2, "N0", fichero, this);
			}
			if (matricula.compareTo("109890616") != 0) {
				new EscribirResultados(labelDeFondoDelFrame.matricula.getText(),
						"0", String.valueOf(labelDeFondoDelFrame.ac), String
								.valueOf(labelDeFondoDelFrame.fa), String.valueOf(labelDeFondoDelFrame.ac
										+ labelDeFondoDelFrame.fa));
			}
		}
		// ChequearIntentos runs after every outcome, under the same fixed-value check on
		// matricula.
		if (matricula.compareTo("109890616") != 0) {
		new ChequearIntentos(matricula);
		}
	}

	/**
	 * Stores the student's name, surnames and id. This must run before calcular, which uses them.
	 */
	public void datos(String nombre, String apellido1, String apellido2, String id) {
		ap1 = apellido1;
		ap2 = apellido2;
		nb = nombre;
		matricula = id;

	}

}
