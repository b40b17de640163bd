/*
 * Builds a fixed-size login window that asks for a user name and a password. Its labels, title and
 * button images are chosen from application.idioma, which is matched against "Castellano" or
 * "Euskera". The constructor lays a background image behind the two fields and an accept/cancel
 * button pair. It then wires mouse and key listeners that only swap button images, so the
 * highlighted button follows the pointer, the Tab key and focus. The accept button checks that
 * both fields are filled, hides this window and passes the two field components plus the shared
 * Application1 to a new ChequearRegistroDos; the cancel button ends the JVM.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.border.Border;

/**
 * Implements KeyListener itself so one keyPressed handler can serve the two fields and both
 * buttons; the anonymous listeners added in the constructor run alongside it on the same
 * components.
 */
public class MatriculaUsuario extends JFrame implements KeyListener {
	JPanel contentPane;
	JLabel labelFondo = new JLabel();
	JPanel panelCentro = new JPanel();
	JPanel panelCentroEste = new JPanel();
	JPanel panelCentroOeste = new JPanel();
	JLabel LabelCentroOesteNorte = new JLabel();
	JLabel LabelCentroOesteSur = new JLabel();
	/**
	 * User-name field; the accept handler treats an empty string here as missing input and refuses
	 * to continue.
	 */
	JTextField textCentroEsteNorte = new JTextField("");
	/**
	 * Password field, read with getPassword rather than getText; like the user field, it blocks
	 * the accept step while empty.
	 */
	JPasswordField textCentroEsteSur = new JPasswordField("");
	JPanel panelSur = new JPanel();
	JPanel panelSurOeste = new JPanel();
	JPanel panelSurEste = new JPanel();
	/**
	 * Accept button, placed at the east edge of the left half of the button row so that it sits
	 * next to the centre gap.
	 */
	JButton botonSurOesteEste = new JButton();
	/**
	 * Cancel button, placed at the west edge of the right half of the button row, mirroring the
	 * accept button across the centre gap.
	 */
	JButton botonSurEsteOeste = new JButton();
	JPanel panelSurCentro = new JPanel();
	JFrame frame;
	Frame2 frameOpciones;
	Fin fin;
	/**
	 * Holds the checker created by the most recent accepted submission; each accept click that
	 * passes validation replaces it.
	 */
	ChequearRegistroDos chequearRegistro;
	/**
	 * Shared application object whose idioma string drives every text and image choice in this
	 * window; it must be non-null and carry a non-null idioma, since compareTo is called on it
	 * throughout.
	 */
	Application1 application;
	
