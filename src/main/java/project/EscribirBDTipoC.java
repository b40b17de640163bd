/*
 * Records each answer a student gives and posts it to a remote servlet. escribirBackup appends the
 * last clicked button's area code and index to the hechas lists kept on LabelDeFondoDelFrame2, and
 * copies that label's scores, per-area counts and lists into this object's string fields. escribir
 * calls it first, then sends those fields, the question code and the answer as request headers of
 * one HTTP connection. The four-argument escribir raises the hit or miss count before that. A
 * failed request hides the windows, stops both cronos from re-showing them and ends the program.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

/*****************************************************************************/

// Clase que, cada vez que se pulsa el boton siguiente, envia los resultados
// del alumno a la BD mediante conexion http al servlet "salvar.html".

//////////////////////////////////////////////////////////////////////////////////////

class EscribirBDTipoC {
	
	/**
	 * Header values; all but orden and hechas stay empty until escribirBackup fills them, and it
	 * replaces those too.
	 */
	String codigoAlumno,respuesta,codPreg,Area,matricula="",correctas="",inCorrectas="",
	porcentajeCorrectas="",porcentajeIncorrectas="",acWin="",faWin="",acWor="",faWor="",acPow="",faPow="",acExc="",
	faExc="",acAcc="",faAcc="",acIex="",faIex="",acOut="",faOut="",modulo="",acg1="",acg2="",acg3="",hechas1="",hechas2="",
	orden1="",orden2="",hechas3="",orden3="";
	
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	BotonSiguiente bSiguiente;
	Botoncitos[] arrayDeBotones;
	
	/**
	 * Last status given to escribir: 1 counts a hit, 2 a miss.
	 */
	int estado=0;
	
    public EscribirBDTipoC(String cod,BotonSiguiente boton,LabelDeFondoDelFrame2 labelDeFondo,String mod,String ord1,
    		String ord2,String hec1,String hec2,String ord3,String hec3) {
    	
    	this.orden1=ord1;this.orden2=ord2;this.orden3=ord3;this.hechas1=hec1;this.hechas2=hec2;this.hechas3=hec3;
    	
    	this.modulo=mod;
    	this.labelDeFondoDelFrame=labelDeFondo;
    	this.codigoAlumno=cod;
    	this.bSiguiente=boton;
    	
    }  

    /**
     * Takes the label and module from the button, with every orden and hechas value empty.
     */
    public EscribirBDTipoC(String cod,BotonSiguiente boton) {
    	this(cod,boton,boton.labelDeFondoDelFrame,boton.modulo,"","","","","","");
    }
    
	/**
	 * Any status other than 1 or 2 raises no counter and shows an error dialog, yet the answer is
	 * still saved and sent.
	 */
	public void escribir(String area, String codigoPreg,String resp,int est) {
		
		estado=est;		
		
		if (estado==1) {
			labelDeFondoDelFrame.aumentarAciertos();
		} else if (estado==2) {
			labelDeFondoDelFrame.aumentarFallos();
		} else {
			JOptionPane.showMessageDialog(null,"Error al generar el fichero respuesta","Atención",JOptionPane.ERROR_MESSAGE);
		}
		escribir(area,codigoPreg,resp);
	}

