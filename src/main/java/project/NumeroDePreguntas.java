/*
 * Counts the question elements in seven XML question resources and returns their total. The
 * constructor handles each resource in turn: it opens the stream, parses it into the shared doc
 * field, takes every element named question and stores the count in that resource's field. Each
 * resource is in its own try block, so one that is missing or fails to parse leaves its count at 0
 * and the rest still run. darNumeroDePreguntas only adds the seven stored counts, so it is
 * meaningful only after the constructor has finished.
 */
package project;

import java.io.InputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/*cuenta las preguntas de cada fichero de preguntas y devuelve el total*/
public class NumeroDePreguntas{
	DocumentBuilderFactory m_dbf;
	DocumentBuilder db1;
	Document  doc;
	TransformerFactory m_factory;
	Transformer transformer;
	NodeList listOfQuestions;
	Element  nextQuestion;
	/**
	 * One count per resource; each stays 0 until its parse succeeds.
	 */
	int tamWord,tamExce,tamAcce,tamWind,tamInte,tamOutl,tamPowe;
	/**
	 * Field initializers run before the constructor body, so this stream is the one the first try
	 * block parses. The name is resolved relative to the package of NoRepe, not of this class.
	 */
	InputStream stream = NoRepe.class.getResourceAsStream("myfile.xml");
		
		public NumeroDePreguntas(){
			     
                        
			// If the resource is absent the stream is null and parse throws
			// IllegalArgumentException; the empty catch swallows it and tamWord stays 0.
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();                        
                        	// getElementsByTagName matches question elements at any depth in
                        	// document order, so nested ones are counted as well.
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamWord=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 // The stream field is reassigned before each block, so every block parses its own
			 // resource; doc and listOfQuestions are overwritten in the same way.
			 stream = NoRepe.class.getResourceAsStream("myfileExce.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamExce=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 stream = NoRepe.class.getResourceAsStream("myfileAcce.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamAcce=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 stream = NoRepe.class.getResourceAsStream("myfileWind.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamWind=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 stream = NoRepe.class.getResourceAsStream("myfileInte.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamInte=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 stream = NoRepe.class.getResourceAsStream("myfileOutl.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamOutl=listOfQuestions.getLength();
			}
			catch (Exception e) {}
			 stream = NoRepe.class.getResourceAsStream("myfilePowe.xml");
			try {			
				m_dbf = DocumentBuilderFactory.newInstance();
				db1 = m_dbf.newDocumentBuilder();
                		doc=db1.parse(stream);
				m_factory = TransformerFactory.newInstance();
                		transformer = m_factory.newTransformer();
                        	listOfQuestions = doc.getElementsByTagName("question");
                        	tamPowe=listOfQuestions.getLength();
			}
			catch (Exception e) {}



       		}
       		/**
       		 * Example: counts of 40, 35, 0, 20, 0, 0 and 15 give 110, where the zeros are
       		 * resources that failed to load.
       		 */
       		public int darNumeroDePreguntas(){
       		return (tamWord+tamExce+tamPowe+tamOutl+tamInte+tamAcce+tamWind);
       		}
}
