/*
 * Starts the program and wires its windows together in three steps. main sets the system look and
 * feel and builds this object, whose constructor shows a centred PantallaPrincipal that is given
 * this object. primerPaso then builds the progress window and the enrollment dialog. continuar
 * reads the configuration for modulo and builds the exam and options windows, links their
 * components to each other and to the student data, restores saved progress from a backup for
 * every matricula except one fixed value, and then shows the two main frames. The string fields
 * hold state shared between these steps and are handed on to the windows that receive them.
 */
package project;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.FocusManager;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

public class Application1 {
	/**Tipo de idioma en Castellano o Euskera*/
	String idioma="";
	/**Clase LeerBackup*/
	LeerBackup leerBackup;
	/**Fichero de respuestas*/
	String ficheroResp="";
	/**Cadena de orden1*/
	String orden1="";
	/**Cadena de orden2*/
	String orden2="";
	/**Cadena de orden3*/
	String orden3="";
	/**Cadena de hechas1*/
	String hechas1="";
	/**Cadena de hechas2*/
	String hechas2="";
	/**Cadena de hechas3*/
	String hechas3="";
	/**Clase NRespuesta*/
	NRespuesta nRespuesta=new NRespuesta(ficheroResp);
	/**Clase Cargando muestra la barra de progreso con el estados de carga de la aplicación*/
	Cargando cargando;
	/**Barra de estado de la ventana de carga*/
	BarraDeEstado barraDeEstado;
	/**Tamaño de la pantalla*/
	Dimension screenSize;
	
	/**Cadena para buscar el nombre del alumno*/
	String nombre="";
	/**Cadena para buscar la matricula del alumno*/
	String matricula="";
	/**
	 * continuar reads the configuration for this module and passes it to Pdai1, to escribirBDTipoC
	 * of bs1, and to bi1.
	 */
	String modulo="";
	String apellido1="";
	String apellido2="";
	/**Clase MatriculaUsuario para obtener la matricula del alumno*/
	MatriculaUsuario matriculaUsuario;
	/**Clase Frame1*/
	Frame1 frame;
	/**
	 * This value is only copied into cod_matr of the options background label by continuar.
	 */
	String cod_matr="";
	/**Clase PantallaPrincipal*/
	PantallaPrincipal pantallaPrincipal;
	
	
	/**Construction false to pack*/
	boolean packFrame = false;
	/**Clase LeerConfiguracion*/
	LeerConfiguracion leerConfiguracion;
	
	
	/**Application constructor*/
	
	public Application1() {
		// The main screen gets this object as a reference, and its size is read below to centre
		// it.
		pantallaPrincipal=new PantallaPrincipal(this);
		FocusManager.disableSwingFocusManager();
		
		
		// Muestra el tamano de la pantalla
		screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		//Se coge el tamaño de la pantalla principal
		Dimension pantallaPrincipalsize = pantallaPrincipal.getSize();
		// The window is centred with x = (screen width − window width) / 2 and likewise for y; a
		// 1280×1024 screen and a 400×300 window give (440, 362).
		pantallaPrincipal.setLocation((screenSize.width - pantallaPrincipalsize.width) / 2, (screenSize.height - pantallaPrincipalsize.height) / 2);
		
		pantallaPrincipal.setVisible(true);
		
		
	}
	