	/**
	 * Saves and sends an answer whose counters the caller has already raised.
	 */
	public void escribir(String area, String codigoPreg,String resp) {
		respuesta=resp;
		String frase="";
		// resp must not be null, because toCharArray would throw before anything is recorded.
		char[] chars = respuesta.toCharArray();
		
		// escribirBackup runs first, so the counts sent include any hit or miss just added;
		// codPreg then becomes the question code, a space and the area, e.g. "P7" and "Word" give
		// "P7 Word".
		escribirBackup();		codPreg=codigoPreg;		Area=area;		codPreg=codPreg+" "+Area;
	    
	    // The compared code is the matricula text, since escribirBackup has just copied it into
	    // codigoAlumno; for the one fixed value nothing is sent, though the backup lists were
	    // still updated.
	    if (codigoAlumno.compareTo("109890616")!=0) {		   
			     
			try {
		            try
		            {
		        URL proxyurl = new URL("http://www.certificacion.example/certRegistration/salvar.html");
		        HttpURLConnection connection = (HttpURLConnection) proxyurl.openConnection();
		        
		        // Only the first 230 characters are sent, and a longer answer shows one dialog. A NUL
		        // character is sent as "0".
		        for(int i=0;i<(chars.length);i++) {
		   			 // For example, a 300-character answer sends its first 230 characters and
		   			 // shows the dialog once, at index 230.
		   			 if (i<230) {
		   			 	if (chars[i]==0) 
			   				 frase=frase+"0";
		   			 	else
		   				 frase=frase+String.valueOf(chars[i]);
		   			 } else if (i==230) {
		   				JOptionPane.showMessageDialog(null,"El fichero de respuesta es demasiado largo","Atención",JOptionPane.ERROR_MESSAGE);
		   			 }
		   		}

		        // Every value travels as a request header rather than in a body; the matricula
		        // header repeats codigoAlumno.
		        connection.setRequestProperty("cod_preg",codPreg);
		        connection.setRequestProperty("respuesta",frase);
		        connection.setRequestProperty("codigoalumno",codigoAlumno);
		        connection.setRequestProperty("matricula",codigoAlumno);
		        connection.setRequestProperty("correctas",correctas);
		        connection.setRequestProperty("incorrectas",inCorrectas);
		        connection.setRequestProperty("porcentajecorrectas",porcentajeCorrectas);
		        connection.setRequestProperty("porcentajeincorrectas",porcentajeIncorrectas);
		        connection.setRequestProperty("acwin",acWin);
		        connection.setRequestProperty("fawin",faWin);
		        connection.setRequestProperty("acwor",acWor);
		        connection.setRequestProperty("fawor",faWor);
		        connection.setRequestProperty("acpow",acPow);
		        connection.setRequestProperty("fapow",faPow);
		        connection.setRequestProperty("acexc",acExc);
		        connection.setRequestProperty("faexc",faExc);
		        connection.setRequestProperty("acacc",acAcc);
		        connection.setRequestProperty("faacc",faAcc);
		        connection.setRequestProperty("aciex",acIex);
		        connection.setRequestProperty("faiex",faIex);
		        connection.setRequestProperty("acout",acOut);
		        connection.setRequestProperty("faout",faOut);
		        connection.setRequestProperty("acg1",acg1);
		        connection.setRequestProperty("acg2",acg2);
		        connection.setRequestProperty("acg3",acg3);	        
		        connection.setRequestProperty("hechas1",hechas1);
		        connection.setRequestProperty("hechas2",hechas2);
		        connection.setRequestProperty("hechas3",hechas3);
		        connection.setRequestProperty("orden1",orden1);
		        connection.setRequestProperty("orden2",orden2);
		        connection.setRequestProperty("orden3",orden3);
		        connection.setRequestProperty("cod_matr",labelDeFondoDelFrame.cod_matr);
		        
		            	// If the request fails, both crono threads get yaSePuede set before the
		            	// dialog opens, so the windows stay hidden until the program exits with
		            	// status 1.
		            	connection.connect();
		            	
		                try
		                {
		                	// Fetching the response is what sends the request. A failure at this
		                	// point, such as an error status, is handled like a failed connection.
		                	connection.getInputStream().close();
		                    DocumentBuilderFactory m_dbf = DocumentBuilderFactory.newInstance();
		                    // Create the builder
		                    m_dbf.newDocumentBuilder();
		                    Document doc=null;
		                }
		                catch (Exception e)
		                {
		                    e.printStackTrace();
		                    // Rethrowing sends every failure, including a bad status, to the
		                    // shutdown handling below.
		                    throw e;
		                } 
		            }
		            catch (Exception ex)
		            {
		            	// The main window is moved down to y 900 and hidden, together with its
		            	// options window, before the crono flags are set and the dialog opens.
		            	labelDeFondoDelFrame.frame.setLocation(0,900);
		            	labelDeFondoDelFrame.frame.setVisible(false);
		            	labelDeFondoDelFrame.frame.frameOpciones.setVisible(false);
		            	labelDeFondoDelFrame.frame.frameOpciones.labelDeFondoDelFrame2.crono.yaSePuede=true;
		            	labelDeFondoDelFrame.crono.yaSePuede=true;
	        			JOptionPane.showMessageDialog(null,"No ha podido establecerse conexión con el servidor.\nIntente acceder al programa de certificación\npasados unos minutos. ","Atención",JOptionPane.ERROR_MESSAGE);
	        			System.exit(1);
		            }  
		    } catch(Exception e) {
		    	e.printStackTrace();
		    }  	
	    }
	    
	}
	
	
	///  Metodo para añadir la pulsacion del alumno a una variable que es un registro de pulsaciones
	
