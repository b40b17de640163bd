/*
 * Sends one HTTP request carrying a student code to a hard-coded registration address when the
 * object is constructed. The code is sent as the request header "codigoalumno". The response
 * stream is opened and closed without being read. If the connection fails, the constructor shows
 * an error dialog and ends the process.
 */
package project;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

class ChequearIntentos {

    Element nextQuestion;
    String codigo;
    String numero;
    int num = 1;

    public ChequearIntentos(String codigoEntrada) {
        DocumentBuilderFactory m_dbf;
        codigo=codigoEntrada;
        try {
            m_dbf = DocumentBuilderFactory.newInstance();

            m_dbf.newDocumentBuilder();

            Document doc = null;

            try {
                URL proxyurl = new URL("http://certificacion.example/certRegistration/escribirIntentos.html");
                HttpURLConnection connection = (HttpURLConnection) proxyurl.openConnection();
                // The student code goes in a request header, not in the URL or the body.
                connection.setRequestProperty("codigoalumno", codigo);
                connection.connect();

                // Opening the input stream sends the request and waits for the response; its
                // content is never read.
                connection.getInputStream().close();


            } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, "No puede establecerse conexión con el servidor", "Atención", JOptionPane.ERROR_MESSAGE);
                ex.printStackTrace();
                // Any connection failure ends the whole process with status 0.
                System.exit(0);
            }
        }//try general
        catch (Exception e) {
            e.printStackTrace();
        }

    }
}