	/**
	 * This method needs screenSize from the constructor, and idioma should already be set because
	 * Cargando is built with it. It must run before continuar, which uses barraDeEstado and hides
	 * cargando.
	 */
	public void primerPaso(){
		//Ventana de progreso
		cargando=new Cargando(idioma);
		//Le damos referencia a la ventana de progreso
		barraDeEstado=cargando.lFondoSur;
		
		//Muestra tamaño de cargando
		Dimension cargandoSize=cargando.getSize();
		
		// The progress window is centred in the same way as the main screen, but it is not made
		// visible here.
		cargando.setLocation((screenSize.width - cargandoSize.width) / 2,(screenSize.height - cargandoSize.height) / 2);
		
		
		//Clase para obtener la matricula del alumno
		matriculaUsuario=new MatriculaUsuario(this);
		Dimension matriculaUsuarioSize=matriculaUsuario.getSize();
		matriculaUsuario.setLocation((screenSize.width - matriculaUsuarioSize.width) / 2, (screenSize.height - matriculaUsuarioSize.height) / 2);
		

		// Shows the dialog built with this object for entering the student's enrollment data.
		matriculaUsuario.setVisible(true);
	}
	
	
	/**
	 * Before this call, nombre, apellido1, apellido2, matricula and modulo must not be null,
	 * because later lines call compareTo on matricula and setText on the others. The steps must
	 * stay in this order, since each one reads components created by the steps before it.
	 */
	public void continuar(){

		// Configuration is read by modulo, the same value later handed on to the exam buttons.
		leerConfiguracion=new LeerConfiguracion(modulo);
		
		// Fin and DeseaTerminar get the same configuration and language, and DeseaTerminar keeps a
		// reference to fin.
		Fin fin=new Fin(leerConfiguracion,idioma);
		DeseaTerminar deseaTerminar=new DeseaTerminar(fin,idioma);
		
		Frame2 frameOpciones = new Frame2(fin,this,leerConfiguracion,idioma);
		 
		// The options background label is taken first so that Frame1 can be built with it, and the
		// label is given the finished frame immediately afterwards.
		LabelDeFondoDelFrame2 labelDeFondoDelFrame2 = frameOpciones.darOpciones();

		frame=new Frame1(leerConfiguracion,frameOpciones,labelDeFondoDelFrame2,deseaTerminar,barraDeEstado,nRespuesta);
		labelDeFondoDelFrame2.frame=frame;
		// The confirm dialog gets the same bt1 button that receives both frame references below.
		deseaTerminar.bt = frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1;
		// A backup is loaded for every matricula except this fixed value. The same test guards the
		// restore block below, so leerBackup stays null for that value and is never read.
		if(matricula.compareTo("109890616")!=0)
		leerBackup = new LeerBackup(matricula);
		
		// packFrame is false as set in its field, so the validate branch runs and each window
		// keeps the size its own code gives it.
		if (packFrame) {
			frame.pack();
			frameOpciones.pack();
			deseaTerminar.pack();
			fin.pack();
			matriculaUsuario.pack();
		}
		else {
			frame.validate();
			frameOpciones.validate();
			deseaTerminar.validate();
			fin.validate();
		}
		
		//coger el tamaño del frame
		Dimension frameSize=frame.getSize();
		
		// Clamping a copy of the size to the screen only affects where the options frame is
		// placed. For example, a 1200-pixel-wide frame on a 1024-pixel screen puts the options
		// frame at x = 1024.
		if(frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		
		if(frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		
		Dimension deseaTerminarSize=deseaTerminar.getSize();
		deseaTerminar.setLocation((screenSize.width-deseaTerminarSize.width)/2, (screenSize.height-deseaTerminarSize.height)/2);
		

		Dimension finSize=fin.getSize();
		fin.setLocation((screenSize.width-finSize.width)/2, (screenSize.height-finSize.height)/2);
		
		// The main frame sits at the top-left corner and the options frame directly to its right.
		frame.setLocation(0, 0);
		
		frameOpciones.setLocation(frameSize.width,0);
		
		// All windows stay hidden while components are linked and data is loaded. At the end only
		// frame and frameOpciones are shown, and cargando stays hidden.
		frame.setVisible(false);
		frameOpciones.setVisible(false);
		deseaTerminar.setVisible(false);
		fin.setVisible(false);
		cargando.setVisible(false);
		
		////////////////////////////////////////Inicializar datos ha default	
		
		frame.fondo1.Pdlc1.Pdai1.orden1=orden1;
		frame.fondo1.Pdlc1.Pdai1.orden2=orden2;
		frame.fondo1.Pdlc1.Pdai1.orden3=orden3;
		frame.fondo1.Pdlc1.Pdai1.hechas1=hechas1;
		frame.fondo1.Pdlc1.Pdai1.hechas2=hechas2;
		frame.fondo1.Pdlc1.Pdai1.hechas3=hechas3;
		frame.fondo1.Pdlc1.Pdai1.bSiguiente=frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1;
		frame.fondo1.Pdlc1.Pdai1.modulo=modulo;
		// The order strings, done strings, next button and module are all set before
		// cargarescribirBD is called on Pdai1.
		frame.fondo1.Pdlc1.Pdai1.cargarescribirBD();
		
		
		
		// bs1 and bt1 can only receive both frames now, because both frames exist only from this
		// point on.
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.frame1=frame;
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.frame2=frameOpciones;
		
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame1=frame;
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2=frameOpciones;
		

	
		deseaTerminar.frame1=frame;
		deseaTerminar.frame2=frameOpciones;
		
		///////////////////////////////////cargamos labels
		//coger los datos del alumno y añadirlos a las etiquetas
		
		
		frameOpciones.labelDeFondoDelFrame2.nombre.setText(nombre);
		frameOpciones.labelDeFondoDelFrame2.nombre.setToolTipText(nombre);
		
		frameOpciones.labelDeFondoDelFrame2.apellido1.setText(apellido1);
		frameOpciones.labelDeFondoDelFrame2.apellido1.setToolTipText(apellido1);
		
		frameOpciones.labelDeFondoDelFrame2.apellido2.setText(apellido2);
		frameOpciones.labelDeFondoDelFrame2.apellido2.setToolTipText(apellido2);
		
		//id del alumno
		frameOpciones.labelDeFondoDelFrame2.matricula.setText(matricula);
		frameOpciones.labelDeFondoDelFrame2.matricula.setToolTipText(matricula);
		
		// cod_matr has no label here; it is only stored.
		frameOpciones.labelDeFondoDelFrame2.cod_matr=cod_matr;

		
		
		fin.datos(nombre,apellido1,apellido2,matricula);

		
		// One NRespuesta object, also passed to Frame1's constructor, is shared by Pdai1 and the
		// two navigation buttons.
		frame.fondo1.Pdlc1.Pdai1.nRespuesta=nRespuesta;
		
		frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonSiguiente.nRespuesta=nRespuesta;
		frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonInicio.nRespuesta=nRespuesta;
		
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.escribirBDTipoC.modulo=modulo;
		frame.fondo1.Pdlc1.Idlc1.Pdlb1.bi1.modulo=modulo;
		//////////////////////////////////cargar en labelfondo del frame 2 cagar datos si los hay 
		if(matricula.compareTo("109890616")!=0){
				// The backup counts are parsed as ints. A null or non-numeric string throws
				// NumberFormatException, which ends continuar before the frames are shown.
				frameOpciones.labelDeFondoDelFrame2.ac=Integer.parseInt(leerBackup.correctas);
				frameOpciones.labelDeFondoDelFrame2.fa=Integer.parseInt(leerBackup.incorrectas);
				
				frameOpciones.labelDeFondoDelFrame2.grado1=Integer.parseInt(leerBackup.acg1);
				frameOpciones.labelDeFondoDelFrame2.grado2=Integer.parseInt(leerBackup.acg2);
				frameOpciones.labelDeFondoDelFrame2.grado3=Integer.parseInt(leerBackup.acg3);
				
				
				
				// The correct and incorrect counts for each application are copied as text,
				// without being parsed.
				frameOpciones.labelDeFondoDelFrame2.aciertosAccess.setText(leerBackup.acacc);
				frameOpciones.labelDeFondoDelFrame2.fallosAccess.setText(leerBackup.faacc);

				frameOpciones.labelDeFondoDelFrame2.aciertosExcel.setText(leerBackup.acexc);
				frameOpciones.labelDeFondoDelFrame2.fallosExcel.setText(leerBackup.faexc);

				frameOpciones.labelDeFondoDelFrame2.aciertosInternet.setText(leerBackup.aciex);
				frameOpciones.labelDeFondoDelFrame2.fallosInternet.setText(leerBackup.faiex);

				frameOpciones.labelDeFondoDelFrame2.aciertosOutlook.setText(leerBackup.acout);
				frameOpciones.labelDeFondoDelFrame2.fallosOutlook.setText(leerBackup.faout);

				frameOpciones.labelDeFondoDelFrame2.aciertosPower.setText(leerBackup.acpow);
				frameOpciones.labelDeFondoDelFrame2.fallosPower.setText(leerBackup.fapow);

				frameOpciones.labelDeFondoDelFrame2.aciertosWindows.setText(leerBackup.acwin);
				frameOpciones.labelDeFondoDelFrame2.fallosWindows.setText(leerBackup.fawin);

				frameOpciones.labelDeFondoDelFrame2.aciertosWord.setText(leerBackup.acwor);
				frameOpciones.labelDeFondoDelFrame2.fallosWord.setText(leerBackup.fawor);
				
				
				

				frameOpciones.labelDeFondoDelFrame2.totac=Integer.parseInt(leerBackup.pcorrectas);
				frameOpciones.labelDeFondoDelFrame2.totfa=Integer.parseInt(leerBackup.pincorrectas);
				
				// The percentages are shown with a percent sign appended, so "75" becomes "75%".
				frameOpciones.labelDeFondoDelFrame2.porcentCorrectas.setText(leerBackup.pcorrectas+"%");
				frameOpciones.labelDeFondoDelFrame2.porcentIncorrectas.setText(leerBackup.pincorrectas+"%");
				
				
				frameOpciones.labelDeFondoDelFrame2.totCorrectas.setText(leerBackup.correctas);
				frameOpciones.labelDeFondoDelFrame2.totIncorrectas.setText(leerBackup.incorrectas);
				///////redibujamos el grafico de tarta
			

				frameOpciones.labelDeFondoDelFrame2.redibujarTabla();
				
				// The saved orders are copied, and the start button disabled, only when the
				// backup's orden1 is not empty.
				if(matricula.compareTo("109890616")!=0 && leerBackup.orden1.compareTo("")!=0){
					frameOpciones.labelDeFondoDelFrame2.orden1=leerBackup.orden1;
					frameOpciones.labelDeFondoDelFrame2.orden2=leerBackup.orden2;
					frameOpciones.labelDeFondoDelFrame2.orden3=leerBackup.orden3;
					
					frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.botonInicio.setEnabled(false);
				}
				
				frameOpciones.labelDeFondoDelFrame2.hechas1=leerBackup.hechas1;
				frameOpciones.labelDeFondoDelFrame2.hechas2=leerBackup.hechas2;
				frameOpciones.labelDeFondoDelFrame2.hechas3=leerBackup.hechas3;
				
				// The backup values also replace this object's own fields.
				hechas1=leerBackup.hechas1;
				hechas2=leerBackup.hechas2;
				hechas3=leerBackup.hechas3;
				
				orden1=leerBackup.orden1;
				orden2=leerBackup.orden2;
				orden3=leerBackup.orden3;
				
				
				
				String totOrden="";
				// orden3 already equals leerBackup.orden3 at this point. When the joined text is
				// not empty, a trailing comma is added so that the last element also ends in a
				// comma.
				totOrden=leerBackup.orden1+leerBackup.orden2+orden3;
				if (totOrden.compareTo("")!=0)
					totOrden=totOrden+",";
				
				int com=0;
				int finar=0;
				int bcitos=1;
				String numBt="";
				
				// Cada elemento separado por comas; se ignoran sus dos primeros caracteres
				char arso[]=totOrden.toCharArray();
				// Each comma closes an element that starts at com. The element's first two
				// characters are skipped and the rest is parsed. With "ab12,ab7,",
				// array[1].pregunta_I gets 12 and array[2].pregunta_I gets 7, so slots fill in
				// order from 1 upward. An element of two characters or fewer leaves numBt empty,
				// and parseInt throws.
				for(int s=0;s<arso.length;s++){
					if(arso[s]==','||s==arso.length){
						finar=s;
						numBt="";
						for(int z=com+2;z<finar;z++){
							numBt=numBt+arso[z];
						}
						frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[bcitos].pregunta_I=Integer.parseInt(numBt);
						bcitos++;
						// The next element starts just past this comma.
						com=finar+1;
					}
				}
				totOrden="";
				// The done strings are split the same way, but here each parsed number is used as
				// an index into array.
				totOrden=leerBackup.hechas1+leerBackup.hechas2+leerBackup.hechas3;
				if (totOrden.compareTo("")!=0)
					totOrden=totOrden+",";
				
				com=0;
				finar=0;
				bcitos=1;
				numBt="";
				
				arso=totOrden.toCharArray();
				for(int s=0;s<arso.length;s++){
					if(arso[s]==','||s==arso.length){
						finar=s;
						numBt="";
						for(int z=com+2;z<finar;z++){
							numBt=numBt+arso[z];
						}
						// Any exception inside the try block, such as a failed image lookup or a
						// bad number, only shows a message. The next line still runs, and it
						// throws on a bad number or an index outside array.
						try{
							frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[Integer.parseInt(numBt)].
							setIcon(new javax.swing.ImageIcon(Frame1.class.getResource("ImagenesAplicacion/respondida.gif")));
							}catch(Exception e){
								JOptionPane.showMessageDialog(null,"La imagen respondida.gif ha sido modificada" ,"Atención",JOptionPane.ERROR_MESSAGE);
								System.out.println();
							}
						// Questions already answered are disabled so they cannot be chosen again.
						frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[Integer.parseInt(numBt)].setEnabled(false);
							bcitos++;
							com=finar+1;
					}
				}
				
		}
		
		
		
	
		//////////////////////////////////////////en deseaTerminar paso referencia del frame1
		
		frame.deseaTerminar=deseaTerminar;
		
		//referencia del frame1 al cronometro
		frameOpciones.labelDeFondoDelFrame2.crono.frame=frame;
		
		// recuperarHora is given zero for all three parts, so no saved time is passed to the
		// clock.
		frameOpciones.labelDeFondoDelFrame2.crono.recuperarHora(0,0,0);
		
		
		// Only "Castellano" or "Euskera" set the radio button texts and the background image; any
		// other value leaves them as they are.
		if(idioma.compareTo("Castellano")==0){
			labelDeFondoDelFrame2.jRadioButton1.setText("Gráfico de barras");
			labelDeFondoDelFrame2.jRadioButton2.setText("Gráfico tipo tarta");
			labelDeFondoDelFrame2.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/panelOpciones.png")));	
			
		}else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){
			labelDeFondoDelFrame2.jRadioButton1.setText("Barra-grafikoa");
			labelDeFondoDelFrame2.jRadioButton2.setText("Tarta-grafikoa");
			//Se carga la imagen en euskera
			labelDeFondoDelFrame2.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/epanelOpciones.png")));
		}
	
		frame.fondo1.Pdlc1.alea=null;
		// The frames are shown only after every link above is in place.
		frameOpciones.setVisible(true);
		frame.setVisible(true);
		// ya is set to 1 only after both frames have been made visible.
		frameOpciones.labelDeFondoDelFrame2.crono.ya=1;
	}
	//Main method
	public static void main(String[] args) throws Exception{
		
		 // If setting the system look and feel fails, the error is only printed and the program
		 // continues with the default look and feel.
		 try {
			 UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
		 }
		 catch(Exception e) {
			e.printStackTrace();
		 }
  
    		// The instance is not stored here; PantallaPrincipal holds the reference it was given.
    		new Application1();
    	
	}
}
