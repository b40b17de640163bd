/*
 * Shows one multiple-choice question from a LeerXML source inside a shared image label, then
 * grades the learner's choice and records the outcome. The main constructor reads the question
 * text, images, up to four answer texts, the expected answer string, a background and a subject
 * area from leerxml. It then builds the answer rows and the image and accept buttons, and wires
 * the listeners. The image button brings the question image back, while pintarTest swaps in the
 * answer layout, at once when estado is 2. The first valid accept press builds an answer string,
 * compares it with the expected one, raises hit or miss counters on labelDeFondoDelFrame, and
 * hands a result line to nRespuesta, mi_tarea and escribirEnBD.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/**
 * Holds the widgets and answer state for one question; the constructors fill these fields and the
 * event handlers later read and change the same ones.
 */
public class ControlDeLasPreguntasTipoI
{
	String dir=System.getProperties().getProperty("user.dir");
	String materia;
	NRespuesta nRespuesta;
	Icon icono;
	JRadioButton opcion1,opcion2,opcion3,opcion4;
	/**
	 * yaesta starts at 0 and the accept handler sets it to 1 on its first graded answer, which
	 * makes every later press a no-op.
	 */
	int nivel=0,yaesta=0;
	/**
	 * p111, p222 and p333 are the transparent spacers pintarTest puts around the answers; relleno
	 * holds the image and accept buttons side by side.
	 */
	JPanel p222=new JPanel(),p333=new JPanel(),p111=new JPanel(),relleno=new JPanel();;
	LeerXML leerxml;
	JTextArea caja;
	JLabel areaActiva;
	/**
	 * Filled once from leerxml in the main constructor: the question text, the four answer texts,
	 * the first image path and the background path Fondo used by pintarTest.
	 */
	String PrimeraPregunta,primeraRespuesta,segundaRespuesta,terceraRespuesta,
	cuartaRespuesta,PrimeraImagen,Fondo;
	JPanel PanAreAct;
	BotonSiguiente bsig;
	/**
	 * aceptar submits the selected answer; imagen shows the question image again.
	 */
	JButton aceptar=new JButton(),imagen=new JButton();
	JPanel panel1=new JPanel(),panel2=new JPanel();
    Border borde,borde2;
    JLabel label32=new JLabel();
	/**
	 * respuesta and respcorr start as the literal "\0", which the accept handler treats as the
	 * empty marker for respuesta; resultado keeps the last result line sent out.
	 */
	String resultado,respuesta="\0",respcorr="\0";
	/**
	 * numero is handed to leerxml.cargarCoordenadasEImagen; test is set back to 0 by aLaMierda and
	 * must be 0 for the constructor to call pintarTest.
	 */
	int numero,test=0;
	/**
	 * label1 to label4 show the answer texts next to opcion1 to opcion4, paired by index.
	 */
	JTextArea label1=new JTextArea(),label2=new JTextArea(),label3=new JTextArea(),
	label4=new JTextArea();
	/**
	 * estado 2 makes the constructor show the answer layout straight away instead of the question
	 * image.
	 */
	int estado;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	EscribirEnBD escribirEnBD;
	/**
	 * One TareaDeRetardo per question, given the feedback image that the accept handler picks.
	 */
	TareaDeRetardo mi_tarea = new TareaDeRetardo();
	
