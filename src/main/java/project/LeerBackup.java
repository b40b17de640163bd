/*
 * Fetches a saved record for one code from a fixed web address and copies its attributes into
 * string fields. The constructor does all the work: it sends the code in a request header, parses
 * the XML reply and fills the fields from the Backup elements. A failed connection or parse shows
 * an error dialog and ends the program. Other failures only print a stack trace and leave the
 * fields as they were.
 */
package project;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class LeerBackup {
	Element nextQuestion;
	/**
	 * Starts as the constructor argument and is replaced by the Backup element's password
	 * attribute when the reply has one.
	 */
	String password="";
    String cod_matr="";
	String correctas="";
	String incorrectas="";
	String	pcorrectas="";
	String	pincorrectas="";
	String acwin="";
	String fawin="";
	String acwor="";
	String fawor="";
	String acpow="";
	String fapow="";
	String acexc="";
	String faexc="";
	String acacc="";
	String faacc="";
	String aciex="";
	String faiex="";
	String acout="";
	String	faout="";
	String acg1="";
	String acg2="";
	String acg3="";
	String hechas1="";
	String hechas2="";
	String hechas3="";
	String orden1="";
	String orden2="";
	String orden3="";
	public LeerBackup(String codigo) {
		  password=codigo;
		  try {
		  	    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		  	    // La respuesta llega por red: no resolver entidades externas
		  	    dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		  	    dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		  	    dbf.setExpandEntityReferences(false);
				DocumentBuilder db1 = dbf.newDocumentBuilder();	    		
				Document doc = null;
				try {
		    			URL proxyurl = new URL ("http://www.server.example/certRegistration/leerBackup.html");
						HttpURLConnection con = (HttpURLConnection) proxyurl.openConnection();
						// The code travels as an HTTP header named matricula, not in the URL or in
						// a request body.
						con.setRequestProperty("matricula", password); 
		    			con.connect();
		    			InputStream is=con.getInputStream();
		    			doc = db1.parse(is);
		    			// The stream is closed only on this success path.
		    			is.close();
		 		}catch(Exception ex) {
		 			JOptionPane.showMessageDialog(null,"No puede establecerse conexión con el servidor","Atención",JOptionPane.ERROR_MESSAGE);
		 			ex.printStackTrace();
		 			// System.exit stops the whole JVM, so doc is set whenever the lookup below
		 			// runs.
		 			System.exit(0);
		 		}
				NodeList listOfQuestions = doc.getElementsByTagName("Backup");
				// Each pass overwrites every field, so with several Backup elements only the last
				// one's values remain. With none, all fields keep their initial values.
				for (int i = 0; i < listOfQuestions.getLength(); i++) {
					nextQuestion = (Element) listOfQuestions.item(i);
					password=nextQuestion.getAttribute("password");
		    	    cod_matr=nextQuestion.getAttribute("cod_matr");
					correctas=nextQuestion.getAttribute("correctas");
					incorrectas=nextQuestion.getAttribute("incorrectas");
					pcorrectas=nextQuestion.getAttribute("pcorrectas");
					pincorrectas=nextQuestion.getAttribute("pincorrectas");
					acwin=nextQuestion.getAttribute("acwin");
					fawin=nextQuestion.getAttribute("fawin");
					acwor=nextQuestion.getAttribute("acwor");
					fawor=nextQuestion.getAttribute("fawor");
					acpow=nextQuestion.getAttribute("acpow");
					fapow=nextQuestion.getAttribute("fapow");
					acexc=nextQuestion.getAttribute("acexc");
					faexc=nextQuestion.getAttribute("faexc");
					acacc=nextQuestion.getAttribute("acacc");
					faacc=nextQuestion.getAttribute("faacc");
					aciex=nextQuestion.getAttribute("aciex");
					faiex=nextQuestion.getAttribute("faiex");
					acout=nextQuestion.getAttribute("acout");
					faout=nextQuestion.getAttribute("faout");
					acg1=nextQuestion.getAttribute("acg1");
					acg2=nextQuestion.getAttribute("acg2");
					acg3=nextQuestion.getAttribute("acg3");
					hechas1=nextQuestion.getAttribute("hechas1");
					hechas2=nextQuestion.getAttribute("hechas2");
					hechas3=nextQuestion.getAttribute("hechas3");
					orden1=nextQuestion.getAttribute("orden1");
					orden2=nextQuestion.getAttribute("orden2");
					orden3=nextQuestion.getAttribute("orden3");
				}
		  }catch(Exception e) {
			  e.printStackTrace();
		  }
	}	

}
