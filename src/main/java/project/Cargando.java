package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class Cargando extends JFrame {

	JLabel lFondoCentro;
	BarraDeEstado lFondoSur;
	JPanel contentPane;
	JPanel inter = new JPanel();

	String idioma;

	public Cargando(String idiomaInicial) {
          idioma = idiomaInicial;

		// Para que esta ventana tenga un Reloj
		setCursor (new Cursor (Cursor.WAIT_CURSOR));

		// Deteccion de eventos
		enableEvents (AWTEvent.WINDOW_EVENT_MASK);

		jbInit();
	}

		private void jbInit() {

			setSize (260,115);

   	// Only "Castellano" and "Euskera" are handled. With any other value both labels stay null and
   	// the setText below throws NullPointerException; a null idioma throws here.
   	if (idioma.compareTo("Castellano") == 0)	 {
				lFondoCentro = new JLabel ("  Cargando aplicación....  ");
				lFondoSur = new BarraDeEstado (this, lFondoCentro, " Esta operación puede durar unos minutos");
			}
			else if (idioma.compareTo("Euskera") == 0) {
				lFondoCentro = new JLabel ("  Aplikazioa kargatzen....  ");
				lFondoSur = new BarraDeEstado (this, lFondoCentro, " Eragiketa honek minutu batzuk behar ditu");
			}
			lFondoSur.setText ("                                     ");

      // The status bar gets the same language as this window.
      lFondoSur.idioma = this.idioma;

			this.setTitle ("Acme Formacion Demo");

					// Inicializo la imagen que habra en el margen superior izquierdo
					// de la ventana de cargando
			setIconImage (Toolkit.getDefaultToolkit().createImage
												(Frame1.class.getResource("ImagenesAplicacion/iconito.gif"))
							 );

			setResizable (false);

			// Together with the empty WINDOW_CLOSING branch below, the user cannot close this
			// window; it stays open until code hides or disposes of it.
			setDefaultCloseOperation (DO_NOTHING_ON_CLOSE);

			inter.setBackground (Color.white);

		  inter.setOpaque (true);

		  inter.setLayout (new BorderLayout());

			inter.add (lFondoCentro,    BorderLayout.CENTER);
			inter.add (lFondoSur, BorderLayout.SOUTH);

			// PROPIEDADES DE LOS OBJETOS:

	   	Font f1  = new Font("Arial",  Font.BOLD, 13);

			lFondoCentro.setFont (f1);
			lFondoCentro.setBorder (BorderFactory.createEmptyBorder (0, 13, 0, 0));

	 		lFondoCentro.setIcon (new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/aniglobe.gif")));

			lFondoCentro.setOpaque (false);

			// The status bar uses a smaller bold font (11) than the central message (13).
			f1  = new Font("Arial",  Font.BOLD, 11);

			lFondoSur.setFont (f1);
			lFondoSur.setBorder (BorderFactory.createEmptyBorder (0, 6, 0, 0));

			lFondoSur.setOpaque (true);

			contentPane = (JPanel) this.getContentPane();

			contentPane.setLayout (new BorderLayout());

			contentPane.add (inter,  BorderLayout.CENTER);

		}

	// No hace nada especial al intentar cerrar la ventana
	protected void processWindowEvent(WindowEvent e) {
		// The superclass still dispatches to listeners; the closing branch adds nothing.
		super.processWindowEvent(e);
		if (e.getID() == WindowEvent.WINDOW_CLOSING) { }
	}

}