    /**
     * Builds the view in stages: question text and image, the button row in panel1, the answer
     * rows in panel2, then the listeners last, once every widget they touch exists.
     */
    public ControlDeLasPreguntasTipoI(LeerXML leerXML,JTextArea caja,JLabel areaActiva,
	JPanel PanAreAct,int num,BotonSiguiente bsig,int estado,
	LabelDeFondoDelFrame2 labelDeFondoDelFrame,EscribirEnBD escribirEnBD,
	NRespuesta nRespuesta)
    {
    	this.nRespuesta=nRespuesta;
    	this.escribirEnBD=escribirEnBD;
    	this.labelDeFondoDelFrame=labelDeFondoDelFrame;
    	this.estado=estado;
    	this.bsig=bsig;
    	this.numero=num;
		this.PanAreAct=PanAreAct;
		this.areaActiva=areaActiva;
		this.caja=caja;
		this.leerxml=leerXML;
		PrimeraPregunta=leerxml.darTexto();
		PrimeraImagen=leerxml.darPrimeraImagen();
		// caja gets the question text, then a click hint only for the Castellano or Euskera value
		// of bsig.frame2.application.idioma; any other value leaves the bare question.
		caja.setText(PrimeraPregunta);
	if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
		caja.append(" (Pulse en la imagen para continuar)");
	if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
		caja.append(" (Pulse en la imagen para continuar (Euskera))");
		// If loading the question image throws, a dialog names the image and construction carries
		// on without the new icon; the button icons below follow the same pattern.
		try{areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));}
		catch(Exception e){JOptionPane.showMessageDialog(null,"La imagen "+PrimeraImagen+" ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);System.out.println();}
		panel1.setOpaque(false);panel1.setLayout(new BorderLayout());
		relleno.setOpaque(false);relleno.setLayout(new BorderLayout());
		// relleno puts the image button left of the accept button, and panel1 pins that pair to
		// its east edge, so once pintarTest adds panel1 to the south the buttons sit at the bottom
		// right.
		relleno.add(imagen,BorderLayout.CENTER);relleno.add(aceptar,BorderLayout.EAST);
		panel1.add(relleno,BorderLayout.EAST);areaActiva.setLayout(new BorderLayout());
		try{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
		aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
		catch(Exception e){JOptionPane.showMessageDialog(null,"La imagen del botón aceptar ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);System.out.println();}
		aceptar.setOpaque(false);borde=BorderFactory.createEmptyBorder(0,0,5,5);
		aceptar.setBorder(borde);aceptar.setFocusPainted(false);
		// The image button's normal icon depends on the language; with neither language it gets no
		// icon here.
		if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
		{try{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
		imagen.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));}
		catch(Exception e){JOptionPane.showMessageDialog(null,"La imagen del botón imagen ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);System.out.println();}}
		if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
		{try{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
		imagen.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));}
		catch(Exception e){JOptionPane.showMessageDialog(null,"La imagen del botón imagen ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);System.out.println();}}
		// Both buttons get a 5-pixel empty border at bottom and right and no focus ring, so only
		// their icons show.
		imagen.setOpaque(false);borde=BorderFactory.createEmptyBorder(0,0,5,5);
		imagen.setBorder(borde);imagen.setFocusPainted(false);
		imagen.setCursor(new Cursor(Cursor.HAND_CURSOR));
		aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
		leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);
		ButtonGroup grupo=new ButtonGroup();
		// These reads fix the answer texts, the expected string compared in the accept handler,
		// the background for pintarTest and the subject that picks which counter labels change.
		primeraRespuesta=leerxml.darPrimeraResp();
		segundaRespuesta=leerxml.darSegundaResp();
		terceraRespuesta=leerxml.darTerceraResp();
		cuartaRespuesta=leerxml.darCuartaResp();
		respcorr=leerxml.darCorrecta();
		Fondo=leerxml.darImagen();
		materia=leerxml.darArea();
		label32.setPreferredSize(new Dimension(40,40));
		//Colocación de los RadioButtons para la introducción de las respuestas
		opcion1=new JRadioButton();opcion1.setOpaque(false);opcion1.setFocusPainted(false);
		// borde2 gives each answer text 10 pixels of space above and below.
		borde2=BorderFactory.createEmptyBorder(10,0,10,0);JPanel panel8=new JPanel();
		panel8.setLayout(new GridLayout(4,1));panel8.setOpaque(false);
		// Every answer text is a read-only, transparent, word-wrapping JTextArea in 11-point
		// Arial, with selection colors set so selected text stays black on white.
		Font f1=new Font("Arial",Font.PLAIN,11);label1.setText(primeraRespuesta);
		label1.setOpaque(false);label1.setEditable(false);label1.setSelectedTextColor(Color.black);
		label1.setSelectionColor(Color.white);label1.setWrapStyleWord(true);
		label1.setLineWrap(true);label1.setBorder(borde2);label1.setFont(f1);label2.setText(segundaRespuesta);
		label2.setOpaque(false);label2.setEditable(false);label2.setSelectedTextColor(Color.black);
		label2.setSelectionColor(Color.white);label2.setBorder(borde2);label2.setWrapStyleWord(true);
		label2.setLineWrap(true);label2.setFont(f1);label3.setText(terceraRespuesta);label3.setOpaque(false);
		label3.setEditable(false);label3.setSelectedTextColor(Color.black);label3.setSelectionColor(Color.white);
		label3.setBorder(borde2);label3.setWrapStyleWord(true);label3.setLineWrap(true);label3.setFont(f1);
		label4.setText(cuartaRespuesta);label4.setOpaque(false);label4.setEditable(false);
		label4.setSelectedTextColor(Color.black);label4.setSelectionColor(Color.white);
		label4.setBorder(borde2);label4.setWrapStyleWord(true);label4.setLineWrap(true);
		label4.setFont(f1);opcion2=new JRadioButton();opcion2.setOpaque(false);opcion2.setFocusPainted(false);
		opcion3=new JRadioButton();opcion3.setOpaque(false);opcion3.setFocusPainted(false);
		opcion4=new JRadioButton();opcion4.setOpaque(false);opcion4.setFocusPainted(false);
		panel2.setLayout(new BorderLayout());panel2.setOpaque(false);
		JPanel p1=new JPanel();p1.setOpaque(false);p1.setLayout(new BorderLayout());
		// A row gets its radio button and text only when the answer text is non-empty, so a
		// question with fewer answers shows blank rows without buttons for the missing ones.
		if(label1.getText().compareTo("")!=0)
		{p1.add(opcion1,BorderLayout.WEST);p1.add(label1,BorderLayout.CENTER);}
		JPanel p2=new JPanel();p2.setOpaque(false);p2.setLayout(new BorderLayout());
		if(label2.getText().compareTo("")!=0)
		{p2.add(opcion2,BorderLayout.WEST);p2.add(label2,BorderLayout.CENTER);}
		JPanel p3=new JPanel();p3.setOpaque(false);p3.setLayout(new BorderLayout());
		if(label3.getText().compareTo("")!=0)
		{p3.add(opcion3,BorderLayout.WEST);p3.add(label3,BorderLayout.CENTER);}
		JPanel p4=new JPanel();p4.setOpaque(false);p4.setLayout(new BorderLayout());
		if(label4.getText().compareTo("")!=0)
		{p4.add(opcion4,BorderLayout.WEST);p4.add(label4,BorderLayout.CENTER);}
		// Nesting each row in the south of the one above stacks them top to bottom: p1 holds
		// answer 1 with p2 below it, and so on down to p4.
		p3.add(p4,BorderLayout.SOUTH);p2.add(p3,BorderLayout.SOUTH);
		p1.add(p2,BorderLayout.SOUTH);
		// Putting the stack in the north of panel2 keeps the rows at their preferred height
		// instead of stretching them over the center.
		panel2.add(p1,BorderLayout.NORTH);
	// This must run after panel1 and panel2 are fully built, because pintarTest adds both to
	// areaActiva. It relies on the BorderLayout set on areaActiva above.
	if(estado==2&&test==0)
		pintarTest();
	// Does nothing unless at least one option is selected and no answer has been graded yet; the
	// first graded press sets yaesta and disables the button, so each question is scored once.
	aceptar.addActionListener(new ActionListener()
	{public void actionPerformed(ActionEvent e)
	{if((opcion1.isSelected()||opcion2.isSelected()||opcion3.isSelected()||opcion4.isSelected())
	&&yaesta==0)
		{yaesta=1;
		if(bsig.sonido.compareTo("si")==0){bsig.audio.play();}
		// respuesta is reset to the empty marker before collecting; option 1, when selected,
		// always comes first and so never needs a separator.
		respuesta="\0";aceptar.setEnabled(false);
		try
		{if(opcion1.isSelected()){respuesta="1";}
		// The == test checks identity with the literal "\0" assigned above, and literals are
		// interned, so it holds until the first option appends. If that line ever assigns a built
		// string instead of the literal, every option after the first gets a leading "-" prefix.
		// Example: options 2 and 4 selected give "2-4".
		if(opcion2.isSelected()){if(respuesta=="\0"){respuesta="2";}else{respuesta=respuesta+"-2";}}
		if(opcion3.isSelected()){if(respuesta=="\0"){respuesta="3";}else{respuesta=respuesta+"-3";}}
		if(opcion4.isSelected()){if(respuesta=="\0"){respuesta="4";}else{respuesta=respuesta+"-4";}}
	    // Grading is an exact string match, so the order and separators must match respcorr:
	    // options 1 and 3 give "1-3", which matches only an expected value written as "1-3".
	    if(respcorr.equals(respuesta))
		{if(leerxml.grado.compareTo("1")==0)
	 	{labelDeFondoDelFrame.grado1+=1;}
		else if(leerxml.grado.compareTo("2")==0)
		{labelDeFondoDelFrame.grado2+=1;}
		else if(leerxml.grado.compareTo("3")==0)
		{labelDeFondoDelFrame.grado3+=1;}
		// The result line starts with 1 for a correct answer (2 in the wrong branch), then I, the
		// question ID and the first image's name with the answer in brackets; for ID 7, image
		// q.jpg and answer 2 it reads "1,I,7,q.jpg(2)".
		resultado="1,I,"+leerxml.IDBuscado1+","+leerxml.darPrimeraImagenSinPath()+"("+respuesta+")";
	    // Each hit counter is kept as text in a label: it is parsed, raised by one and written
	    // back, so the label must hold a plain integer; if parsing throws, the catch below prints
	    // it and skips desact, the result writes and the feedback. A subject matching none of the
	    // seven names changes no counter.
	    if(materia.compareTo("Word")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
		a=a+1;labelDeFondoDelFrame.aciertosWord.setText(String.valueOf(a));}
   		else 
   		if(materia.compareTo("Excel")==0)
   		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
		a=a+1;labelDeFondoDelFrame.aciertosExcel.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Windows")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
		a=a+1;labelDeFondoDelFrame.aciertosWindows.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Outlook")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
		a=a+1;labelDeFondoDelFrame.aciertosOutlook.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("IExplorer")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
		a=a+1;labelDeFondoDelFrame.aciertosInternet.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Power")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
		a=a+1;labelDeFondoDelFrame.aciertosPower.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Access")==0)
		{int a=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
		a=a+1;labelDeFondoDelFrame.aciertosAccess.setText(String.valueOf(a));}
		// desact runs only once per question, because yaesta blocks any later pass through this
		// handler.
		desact();
		nRespuesta.escribir(resultado);labelDeFondoDelFrame.nNivel.cero();
		// The feedback image is picked from labelDeFondoDelFrame.idioma, a different field from
		// bsig.frame2.application.idioma used for the buttons; with neither language, mi_tarea
		// gets no call.
		if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0)
		{mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/correcto.jpg");}
		else
		if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0)
		{mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/eusk/ecorrecto.jpg");}
		// The last argument is 1 for a correct answer and 2 for a wrong one, matching the first
		// field of resultado.
		escribirEnBD.escribir(leerxml.Area,leerxml.IDBuscado1,resultado,1);}
		else
		{resultado="2,I,"+leerxml.IDBuscado1+","+leerxml.darPrimeraImagenSinPath()+"("+respuesta+")";
		// The wrong-answer path mirrors the correct one, but raises the fallos counters and leaves
		// the grado counters untouched.
		int a;
	    if(materia.compareTo("Word")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
		a=a+1;labelDeFondoDelFrame.fallosWord.setText(String.valueOf(a));}
   		else 
   		if(materia.compareTo("Excel")==0)
   		{a=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
		a=a+1;labelDeFondoDelFrame.fallosExcel.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Windows")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
		a=a+1;labelDeFondoDelFrame.fallosWindows.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Outlook")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
		a=a+1;labelDeFondoDelFrame.fallosOutlook.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("IExplorer")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
		a=a+1;labelDeFondoDelFrame.fallosInternet.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Power")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
		a=a+1;labelDeFondoDelFrame.fallosPower.setText(String.valueOf(a));}
		else 
		if(materia.compareTo("Access")==0)
		{a=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
		a=a+1;labelDeFondoDelFrame.fallosAccess.setText(String.valueOf(a));}
		desact();
		nRespuesta.escribir(resultado);labelDeFondoDelFrame.nNivel.cero();
		if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0)
		{mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/incorrecto.jpg");}
		else
		if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0)
		{mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/eusk/eincorrecto.jpg");}
		escribirEnBD.escribir(leerxml.Area,leerxml.IDBuscado1,resultado,2);}
		}
		catch(Exception ex){System.out.println(ex);}}}});
	// Pressing an answer text toggles its radio button, so the text is a click target too; it
	// ignores yaesta, so selections can still change after grading even though accept no longer
	// reacts.
	label1.addMouseListener(new MouseAdapter()
	{public void mousePressed(MouseEvent e)
	{try
	{if(opcion1.isSelected()){opcion1.setSelected(false);}
	else{opcion1.setSelected(true);}}catch(Exception ex){}}});
	label2.addMouseListener(new MouseAdapter()
	{public void mousePressed(MouseEvent e)
	{try
	{if(opcion2.isSelected()){opcion2.setSelected(false);}
	else{opcion2.setSelected(true);}}catch(Exception ex){}}});
	label3.addMouseListener(new MouseAdapter()
	{public void mousePressed(MouseEvent e)
	{try
	{if(opcion3.isSelected()){opcion3.setSelected(false);}
	else{opcion3.setSelected(true);}}catch(Exception ex){}}});
	label4.addMouseListener(new MouseAdapter()
	{public void mousePressed(MouseEvent e)
	{try
	{if(opcion4.isSelected()){opcion4.setSelected(false);}
	else{opcion4.setSelected(true);}}catch(Exception ex){}}});
	// Plays the click sound when bsig.sonido is "si" and returns areaActiva to the question image
	// through aLaMierda; any exception is swallowed.
	imagen.addActionListener(new ActionListener()
	{public void actionPerformed(ActionEvent e)
	{try{if(bsig.sonido.compareTo("si")==0){bsig.audio.play();}aLaMierda();}catch(Exception ex){}}});
	// Swaps the image button between hover, pressed and normal icons per language, and keeps the
	// accept button's normal icon; crono.losBotMeDejan is false from a press until the release or
	// exit sets it back to true.
	imagen.addMouseListener(new MouseAdapter()
	{public void mouseEntered(MouseEvent event)
    {
    if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenover.jpg")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia2.gif")));}}
	public void mousePressed(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagepress(05-03-01).jpg")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia3.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=false;}
    public void mouseReleased(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
	imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=true;}
	public void mouseExited(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=true;}});
	// Same icon and losBotMeDejan scheme for the accept button; entering or pressing it also
	// resets the image button to its normal icon.
	aceptar.addMouseListener(new MouseAdapter()
	{public void mouseEntered(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));}}
	public void mousePressed(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=false;}
    public void mouseReleased(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=true;}
	public void mouseExited(MouseEvent event)
	{if(bsig.frame2.application.idioma.compareTo("Castellano")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/imagenon(05-03-01).jpg")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
	else if(bsig.frame2.application.idioma.compareTo("Euskera")==0)
	{imagen.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/Irudia1.gif")));
	aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));}
    labelDeFondoDelFrame.crono.losBotMeDejan=true;}});
	}
	/**
	 * Replaces whatever areaActiva shows with the answer layout: the background Fondo as icon,
	 * transparent spacers (20 pixels wide on the west, 10 on the east and north), the answers in
	 * the center and the button row at the bottom. It needs panel1 and panel2 from the main
	 * constructor; aLaMierda undoes it.
	 */
	public void pintarTest()
	{areaActiva.removeAll();
	try{areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(Fondo)));}
	catch(Exception e){JOptionPane.showMessageDialog(null,"La imagen del "+Fondo+" ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);System.out.println();}
	p111.setOpaque(false);p222.setOpaque(false);p333.setOpaque(false);
    p111.setPreferredSize(new Dimension(20,10));p333.setPreferredSize(new Dimension(10,10));
    p222.setPreferredSize(new Dimension(10,10));
	areaActiva.add(p111,BorderLayout.WEST);areaActiva.add(p333,BorderLayout.EAST);
	areaActiva.add(p222,BorderLayout.NORTH);areaActiva.add(panel2,BorderLayout.CENTER);
	areaActiva.add(panel1,BorderLayout.SOUTH);areaActiva.repaint();}

	/**
	 * Sets up only the question text, with a fixed Spanish hint, and the first image; the answer
	 * panels, buttons and listeners are built solely by the other constructor.
	 */
	public ControlDeLasPreguntasTipoI(LeerXML leerXML,JTextArea caja,JLabel areaActiva,JPanel PanAreAct,int num,BotonSiguiente bsig,int estado)
    {
		this.areaActiva=areaActiva;
		this.caja=caja;
		this.leerxml=leerXML;
		PrimeraPregunta=leerxml.darTexto();
		PrimeraImagen=leerxml.darPrimeraImagen();
		caja.setText(PrimeraPregunta);
		caja.append(" (Pulse en la Imagen para continuar)");
		areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));
    }

	/**
	 * Removes every child of areaActiva, including the panels added by pintarTest, puts the first
	 * question image back and sets test to 0.
	 */
	public void aLaMierda()
	{areaActiva.removeAll();areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));test=0;}
	
	/**
	 * Each call adds another listener that sets the default cursor when the pointer enters
	 * areaActiva, so repeated calls stack listeners.
	 */
	public void desact()
	{areaActiva.addMouseListener(new MouseAdapter()
	{public void mouseEntered(MouseEvent evt)
	{areaActiva.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));}});}
}
