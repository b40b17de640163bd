/*
 * Builds and grades one word-selection question. The constructor reads the question text, image,
 * sentence and expected answer from a LeerXML, then splits the sentence into numbered word buttons
 * and shows punctuation as plain labels. A word counts as chosen while its button is disabled. The
 * undo button re-enables words from a three-deep history, or re-enables all of them once that
 * history is empty. On release of the accept button, the numbers of the disabled buttons are
 * joined with commas in array order and compared with the expected answer string. The outcome
 * updates the per-subject counters on the shared frame label, rewrites every backup record, logs
 * one result line through NRespuesta and EscribirBDTipoC, and hands the screen to TareaDeRetardo.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.w3c.dom.Document;

/**
 * Each word button receives this controller in its constructor, so the fields below are state
 * shared between the controller and those buttons, not private to its own methods.
 */
public class ControlDeLasPreguntasTipoG
{
	/**
	 * Kept from the constructor, but the accept handler creates and uses its own local Backup
	 * instead of this one.
	 */
	Backup backup;
	/**
	 * 0 until the first release on the accept button, then 1; nothing in this class sets it back,
	 * so grading happens at most once per instance.
	 */
	int yaesta=0;
	EstadoConexion estadoConexion;
	/**
	 * Undo history of 1-based word numbers held as text, newest first; undo pops from
	 * ultimoPinchado and shifts the older entries up, and null means the history is empty.
	 */
	String ultimoPinchado = null;
	String penultimoPinchado = null;
	String antepenultimoPinchado = null;
	/**
	 * Running count while the sentence is split; each new button takes the incremented value as
	 * its numero, so after construction it equals the number of buttons created.
	 */
	int numeroDePalabras=0;
	JButton deshacer=new JButton();
	/**
	 * 1 when the built answer matches respcorr, 0 otherwise; undo also resets it to 1 before
	 * anything is graded.
	 */
	int correcta=1;
	String textoABorrar;
	Icon icono;
	/**
	 * The expected answer with a trailing comma added, so every token, the last one included, is
	 * closed by a comma when borrarFrase scans it.
	 */
	String mifrase="";
	String mifrase2="0";
	/**
	 * palabraEncontrada, arr, d and a are scratch state for borrarFrase and are reset at the start
	 * of each call.
	 */
	String palabraEncontrada="";
	char arr []; 
	int d=0;
	int a=0;
	/**
	 * Rebuilt on each accept from the disabled buttons, for example "2,5"; it is also embedded in
	 * the logged result line.
	 */
	String respuestaDada="";
	EscribirBDTipoC escribirBDTipoC;
	NRespuesta nRespuesta;
	int nivel=0;
	LeerXML leerxml;
	/**
	 * caja shows the question text, while areaActiva carries the question image and, through its
	 * BorderLayout, every panel and button this class adds.
	 */
	JTextArea caja;
	JLabel areaActiva;
	String PrimeraPregunta;
	String primeraRespuesta;
	String segundaRespuesta;
	String terceraRespuesta;
	String cuartaRespuesta;
	String PrimeraImagen;
	JPanel PanAreAct;
	BotonSiguiente bsig;
	JButton aceptar=new JButton();
	JPanel panel1=new JPanel();
	JPanel panel2=new JPanel();
	Border borde;
	Border borde2;
	String resultado;
	String respuesta="\0";
	/**
	 * Replaced in the constructor by the expected answer read from LeerXML; the answer is compared
	 * as an exact string.
	 */
	String respcorr="\0";
	int numero;
	String materia;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	Document doc;
	/**
	 * The sentence that the constructor splits into word buttons and punctuation labels.
	 */
	String frase="";
	char array [];
	/**
	 * Word buttons by position; slot k holds the button whose numero is k+1. Unused slots stay
	 * null, and every loop over the array skips them.
	 */
	BotonPreguntasTipoG arrayBotones [];
	/**
	 * j is the index in array where the current word starts; textoBoton accumulates its
	 * characters; contador is the next free slot in arrayBotones.
	 */
	int j=0;
	String textoBoton="";
	int contador=0;
	
