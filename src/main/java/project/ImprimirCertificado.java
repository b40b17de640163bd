/*
 * Builds a certificate page off screen and sends it to a printer from the constructor. A
 * background template image holds two labels stacked with a BorderLayout: the person's full name
 * near the top and a course badge image chosen from the configuration file name and the level
 * code. The hidden frame gets a peer and a layout so the template label has a real size. Then a
 * print job is requested, the template label and its children are painted onto the page, and the
 * frame is disposed.
 */
package project;

import java.awt.Graphics;
import java.awt.PrintJob;
import java.awt.Toolkit;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

public class ImprimirCertificado{
	/**
	 * Constructor arguments kept as fields; in this class only the constructor reads them.
	 */
	String nb;
  	String ap1;
  	String ap2;
  	String Niv;
	String fichConf;
	
	
	public ImprimirCertificado(String nombre,String apellido1,String apellido2,String nivel,String ficheroConf){

		Niv=nivel;
		fichConf=ficheroConf;
		nb=nombre;
		ap1=apellido1;
		ap2=apellido2;
		
		// Containment runs frame, scroll pane, panel, template label, and then the name and badge
		// labels inside the template label.
		java.awt.ScrollPane j=new java.awt.ScrollPane();
		//Creo el frame donde se pintará
		java.awt.Frame miFrame=new java.awt.Frame("Certificado");
		// The window icon is loaded relative to Frame1, while the other images here are loaded
		// relative to this class.
		miFrame.setIconImage(Toolkit.getDefaultToolkit().createImage(Frame1.class.getResource("ImagenesAplicacion/iconito.gif")));
		//Creo una fuente para pintar
		java.awt.Font f1 = new java.awt.Font("Arial", java.awt.Font.BOLD,25);
		
		//Paneles en los que se colocan las etiquetas con la información
		java.awt.Panel panel0=new java.awt.Panel();

		//Etiquetas JLabel en los que se pintará la información
		javax.swing.JLabel icono0;
		
		// Badge label; it is transparent so the template shows through around its icon.
		javax.swing.JLabel modulo=new javax.swing.JLabel();
		modulo.setOpaque(false);

		// The badge is chosen by an exact, case-sensitive match on the configuration file name,
		// then on the level N1, N2 or N3. configuracion.xml and configuracionBasico.xml share the
		// basico images. Any other name or level leaves the badge without an icon. A null file
		// name throws NullPointerException here, and so does a null level once a file name
		// matches.
		if (fichConf.compareTo("configuracion.xml")==0) {
		
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico3.gif")));

		}
		
		else if(fichConf.compareTo("configuracionBasico.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/basico3.gif")));	
		}
		
		else if(fichConf.compareTo("configuracionOfDoc.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/docum1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/docum2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/docum3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionOfGest.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/gestion1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/gestion2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/gestion3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionInternet.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/internet1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/internet2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/internet3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionExcel.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/excel1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/excel2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/excel3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionWord.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/word1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/word2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/word3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionPower.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/ppt1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/ppt2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/ppt3.gif")));
		}
		
		else if(fichConf.compareTo("configuracionAccess.xml")==0){
			if (Niv.compareTo("N1")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/access1.gif")));
			else if (Niv.compareTo("N2")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/access2.gif")));
			else if (Niv.compareTo("N3")==0) modulo.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/access3.gif")));
		}		

	    	// Under the panel's default flow layout, the template image gives this label its size,
	    	// and that size bounds what gets printed.
	    	icono0=new javax.swing.JLabel();
		icono0.setIcon(new javax.swing.ImageIcon(getClass().getResource("ImagenesAplicacion/plantilla.jpg")));
		panel0.add(icono0);
			
		j.add(panel0);

		
		javax.swing.JLabel datos=new javax.swing.JLabel();	
		datos.setFont(f1);
		
		datos.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		datos.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		modulo.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		modulo.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);

		// A JLabel has no layout manager by default, so one is set here to let it hold the name
		// and badge labels on top of its image.
		icono0.setLayout(new java.awt.BorderLayout());
		icono0.add(datos,java.awt.BorderLayout.NORTH);
		icono0.add(modulo,java.awt.BorderLayout.CENTER );
		
		// The 200-pixel top inset pushes the name text down onto the template, and the badge label
		// fills the centre area below it.
		datos.setBorder(javax.swing.BorderFactory.createEmptyBorder(200,0,0,0));
		modulo.setBorder(javax.swing.BorderFactory.createEmptyBorder(0,0,0,0));
		
		// The name parts are joined with single spaces; a null part appears as the text null.
		datos.setText(nb+" "+ap1+" "+ap2);
		
 		miFrame.add(j,java.awt.BorderLayout.CENTER);
		miFrame.setSize(545, 825);
		miFrame.setVisible(false);
		// The hidden frame still needs its peer and a layout, or the certificate prints at size 0.
		miFrame.addNotify();
		miFrame.validate();
		
		// Asks the toolkit for a print job under this title, which normally shows the print
		// dialog. A null result, as after cancelling, skips printing, but the frame is still
		// disposed.
		PrintJob miPrintJob=miFrame.getToolkit().getPrintJob(miFrame,"Certificado provisional",null);
		if(miPrintJob!=null){
			Graphics graficoImpresion=miPrintJob.getGraphics();
			if(graficoImpresion!=null){
			// printAll paints the template label and its child labels, name and badge, into the
			// page graphics from the page origin.
			icono0.printAll(graficoImpresion);
			// Disposing of the page's graphics hands the page over, and end sends the job.
			graficoImpresion.dispose();
			}
			// end is called even when no page graphics came back, so the job is closed either way.
			miPrintJob.end();
		}
		miFrame.dispose();
		
	
		miFrame.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				System.exit(3);
			}
		});

	}
	

}
