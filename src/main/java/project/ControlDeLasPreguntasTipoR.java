/*
 * Shows one matching question and grades it once. The constructor pulls the question text, image,
 * eight answer texts, the expected answer and the subject from LeerXML. It then fills areaActiva
 * with a four-row grid, with numbered answers 1–4 on the left and lettered answers A–D on the
 * right, plus a row of combo boxes and an accept button. The first release on that button joins
 * the combo letters into a comma list and compares it with the expected string. On either outcome
 * it writes a full counter snapshot through Backup, raises the matching counter on
 * LabelDeFondoDelFrame2, records the result through NRespuesta and EscribirBDTipoC, and starts a
 * TareaDeRetardo with the correct or incorrect image. The snapshot is written from the frame's
 * counters plus one before those counters are raised, so both end up holding the same numbers.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.w3c.dom.Document;

public class ControlDeLasPreguntasTipoR
{

/**
 * Replaced by a fresh Backup on the first accepted release, so the instance passed to the
 * constructor is only kept until then.
 */
Backup backup;
/**
 * Starts at 0 and becomes 1 once the accept button's first release is handled; nothing here resets
 * it, so each instance grades at most once.
 */
int yaesta=0;
EstadoConexion estadoConexion;
EscribirBDTipoC escribirBDTipoC;
Icon icono;
NRespuesta nRespuesta;
/**
 * One combo per numbered answer 1–4. Each lists one letter per non-empty answer among the first
 * four, and its selection is that row's match in the submitted answer.
 */
JComboBox jComboBox1= new JComboBox();
JComboBox jComboBox2= new JComboBox();
JComboBox jComboBox3= new JComboBox();
JComboBox jComboBox4= new JComboBox();
/**
 * opcion1–opcion4 carry the number icons 1–4 and opcion5–opcion8 the letter icons A–D. The two
 * icons that share a grid row are hidden together when that row's numbered answer is empty.
 */
JLabel opcion1,opcion2,opcion3,opcion4,opcion5,opcion6,opcion7,opcion8;
int nivel=0;
LeerXML leerxml;
JTextArea caja;
JLabel areaActiva;
/**
 * Question text, the eight answer texts and the first image path, copied out of LeerXML once in
 * the constructor.
 */
String PrimeraPregunta,primeraRespuesta,segundaRespuesta,terceraRespuesta,cuartaRespuesta,quintaRespuesta,sextaRespuesta,septimaRespuesta,octavaRespuesta,PrimeraImagen;
JPanel PanAreAct;
BotonSiguiente bsig;
JButton aceptar = new JButton();
JPanel panel1 = new JPanel();
JPanel panel2 = new JPanel();
Border borde,borde2;
JLabel label32 = new JLabel();
/**
 * Last result record built by the handler: it starts with "1,C," for a correct answer and "2,C,"
 * for a wrong one.
 */
String resultado;
/**
 * respuesta is rebuilt from the combos on each graded release; respcorr is the expected answer
 * from LeerXML. The two must match character for character, e.g. "B,A,D,C", for the answer to
 * count as correct.
 */
String respuesta="\0",respcorr="\0";
/**
 * Question number given by the caller. It goes to cargarCoordenadasEImagen and to EscribirBDTipoC,
 * while the result string uses leerxml.numero instead.
 */
int numero;
/**
 * Subject name from LeerXML. Only the seven names tested in the handler (Word, Excel, Windows,
 * Outlook, IExplorer, Power, Access) select per-subject counters; any other value skips them.
 */
String materia;
LabelDeFondoDelFrame2 labelDeFondoDelFrame;
Document doc;
/**
 * JTextAreas used as read-only labels so long answers wrap inside a fixed 110x38 box.
 * label1–label4 hold the numbered answers and label5–label8 the lettered ones.
 */
JTextArea	label1,
			label2,
			label3,
			label4,
			label5,
			label6,
			label7,
			label8;

/**
 * Builds the whole question view into areaActiva, which gets a BorderLayout with the button row
 * south, the answers in the centre and spacer panels at the sides, then registers the listeners.
 * The frame label's matricula must already hold its text, since it is read here for
 * EscribirBDTipoC.
 */
