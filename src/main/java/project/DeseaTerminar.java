/*
 * Shows a small fixed-size confirmation window asking whether to finish, in Castilian or Basque
 * depending on the language string passed to the constructor. The constructor loads a click sound
 * and then calls jbInit, which lays two icon-only buttons over a background label and wires
 * listeners that swap the button images on hover, press and Tab. Pressing si plays the sound when
 * bsig.sonido is "si", sends frame2's values to fin through Actualizar and then LeerTabla, and
 * hides the window. Pressing no hides it and brings back frame1 and frame2, re-enabling bt. The
 * constructor never assigns frame1, frame2, bt, bsig or posicion, so they must be set from outside
 * before either button is pressed.
 */
package project;

import java.applet.Applet;
import java.applet.AudioClip;
import java.awt.AWTEvent;
import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DeseaTerminar extends JFrame {

  /**
   * Click sound, loaded once in the constructor and played by both buttons; it stays null if
   * loading throws.
   */
  AudioClip audio;
  /**
   * Location frame1 is moved to when no is pressed; assigned from outside this class.
   */
  Point posicion;

  /**
   * Game windows restored by no; frame2 also supplies, through labelDeFondoDelFrame2, the values
   * si hands to fin.
   */
  Frame1 frame1;
  Frame2 frame2;
  /**
   * Receives the final results through Actualizar and LeerTabla when si is pressed.
   */
  Fin fin;
  JPanel contentPane;
  JLabel fondo = new JLabel();
  JButton si = new JButton();
  JButton no = new JButton();
  /**
   * bt is re-enabled by no; bsig.sonido decides whether the click sound plays.
   */
  BotonTerminar bt;
  BotonSiguiente bsig;


  /**
   * Only "Castellano" and "Euskera" are matched, by exact comparison; any other value leaves the
   * background, title and button icons unset.
   */
  String idioma;

  //Construimos el frame
  public DeseaTerminar(Fin finPantalla,String idiomaElegido) {

	 
	  // A failure to load the sound shows an error dialog, and construction continues without
	  // sound.
	  try {
		 
		  this.audio = Applet.newAudioClip(Frame1.class.getResource("sonidos/Latigo.wav"));
		  
	  }
	  catch (Exception e) {

		  JOptionPane.showMessageDialog(null, "El fichero de sonidos ha sido modificado","Atención",JOptionPane.ERROR_MESSAGE);
		  System.out.println();
	  }
	  
	  // idioma must be stored before jbInit runs, because every image and title choice in jbInit
	  // branches on it.
	  idioma=idiomaElegido;
	  fin = finPantalla;
	    // Enabling window events makes processWindowEvent receive them even though no
	    // WindowListener is registered.
	    enableEvents(AWTEvent.WINDOW_EVENT_MASK);
	    try {
	    	si.setCursor(new Cursor(Cursor.HAND_CURSOR));
	    	no.setCursor(new Cursor(Cursor.HAND_CURSOR));
	      // An exception from jbInit is only printed, so the constructor can return a partly built
	      // window.
	      jbInit();

	    }
	    catch (Exception e) {
	      e.printStackTrace();
	    }
  }
  //Inicializamos el componente
  private void jbInit() throws Exception {

	  // The close box does nothing, because the closing branch in processWindowEvent is empty; the
	  // window can only be left through si or no.
	  setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

      // Filler labels act as margins inside each button panel's BorderLayout: in pbs, ln1 gives 60
      // px above si, ls1 20 px below and lo1 40 px to its left.
      JLabel ln1 = new JLabel();
      ln1.setPreferredSize(new Dimension(60, 60));
      ln1.setOpaque(false);
      JLabel ls1 = new JLabel();
      ls1.setPreferredSize(new Dimension(20, 20));
      ls1.setOpaque(false);
      JLabel le1 = new JLabel();
      le1.setPreferredSize(new Dimension(30, 30));
      le1.setOpaque(false);
      JLabel lo1 = new JLabel();
      lo1.setPreferredSize(new Dimension(40, 40));
      lo1.setOpaque(false);
      

      // Second filler set for pbn: 60 px above no, 20 px below and 40 px to its right.
      JLabel ln2 = new JLabel();
      ln2.setPreferredSize(new Dimension(60, 60));
      ln2.setOpaque(false);
      JLabel ls2 = new JLabel();
      ls2.setPreferredSize(new Dimension(20, 20));
      ls2.setOpaque(false);
      JLabel le2 = new JLabel();
      le2.setPreferredSize(new Dimension(40, 40));
      le2.setOpaque(false);
      JLabel lo2 = new JLabel();
      lo2.setPreferredSize(new Dimension(30, 30));
      lo2.setOpaque(false);
      
      
      //Colocamos cada boton en un panel con BorderLayout rodeado de etiquetas de relleno
      JPanel pbs = new JPanel();
      pbs.setOpaque(false);
      pbs.setLayout(new BorderLayout());
      pbs.add(si,BorderLayout.EAST);
      pbs.add(ln1,BorderLayout.NORTH);
      pbs.add(ls1,BorderLayout.SOUTH);
      pbs.add(lo1,BorderLayout.WEST);
      
      // Mirrors pbs: no sits on the west side with filler on the other sides, pushing it down and
      // to the left.
      JPanel pbn = new JPanel();
      pbn.setOpaque(false);
      pbn.setLayout(new BorderLayout());
      pbn.add(no,BorderLayout.WEST);
      pbn.add(ln2,BorderLayout.NORTH);
      pbn.add(ls2,BorderLayout.SOUTH);
      pbn.add(le2,BorderLayout.EAST);
      
      
      
      //Los hacemos transparentes
      si.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
      si.setOpaque(false);
	  si.setFocusPainted(false);
	  
	  no.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
	  no.setOpaque(false);
	  no.setFocusPainted(false);

      // If the background image cannot be loaded, a dialog is shown and fondo stays without an
      // image.
      if(idioma.compareTo("Castellano")==0) {

    	  try {
    		  fondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/deseafin.jpg")));
    	  }
		  catch (Exception e) {

			  JOptionPane.showMessageDialog(null, "La imagen del deseafin.jpg ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
			  System.out.println();
		  }
      }
      else if(idioma.compareTo("Euskera")==0) {

    	  try {
    		  fondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/eusk/edeseafin.jpg")));
    	  }
		  catch (Exception e) {

			  JOptionPane.showMessageDialog(null, "La imagen del edeseafin.jpg ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
			  System.out.println();
		  }
      }

      // fondo gets its own layout so the button panels sit on top of the image, si on the left and
      // no on the right.
      fondo.setLayout(new BorderLayout());
      fondo.add(pbs,BorderLayout.WEST);
      fondo.add(pbn,BorderLayout.EAST);

      setIconImage(Toolkit.getDefaultToolkit().createImage(DeseaTerminar.class.getResource("ImagenesAplicacion/iconito.gif")));
      //Construimos el contentPane y le seleccionamos un layout
      contentPane = (JPanel) this.getContentPane();
      contentPane.setLayout(new BorderLayout());
      // The size is fixed, and setResizable(false) below keeps it, so the filler sizes alone
      // decide where the buttons fall.
      this.setSize(new Dimension(300, 135));


      // The window title follows the same language choice as the images.
      if(idioma.compareTo("Castellano")==0) {

    	  this.setTitle("Terminar");
      }
      else if(idioma.compareTo("Euskera")==0) {
   	   this.setTitle("Bukatu");

      }

      this.setResizable(false);
      contentPane.add(fondo,BorderLayout.CENTER);
      //Al pulsar si, actualizamos los resultados finales y ocultamos el frame
      si.addActionListener(new ActionListener() {
        // Any exception, including a null field, ends this handler in the empty catch before
        // ocultar, so the window stays open.
        public void actionPerformed(ActionEvent e){
        	try{
        		
        		// The sound plays only when bsig.sonido equals "si" exactly.
        		if(bsig.sonido.compareTo("si")==0){ 
        			
        			audio.play();
        		}
        		// Icons are reset to the normal images so the buttons look unpressed the next time
        		// this window is shown.
        		if(idioma.compareTo("Castellano")==0) {
        			
        			si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
  		  	      	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
        		}
        		else if(idioma.compareTo("Euskera")==0) {
       		  	 
       		  	   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
       		  	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
          		}
        		
        // The five values read from frame2's background label go to Actualizar first, and
        // LeerTabla then receives the label itself; both run before the window hides.
        fin.Actualizar(frame2.labelDeFondoDelFrame2.ac, frame2.labelDeFondoDelFrame2.fa, frame2.labelDeFondoDelFrame2.grado1, frame2.labelDeFondoDelFrame2.grado2, frame2.labelDeFondoDelFrame2.grado3);
        fin.LeerTabla(frame2.labelDeFondoDelFrame2);
				
        ocultar();
   
        
        }catch (Exception ex) {}
        	
        
        
        }

      });
      //Al pulsar no, volvemos a mostrar los frames del juego
      no.addActionListener(new ActionListener() {
        // Same empty catch as in si: a failure stops the restore part way, possibly after the
        // window is already hidden.
        public void actionPerformed(ActionEvent e){
          try{
        	  if(bsig.sonido.compareTo("si")==0){
    			audio.play();
          }
        	if(idioma.compareTo("Castellano")==0) {
      			
      			si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
		  	      	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
      		}
      		else if(idioma.compareTo("Euskera")==0) {
     		  	 
     		  	   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
     		  	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
      		}
        	
        // This window hides first; frame1 is moved to posicion before it is shown, and frame1 is
        // made visible after frame2.
        ocultar();
        frame1.setLocation(posicion);
        bt.habilitar();
        frame2.setVisible(true);
        frame1.setVisible(true);
        // Set on the chronometer of frame2's label only after both game windows are visible again.
        frame2.labelDeFondoDelFrame2.crono.yaSePuede=false;

        }catch (Exception ex) {}
        
        
        }

      });
      
      
      //Al pulsar tabulador sobre no, resaltamos el boton si
      no.addKeyListener(new KeyListener(){

    	  // Only the Tab key is checked; other keys leave the icons unchanged.
    	  public void keyPressed(KeyEvent e) {
      	  	 
      	  	  if (KeyEvent.VK_TAB==e.getKeyCode()) {
      	  	  
      	  	  	  if(idioma.compareTo("Castellano")==0) {
      	  	  		
      	  	  		si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/siover.jpg")));
      			  	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
      	  	  	  }
      	  	  	  else if(idioma.compareTo("Euskera")==0) {
      	  	  		 
      	  	  		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai2.gif")));
      	  	  		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
      	  	  	  }
      	  	  
      	  	  }
      	  
      	  }
      	  // keyReleased and keyTyped are empty, kept only to satisfy KeyListener.
      	  public void keyReleased(KeyEvent e) {
      	  	
      	  }
      	  public void keyTyped(KeyEvent e) {
      	  	
      	  }  
      });
      
      
      //Al pulsar tabulador sobre si, resaltamos el boton no
      si.addKeyListener(new KeyListener(){

    	  // Mirror of no's key listener, with the highlight moved onto no.
    	  public void keyPressed(KeyEvent e) {
      	  	 
      	  	  if (KeyEvent.VK_TAB==e.getKeyCode()) {
      	  	  
      	  	  	  if(idioma.compareTo("Castellano")==0) {
      	  	  		
      	  	  		si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
      			  	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/noover.gif")));
      	  	  	  }
      	  	  	  else if(idioma.compareTo("Euskera")==0) {
      	  	  		 
      	  	  		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
      	  	  		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez2.gif")));

      	  	  	  }
      	  	  
      	  	  }
      	  
      	  }
      	  public void keyReleased(KeyEvent e) {
      	  	
      	  }
      	  public void keyTyped(KeyEvent e) {
      	  	
      	  }  
      });
      
      //Ponemos los iconos por defecto de si y no
      if(idioma.compareTo("Castellano")==0) {
    	  
    	  // The buttons carry no text, so without these initial icons they would be invisible
    	  // until a mouse or key event set one.
    	  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
  	      no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
      }
      else if(idioma.compareTo("Euskera")==0) {
     		 
     		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
     		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
      }

      // Each mouse event sets both icons, so only the button under the pointer ever shows a
      // highlighted or pressed image.
      si.addMouseListener(new MouseAdapter(){

        // Hover shows si highlighted and no normal.
        public void mouseEntered(MouseEvent event){
          

          if(idioma.compareTo("Castellano")==0) {
        	  
        	  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/siover.jpg")));
      	      no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
          }
          else if(idioma.compareTo("Euskera")==0) {
         		 
       		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai2.gif")));
       		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
          }

          // Taking focus on hover keeps keyboard focus on the button under the pointer, so a
          // following Tab goes through si's key listener.
          si.grabFocus();
        }

        public void mouseExited(MouseEvent e){

          if(idioma.compareTo("Castellano")==0) {
        	  
        	  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
  	      	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
          }
          else if(idioma.compareTo("Euskera")==0) {
         		 
       		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
       		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
          }
        }

        // While the mouse button is held on si, its pressed image is shown.
        public void mousePressed(MouseEvent e){
        
        	 if(idioma.compareTo("Castellano")==0) {
           	  	
        		 si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/siPulsado.jpg")));
        		 no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
             }
             else if(idioma.compareTo("Euskera")==0) {
            		 
            	 si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai3.gif")));
            	 no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
             }
        }

        // Releasing returns both buttons to their normal images.
        public void mouseReleased(MouseEvent e){
        
        	if(idioma.compareTo("Castellano")==0) {
        	  	
      		  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
      		  no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
           }
           else if(idioma.compareTo("Euskera")==0) {
          		 
        	   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
        	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
           }
        }

      });
      
      // Same scheme as si's mouse listener with the roles swapped: no gets the hover and pressed
      // images and si stays normal.
      no.addMouseListener(new MouseAdapter(){

        public void mouseEntered(MouseEvent event){
        
       	
        	if(idioma.compareTo("Castellano")==0) {
          	  	
      		  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
      		  no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/noover.gif")));
         }
         else if(idioma.compareTo("Euskera")==0) {
        		 
      	   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
      	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez2.gif")));
         }

          // Moves keyboard focus to no, so a following Tab runs no's key listener.
          no.grabFocus();
        }

        public void mouseExited(MouseEvent e){


          if(idioma.compareTo("Castellano")==0) {
        	  
        	  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
  	      	no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
      }
      else if(idioma.compareTo("Euskera")==0) {
     		 
   		   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
   		   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
      }
        }

        // While the mouse button is held on no, its pressed image is shown.
        public void mousePressed(MouseEvent e){

        
        	if(idioma.compareTo("Castellano")==0) {
          	  	
      		  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
      		  no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/noPulsado.jpg")));
         }
         else if(idioma.compareTo("Euskera")==0) {
        		 
      	   si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
      	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez3.gif")));
         }
        }

        // Releasing returns both buttons to their normal images.
        public void mouseReleased(MouseEvent e){

        	
        	if(idioma.compareTo("Castellano")==0) {
        	  	
      		  si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/sinormal.jpg")));
      		  no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/nonormal.jpg")));
         }
         else if(idioma.compareTo("Euskera")==0) {
        		 
        	 si.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Bai1.gif")));
        	   no.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Ez1.gif")));
         }
        }

      });


      
      
}//fin de jbinit()


  /**
   * super runs first so normal window handling still happens; the closing case then adds nothing,
   * and with DO_NOTHING_ON_CLOSE a close request has no effect.
   */
  protected void processWindowEvent(WindowEvent e) {
	    super.processWindowEvent(e);

	    if (e.getID() == WindowEvent.WINDOW_CLOSING) {

    	  }
	  }
 /**
  * Hides without disposing, so the same instance, with its listeners and icons, can be shown again
  * later.
  */
 public void ocultar(){

	  this.setVisible(false);
  }


}