	public void escribirBackup() {

		    	
	    ////  Añadir a un registro de pulsaciones al labelDeFondoDelFrame
	    arrayDeBotones=bSiguiente.array;
	    String texto="";
	    // The last clicked button must be a valid index into the button array; its buscar value
	    // picks a two-letter area code, and an unmatched value leaves the code empty so only the
	    // index is logged.
	    int indice=bSiguiente.ultimoBotonPinchado;
	    if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Windows")==0) {
	    	texto="Wi";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Word")==0) {
	    	texto="Wo";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Power")==0) {
	    	texto="Po";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Excel")==0) {
	    	texto="Ex";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("IExplorer")==0) {
	    	texto="Ie";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Outlook")==0) {
	    	texto="Ou";
	    } else if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Access")==0) {
	    	texto="Ac";
	    }

	    // Entries are comma-separated: an empty hechas1 gets "Wo3", then "Wo3,Ex5". Once a list
	    // reaches 225 characters, new entries go to hechas2 and then hechas3, whose first entry
	    // starts with a comma; when all three are full the entry is dropped.
	    if (labelDeFondoDelFrame.hechas1.compareTo("")==0) {
	    	labelDeFondoDelFrame.hechas1="";
	    	labelDeFondoDelFrame.hechas1=labelDeFondoDelFrame.hechas1+ texto+indice ;
	    } else if (labelDeFondoDelFrame.hechas1.length()<225) {
	    	labelDeFondoDelFrame.hechas1=labelDeFondoDelFrame.hechas1+","+texto+indice;
	    } else if (labelDeFondoDelFrame.hechas2.length()<225) {
	    	labelDeFondoDelFrame.hechas2=labelDeFondoDelFrame.hechas2+","+texto+indice;
	    } else if (labelDeFondoDelFrame.hechas3.length()<225) {
	    	labelDeFondoDelFrame.hechas3=labelDeFondoDelFrame.hechas3+","+texto+indice;
	    }	    
	   
	    // Counts are turned into text with String.valueOf, and per-area figures are read from
	    // their labels' text.
	    matricula=labelDeFondoDelFrame.matricula.getText();
	    correctas=String.valueOf(labelDeFondoDelFrame.ac);
    	inCorrectas=String.valueOf(labelDeFondoDelFrame.fa);
    	porcentajeCorrectas=String.valueOf(labelDeFondoDelFrame.totac);
    	porcentajeIncorrectas=String.valueOf(labelDeFondoDelFrame.totfa);


		acWin=labelDeFondoDelFrame.aciertosWindows.getText();	faWin=labelDeFondoDelFrame.fallosWindows.getText();
		acWor=labelDeFondoDelFrame.aciertosWord.getText();		faWor=labelDeFondoDelFrame.fallosWord.getText();
		acPow=labelDeFondoDelFrame.aciertosPower.getText();		faPow=labelDeFondoDelFrame.fallosPower.getText();
		acExc=labelDeFondoDelFrame.aciertosExcel.getText();		faExc=labelDeFondoDelFrame.fallosExcel.getText();
		acAcc=labelDeFondoDelFrame.aciertosAccess.getText();	faAcc=labelDeFondoDelFrame.fallosAccess.getText();
		acIex=labelDeFondoDelFrame.aciertosInternet.getText();	faIex=labelDeFondoDelFrame.fallosInternet.getText();
		acOut=labelDeFondoDelFrame.aciertosOutlook.getText();	faOut=labelDeFondoDelFrame.fallosOutlook.getText();

		acg1=String.valueOf(labelDeFondoDelFrame.grado1);
		acg2=String.valueOf(labelDeFondoDelFrame.grado2);
		acg3=String.valueOf(labelDeFondoDelFrame.grado3);
		
		// These replace whatever orden and hechas values the constructor was given.
		orden1=labelDeFondoDelFrame.orden1;
		orden2=labelDeFondoDelFrame.orden2;
		
		hechas1=labelDeFondoDelFrame.hechas1;
		hechas2=labelDeFondoDelFrame.hechas2;
		
		orden3=labelDeFondoDelFrame.orden3;
		hechas3=labelDeFondoDelFrame.hechas3;
		
	    // From here on, the code checked and sent as the student's is the matricula label text.
	    this.codigoAlumno=labelDeFondoDelFrame.matricula.getText();
		
	}

}