	/**
	 * Builds the whole window eagerly and registers every listener here, so by the time the caller
	 * makes the frame visible, all icon swapping and submission handling are already in place.
	 */
	public MatriculaUsuario(Application1 oApplication) {
		application = oApplication;
		
		// Only the two exact values "Castellano" and "Euskera" set label text. Any other idioma
		// leaves both labels blank, leaves the title unset and leaves both buttons without icons.
		if (application.idioma.compareTo("Castellano")==0){
			LabelCentroOesteNorte.setText("          USER-ID:");
			LabelCentroOesteSur.setText("          PASSWORD:");
			
		}
		else if (application.idioma.compareTo("Euskera")==0){
			LabelCentroOesteNorte.setText("          USER-ID:");
			LabelCentroOesteSur.setText("          PASWORD:");
			
		}
		
		// Closing from the title bar is ignored, so the window can be left only through the accept
		// path, which hides it, or the cancel path, which exits.
		setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
		
		// The f1 variable is reused: the user field gets plain 12-point text, while the password
		// field gets bold 17-point text, which makes its masking characters larger.
		Font f1= new Font("Arial",Font.PLAIN,12);
		textCentroEsteNorte.setFont(f1);
		f1= new Font("Arial",Font.BOLD,17);
        textCentroEsteSur.setFont(f1);
        Font f3= new Font("Arial",Font.BOLD,11);
		LabelCentroOesteSur.setFont(f3);
		LabelCentroOesteNorte.setFont(f3);
		
		// DeseaTerminar is referenced without an import, so it lives in this package and resolves
		// the relative image path against the same folder that MatriculaUsuario.class would use.
		setIconImage(Toolkit.getDefaultToolkit().createImage(DeseaTerminar.class.getResource("ImagenesAplicacion/iconito.gif")));
		
		contentPane = (JPanel) this.getContentPane();
		contentPane.setLayout(new BorderLayout());
		this.setSize(380,200);
		
		if (application.idioma.compareTo("Castellano")==0){
			setTitle("Datos del usuario");
		}
		else if (application.idioma.compareTo("Euskera")==0){
			setTitle("Ikaslearen datuak");
		}
		this.setResizable(false);
		// The background is a JLabel icon that also acts as a BorderLayout container; each panel
		// below is set non-opaque so the image shows through behind the fields and buttons.
		labelFondo.setIcon(new ImageIcon(DeseaTerminar.class.getResource("ImagenesAplicacion/Matricula.jpg")));
		labelFondo.setLayout(new BorderLayout());
		panelCentro.setLayout(new BorderLayout());
		panelCentroEste.setLayout(new BorderLayout());
		panelCentroOeste.setLayout(new BorderLayout());
		// An empty border, no opacity and no focus ring leave only the button's image visible, so
		// the swapped icons alone show its idle, hover and pressed states.
		botonSurOesteEste.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		botonSurOesteEste.setOpaque(false);
		botonSurOesteEste.setFocusPainted(false);
		if (application.idioma.compareTo("Castellano")==0){
			botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
		}
		else if(application.idioma.compareTo("Euskera")==0){
			botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
		}
		botonSurEsteOeste.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
		botonSurEsteOeste.setOpaque(false);
		botonSurEsteOeste.setFocusPainted(false);
		if (application.idioma.compareTo("Castellano")==0){
			botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
		}
		else if(application.idioma.compareTo("Euskera")==0){
			botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
		}
		labelFondo.setOpaque(false);
		panelCentro.setOpaque(false);
		panelCentroEste.setOpaque(false);
		panelCentroOeste.setOpaque(false);
		panelCentroOeste.add(LabelCentroOesteNorte,BorderLayout.NORTH);
		panelCentroOeste.add(LabelCentroOesteSur,BorderLayout.SOUTH);
		panelCentroEste.add(textCentroEsteNorte,BorderLayout.NORTH);
		panelCentroEste.add(textCentroEsteSur,BorderLayout.SOUTH);
		textCentroEsteNorte.setPreferredSize(new Dimension(150,20));
		// A single compound border is shared by both fields: a 1-pixel black outline plus a
		// 10-pixel empty inset on the left, so typed text starts 10 pixels inside the box.
		Border border2 = BorderFactory.createCompoundBorder(
	            BorderFactory.createLineBorder(Color.black,1),
	            BorderFactory.createEmptyBorder(0,10,0,0));
	    textCentroEsteNorte.setBorder(border2);
		textCentroEsteSur.setPreferredSize(new Dimension(150,20));
		textCentroEsteSur.setBorder(border2);
		
		panelCentro.add(panelCentroEste,BorderLayout.EAST);
		panelCentro.add(panelCentroOeste,BorderLayout.WEST);
		panelSur.setLayout(new BorderLayout());
		panelSurOeste.setLayout(new BorderLayout());
		panelSurEste.setLayout(new BorderLayout());
		panelSurCentro.setLayout(new BorderLayout());
		panelSurOeste.add(botonSurOesteEste,BorderLayout.EAST);
		panelSurEste.add(botonSurEsteOeste,BorderLayout.WEST);
		panelSur.setOpaque(false);
		panelSurOeste.setOpaque(false);
		panelSurEste.setOpaque(false);
		panelSurCentro.setOpaque(false);
		panelSur.add(panelSurOeste,BorderLayout.WEST);
		panelSur.add(panelSurEste,BorderLayout.EAST);
		panelSur.add(panelSurCentro,BorderLayout.CENTER);
		// The centre of the button row takes whatever width is left between the two buttons; its
		// preferred height of 25 sets the minimum height of the row.
		panelSurCentro.setPreferredSize(new Dimension(0,25));
		labelFondo.add(panelCentro,BorderLayout.CENTER);
		// Transparent filler labels pad the background: 40 pixels on the north, east and west
		// around the fields.
		JLabel relleno1 = new JLabel();
		relleno1.setPreferredSize(new Dimension(40,40));
		labelFondo.add(relleno1,BorderLayout.EAST);
		JLabel relleno2 = new JLabel();
		relleno2.setPreferredSize(new Dimension(40,40));
		labelFondo.add(relleno2,BorderLayout.NORTH);
		JLabel relleno3 = new JLabel();
		relleno3.setPreferredSize(new Dimension(40,40));
		labelFondo.add(relleno3,BorderLayout.WEST);
		JLabel relleno4 = new JLabel();
		relleno4.setPreferredSize(new Dimension(20,20));
		// Wraps the button row with 20-pixel gaps above and below and 70-pixel gaps left and right
		// before it is placed at the south of the background.
		JPanel temporal = new JPanel();
		temporal.setOpaque(false);
		temporal.setLayout(new BorderLayout());
		temporal.add(relleno4,BorderLayout.NORTH);
		temporal.add(panelSur,BorderLayout.CENTER);
		JLabel relleno5 = new JLabel();
		relleno5.setPreferredSize(new Dimension(20,20));
		temporal.add(relleno5,BorderLayout.SOUTH);
		JLabel relleno6 = new JLabel();
		relleno6.setPreferredSize(new Dimension(70,0));
		temporal.add(relleno6,BorderLayout.EAST);
		JLabel relleno7 = new JLabel();
		relleno7.setPreferredSize(new Dimension(70,0));
		temporal.add(relleno7,BorderLayout.WEST);
		labelFondo.add(temporal,BorderLayout.SOUTH);
		contentPane.add(labelFondo,BorderLayout.CENTER);
		
		// Registers this frame's keyPressed on all four components, so the F1 shortcut works
		// whichever of them holds focus.
		textCentroEsteNorte.addKeyListener(this);
		textCentroEsteSur.addKeyListener(this);
		botonSurOesteEste.addKeyListener(this);
		botonSurEsteOeste.addKeyListener(this);
		
		// Entering, pressing or releasing the mouse over the password field puts both buttons back
		// to their idle images. This clears any hover look left on a button by the pointer or by a
		// Tab press.
		textCentroEsteSur.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
			public void mousePressed(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
			public void mouseReleased(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
		});	
		// Same idle reset as the password field's listener, applied to the user field.
		textCentroEsteNorte.addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
			public void mousePressed(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
			public void mouseReleased(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}
		});	
		botonSurOesteEste.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Mouse handling for accept: entering shows its hover image, pressing shows its pressed
		// image, and leaving or releasing shows idle again. Each handler also forces cancel to
		// idle, so at most one button looks highlighted.
		botonSurOesteEste.addMouseListener(new MouseAdapter(){   
			public void mouseEntered(MouseEvent event) {  
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
				}	
				// Moving the pointer onto accept also moves keyboard focus there, so the Tab
				// listener registered on accept becomes the active one.
				botonSurOesteEste.grabFocus();
				}
				public void mouseExited(MouseEvent e){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
					}
				}
				public void mousePressed(MouseEvent e){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarpress.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu3.gif")));
					}
				}
				public void mouseReleased(MouseEvent e){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
					}
				}   
			}); 
		  
		botonSurEsteOeste.setCursor(new Cursor(Cursor.HAND_CURSOR));
		// Mirror of the accept button's mouse handling for cancel: hover, pressed and idle images,
		// with accept forced back to idle each time.
		botonSurEsteOeste.addMouseListener(new MouseAdapter(){   
			public void mouseEntered(MouseEvent event) {
				if (application.idioma.compareTo("Castellano")==0){
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelarover.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu2.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}  	 
				botonSurEsteOeste.grabFocus();	 
			}
			public void mouseExited(MouseEvent e){
				if (application.idioma.compareTo("Castellano")==0){
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}
			}
			public void mousePressed(MouseEvent e){
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaroff.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu3.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}
			}
			public void mouseReleased(MouseEvent e){
				if (application.idioma.compareTo("Castellano")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
				}
				else if(application.idioma.compareTo("Euskera")==0){
					botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
				}	
			}  
		}); 
		  
		// When Tab is pressed on cancel, its own image returns to idle, because focus is about to
		// move away from it.
		botonSurEsteOeste.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				if(KeyEvent.VK_TAB == e.getKeyCode()){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
					}
					
					
				}
			}

			public void keyTyped(KeyEvent e) {}

			public void keyReleased(KeyEvent e) {}
		      
		});
		
		// The Tab branch on the user field has an empty body, so no image changes on this path.
		textCentroEsteNorte.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				if(KeyEvent.VK_TAB == e.getKeyCode()){
				}
			}

			public void keyTyped(KeyEvent e) {}

			public void keyReleased(KeyEvent e) {}
		      
		});
		
		// Tab from the password field highlights accept ahead of focus arriving on it, so the
		// highlight matches the next stop in the focus order.
		textCentroEsteSur.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				if(KeyEvent.VK_TAB == e.getKeyCode()){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
					}
				}
			}

			public void keyTyped(KeyEvent e) {}

			public void keyReleased(KeyEvent e) {}
		      
		});
		
		// Tab from accept moves the highlight on: accept goes idle and cancel shows its hover
		// image.
		botonSurOesteEste.addKeyListener(new KeyListener() {

			public void keyPressed(KeyEvent e) {
				if(KeyEvent.VK_TAB == e.getKeyCode()){
					if (application.idioma.compareTo("Castellano")==0){
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptaron.gif")));
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelarover.gif")));
					}
					else if(application.idioma.compareTo("Euskera")==0){
						botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu1.gif")));
						botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu2.gif")));
					}
				}
			}

			public void keyTyped(KeyEvent e) {}

			public void keyReleased(KeyEvent e) {}
		      
		});
		
		
		// Submission handler; it runs on mouse clicks and on keyboard activation of the accept
		// button alike, since both fire an ActionEvent.
		botonSurOesteEste.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e){
		    	try
		        { 
		        	// Copies the password chars into a String only so that they can be compared
		        	// with the empty string below.
		        	String codi = new String(textCentroEsteSur.getPassword());
		        	// Both fields must hold at least one character; a value of only spaces passes
		        	// this check because nothing is trimmed.
		        	if (textCentroEsteNorte.getText().equals("") ||  codi.equals(""))
		        	{
		        		if (application.idioma.compareTo("Castellano")==0){
		        			// The dialog has a null parent, so it is centred on the screen rather
		        			// than over this window.
		        			JOptionPane.showMessageDialog(null,"Introduzca su nombre de usuario y contraseña \n" +
		        			 		"para comenzar el examen","Atención",JOptionPane.ERROR_MESSAGE);
		        		}
		        		else if(application.idioma.compareTo("Euskera")==0){
		        			JOptionPane.showMessageDialog(null,"Introduzca su nombre de usuario y contraseña \n" +
		        					"para comenzar el examen \n"+"¡Pero en Euskera!","Atención",JOptionPane.ERROR_MESSAGE);
		        		}		        			
		        		// Returns focus to the user field after the error, so the user can start
		        		// typing again straight away.
		        		textCentroEsteNorte.grabFocus();	
		        	}
		        	else
		        	{
			        	// Hides the window before the checker is built. The frame stays allocated
			        	// and can be shown again later with setVisible(true).
			        	ocultar();
			        	// The field components themselves are passed rather than their text, so
			        	// the checker reads whatever they hold at the time it uses them.
			        	chequearRegistro = new ChequearRegistroDos(textCentroEsteNorte,textCentroEsteSur,application);
			        	
		        	}
		        }
		        catch (Exception ex){}
		    }
		  });
		
		
		
		// Cancel ends the whole JVM, not just this window.
		botonSurEsteOeste.addActionListener(new ActionListener() {
		    public void actionPerformed(ActionEvent e){
		    	try{
		    		System.exit(0);
		        }
		        catch (Exception ex){}
		    }
		  });
	}
	
	 /**
	  * Handles keys for the four components registered in the constructor; only F1 has an effect
	  * here.
	  */
	 public void keyPressed(KeyEvent e) {
		// F1 fills in the demo account
		if(KeyEvent.VK_F1 == e.getKeyCode()){
			textCentroEsteNorte.setText("Demo");
			textCentroEsteSur.setText("109890616");
			// After filling both fields, focus moves to accept and accept shows its hover image,
			// so Enter or space can submit right away.
			botonSurOesteEste.grabFocus();
			if (application.idioma.compareTo("Castellano")==0){
    			botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/aceptarover.gif")));
    			botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/cancelaron.gif")));
    		}
    		else if(application.idioma.compareTo("Euskera")==0){
    			botonSurEsteOeste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/ezertatu1.gif")));
    			botonSurOesteEste.setIcon(new ImageIcon(MatriculaUsuario.class.getResource("ImagenesAplicacion/eusk/Onartu2.gif")));
    		}
			}
	}
	 public void keyTyped(KeyEvent e) {}
	  
	 public void keyReleased(KeyEvent e) {}
	      

	/**
	 * Hides the frame without disposing of it; the accept handler calls this before starting
	 * ChequearRegistroDos.
	 */
	public void ocultar(){
		this.setVisible(false);
	}

	  
}
