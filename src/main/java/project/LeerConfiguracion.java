/*
 * Reads one exam configuration file, chosen by a module id, into integer fields: question counts
 * for seven applications at three levels each, their grand total, a minimum and five further
 * values. Everything happens in the constructor, which maps the id to a file name, opens it as a
 * class resource and parses it, so callers read the fields after construction. Any failure,
 * including an unrecognised id or a bad number, is caught and printed, and fields not yet reached
 * keep their default 0.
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

public class LeerConfiguracion {
	DocumentBuilderFactory m_dbf;
	DocumentBuilder	db1;
	Document doc;
	TransformerFactory m_factory;
	Transformer transformer;
 	NodeList listOfQuestions;
 	Element nextQuestion;
 	InputStream stream;
	/**
	 * Read last in each pass, so a bad exam count or a bad Minimo leaves all five at 0.
	 */
	int PCN3,SCN3,PCN2,SCN2,PCN1;
	int	ExamenWindowsN1,ExamenWindowsN2,ExamenWindowsN3;
	int	ExamenExcelN1, ExamenExcelN2, ExamenExcelN3;
	int	ExamenExplorerN1, ExamenExplorerN2, ExamenExplorerN3;
	int	ExamenWordN1, ExamenWordN2, ExamenWordN3;
	int	ExamenOutlookN1, ExamenOutlookN2, ExamenOutlookN3;
	int	ExamenPowerN1, ExamenPowerN2, ExamenPowerN3;
	int	ExamenAccessN1, ExamenAccessN2, ExamenAccessN3;
	String fichero="";
	/**
	 * Parsed from the Minimo attribute. Like the counts, it stays 0 if parsing stops earlier.
	 */
	int minimo;
	String modulo="";
	/**
	 * Sum of all 21 exam counts, set only after every one of them has parsed.
	 */
	int todasExamen;
	
	public LeerConfiguracion(String id) {
		modulo=id;
		// Nine ids are recognised. compareTo returns 0 only for an exact match, so "61" is
		// distinct from "6" and "1". Any other id leaves stream null.
		if(modulo.compareTo("61")==0) {
			fichero="configuracion.xml";
			// Files are looked up relative to project.NoRepe's class.
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("1")==0) {
			fichero="configuracionBasico.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("2")==0) {
			fichero="configuracionOfDoc.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("3")==0) {
			fichero="configuracionOfGest.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("4")==0) {
			fichero="configuracionInternet.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("5")==0) {
			fichero="configuracionWord.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("6")==0) {
			fichero="configuracionExcel.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("7")==0) {
			fichero="configuracionAccess.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}else if(modulo.compareTo("8")==0) {
			fichero="configuracionPower.xml";
			stream=NoRepe.class.getResourceAsStream(fichero);
		}
		try {
			  m_dbf= DocumentBuilderFactory.newInstance();
			  db1 = m_dbf.newDocumentBuilder();
		      // DocumentBuilder.parse rejects a null stream, so an unrecognised id lands in the
		      // catch before any field is set.
		      doc = db1.parse(stream);
 			  m_factory=TransformerFactory.newInstance();
			  transformer = m_factory.newTransformer();
 			  listOfQuestions = doc.getElementsByTagName("configuracion");   
              // Each configuracion element overwrites every field, so the last one in the file
              // decides the values.
              for(int i=0;i<listOfQuestions.getLength();i++) { 
            	
            	nextQuestion= (Element) listOfQuestions.item(i);
            	// Integer.parseInt throws NumberFormatException for a missing or non-numeric
            	// attribute, which ends the loop. Counts parsed before it keep their values and
            	// the rest stay 0.
            	String temp=nextQuestion.getAttribute("EWindowsN1");
            	ExamenWindowsN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EWindowsN2");
            	ExamenWindowsN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EWindowsN3");
            	ExamenWindowsN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EExcelN1");
            	ExamenExcelN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EExcelN2");
            	ExamenExcelN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EExcelN3");
            	ExamenExcelN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EIExplorerN1");
            	ExamenExplorerN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EIExplorerN2");
            	ExamenExplorerN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EIExplorerN3");
            	ExamenExplorerN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EWordN1");
            	ExamenWordN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EWordN2");
            	ExamenWordN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EWordN3");
            	ExamenWordN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EOutlookN1");
            	ExamenOutlookN1 =Integer.parseInt(temp);
             	temp=nextQuestion.getAttribute("EOutlookN2");
            	ExamenOutlookN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EOutlookN3");
            	ExamenOutlookN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EPowerN1");
            	ExamenPowerN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EPowerN2");
            	ExamenPowerN2 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EPowerN3");
            	ExamenPowerN3 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EAccessN1");
            	ExamenAccessN1 =Integer.parseInt(temp);
            	temp=nextQuestion.getAttribute("EAccessN2");
            	ExamenAccessN2 =Integer.parseInt(temp);
             	temp=nextQuestion.getAttribute("EAccessN3");
            	ExamenAccessN3 =Integer.parseInt(temp);
            	// For example, if each of the 21 counts is 2, todasExamen is 42.
            	todasExamen=ExamenWindowsN1+ExamenWindowsN2+ExamenWindowsN3+ExamenExcelN1+ExamenExcelN2+ExamenExcelN3+ExamenExplorerN1+ExamenExplorerN2+ExamenExplorerN3+ExamenWordN1+ExamenWordN2+ExamenWordN3+ExamenOutlookN1+ExamenOutlookN2+ExamenOutlookN3+ExamenPowerN1+ExamenPowerN2+ExamenPowerN3+ExamenAccessN1+ExamenAccessN2+ExamenAccessN3;
            	// Minimo is read after the total, so a bad Minimo still leaves todasExamen set.
            	minimo=Integer.parseInt(nextQuestion.getAttribute("Minimo"));
            	
            	PCN3=Integer.parseInt(nextQuestion.getAttribute("PCN3"));
            	SCN3=Integer.parseInt(nextQuestion.getAttribute("SCN3"));
            	PCN2=Integer.parseInt(nextQuestion.getAttribute("PCN2"));
            	SCN2=Integer.parseInt(nextQuestion.getAttribute("SCN2"));
            	PCN1=Integer.parseInt(nextQuestion.getAttribute("PCN1"));
              }
			 }catch(Exception e) {
			 	e.printStackTrace();
			 }
		
	}
}
