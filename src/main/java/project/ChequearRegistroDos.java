/*
 * Checks a login typed into a name field and a password field, either against a fixed demo pair or
 * against XML fetched from a server. On success it fills the Application1 fields and starts
 * RetardoCargando. All the work happens in the constructor, and the result is the valido flag plus
 * the changes made to application. Rejections show a dialog and end the process with System.exit;
 * only an exception reaching the outer handler returns with valido still 0.
 */
package project;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class ChequearRegistroDos {
	Calendar calendario;
	Element nextQuestion;
	String name, id;
	JTextField nombre;
	JPasswordField codigo;
	JFrame frame;
	/**
	 * Set to 1 once a login is accepted; stays 0 otherwise.
	 */
	int valido= 0;
	Frame2 frameOpciones;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame2;
	String  cod,identificador;
	Application1 application;
	/**
	 * Filled from the attributes of the XML entry being examined; fechaprov starts as today's date
	 * but is overwritten by each entry's fechaActual before any comparison.
	 */
	String intentos="", fechaprov="", fecha="", matriculaModulo="", email="", cod_matr="";


	public ChequearRegistroDos(JTextField nombre1, JPasswordField codigo1, Application1 aplication){
		calendario=Calendar.getInstance();
	  // Builds day/month/year without zero padding; Calendar.MONTH counts from 0, so it is
	  // incremented before use.
	  int valor=calendario.get(Calendar.DATE);
	 	fechaprov=String.valueOf(valor);
	 	valor=calendario.get(Calendar.MONTH);
	 	valor++;
	 	fechaprov=fechaprov+"/"+valor;
	 	valor=calendario.get(Calendar.YEAR);
	 	fechaprov=fechaprov+"/"+valor;
		application=aplication;

		nombre=nombre1;
		codigo=codigo1;
		// Copies the password characters into identificador one by one; with an empty password the
		// loop does not run and identificador stays null.
		char[] caracteres = codigo.getPassword();
		for (int i = 0; i < caracteres.length; i++){
			if(i>0)	identificador= identificador+caracteres[i];
			else identificador= String.valueOf(caracteres[0]);
		}
		try{
			// A fixed demo name and code skip the server and load preset values into application.
			if(String.valueOf(codigo.getPassword()).compareTo("109890616")==0 && nombre.getText().compareTo("Demo")==0){
					application.cargando.setVisible(true);
					application.nombre="Demo";
					application.matricula="109890616";
					application.modulo="61";
					application.cod_matr="1";
					application.apellido1="Demo";
					application.apellido2="Demo";
					RetardoCargando retardoCargando= new RetardoCargando();
					retardoCargando.datos(application);
					valido=1;
			}
			
			else{
				DocumentBuilderFactory m_dbf = DocumentBuilderFactory.newInstance();
				// El XML llega de la red: no se resuelven entidades externas
				m_dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
				m_dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				m_dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
				m_dbf.setExpandEntityReferences(false);
				DocumentBuilder db1 = m_dbf.newDocumentBuilder();
				Document doc=null;
				try{ 
		      URL proxyurl = new URL("http://www.servidor.example/certRegistration/persons.html"); 
		  		HttpURLConnection connection = (HttpURLConnection) proxyurl.openConnection();
		  		// The entered code is sent as a request header named password, and the whole
		  		// response body is parsed as XML.
		  		connection.setRequestProperty("password", identificador);
		  		connection.connect();
		  		InputStream stream = connection.getInputStream();
					doc=db1.parse(stream);
					stream.close();
				}
				catch (Exception ex) {
						// Any connection or parse failure ends the program here, so doc is never
						// used below while null.
						JOptionPane.showMessageDialog(null,"No puede establecerse conexión con el servidor","Atención",JOptionPane.ERROR_MESSAGE);
						ex.printStackTrace();
						System.exit(0);
				}
				// Each question element describes one registered user through its attributes.
				NodeList list = doc.getElementsByTagName("question");
				for(int i = 0; i < list.getLength(); i++){
					nextQuestion = (Element)list.item(i);
					name = nextQuestion.getAttribute("name");
					id = nextQuestion.getAttribute("id");
					intentos = nextQuestion.getAttribute("intentos");
					fecha= nextQuestion.getAttribute("fecha");
					matriculaModulo= nextQuestion.getAttribute("matriculaModulo");
					fechaprov= nextQuestion.getAttribute("fechaActual");
					email= nextQuestion.getAttribute("email");
					cod_matr=((Element)list.item(i)).getAttribute("cod_matr");
					// Email must equal the name field and id must equal the code; intentos "0"
					// means the test is still pending, and fecha must equal the server's
					// fechaActual. When all four hold, the user's data is copied and loading
					// starts, but the loop still scans the remaining entries.
					if(nombre.getText().compareTo(email)==0 && identificador.compareTo(id)==0 && intentos.compareTo("0")==0 && fecha.compareTo(fechaprov)==0){
							application.cargando.setVisible(true);
							application.nombre=name;
							application.matricula=id;
							application.modulo=matriculaModulo;
							application.cod_matr=cod_matr;
							application.apellido1=nextQuestion.getAttribute("apellido1");
							application.apellido2=nextQuestion.getAttribute("apellido2");
							RetardoCargando retardoCargando= new RetardoCargando();
							retardoCargando.datos(application);
							valido=1;
					}
					else if(nombre.getText().compareTo(email)==0 && identificador.compareTo(id)==0 && intentos.compareTo("0")==0 && fecha.compareTo(fechaprov)!=0){
							JOptionPane.showMessageDialog(null,name+" "+nextQuestion.getAttribute("apellido1")+" "+nextQuestion.getAttribute("apellido2")+".\nLo sentimos, su prueba no esta programada para hoy, \nconsulte al responsable del centro","Atención",JOptionPane.INFORMATION_MESSAGE);
							System.exit(0);
					}
					else if(nombre.getText().compareTo(email)==0 && identificador.compareTo(id)==0 && intentos.compareTo("0") !=0 && fecha.compareTo(fechaprov)==0){
							JOptionPane.showMessageDialog(null,name+" "+nextQuestion.getAttribute("apellido1")+" "+nextQuestion.getAttribute("apellido2")+".\nLo sentimos, su prueba ya ha sido realizada","Atención",JOptionPane.INFORMATION_MESSAGE);
							System.exit(0);
					}
				}
				// No entry accepted the login.
				if(valido==0)	{
					JOptionPane.showMessageDialog(null, "Solo pueden acceder a la aplicación \nlos usuarios registrados","Atención",JOptionPane.ERROR_MESSAGE);
					System.exit(0);
				}
				
			}
			// Reached by both branches; after the demo login valido is already 1.
			if(valido==0)	{
				JOptionPane.showMessageDialog(null, "Solo pueden acceder a la aplicación \nlos usuarios registrados","Atención",JOptionPane.ERROR_MESSAGE);
				System.exit(0);
			}
		}
		catch(Exception e){
			// Catches exceptions outside the connection block, such as parser setup; it only
			// prints and does not exit, leaving valido at 0.
			e.printStackTrace();
		}
	}
}