	/**
	 * The LeerXML must already hold a loaded question, because its text, sentence, expected answer
	 * and image are all read at once. The order is: show text and image, build the accept and undo
	 * buttons, split the sentence into word buttons, add the margin panels, then attach the
	 * listeners.
	 */
	public ControlDeLasPreguntasTipoG(LeerXML querys,JTextArea caja2,JLabel areaActiva2,JPanel PanAreAct2,int numero2,BotonSiguiente bsig,LabelDeFondoDelFrame2 labelDeFondoDelFrame,Document doc,Backup backup)
	{
		this.backup=backup;
		this.doc=doc;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		this.bsig=bsig;
		// The result writer is built with the text of the matricula label as it stands at this
		// moment.
		escribirBDTipoC=new EscribirBDTipoC(labelDeFondoDelFrame.matricula.getText(),bsig);
		nRespuesta=new NRespuesta("");
		numero=numero2;
		this.PanAreAct=PanAreAct2;
		this.areaActiva=areaActiva2;
		this.caja=caja2;
		this.leerxml=querys;
		this.PrimeraPregunta=querys.darTexto();
		caja.setText(PrimeraPregunta);
		frase=leerxml.fraseR;
		respcorr=leerxml.respcorr;
		PrimeraImagen=querys.darPrimeraImagen();
		// The image path comes from the question and is resolved with getResource relative to
		// Frame1's class location, like every icon path in this constructor.
		areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
		panel1.setOpaque(false);
		panel1.setLayout(new BorderLayout());
		// Giving the image label a BorderLayout lets its icon act as the backdrop while the button
		// row goes SOUTH and the words go CENTER.
		areaActiva.setLayout(new BorderLayout());
		areaActiva.add(panel1,BorderLayout.SOUTH);
		// The normal and disabled icons are the same image, so the accept button looks unchanged
		// when disabled; the rollover and pressed images give hover and click feedback.
		aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
		aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
		aceptar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
		aceptar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
		aceptar.setOpaque(false);
		// Empty border with 5 pixels at the bottom and right only, shared by both buttons to keep
		// them off the image edge.
		borde=BorderFactory.createEmptyBorder(0,0,5,5);
	    aceptar.setBorder(borde);
	    aceptar.setFocusPainted(false);	    
	    deshacer.setOpaque(false);
	    deshacer.setBorder(borde);
	    deshacer.setFocusPainted(false);
	    // Same four-icon pattern as the accept button: the disabled image matches the normal one.
	    deshacer.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/back.gif")));
		deshacer.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/back.gif")));
		deshacer.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/backclaro.gif")));
		deshacer.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/backreves.gif")));
	    // Undo is added before accept, so with FlowLayout it sits to the left; the row is placed
	    // on the EAST side of the bottom panel.
	    JPanel panelBotones=new JPanel();
	    panelBotones.setOpaque(false);
	    panelBotones.setLayout(new FlowLayout());
	    panelBotones.add(deshacer);
	    panelBotones.add(aceptar);
	    panel1.add(panelBotones,BorderLayout.EAST);
	    querys.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);
		ButtonGroup bg1=new ButtonGroup();  
		primeraRespuesta=querys.darPrimeraResp();
		segundaRespuesta=querys.darSegundaResp();
		terceraRespuesta=querys.darTerceraResp();
		cuartaRespuesta=querys.darCuartaResp();
		// Reset to this same value by every undo, so anything that changes mifrase lasts only
		// until the next undo.
		mifrase=respcorr+",";
		// Subject name that picks which per-subject counters change when grading; only the seven
		// exact names tested below trigger subject-specific writes.
		materia=querys.darArea();
		borde2=BorderFactory.createEmptyBorder(10,0,10,0);
		JPanel panel8=new JPanel();
		panel8.setLayout(new GridLayout(4,1));
		panel8.setOpaque(false);
		Font font1=new Font("Arial",Font.PLAIN,11);
		// With a null layout, panel2 does not size its children, which is why p1 gets explicit
		// bounds after the loop.
		panel2.setLayout(null);
		panel2.setOpaque(false);
		JPanel p1=new JPanel();
		p1.setOpaque(false);
		// Left-aligned flow with 0 horizontal gap and 3 vertical gap, so the only spacing between
		// words comes from the text of the punctuation labels, such as ", " or " ".
		p1.setLayout(new FlowLayout(FlowLayout.LEFT,0,3));
		// Fixed capacity of 500 word buttons; a sentence that yields more would index past the end
		// of the array.
		arrayBotones=new BotonPreguntasTipoG[500];	
		array=frase.toCharArray();
		// Each word becomes a button; punctuation marks become plain labels
		for(int i=0;i<array.length;i++)
		{
			// Every delimiter branch first turns the slice j..i-1 into a numbered button even when
			// that slice is empty, for example when a mark comes first or directly after a space,
			// so such empty buttons also take a word number.
			if(array[i]==',')
			{
				// Copies the pending word one character at a time from its start index j up to,
				// but not including, the delimiter.
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				// Because contador and numeroDePalabras advance together, the button in slot
				// contador always gets number contador+1; undo relies on this to find a button
				// from its number.
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				// The label text includes the space that normally follows a comma, because the
				// jump below steps over that space in the source.
				textoBoton=", ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				// Skips the comma and the space assumed after it. With the loop's own i++, the
				// next tested index is i+3, so the first letter of the next word is read into the
				// word but is never itself tested as a delimiter.
				j=i+2;
				i=i+2;
			}
			else if(array[i]=='.')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton=". ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]=='¡')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="¡";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				// One-character jump; with the loop's increment, scanning resumes at the second
				// character of the following word.
				j=i+1;
				i=i+1;
			}	
			else if(array[i]=='!')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="! ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]=='<')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="<";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+1;
				i=i+1;
			}
			else if(array[i]=='>')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="> ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]==':')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton=": ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]==';')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="; ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]=='-')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="-";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+1;
				i=i+1;
			}
			else if(array[i]=='_')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="_";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+1;
				i=i+1;
			}
			else if(array[i]=='"')
			{
				// A double quote can open or close: if the next character is not a space it is
				// shown bare and the next word starts at once; otherwise it is shown with a space
				// and that space is skipped. This reads array[i+1], so a quote must not be the
				// sentence's last character.
				if(array[i+1]!=' ')
				{
					for(int h=j;h<i;h++)
						textoBoton+=array[h];
					numeroDePalabras++;	
					arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
					arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
					p1.add(arrayBotones[contador]);
					contador++;
					textoBoton="\"";
					p1.add(new LabelPreguntasTipoG(textoBoton));
					textoBoton="";
					j=i+1;
					i=i+1;
				}
				else
				{
					for(int h=j;h<i;h++)
						textoBoton+=array[h];
					numeroDePalabras++;	
					arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
					arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
					p1.add(arrayBotones[contador]);
					contador++;
					textoBoton="\" ";
					p1.add(new LabelPreguntasTipoG(textoBoton));
					textoBoton="";
					j=i+2;
					i=i+2;
				}
			}
			else if(array[i]=='\'')
			{
				// An apostrophe uses the same rule as the double quote, including the look-ahead
				// at array[i+1].
				if(array[i+1]!=' ')
				{
					for(int h=j;h<i;h++)
						textoBoton+=array[h];
					numeroDePalabras++;	
					arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
					arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
					p1.add(arrayBotones[contador]);
					contador++;
					textoBoton="'";
					p1.add(new LabelPreguntasTipoG(textoBoton));
					textoBoton="";
					j=i+1;
					i=i+1;
				}
				else
				{
					for(int h=j;h<i;h++)
						textoBoton+=array[h];
					numeroDePalabras++;	
					arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
					arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
					p1.add(arrayBotones[contador]);
					contador++;
					textoBoton="' ";
					p1.add(new LabelPreguntasTipoG(textoBoton));
					textoBoton="";
					j=i+2;
					i=i+2;
				}
			}
			else if(array[i]=='(')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="(";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+1;
				i=i+1;
			}
			else if(array[i]==')')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton=") ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]=='¿')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="¿";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+1;
				i=i+1;
			}
			else if(array[i]=='?')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton="? ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				textoBoton="";
				j=i+2;
				i=i+2;
			}
			else if(array[i]==' ')
			{
				for(int h=j;h<i;h++)
					textoBoton+=array[h];
				numeroDePalabras++;	
				arrayBotones[contador]=new BotonPreguntasTipoG(textoBoton,this);
				arrayBotones[contador].numero=String.valueOf(numeroDePalabras);
				p1.add(arrayBotones[contador]);
				contador++;
				textoBoton=" ";
				p1.add(new LabelPreguntasTipoG(textoBoton));
				j=i+1;
				textoBoton="";
			}									
		}
		// Characters after the last delimiter never become a button, so the final word appears
		// only when a delimiter follows it. The explicit bounds of 400 by 260 are needed because
		// panel2 has a null layout.
		p1.setBounds(new Rectangle(0,0,400,260));
		panel2.add(p1);
		JPanel p111=new JPanel();
		p111.setPreferredSize(new Dimension(20,10));
		p111.setOpaque(false);
		JPanel p333=new JPanel();
		p333.setPreferredSize(new Dimension(10,10));
		p333.setOpaque(false);
		JPanel p222=new JPanel();
		p222.setPreferredSize(new Dimension(10,10));
		p222.setOpaque(false);		
		// Transparent spacer panels give margins around the word area: 20 pixels on the west and
		// 10 on the east and north.
		areaActiva.add(p111,BorderLayout.WEST);
		areaActiva.add(p333,BorderLayout.EAST);	
		areaActiva.add(p222,BorderLayout.NORTH);									
		areaActiva.add(panel2,BorderLayout.CENTER);
		// Undo listener: each release re-enables one word from the history or, when the history is
		// empty, every word.
		deshacer.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent event)
			{
				// Undo restores the scan string and the correct flag before touching any button.
				mifrase=respcorr+",";
				correcta=1;
				if(ultimoPinchado!=null)
				{
					// ultimoPinchado holds a 1-based number as text; for "3", slot 2 is
					// re-enabled, following the slot k to number k+1 rule set during construction.
					arrayBotones[Integer.parseInt(ultimoPinchado)-1].setEnabled(true);
					// The history shifts up one place and the oldest entry becomes null, so three
					// undos in a row empty a full history and the fourth takes the branch below.
					ultimoPinchado=penultimoPinchado;
					penultimoPinchado=antepenultimoPinchado;
					antepenultimoPinchado=null;
				}
				else
				{
					// With no history left, every created button is re-enabled; null slots beyond
					// the last word are skipped.
					for(int j=0;j<arrayBotones.length;j++)
					{
						if(arrayBotones[j]!=null)
							arrayBotones[j].setEnabled(true);
					}
				}
				
			}
			// Leaving the undo button clears the hint shown on the frame's message label.
			public void mouseExited(MouseEvent e)
			{
				escribirToolTip2();
			}
			// Hovering over undo shows a hint on the frame's message label.
			public void mouseEntered(MouseEvent e)
			{
				escribirToolTip();
			}
		});
		// Accept listener: on release it grades the selection once, records the result, and starts
		// the transition to the next screen.
		aceptar.addMouseListener(new MouseAdapter()
		{
			public void mouseReleased(MouseEvent event)
			{
				 // The answer can only be submitted once
				 if(yaesta==0){
					 // The flag is set before the click-count test, so a release reporting two or
					 // more clicks still uses up the single submission without grading anything.
					 yaesta=1;
					 // This local Backup hides the field of the same name; each stored value is
					 // read in this order before the writes below rewrite them.
					 Backup backup=new Backup();
				 	 backup.leerPreguntasRespondidas();
				 	 backup.leerPreguntasCorrectas();
				 	 backup.leerPreguntasInCorrectas();
					 backup.leerPreguntasWordCorrectas();
					 backup.leerPreguntasWordInCorrectas();           	 
					 backup.leerPreguntasWindCorrectas();
					 backup.leerPreguntasWindInCorrectas();
					 backup.leerPreguntasExceCorrectas();
					 backup.leerPreguntasExceInCorrectas();
					 backup.leerPreguntasInteCorrectas();
					 backup.leerPreguntasInteInCorrectas();            	 
					 backup.leerPreguntasOutlCorrectas();
					 backup.leerPreguntasOutlInCorrectas();
					 backup.leerCrono();
					 backup.leerN1();
					 backup.leerN2();
					 backup.leerN3(); 
					 backup.leerPreguntasPowerCorrectas();
					 backup.leerPreguntasPowerInCorrectas();
					 backup.leerPreguntasAccessCorrectas();
					 backup.leerPreguntasAccessInCorrectas();
				int clicks=0;
				// getClickCount reports the clicks in the current sequence; only a release with a
				// count below two goes on to grading.
				clicks=event.getClickCount();
				if(clicks<2){
				// The next-question button is signalled before grading begins.
				bsig.mostrarNmostrar();
				respuestaDada="";
				// Builds the answer from disabled buttons in slot order, so the numbers come out
				// ascending whatever the click order; with words 2 and 5 disabled it yields "2,5".
				for(int k=0;k<arrayBotones.length;k++)
				{
					if(arrayBotones[k]!=null)
					{
						if(!arrayBotones[k].isEnabled())
						{
							// Compares by reference with the literal; this works here because
							// respuestaDada was just set to that same literal and becomes a new
							// string after the first append.
							if(respuestaDada!="")
								respuestaDada+=","+arrayBotones[k].numero;
							else
								respuestaDada=arrayBotones[k].numero;
						}
					}	
				}
				// Exact string comparison, so "2,5" matches only "2,5"; a different order or added
				// spaces in the expected answer makes it wrong.
				if(respcorr.compareTo(respuestaDada)==0)
					correcta=1;
				else
					correcta=0;
				if(correcta==1)
				{
			 	    estadoConexion=new EstadoConexion();
			 	       // Only a correct answer raises one of the three level counters on the frame
			 	       // label, picked by the question's grado of "1", "2" or "3"; any other value
			 	       // raises none.
			 	       if(leerxml.grado.compareTo("1")==0)
			 		     labelDeFondoDelFrame.grado1++;
			 	       else if(leerxml.grado.compareTo("2")==0)
			 		     labelDeFondoDelFrame.grado2++;
			 	       else if(leerxml.grado.compareTo("3")==0)
			 		     labelDeFondoDelFrame.grado3++;
					 // Stores the number of the last button pressed on the next-question control
					 // as the answered-question record.
					 backup.escribirPreguntasRespondidas(String.valueOf(bsig.ultimoBotonPinchado));
		        	 // The overall correct count is written one higher than the current ac,
		        	 // because the label counters are only raised after these writes.
		        	 backup.escribirPreguntasCorrectas(String.valueOf(labelDeFondoDelFrame.ac+1));
		        	 backup.escribirPreguntasInCorrectas(String.valueOf(labelDeFondoDelFrame.fa));
		        	 // Each subject branch rewrites every subject's counters and the extra
		        	 // records, but only the matching subject's correct count is written one
		        	 // higher. If materia matches none of the seven names, none of these writes
		        	 // happen.
		        	 if(materia.compareTo("Word")==0)
		        	 {
		        		 // The counters live as label text and are parsed each time; a label that
		        		 // does not hold an integer makes parseInt throw NumberFormatException.
		        		 backup.escribirPreguntasWordCorrectas(String.valueOf((Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText()))+1));
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 // Each branch ends by storing the matricula text along with the counters.
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("Excel")==0)
		        	 {
		        		 // The Excel branch raises only the Excel correct count and copies every
		        		 // other value as it stands.
		        		 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText())+1));
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("Windows")==0)
		        	 {
		            	 // The Windows branch raises only the Windows correct count.
		            	 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText())+1));
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("Outlook")==0)
		        	 {
		            	 // The Outlook branch raises only the Outlook correct count.
		            	 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		        		 backup.escribirPreguntasOutlCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText())+1));
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("IExplorer")==0)
		        	 {
		        		 // The IExplorer branch writes the Internet counters, raising only the
		        		 // correct count.
		        		 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText())+1));
						 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("Power")==0)
		        	 {
		            	 // The Power branch raises only the Power correct count, written near the
		            	 // end of the list.
		            	 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
						 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText())+1));
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		        	 else if(materia.compareTo("Access")==0)
		        	 {
		        		 // The Access branch raises only the Access correct count.
		        		 backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                 backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                 backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                 backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                 backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                 backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                 backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		            	 backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                 backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                 backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                 backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                 backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
			 			 backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
			 			 backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
			 			 backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                 backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                 backup.escribirPreguntasAccessCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText())+1));
		                 backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                 backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		        	 }
		    
					// Result line of outcome, type letter, question number and chosen words; with
					// outcome 1, leerxml.numero 7 and answer "2,5" it becomes "1,G,7,(2,5)".
					resultado=1+","+"G"+","+leerxml.numero+","+"("+respuestaDada+")";
					// The visible counter for the subject is raised only after the backup writes
					// above, which is why those writes add one themselves.
					if(materia.compareTo("Word")==0)
			 	   		{
			 	   			int g=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
			 	   			g++;
			 	   			labelDeFondoDelFrame.aciertosWord.setText(String.valueOf(g));
			 	   		}
			 	   		else if(materia.compareTo("Excel")==0)
			 	   		{
			 	   			int g=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
			 	   			g++;
			 	   			labelDeFondoDelFrame.aciertosExcel.setText(String.valueOf(g));
			 	   		}
			 	   		else if(materia.compareTo("Windows")==0)
			 	   		{
			 	   			int g=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
			 	   			g++;
			 	   			labelDeFondoDelFrame.aciertosWindows.setText(String.valueOf(g));
			 	   		}
			  	   		else if(materia.compareTo("Outlook")==0)
			  	   		{
			  	   			int g=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
			  	   			g++;
			  	   			labelDeFondoDelFrame.aciertosOutlook.setText(String.valueOf(g));
			  	   		}
			  	   		else if(materia.compareTo("IExplorer")==0)
			  	   		{
			  	   			int g=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
			  	   			g++;
			  	   			labelDeFondoDelFrame.aciertosInternet.setText(String.valueOf(g));
			  	   		}
					 	else if(materia.compareTo("Power")==0)
					 	{
					 		int g=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
					 		g++;
					 		labelDeFondoDelFrame.aciertosPower.setText(String.valueOf(g));
					 	}
					 	else if(materia.compareTo("Access")==0)
					 	{
					 		int g=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
					 		g++;
					 		labelDeFondoDelFrame.aciertosAccess.setText(String.valueOf(g));
					 	}
					// The overall correct count on the frame label is raised only after the backup
					// writes.
					labelDeFondoDelFrame.aumentarAciertos();
					// The same result line goes to two writers; the database writer also receives
					// the subject and the number given to the constructor, which can differ from
					// the leerxml.numero inside the line.
					nRespuesta.escribir(resultado);
					escribirBDTipoC.escribir(materia, String.valueOf(numero),resultado);
					// The level indicator on the frame label is reset after every graded answer,
					// whether correct or wrong.
					labelDeFondoDelFrame.nNivel.cero();
					// The delayed task receives the image label, the background path, the text
					// area, the next-question button and the correct-answer image.
					TareaDeRetardo mi_tarea = new TareaDeRetardo();
                	mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/correcto.jpg");
				}
				else 
				{
		        		// Wrong branch: it mirrors the correct one, but raises failure counts
		        		// instead and leaves the level counters as they are.
		        		estadoConexion=new EstadoConexion();
		        		backup.escribirPreguntasRespondidas(String.valueOf(bsig.ultimoBotonPinchado));
		        		// The correct total is written unchanged and the failure total one higher
		        		// than fa, again ahead of the label update.
		        		backup.escribirPreguntasCorrectas(String.valueOf(labelDeFondoDelFrame.ac));
		        		backup.escribirPreguntasInCorrectas(String.valueOf(labelDeFondoDelFrame.fa+1));
		        		// Each subject branch writes all counters, with only the matching
		        		// subject's failure count raised by one.
		        		if(materia.compareTo("Word")==0)
		                {
		                    backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText())+1));
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("Excel")==0)
		                {
		                	// The Excel branch raises only the Excel failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText())+1));
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("Windows")==0)
		                {
		                	// The Windows branch raises only the Windows failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText())+1));
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("Outlook")==0)
		                {
		                	// The Outlook branch raises only the Outlook failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
	                		backup.escribirPreguntasOutlInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText())+1));
	                		backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
	                		backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("IExplorer")==0)
		                {
		                	// The IExplorer branch raises only the Internet failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText())+1));
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("Power")==0)
		                {
		                	// The Power branch raises only the Power failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
	                		backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());            	 
	                		backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText())+1));
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(labelDeFondoDelFrame.fallosAccess.getText());
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		                else if(materia.compareTo("Access")==0)
		                {
		                	// The Access branch raises only the Access failure count.
		                	backup.escribirPreguntasWordCorrectas(labelDeFondoDelFrame.aciertosWord.getText());
		                    backup.escribirPreguntasWordInCorrectas(labelDeFondoDelFrame.fallosWord.getText());
		                    backup.escribirPreguntasWindCorrectas(labelDeFondoDelFrame.aciertosWindows.getText());
		                    backup.escribirPreguntasWindInCorrectas(labelDeFondoDelFrame.fallosWindows.getText());
		                    backup.escribirPreguntasExceCorrectas(labelDeFondoDelFrame.aciertosExcel.getText());
		                    backup.escribirPreguntasExceInCorrectas(labelDeFondoDelFrame.fallosExcel.getText());
		                    backup.escribirPreguntasInteCorrectas(labelDeFondoDelFrame.aciertosInternet.getText());
		                    backup.escribirPreguntasInteInCorrectas(labelDeFondoDelFrame.fallosInternet.getText());             	 
		                    backup.escribirPreguntasOutlCorrectas(labelDeFondoDelFrame.aciertosOutlook.getText());
		                    backup.escribirPreguntasOutlInCorrectas(labelDeFondoDelFrame.fallosOutlook.getText());
		                    backup.escribirCrono(labelDeFondoDelFrame.crono.getText());
		                    backup.escribirN1(String.valueOf(labelDeFondoDelFrame.grado1));
				 			backup.escribirN2(String.valueOf(labelDeFondoDelFrame.grado2));
				 			backup.escribirN3(String.valueOf(labelDeFondoDelFrame.grado3));
				 			backup.escribirPreguntasPowerCorrectas(labelDeFondoDelFrame.aciertosPower.getText());
		                    backup.escribirPreguntasPowerInCorrectas(labelDeFondoDelFrame.fallosPower.getText());
		                    backup.escribirPreguntasAccessCorrectas(labelDeFondoDelFrame.aciertosAccess.getText());
		                    backup.escribirPreguntasAccessInCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText())+1));
		                    backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
		                }
		        	// Same format as a correct result but with outcome 2, for example "2,G,7,(3)".
		        	resultado=2+","+"G"+","+leerxml.numero+","+"("+respuestaDada+")";
		        	// The visible failure counter is raised after the backup writes, matching the
		        	// +1 already written there.
		        	if(materia.compareTo("Word")==0)
	 	   			{
	 	   				int g=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
	 	   				g++;
	 	   				labelDeFondoDelFrame.fallosWord.setText(String.valueOf(g));
	 	   			}
	 	   			else if(materia.compareTo("Excel")==0)
	 	   			{
	 	   				int g=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
	 	   				g++;
	 	   				labelDeFondoDelFrame.fallosExcel.setText(String.valueOf(g));
	 	   			}
	 	   			else if(materia.compareTo("Windows")==0)
	 	   			{
	 		   			int g=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
	 		   			g++;
	 		   			labelDeFondoDelFrame.fallosWindows.setText(String.valueOf(g));
	 		   		}
	 		  	   	else if(materia.compareTo("Outlook")==0)
	 		  	   	{
	 		  	   		int g=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
	 		  	   		g++;
	 		  	   		labelDeFondoDelFrame.fallosOutlook.setText(String.valueOf(g));
	 		  	   	}
	 		  	   	else if(materia.compareTo("IExplorer")==0)
	 		  	   	{
	 		  	   		int g=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
	 		  	   		g++;
	 			  		labelDeFondoDelFrame.fallosInternet.setText(String.valueOf(g));
	 		  	   	}
	 		  	   	else if(materia.compareTo("Power")==0)
	 		  	   	{
	 		  	   		int g=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
	 		  	   		g++;
	 			  		labelDeFondoDelFrame.fallosPower.setText(String.valueOf(g));
	 		  	   	}
	 		  	   	else if(materia.compareTo("Access")==0)
	 		  	   	{
	 		  	   		int g=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
	 		  	   		g++;
	 			  		labelDeFondoDelFrame.fallosAccess.setText(String.valueOf(g));
	 		  	   	}    	   		 	
	        		// The overall failure count on the frame label is raised, followed by the same
	        		// logging and reset steps as a correct answer.
	        		labelDeFondoDelFrame.aumentarFallos();
					nRespuesta.escribir(resultado);
					escribirBDTipoC.escribir(materia, String.valueOf(numero),resultado);
					labelDeFondoDelFrame.nNivel.cero();
					// The delayed task differs from the correct case only in the result image it
					// receives.
					TareaDeRetardo mi_tarea = new TareaDeRetardo();
                	mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/incorrecto.jpg");
				}	
				}
				 }
			}
		});
	}
	/**
	 * Stores the given text and scans mifrase as comma-closed tokens, comparing each token with
	 * that text. Trace for mifrase "2,5,": the comma at index 1 yields "2", a then jumps to 3, and
	 * the comma there yields "5" from index 2.
	 */
	public void borrarFrase(String textoABorrar2)
	{
		this.textoABorrar=textoABorrar2;
		int s=0;
		int encontrada=0;
		palabraEncontrada="";
		// The scan reads mifrase as it stands now: respcorr plus a comma, unless something has
		// changed it since the last undo.
		arr=mifrase.toCharArray();
		d=0;a=0;
		while(a<arr.length)
		{
			// A token runs from d up to the comma; it is built fresh for each comma.
			if(arr[a]==',')
			{
				palabraEncontrada="";
				for(s=d;s<a;s++)
					palabraEncontrada+=arr[s];
				// The flag is set only by the first match, so later duplicate tokens do not change
				// it.
				if((textoABorrar.compareTo(palabraEncontrada)==0)&&(encontrada==0))
				{
					encontrada=1;
				}
				// The next token starts after the comma. The extra increment, together with the
				// one at the end of the loop, means the character right after each comma is never
				// tested as a comma itself.
				d=a+1;
				a++;
			}
			a++;
		}		
	}
	/**
	 * Hint shown while the pointer is over the undo button; it is cleared by escribirToolTip2.
	 */
	public void escribirToolTip()
	{
    	labelDeFondoDelFrame.mensajes.setText("Sirve para deshacer las selecciones realizadas");
    }
    /**
     * Clears the message label when the pointer leaves the undo button.
     */
    public void escribirToolTip2()
    {
    	labelDeFondoDelFrame.mensajes.setText("");
    }
}
