/*
 * Shows a fixed-size start window whose background image is divided into rectangular hot zones,
 * handled by two listeners on the same label. Moving the mouse over a zone switches to a hand
 * cursor and puts a hint in the bottom status line. Releasing the button in a zone does one of
 * three things: it exits the program, starts the Spanish-language test through the owning
 * Application1, or launches an executable from the enlaces folder under the working directory.
 * Both listeners repeat the same rectangle bounds, so a changed zone must be edited in both.
 */
package project;

import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowEvent;
import java.io.IOException;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class PantallaPrincipal extends JFrame {
  JLabel lFondoCentro=new JLabel();
  /**
   * Starts as a single space rather than empty so the label keeps one text line of height and the
   * bottom strip does not collapse; the mouse-move fallback restores the same value.
   */
  JLabel mensajitos=new JLabel(" ");
  Font f1=new Font("Arial",Font.BOLD,11);
  /**
   * Last pointer position in label coordinates, overwritten by both listeners on every move and
   * release.
   */
  int x=0;
  int y=0;

  JPanel contentPane;
	JPanel inter=new JPanel();
	/**
	 * Owning application; the Castellano zone writes its idioma field and calls primerPaso on it.
	 */
	Application1 aplicacion;
  JEditorPane je=new JEditorPane();

  public PantallaPrincipal(Application1 aplicacion) {
    this.aplicacion=aplicacion;
		mensajitos.setFont(f1);
		mensajitos.setForeground(Color.blue);
		// Needed so processWindowEvent below is called for this frame's window events.
		enableEvents(AWTEvent.WINDOW_EVENT_MASK);
		jbInit();
  }

  private void jbInit() {
    // The size is fixed and resizing is turned off below so the horizontally centred image keeps
    // the same offset and the hard-coded zone bounds keep matching it.
    setSize(672,549);
    // Indents the status text 15 pixels from the left edge.
    Border borde55=BorderFactory.createEmptyBorder(0,15,0,0);
    mensajitos.setBorder(borde55);
    Toolkit toolkit=Toolkit.getDefaultToolkit();
    Dimension screenSize=toolkit.getScreenSize();
    setTitle("Presentación");
		setResizable(false);

		inter.setBackground(new Color(217,223,236));
		inter.setOpaque(true);
    inter.setLayout(new BorderLayout());
		inter.add(lFondoCentro,BorderLayout.CENTER);
		lFondoCentro.setHorizontalAlignment(SwingConstants.CENTER);
    // The path is resolved relative to the project package, so the image must sit in
    // ImagenesAplicacion beside this class.
    lFondoCentro.setIcon(new ImageIcon(project.PantallaPrincipal.class.getResource("ImagenesAplicacion/Pantalla.gif")));
    lFondoCentro.setOpaque(false);
		inter.add(mensajitos, BorderLayout.SOUTH);

		contentPane = (JPanel)getContentPane();
		contentPane.setLayout(new BorderLayout());
		contentPane.add(inter,BorderLayout.CENTER);

    //Cada zona de la imagen de fondo actúa como un botón
    lFondoCentro.addMouseListener(new MouseAdapter(){
      public void mouseReleased(MouseEvent e){
        x=e.getX();
        y=e.getY();

       // Bounds are strict, so border pixels belong to no zone; for example, a release at (50,470)
       // satisfies 32<x<82 and 459<y<485 and ends the JVM at once.
       if (x>32&&x<82&&y>459&&y<485){
         System.exit(0);
       }
       else if (x>299&&x<364&&y>379&&y<401){
			  aplicacion.idioma="Castellano";
				// Hides this window through the application's own reference before primerPaso
				// moves on.
				aplicacion.pantallaPrincipal.setVisible(false);
			  aplicacion.primerPaso();
       }
       else if (x>415&&x<646&&y>101&&y<197){
				String dir=System.getProperties().getProperty("user.dir");
				try{
					// First tries to run the file through cmd /c, with the path quoted because the
					// folder name contains spaces; if exec throws IOException it retries with
					// start, and a second failure is only printed.
					Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\enlaces\\esi.exe\"");
				}catch(IOException ex){
					try{
						Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\enlaces\\esi.exe\"");
					}catch(IOException exep){
						exep.printStackTrace();
					}
				}
				}
			else if (x>17&&x<229&&y>101&&y<197){
				String dir=System.getProperties().getProperty("user.dir");
				try{
					Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\enlaces\\ikastxekin.exe\"");
				}catch(IOException ex){
					try{
						Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\enlaces\\ikastxekin.exe\"");
					}catch(IOException exep){
						exep.printStackTrace();
					}
				}

				}
			else if (x>17&&x<218&&y>16&&y<99){
				String dir=System.getProperties().getProperty("user.dir");
				try{
					Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\enlaces\\gveducacion.exe\"");
				}catch(IOException ex){
					try{
					Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\enlaces\\gveducacion.exe\"");
					}catch(IOException exep){
						exep.printStackTrace();
					}
				}
				}
			else if (x>219&&x<449&&y>16&&y<99){
				String dir=System.getProperties().getProperty("user.dir");
				try{
					Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\enlaces\\dipu.exe\"");
				}catch(IOException ex){
					try{
						Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\enlaces\\dipu.exe\"");
					}catch(IOException exep){
						exep.printStackTrace();
					}
				}
				}
			else if (x>450&&x<645&&y>16&&y<99){
				String dir=System.getProperties().getProperty("user.dir");
				try{
					Runtime.getRuntime().exec("cmd /c \""+dir+"\\Pruebas de java\\enlaces\\europa.exe\"");
				}catch(IOException ex){
					try{
						Runtime.getRuntime().exec("start \""+dir+"\\Pruebas de java\\enlaces\\europa.exe\"");
					}catch(IOException exep){
						exep.printStackTrace();
					}
				}
				}
      }//mouseReleased
    });//addMouseListener

    lFondoCentro.addMouseMotionListener(new MouseMotionListener(){
      public void mouseMoved(MouseEvent e){
        x=e.getX();
        y=e.getY();

        // Same rectangles as mouseReleased, in the same order; the status text set here is the
        // only hint of what a click will do.
        if (x>32&&x<82&&y>459&&y<485){
          lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
          mensajitos.setText("Pulsa este botón para salir.");
       }
       else if (x>299&&x<364&&y>379&&y<401){
          lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
          mensajitos.setText("Pulsa este botón para realizar la prueba de evaluación en castellano.");
         }
         else if (x>415&&x<646&&y>101&&y<197){
           mensajitos.setText("http://www.esi.es");
           lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
         }
				 else if (x>17&&x<229&&y>101&&y<197){
           mensajitos.setText("http://www.gipuzkoa.net/ikastxekin/");
           lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
         }
				 else if (x>17&&x<218&&y>16&&y<99){
           mensajitos.setText("http://www.euskadi.net/entesinstitucionales/hezkuntza/indice_c.htm.net");
           lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
         }
				 else if (x>219&&x<449&&y>16&&y<99){
           mensajitos.setText("http://www.gipuzkoa.net/.net");
           lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
         }
				 else if (x>450&&x<645&&y>16&&y<99){
           mensajitos.setText("http://europa.eu.int/");
           lFondoCentro.setCursor(new Cursor(Cursor.HAND_CURSOR));
         }
         else{
           // Outside every zone the cursor and status line go back to their defaults.
           lFondoCentro.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
           mensajitos.setText(" ");
         }
        }
        public void mouseDragged(MouseEvent e){
        }
    });

		setIconImage(Toolkit.getDefaultToolkit().createImage(project.PantallaPrincipal.class.getResource("ImagenesAplicacion/iconito.gif")));
		// With this setting and the empty WINDOW_CLOSING branch, the close box leaves the window
		// open; only the exit zone ends the program.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
  }//jbInit










  protected void processWindowEvent(WindowEvent e) {
    // The superclass call keeps normal window event handling; the closing branch adds nothing to
    // it.
    super.processWindowEvent(e);
    if( e.getID()==WindowEvent.WINDOW_CLOSING)
		{
		}
   }

}//clase