public ControlDeLasPreguntasTipoR(LeerXML leerxmln,JTextArea caja1,JLabel areaActiva1,JPanel PanAreAct1,int numeroi,BotonSiguiente bsig1,LabelDeFondoDelFrame2 labelDeFondoDelFrame1,Document d,Backup b)
{
backup=b;

	doc=d;
	labelDeFondoDelFrame=labelDeFondoDelFrame1;
	bsig=bsig1;
	// Created once per question with the frame's matricula text and bsig; the handler later passes
	// it the subject, numero and resultado.
	escribirBDTipoC= new EscribirBDTipoC(labelDeFondoDelFrame.matricula.getText(),bsig);
	nRespuesta = new NRespuesta("");
	numero=numeroi;
	PanAreAct=PanAreAct1;
	areaActiva=areaActiva1;
	caja=caja1;
	leerxml=leerxmln;
	// The question text replaces whatever caja showed before.
	PrimeraPregunta=leerxml.darTexto();
	caja.setText(PrimeraPregunta);
	PrimeraImagen=leerxml.darPrimeraImagen();
	// Image paths are resolved with Frame1.class.getResource, so they are relative to Frame1's
	// package. A path that finds no resource gives a null URL, and ImageIcon then throws a
	// NullPointerException.
	areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
	panel1.setOpaque(false);
	panel1.setLayout(new BorderLayout());
	panel1.add(aceptar,BorderLayout.EAST);
	areaActiva.setLayout(new BorderLayout());
	areaActiva.add(panel1,BorderLayout.SOUTH);
	// The disabled icon is the same image as the normal one, so the button looks unchanged if it
	// is disabled.
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	aceptar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
	aceptar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
	aceptar.setOpaque(false);
	// A 5-pixel empty border at the bottom and right keeps the button off the corner of
	// areaActiva.
	borde= BorderFactory.createEmptyBorder(0,0,5,5);
	aceptar.setBorder(borde);
	aceptar.setFocusPainted(false);
	// icono is never assigned in this class, so this call always passes null for it.
	leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);

	ButtonGroup grupoResp1 = new ButtonGroup();

	primeraRespuesta=leerxml.darPrimeraResp();
	segundaRespuesta=leerxml.darSegundaResp();
	terceraRespuesta=leerxml.darTerceraResp();
	cuartaRespuesta=leerxml.darCuartaResp();
	// Answers 5–8 are read straight from LeerXML fields rather than through getters.
	quintaRespuesta=leerxml.textoRespuesta5;
	sextaRespuesta=leerxml.textoRespuesta6;
	septimaRespuesta=leerxml.textoRespuesta7;
	octavaRespuesta=leerxml.textoRespuesta8;
	// The handler compares this string with equals, so its format must be exactly the one the
	// handler builds: letters joined by commas, with no spaces.
	respcorr = leerxml.darCorrecta();
	materia=leerxml.darArea();

		label32.setPreferredSize(new Dimension(40,40));
		opcion1=new JLabel();
		opcion1.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/1.gif")));
		opcion1.setOpaque(false);
		// Shared empty border that gives each answer 10 pixels above and below.
		borde2 = BorderFactory.createEmptyBorder(10,0,10,0);

		JPanel panel8 = new JPanel();
		panel8.setLayout(new GridLayout(4,1));
		panel8.setOpaque(false);

		Font letra;
		letra = new Font("Arial",Font.PLAIN,11);

		// Selection colours are set to black on white so that dragging over the text does not show
		// the default highlight; word wrapping keeps long answers inside the fixed width.
		label1=new JTextArea(primeraRespuesta);
		label1.setPreferredSize(new Dimension(110,38));
		label1.setOpaque(false);
		label1.setEditable(false);
		label1.setSelectedTextColor(Color.black);
		label1.setSelectionColor(Color.white);
		label1.setWrapStyleWord(true);
		label1.setLineWrap(true);
		label1.setBorder(borde2);
		label1.setFont(letra);

		label2=new JTextArea(segundaRespuesta);
		label2.setPreferredSize(new Dimension(110,38));
		label2.setOpaque(false);
		label2.setEditable(false);
		label2.setSelectedTextColor(Color.black);
		label2.setSelectionColor(Color.white);
		label2.setWrapStyleWord(true);
		label2.setLineWrap(true);
		label2.setBorder(borde2);
		label2.setFont(letra);
		label3=new JTextArea(terceraRespuesta);
		label3.setPreferredSize(new Dimension(110,38));
		label3.setOpaque(false);
		label3.setEditable(false);
		label3.setSelectedTextColor(Color.black);
		label3.setSelectionColor(Color.white);
		label3.setWrapStyleWord(true);
		label3.setLineWrap(true);
		label3.setBorder(borde2);
		label3.setFont(letra);

		label4=new JTextArea(cuartaRespuesta);
		label4.setPreferredSize(new Dimension(110,38));
		label4.setOpaque(false);
		label4.setEditable(false);
		label4.setSelectedTextColor(Color.black);
		label4.setSelectionColor(Color.white);
		label4.setWrapStyleWord(true);
		label4.setLineWrap(true);
		label4.setBorder(borde2);
		label4.setFont(letra);

		label5=new JTextArea(quintaRespuesta);
		label5.setPreferredSize(new Dimension(110,38));
		label5.setOpaque(false);
		label5.setEditable(false);
		label5.setSelectedTextColor(Color.black);
		label5.setSelectionColor(Color.white);
		label5.setWrapStyleWord(true);
		label5.setLineWrap(true);
		label5.setBorder(borde2);
		label5.setFont(letra);

		label6=new JTextArea(sextaRespuesta);
		label6.setPreferredSize(new Dimension(110,38));
		label6.setOpaque(false);
		label6.setEditable(false);
		label6.setSelectedTextColor(Color.black);
		label6.setSelectionColor(Color.white);
		label6.setWrapStyleWord(true);
		label6.setLineWrap(true);
		label6.setBorder(borde2);
		label6.setFont(letra);
		label7=new JTextArea(septimaRespuesta);
		label7.setPreferredSize(new Dimension(110,38));
		label7.setOpaque(false);
		label7.setEditable(false);
		label7.setSelectedTextColor(Color.black);
		label7.setSelectionColor(Color.white);
		label7.setWrapStyleWord(true);
		label7.setLineWrap(true);
		label7.setBorder(borde2);
		label7.setFont(letra);
		label8=new JTextArea(octavaRespuesta);
		label8.setPreferredSize(new Dimension(110,38));
		label8.setOpaque(false);
		label8.setEditable(false);
		label8.setSelectedTextColor(Color.black);
		label8.setSelectionColor(Color.white);
		label8.setWrapStyleWord(true);
		label8.setLineWrap(true);
		label8.setBorder(borde2);
		label8.setFont(letra);

		opcion2=new JLabel();
		opcion2.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/2.gif")));
		opcion2.setOpaque(false);
		opcion3=new JLabel();
		opcion3.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/3.gif")));
		opcion3.setOpaque(false);
		opcion4=new JLabel();
		opcion4.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/4.gif")));
		opcion4.setOpaque(false);
		opcion5=new JLabel();
		opcion5.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/A.gif")));
		opcion5.setOpaque(false);
		opcion6=new JLabel();
		opcion6.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/B.gif")));
		opcion6.setOpaque(false);
		opcion7=new JLabel();
		opcion7.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/C.gif")));
		opcion7.setOpaque(false);
		opcion8=new JLabel();
		opcion8.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/D.gif")));
		opcion8.setOpaque(false);

		panel2.setLayout(new BorderLayout());
		panel2.setOpaque(false);


		JPanel p1 = new JPanel();
		p1.setOpaque(false);
		p1.setLayout(new GridLayout(4,4));
		// pcombo receives one number icon and one combo per non-empty numbered answer, in row
		// order.
		JPanel pcombo = new JPanel();
		pcombo.setOpaque(false);

		// compareTo("")==0 means the text is empty. An empty first answer hides both icons of row
		// 1 and adds no combo for that row.
		if (label1.getText().compareTo("")==0){
			opcion1.setText("");
			opcion1.setVisible(false);
			opcion5.setVisible(false);
		} else{
			JLabel opcionA = new JLabel();
			opcionA.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/1.gif")));
			pcombo.add(opcionA,null);
			// The letter list has one entry per non-empty answer among the first four, and the
			// same four tests are repeated for every combo, so all present combos offer the same
			// letters. Example: answers 1–3 filled and 4 empty give A, B, C in every combo.
			if (label1.getText().compareTo("")!=0)
				jComboBox1.addItem("A");
			if (label2.getText().compareTo("")!=0)
				jComboBox1.addItem("B");
			if (label3.getText().compareTo("")!=0)
				jComboBox1.addItem("C");
			if (label4.getText().compareTo("")!=0)
				jComboBox1.addItem("D");
			// Each combo starts on its own row's letter (combo 1 on index 0, combo 2 on index 1,
			// and so on), so submitting untouched combos yields "A,B,C,D" when all four rows are
			// present.
			jComboBox1.setSelectedIndex(0);
			pcombo.add(jComboBox1,null);
		}
		if (label2.getText().compareTo("")==0){
			opcion2.setText("");
			opcion2.setVisible(false);
			opcion6.setVisible(false);
		} else{
			JLabel opcionB = new JLabel();
			opcionB.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/2.gif")));
			pcombo.add(opcionB,null);
			if (label1.getText().compareTo("")!=0)
				jComboBox2.addItem("A");
			if (label2.getText().compareTo("")!=0)
				jComboBox2.addItem("B");
			if (label3.getText().compareTo("")!=0)
				jComboBox2.addItem("C");
			if (label4.getText().compareTo("")!=0)
				jComboBox2.addItem("D");
			// JComboBox.setSelectedIndex throws IllegalArgumentException for an index past the end
			// of the list, so index 1 needs at least two letters in combo 2, as when answers 1 and
			// 2 are both present. Indexes 2 and 3 below need three and four letters in the same
			// way.
			jComboBox2.setSelectedIndex(1);
			pcombo.add(jComboBox2,null);
		}
		if (label3.getText().compareTo("")==0){
			opcion3.setText("");
			opcion3.setVisible(false);
			opcion7.setVisible(false);
		} else{
			JLabel opcionC = new JLabel();
			opcionC.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/3.gif")));
			pcombo.add(opcionC,null);
			if (label1.getText().compareTo("")!=0)
				jComboBox3.addItem("A");
			if (label2.getText().compareTo("")!=0)
				jComboBox3.addItem("B");
			if (label3.getText().compareTo("")!=0)
				jComboBox3.addItem("C");
			if (label4.getText().compareTo("")!=0)
				jComboBox3.addItem("D");
			jComboBox3.setSelectedIndex(2);
			pcombo.add(jComboBox3,null);
		}
		if (label4.getText().compareTo("")==0){
			opcion4.setText("");
			opcion4.setVisible(false);
			opcion8.setVisible(false);
		} else {
			JLabel opcionD = new JLabel();
			opcionD.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/4.gif")));
			pcombo.add(opcionD,null);
			if (label1.getText().compareTo("")!=0)
				jComboBox4.addItem("A");
			if (label2.getText().compareTo("")!=0)
				jComboBox4.addItem("B");
			if (label3.getText().compareTo("")!=0)
				jComboBox4.addItem("C");
			if (label4.getText().compareTo("")!=0)
				jComboBox4.addItem("D");
			jComboBox4.setSelectedIndex(3);
			pcombo.add(jComboBox4,null);
		}
		if (label5.getText().compareTo("")!=0){
			opcion5.setText("");
		}
		if (label6.getText().compareTo("")!=0){
			opcion6.setText("");
		}
		if (label7.getText().compareTo("")!=0){
			opcion7.setText("");
		}
		if (label8.getText().compareTo("")!=0){
			opcion8.setText("");
		}
		// p1 has GridLayout(4,4) but receives 12 components. With a nonzero row count GridLayout
		// derives the columns as (12+4-1)/4 = 3, so the grid is 4 rows of three cells: numbered
		// answer, empty spacer label, lettered answer.
		JPanel p2 = new JPanel();
		p2.setOpaque(false);
		p2.add(opcion1,null);
		p2.add(label1,null);
		p1.add(p2);

		JLabel poci1 = new JLabel();
		p1.add(poci1);

		JPanel p3 = new JPanel();
		p3.setOpaque(false);
		p3.add(opcion5,null);
		p3.add(label5,null);
		p1.add(p3);

		JPanel p4 = new JPanel();
		p4.setOpaque(false);
		p4.add(opcion2,null);
		p4.add(label2,null);
		p1.add(p4);

		JLabel poci2 = new JLabel();
		p1.add(poci2);

		JPanel p5 = new JPanel();
		p5.setOpaque(false);
		p5.add(opcion6,null);
		p5.add(label6,null);
		p1.add(p5);

		JPanel p6 = new JPanel();
		p6.setOpaque(false);
		p6.add(opcion3,null);
		p6.add(label3,null);
		p1.add(p6);

		JLabel poci3 = new JLabel();
		p1.add(poci3);

		JPanel p7 = new JPanel();
		p7.setOpaque(false);
		p7.add(opcion7,null);
		p7.add(label7,null);
		p1.add(p7);

		JPanel p8 = new JPanel();
		p8.setOpaque(false);
		p8.add(opcion4,null);
		p8.add(label4,null);
		p1.add(p8);

		JLabel poci4 = new JLabel();
		p1.add(poci4);

		JPanel p9 = new JPanel();
		p9.setOpaque(false);
		p9.add(opcion8,null);
		p9.add(label8,null);
		p1.add(p9);

		// The answer grid sits on top and the combo row underneath, both inside panel2.
		panel2.add(p1,BorderLayout.NORTH);
		panel2.add(pcombo,BorderLayout.SOUTH);

		JPanel p111 = new JPanel();
		p111.setPreferredSize(new Dimension(20,10));
		p111.setOpaque(false);
		JPanel p333 = new JPanel();
		p333.setPreferredSize(new Dimension(10,10));
		p333.setOpaque(false);
		JPanel p222 = new JPanel();
		p222.setPreferredSize(new Dimension(10,10));
		p222.setOpaque(false);

		// p111 (20 wide) and p333 (10 wide) only pad the sides of the answer area.
		areaActiva.add(p111,BorderLayout.WEST);
		areaActiva.add(p333,BorderLayout.EAST);
		areaActiva.add(panel2,BorderLayout.CENTER);

		// While a combo's list is open the chronometer leaves the focus alone; a combo that loses
		// the focus closes its list.
		PopupMenuListener listaAbierta = new PopupMenuListener()
						{
			public void popupMenuWillBecomeVisible(PopupMenuEvent e){
				labelDeFondoDelFrame.crono.losBotMeDejan=false;}
			public void popupMenuWillBecomeInvisible(PopupMenuEvent e){
				labelDeFondoDelFrame.crono.losBotMeDejan=true;}
			public void popupMenuCanceled(PopupMenuEvent e){}
			};
		// The same listener instance serves all four combos, so whichever list opens or closes
		// sets the single losBotMeDejan flag.
		jComboBox1.addPopupMenuListener(listaAbierta);
		jComboBox2.addPopupMenuListener(listaAbierta);
		jComboBox3.addPopupMenuListener(listaAbierta);
		jComboBox4.addPopupMenuListener(listaAbierta);

		// Grading hangs on mouseReleased rather than an ActionListener, so it reacts only to a
		// mouse release; pressing the button from the keyboard does not grade.
		aceptar.addMouseListener(new MouseAdapter()
						{
			public void mouseReleased(MouseEvent evento)
				{

				// solo se atiende la primera respuesta
			if (yaesta==0)
			{
				// Set before any other work, so a release that fails later in the handler, or is
				// skipped for its click count, still uses up the only attempt.
				yaesta=1;
				// Each stored value is loaded into the new Backup before the escribir calls below
				// write the snapshot.
				backup=new Backup();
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
					clicks=evento.getClickCount();
					// getClickCount is 2 or more for the second release of a double click. Such a
					// release is not graded, and because yaesta is already 1 the question stays
					// ungraded.
					if (clicks<2)
					{
							respuesta="\0";
							// Runs before the answer is checked, so it still runs if an exception
							// cuts off the steps after it.
							bsig.mostrarNmostrar();

							// Any exception in this block is swallowed by the empty catch and ends
							// the handler, skipping the remaining steps such as the label updates
							// and the TareaDeRetardo. One example is a NumberFormatException when
							// a counter label does not hold an integer.
							try
							{
								// Joins the selected letters of the present rows, in order 1–4,
								// with commas: rows set to B, A, D, C give "B,A,D,C". When row 1
								// is empty the string keeps the "\0" it was reset to, and the
								// other letters are appended after it, each with a leading comma.
								if (label1.getText().compareTo("")!=0)
									respuesta=jComboBox1.getSelectedItem() + "";

								if (label2.getText().compareTo("")!=0)
									respuesta=respuesta+","+jComboBox2.getSelectedItem();
								if (label3.getText().compareTo("")!=0)
									respuesta=respuesta+","+jComboBox3.getSelectedItem();
								if (label4.getText().compareTo("")!=0)
									respuesta=respuesta+","+jComboBox4.getSelectedItem();

							// An exact, case-sensitive match of the whole string; getting only
							// some rows right counts as a wrong answer.
							if (respcorr.equals(respuesta))
							{
							estadoConexion= new EstadoConexion();

								// Difficulty grade from LeerXML. Only "1", "2" or "3" raise a
								// grado counter; any other value raises none.
								if (leerxml.grado.compareTo("1")==0){
									labelDeFondoDelFrame.grado1++;
								} else if (leerxml.grado.compareTo("2")==0){
									labelDeFondoDelFrame.grado2++;
								} else if (leerxml.grado.compareTo("3")==0){
									labelDeFondoDelFrame.grado3++;
								}

// These totals are taken before aumentarAciertos runs below, so the correct count is stored as
// ac+1 and the incorrect count as fa unchanged.
backup.escribirPreguntasRespondidas(String.valueOf(bsig.ultimoBotonPinchado));
backup.escribirPreguntasCorrectas(String.valueOf(labelDeFondoDelFrame.ac+1));
backup.escribirPreguntasInCorrectas(String.valueOf(labelDeFondoDelFrame.fa));

// Each subject branch writes the full set of per-subject counters, the chrono text, the three
// grado counts and matricula. Only the current subject's correct count is written as its label
// value plus one, because that label is raised only after this block. Example: aciertosWord
// showing 4 is saved as 5, then set to 5 below.
if (materia.compareTo("Word")==0){
backup.escribirPreguntasWordCorrectas(String.valueOf(Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText())+1));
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
backup.escribirCodigo(labelDeFondoDelFrame.matricula.getText());
} else if (materia.compareTo("Excel")==0){
// Same record as the Word branch, with the +1 on the Excel correct count instead.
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
} else if (materia.compareTo("Windows")==0){
// Same record again; here only the Windows correct count gets the +1.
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
} else if (materia.compareTo("Outlook")==0){
// Outlook branch: the +1 goes to the Outlook correct count.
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
} else if (materia.compareTo("IExplorer")==0){
// The IExplorer subject is stored through the Inte counters and read from the aciertosInternet
// label.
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
} else if (materia.compareTo("Power")==0){
// Power branch: the +1 goes to the Power correct count.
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
} else if (materia.compareTo("Access")==0){
// Access branch: the +1 goes to the Access correct count.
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

							// Result record for a correct answer: "1,C,", then leerxml.numero and
							// the answer in brackets. Example: question 12 answered "B,A,D,C"
							// gives "1,C,12(B,A,D,C)".
							resultado="1,C,"+leerxml.numero+"("+respuesta+")";
							int g = 0;
							// Raises the on-screen correct count for the subject. The same seven
							// names are tested as above, so an unknown subject changes no label.
							if (materia.compareTo("Word")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
								g++;
								labelDeFondoDelFrame.aciertosWord.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Excel")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
								g++;
								labelDeFondoDelFrame.aciertosExcel.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Windows")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
								g++;
								labelDeFondoDelFrame.aciertosWindows.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Outlook")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
								g++;
								labelDeFondoDelFrame.aciertosOutlook.setText(String.valueOf(g));
							} else
							if (materia.compareTo("IExplorer")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
								g++;
								labelDeFondoDelFrame.aciertosInternet.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Power")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
								g++;
								labelDeFondoDelFrame.aciertosPower.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Access")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
								g++;
								labelDeFondoDelFrame.aciertosAccess.setText(String.valueOf(g));
							}

							// The same resultado string goes to both NRespuesta and
							// EscribirBDTipoC, and nNivel is reset with cero, just as after a
							// wrong answer.
							labelDeFondoDelFrame.aumentarAciertos();
							nRespuesta.escribir(resultado);
				  		 	escribirBDTipoC.escribir(materia, String.valueOf(numero), resultado);
							labelDeFondoDelFrame.nNivel.cero();

							// Hands areaActiva, caja and bsig to a TareaDeRetardo together with
							// the background image and the correct-answer image.
							TareaDeRetardo mi_tarea = new TareaDeRetardo();
							mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/correcto.jpg");

							}
							else
							{

								// Wrong answer: this mirrors the branch above, storing ac
								// unchanged and fa+1.
								estadoConexion= new EstadoConexion();
backup.escribirPreguntasRespondidas(String.valueOf(bsig.ultimoBotonPinchado));
backup.escribirPreguntasCorrectas(String.valueOf(labelDeFondoDelFrame.ac));
backup.escribirPreguntasInCorrectas(String.valueOf(labelDeFondoDelFrame.fa+1));
// Each subject branch writes the same snapshot as on the correct side, with the +1 moved to the
// current subject's incorrect count. Example: fallosWord showing 2 is saved as 3, then set to 3
// below.
if (materia.compareTo("Word")==0){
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
} else if (materia.compareTo("Excel")==0){
// Excel branch: only the Excel incorrect count gets the +1.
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
} else if (materia.compareTo("Windows")==0){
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
} else if (materia.compareTo("Outlook")==0){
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
} else if (materia.compareTo("IExplorer")==0){
// The IExplorer subject again uses the Inte counters, fed from the fallosInternet label.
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
} else if (materia.compareTo("Power")==0){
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
} else if (materia.compareTo("Access")==0){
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
}								resultado="2,C,"+leerxml.numero+"("+respuesta+")";

							// The result record just built starts with "2,C," for a wrong answer,
							// e.g. "2,C,12(A,B,C,D)" for question 12 left at its default letters.
							// The label below is raised after the snapshot, as on the correct
							// side.
							int g=0;
							if (materia.compareTo("Word")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
								g++;
								labelDeFondoDelFrame.fallosWord.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Excel")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
								g++;
								labelDeFondoDelFrame.fallosExcel.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Windows")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
								g++;
								labelDeFondoDelFrame.fallosWindows.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Outlook")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
								g++;
								labelDeFondoDelFrame.fallosOutlook.setText(String.valueOf(g));
							} else
							if (materia.compareTo("IExplorer")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
								g++;
								labelDeFondoDelFrame.fallosInternet.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Power")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
								g++;
								labelDeFondoDelFrame.fallosPower.setText(String.valueOf(g));
							} else
							if (materia.compareTo("Access")==0){
								g=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
								g++;
								labelDeFondoDelFrame.fallosAccess.setText(String.valueOf(g));
							}

	// aumentarFallos takes the place of aumentarAciertos; the rest of the sequence matches the
	// correct side, ending with the incorrect-answer image.
	labelDeFondoDelFrame.aumentarFallos();
	nRespuesta.escribir(resultado);
  	escribirBDTipoC.escribir(materia, String.valueOf(numero), resultado);
	labelDeFondoDelFrame.nNivel.cero();

	// area activa, imagen de fondo, caja de texto, boton siguiente, imagen del resultado
	TareaDeRetardo mi_tarea = new TareaDeRetardo();
	mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/incorrecto.jpg");

							}

							}
							catch (Exception e){}
					}
			}
				}
			});
	}
}
