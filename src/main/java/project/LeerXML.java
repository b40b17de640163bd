/*
 * Loads one question from an XML resource and looks up its child "camino" entries to check
 * answers. The constructor parses the file, takes the "question" element at the given index and
 * copies its attributes into fields. It then replaces listOfQuestions with that element's "camino"
 * descendants, and every later search scans that list. cargarCoordenadasEImagen and saberNumTeclas
 * pick the first entry that matches the question id and, depending on the question type, the
 * level, click point, key and current icon. They store what they find in shared fields. The dar
 * getters return those fields, so they reflect the constructor and the most recent search.
 */
package project;

import java.io.InputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class LeerXML {
	String dir=System.getProperties().getProperty("user.dir");
	int estaAqui=0;
	Icon icono;
	String tecla;
	int nTeclas=0;
	int numeroDeAreas=0;
	BCorrecta correcta;
	int pulsx;
	int pulsy;
	int posXDelBoton;
	int posYDelBoton;
	int anchoDelBoton;
	int altoDelBoton;
	DocumentBuilderFactory m_dbf;
	DocumentBuilder db1;
	Document doc;
	TransformerFactory m_factory;
	Transformer transformer;
	NodeList listOfQuestions;
	Element nextQuestion;
	int numero;
	int nivel;
	int acierto=0;
	String fraseR;
	int encontrado2=0;
	String video;
	String textoRespuesta1;
	String textoRespuesta2;
	String textoRespuesta3;
	String textoRespuesta4;
	String textoRespuesta5;
	String textoRespuesta6;
	String textoRespuesta7;
	String textoRespuesta8;
	String respcorr;
	String textoPregunta;
	String tipoPregunta;
	String primeraImagen;
	String Imagen;
	String Ultima;
	String Area;
	String grado;
	NumAlea alea;
	JTextArea caja1;
	String buscar;
	InputStream stream;
	BCorrecta[] botones;
	String fichero;
	BotonSiguiente bSiguiente;
	/**
	 * Id of the chosen question; each search compares the "id" attribute of the camino entries
	 * against it.
	 */
	String IDBuscado1;
	
	public LeerXML (int num,String ficheroNuevo,BotonSiguiente  bSiguienteNuevo) {
		bSiguiente = bSiguienteNuevo;
		fichero = ficheroNuevo;
		numero = num;
		
		// The path is resolved relative to NoRepe's class, so a name without a leading "/" is
		// looked up in that class's package.
		stream = NoRepe.class.getResourceAsStream(fichero);
		
		try {
			m_dbf = DocumentBuilderFactory.newInstance();
			db1 = m_dbf.newDocumentBuilder();
			// If the resource is missing, the stream is null and parse throws
			// IllegalArgumentException, which reaches the catch below.
			doc = db1.parse(stream);
		
			m_factory = TransformerFactory.newInstance();
		    transformer = m_factory.newTransformer();
			listOfQuestions = doc.getElementsByTagName("question");
			
			// item returns null when numero is past the last question, so the getAttribute call
			// below throws and the catch runs.
			nextQuestion=(Element)listOfQuestions.item(numero);
			IDBuscado1=nextQuestion.getAttribute("id");
			
			grado=nextQuestion.getAttribute("Grado");
			textoPregunta=nextQuestion.getAttribute("Text");
			tipoPregunta=nextQuestion.getAttribute("type");
			primeraImagen=nextQuestion.getAttribute("Image1");
			Area=nextQuestion.getAttribute("Area");
			fraseR=nextQuestion.getAttribute("frase");
			video=nextQuestion.getAttribute("video");
			respcorr=nextQuestion.getAttribute("correctas");
			
										
				encontrado2=1;
				estaAqui=numero;
			// From here on, listOfQuestions holds every "camino" element under the chosen question
			// at any depth, not questions.
			listOfQuestions = nextQuestion.getElementsByTagName("camino");
			
			
			
		} catch (Exception e)  { 
			// The error is only reported; the constructor returns normally with whatever fields
			// were set before the failure.
			JOptionPane.showMessageDialog(null, "Las preguntas han sido manipuladas o no existen", "Atención", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace(); 
			
		}

	}
	
	/**
	 * Searches the camino entries for the one that answers a click or key press on the current
	 * image. On a match it records the next image, the "Ultimo" value or the answer texts, and
	 * then swaps icono for the new image.
	 */
	public void cargarCoordenadasEImagen (int num,int niv,int pulsxNuevo,int pulsyNuevo,String teclaNueva,Icon iconoNuevo) {
		int encontrado=0;
		icono=iconoNuevo;
		tecla=teclaNueva;
		pulsx=pulsxNuevo;
		pulsy=pulsyNuevo;
		numero=num;
		nivel=niv;
		// Cleared so that the icon reload after the loop happens only when this call found an
		// image.
		Imagen=null;
		try {
			String IDBuscado2=String.valueOf(nivel);
			String S_tecla=String.valueOf(tecla);
			for(int i = 0; ((i < listOfQuestions.getLength())&&(encontrado!=1)) ; i++) {
				nextQuestion=(Element)listOfQuestions.item(i);
				if (tipoPregunta.equals("B"))   {
					if  ((IDBuscado1.equals((nextQuestion.getAttribute("id"))))&&(IDBuscado2.equals(nextQuestion.getAttribute("nivel")))) {
						String imagen1 = nextQuestion.getAttribute("Image1");
						// The current icon and the entry's image are compared through their string
						// forms, so the entry applies only while the screen shows its Image1.
						Icon ic2 = new ImageIcon( Frame1.class.getResource( imagen1 ) );
						String uno = icono.toString();
						String dos = ic2.toString();
				    	
						// Bounds are strict: with cxp=10 and cxg=50, only pulsx from 11 to 49
						// matches, and a click at 10 or 50 misses.
						if ((uno.compareTo(dos)==0)&&(pulsx>Integer.parseInt(nextQuestion.getAttribute("cxp"),10))&&(pulsx<(Integer.parseInt(nextQuestion.getAttribute("cxg"),10)))&&(pulsy>(Integer.parseInt(nextQuestion.getAttribute("cyp"),10)))&&(pulsy<(Integer.parseInt(nextQuestion.getAttribute("cyg"),10)))) {
							encontrado=1;
							Ultima=nextQuestion.getAttribute("Ultimo");
							Imagen=nextQuestion.getAttribute("Imagen");
							acierto=1;
						}
						else {
							// acierto drops to 0 for a same-level entry that misses, but a later
							// matching entry sets it back to 1; with no same-level entry it keeps
							// its earlier value.
							acierto=0;
						}
					}
			    }
			    else if (tipoPregunta.equals("BT")) {
			    	if  ((IDBuscado1.equals((nextQuestion.getAttribute("id"))))&&(IDBuscado2.equals(nextQuestion.getAttribute("nivel")))) {
						String imagen1 = nextQuestion.getAttribute("Image1");
						Icon ic2 = new ImageIcon( Frame1.class.getResource( imagen1 ) );
						String uno = icono.toString();
						String dos = ic2.toString();
				    	
						// For BT, a click counts only when no key was pressed, that is when tecla
						// is "(nada)".
						if ((uno.compareTo(dos)==0)&&(S_tecla.compareTo("(nada)")==0)&&(pulsx>Integer.parseInt(nextQuestion.getAttribute("cxp"),10))&&(pulsx<(Integer.parseInt(nextQuestion.getAttribute("cxg"),10)))&&(pulsy>(Integer.parseInt(nextQuestion.getAttribute("cyp"),10)))&&(pulsy<(Integer.parseInt(nextQuestion.getAttribute("cyg"),10)))) {
							encontrado=1;
							Ultima=nextQuestion.getAttribute("Ultimo");
							Imagen=nextQuestion.getAttribute("Imagen");
							acierto=1;
						}
						else if ((uno.compareTo(dos)==0)&&(S_tecla.compareTo(nextQuestion.getAttribute("Teclas"))==0)) {
							encontrado=1;
							Ultima=nextQuestion.getAttribute("Ultimo");
							Imagen=nextQuestion.getAttribute("Imagen");
							acierto=1;
						}
						}
			    }
			    else if (tipoPregunta.equals("C") || tipoPregunta.equals("R"))   {
					// Types "C", "R" and "I" match on id only, not level, and load the answer texts.
					if  (IDBuscado1.equals((nextQuestion.getAttribute("id")))) {
				    	
							
							
							primeraImagen=nextQuestion.getAttribute("Image1");
							textoRespuesta1=nextQuestion.getAttribute("resp1");
							textoRespuesta2=nextQuestion.getAttribute("resp2");
							textoRespuesta3=nextQuestion.getAttribute("resp3");
							textoRespuesta4=nextQuestion.getAttribute("resp4");
							// Only R has answers 5 to 8; for C they read as "".
							textoRespuesta5=nextQuestion.getAttribute("resp5");
							textoRespuesta6=nextQuestion.getAttribute("resp6");
							textoRespuesta7=nextQuestion.getAttribute("resp7");
							textoRespuesta8=nextQuestion.getAttribute("resp8");
							respcorr=nextQuestion.getAttribute("correctas");
							encontrado=1;
							acierto=1;
							
						
			    	}
			    }
			    else if (tipoPregunta.equals("I")) {
			    	if  (IDBuscado1.equals((nextQuestion.getAttribute("id")))) 
			    	{
							Imagen=nextQuestion.getAttribute("Imagen");
							textoRespuesta1=nextQuestion.getAttribute("resp1");
							textoRespuesta2=nextQuestion.getAttribute("resp2");
							textoRespuesta3=nextQuestion.getAttribute("resp3");
							textoRespuesta4=nextQuestion.getAttribute("resp4");
							respcorr=nextQuestion.getAttribute("correctas");
							encontrado=1;
							acierto=1;
							
					}
			    }
			    
			}
				if (Imagen!=null) {
					
					icono= new ImageIcon( Frame1.class.getResource(Imagen ) );
					
					}
					
			 
		} catch (Exception e)  { 
			// A missing or non-numeric coordinate attribute makes parseInt throw
			// NumberFormatException, which ends the search here with the dialog.
			JOptionPane.showMessageDialog(null, "Las preguntas han sido manipuladas o no existen", "Atención", JOptionPane.ERROR_MESSAGE);
			
			e.printStackTrace(); 
			
		}
	
	}
	
	public String darTexto(){
			return textoPregunta;
					
	}
	/**
	 * Null until a B or BT search has matched.
	 */
	public String darUltimo()
	{
			
		return Ultima;
		
	}
	public String darTipo()
	{
		return tipoPregunta;
	}
	public String darImagen()
	{
		return Imagen;
	}
	/**
	 * Drops everything up to and including the second '/': "a/b/c.jpg" gives "c.jpg" and
	 * "a/b/c/d.jpg" gives "c/d.jpg". Imagen must hold at least two '/', or the scan runs past the
	 * array and throws.
	 */
	public String darImagenSinPath() {
		String imgSinPath="";
		char[] arrStr = Imagen.toCharArray();
		
		//son 3 bloques for() uno despues del otro:
		//se saltan las dos primeras "/" y se copia el resto
		int h;
		for (h=0;arrStr[h]!='/';h++)
			;
		int h2;
		for (h2=h+1;arrStr[h2]!='/';h2++)
			;
		for (h=h2+1;h<arrStr.length;h++)
			imgSinPath += arrStr[h];
		
		return imgSinPath;
	}
	
	public String darArea()
	{
		return Area;
	}
	
	public String darPrimeraImagen()
	{
		return primeraImagen;
	}
	
	/**
	 * Same trimming as darImagenSinPath, applied to the question's first image.
	 */
	public String darPrimeraImagenSinPath()
	{
		String primeraImgSinPath="";
		char[] arrStr = primeraImagen.toCharArray();
		
		//son 3 bloques for() uno despues del otro:
		//se saltan las dos primeras "/" y se copia el resto
		int h;
		for (h=0;arrStr[h]!='/';h++)
			;
		int h2;
		for (h2=h+1;arrStr[h2]!='/';h2++)
			;
		for (h=h2+1;h<arrStr.length;h++)
			primeraImgSinPath += arrStr[h];
		
		return primeraImgSinPath;
	}
	
	/**
	 * Finds the entry for this id and level whose area collapses to the given point, meaning cxp,
	 * cxg and pulsx are equal and cyp, cyg and pulsy are equal. It then reads that entry's
	 * "nTeclas" count.
	 */
	public void saberNumTeclas (int num,int niv,int pulsxNuevo,int pulsyNuevo) {
		pulsx=pulsxNuevo;
		pulsy=pulsyNuevo;
		numero=num;
		nivel=niv;
		int encontrado=0;
		try {
			String IDBuscado2=String.valueOf(nivel);
			String S_tecla=String.valueOf(tecla);
			for(int i = 0; ((i < listOfQuestions.getLength())&&(encontrado!=1)) ; i++) {
				nextQuestion=(Element)listOfQuestions.item(i);
				
				if ((IDBuscado1.equals((nextQuestion.getAttribute("id"))))&&(IDBuscado2.equals(nextQuestion.getAttribute("nivel")))&&(pulsx==(Integer.parseInt(nextQuestion.getAttribute("cxp"),10)))&&(pulsx==(Integer.parseInt(nextQuestion.getAttribute("cxg"),10)))&&(pulsy==(Integer.parseInt(nextQuestion.getAttribute("cyp"),10)))&&(pulsy==(Integer.parseInt(nextQuestion.getAttribute("cyg"),10)))) {
					nTeclas=Integer.parseInt(nextQuestion.getAttribute("nTeclas"));
					acierto=1;
					encontrado=1;
				}
			    
			    
			}
			
			 
		} catch (Exception e)  { 
			JOptionPane.showMessageDialog(null, "Las preguntas han sido manipuladas o no existen", "Atención", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace(); 
			
		}
	
	}
	
	public String darPrimeraResp()
	{
		return textoRespuesta1;
	}
	public String darSegundaResp()
	{
		return textoRespuesta2;
	}
	public String darTerceraResp()
	{
		return textoRespuesta3;
	}
	public String darCuartaResp()
	{
		return textoRespuesta4;
	}
	
	public String darCorrecta()
	{
		return respcorr;
	}
}
