package project;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;

//Clase para escribir los resultados en la base de datos.
class EscribirResultados{

	Element nextQuestion;		//Elemento parseado de la siguiente pregunta.
	String codigo;				//Código del alumno que se envía con los resultados.
	String numero;				//Número de la pregunta.
	String modulo;				//Módulo de la pregunta.
	String nivel;				//Nivel de la pregunta.
	String aciertos;			//Aciertos obtenidos.
	String fallos;				//Fallos obtenidos.
	String total;				//Total de las dos anteriores.
	int num=1;

	//Constructor de la clase EscribirResultados.
	public EscribirResultados(String codigoEntrada, String nivelEntrada, String aciertosEntrada, String fallosEntrada, String totalEntrada)
	{
		codigo=codigoEntrada;						//Inicializa el código.
		nivel=nivelEntrada;							//Inicializa el nivel.
		aciertos=aciertosEntrada;					//Inicializa los aciertos.
		fallos=fallosEntrada;						//Inicializa los fallos.
		total=totalEntrada;							//Inicializa el total de aciertos y fallos.


		try{
	   			URL url;
				final DocumentBuilderFactory m_dbf = DocumentBuilderFactory.newInstance();
				m_dbf.newDocumentBuilder();

			  try
			  {
				  url = new URL("http://www.servidor-certificacion.example/certRegistration/escribirResultados.html");		//URL para enviar los datos.
				  HttpURLConnection connection = (HttpURLConnection) url.openConnection();			//Establece la URL anterior.

				  connection.setRequestProperty("cod_nivel",nivel);			//Nivel del ejercicio.
				  connection.setRequestProperty("password",codigo);			//Código del alumno.
				  connection.setRequestProperty("ncorrect",aciertos);		//Número de preguntas acertadas.
				  connection.setRequestProperty("nincorrect",fallos);		//Número de preguntas falladas.
				  connection.setRequestProperty("total",total);				//Total (Aciertos+Fallos).
				  connection.connect();										//Conecta con la página enviando los datos recogidos anteriormente.
				  connection.getInputStream().close();
			   }//Fin del try.
			   catch(Exception ex)
			   {
				   JOptionPane.showMessageDialog(null, "No puede establecerse conexi\u00f3n con el servidor", "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
				   ex.printStackTrace();
				   System.exit(0);
			   }
		}//Fin del try grande.
		catch (Exception e)
		{
		e.printStackTrace();
		}
	}//Fin del constructor.
}
