/*
 * Sorts the questions of each topic's XML file into three groups by difficulty level, in the
 * language chosen at construction. The constructor builds the shared parser. Each contar method
 * picks its topic's resource file by idioma, parses it, and walks every "question" element. It
 * records the element's position in the N1, N2 or N3 array according to its Grado attribute, and
 * bumps the matching counter. The methods reuse the same scratch fields (stream, doc,
 * listOfQuestions, nextQuestion), so they must run one at a time, and only after the constructor
 * has set db1.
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

/**
 * Holds, for each of seven topics, three arrays of question positions plus their fill counts, one
 * per difficulty level.
 */
public class ArrayDeLosTemas{
	
	/** Arrays de 1 2 y 3 estrellas para Microsoft Word y su tamańo */
		int [] arrayWordN1;
		/**
		 * Final array for level 1 once contarWord has run; only its first cantWordN1 slots hold
		 * positions, and the rest stay 0.
		 */
		int [] defWordN1;
		/**
		 * Number of level-1 questions found, which is also the next free slot in the array being
		 * filled.
		 */
		int cantWordN1=0;
		int [] arrayWordN2;
		int [] defWordN2;
		int cantWordN2=0;
		int [] arrayWordN3;
		int [] defWordN3;
		int cantWordN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Windows y su tamańo */
		int [] arrayWindN1;
		/**
		 * The Wind, Acc, Pow, Out, Int and Exc groups below follow the same pattern as the Word
		 * fields: def array is the result, cant is its used length.
		 */
		int [] defWindN1;
		int cantWindN1=0;
		int [] arrayWindN2;
		int [] defWindN2;
		int cantWindN2=0;
		int [] arrayWindN3;
		int [] defWindN3;
		int cantWindN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Acceso a Internet y su tamańo */
		int [] arrayAccN1;
		int [] defAccN1;
		int cantAccN1=0;
		int [] arrayAccN2;
		int [] defAccN2;
		int cantAccN2=0;
		int [] arrayAccN3;
		int [] defAccN3;
		int cantAccN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Apagar el ordenador y su tamańo */
		int [] arrayPowN1;
		int [] defPowN1;
		int cantPowN1=0;
		int [] arrayPowN2;
		int [] defPowN2;
		int cantPowN2=0;
		int [] arrayPowN3;
		int [] defPowN3;
		int cantPowN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Outlook Express y su tamańo */
		int [] arrayOutN1;
		int [] defOutN1;
		int cantOutN1=0;
		int [] arrayOutN2;
		int [] defOutN2;
		int cantOutN2=0;
		int [] arrayOutN3;
		int [] defOutN3;
		int cantOutN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Internet Explorer y su tamańo */
		int [] arrayIntN1;
		int [] defIntN1;
		int cantIntN1=0;
		int [] arrayIntN2;
		int [] defIntN2;
		int cantIntN2=0;
		int [] arrayIntN3;
		int [] defIntN3;
		int cantIntN3=0;
		
		/** Arrays de 1 2 y 3 estrellas para Exel y su tamańo */
		int [] arrayExcN1;
	    int [] defExcN1;
		int cantExcN1=0;
		int [] arrayExcN2;
		int [] defExcN2;
		int cantExcN2=0;
		int [] arrayExcN3;
		int [] defExcN3;
		int cantExcN3=0;
		
		/** Para leer los archivos xml de preguntas */
		DocumentBuilderFactory m_dbf;
		/**
		 * Single parser shared by every contar method; it is only set if the constructor's try
		 * block succeeds.
		 */
		DocumentBuilder db1;
		/**
		 * Scratch document, replaced on each parse and cleared afterwards so the parsed tree is
		 * not kept alive between calls.
		 */
		Document doc;
		
		/** Transformador XML */
		TransformerFactory m_factory;
		Transformer transformer;
	
		/**
		 * Scratch list of "question" elements, in document order; an element's index here is the
		 * number stored in the level arrays.
		 */
		NodeList listOfQuestions;
		Element nextQuestion;
		InputStream stream;
		/**
		 * Language key; only "Castellano" and "Euskera" select a resource file in the contar
		 * methods.
		 */
		String idioma;
		
		
		
		
		/**
		 * Takes the language name and prepares the XML parser and transformer factories used
		 * later.
		 */
		public ArrayDeLosTemas(String origen){
			 
			 idioma=origen;
			 // Any factory or configuration exception is printed and swallowed, leaving the
			 // failing field null.
			 try{	
				 m_dbf = DocumentBuilderFactory.newInstance();
		    	db1 = m_dbf.newDocumentBuilder();
		    	m_factory = TransformerFactory.newInstance();
		    	transformer = m_factory.newTransformer();
		    	
			 }catch(Exception e){
			 	e.printStackTrace();    	
		 }
		}// fin del constructor
		
		/** Array de los topicos para Microsoft Word */
		public void contarWord(){
			
			// Chooses the Spanish or Basque question file, both resolved relative to this class's
			// package.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfile.xml");
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfile.xml"); 
			
			// Parsing and allocation share one try so that a parse failure skips the allocation
			// too.
			try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		// Each level array is sized to the total question count, since in the worst
		    		// case every question has the same level; this keeps the counter from ever
		    		// passing the array length in one call.
		    		arrayWordN1 = new int[listOfQuestions.getLength()];
		    		arrayWordN2 = new int[listOfQuestions.getLength()];
		    		arrayWordN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
			// Position i is stored rather than the element itself, so callers can later fetch the
			// question by index from the same file.
			for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		// Only the exact strings "1", "2" and "3" are matched; a question with any
		    		// other Grado value lands in no array. Example: levels 2, 1, 2 give
		    		// arrayWordN1 = {1,0,0} with count 1 and arrayWordN2 = {0,2,0} with count 2.
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayWordN1[cantWordN1] = i;
			    		cantWordN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayWordN2[cantWordN2] = i;
			    		cantWordN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayWordN3[cantWordN3] = i;
			    		cantWordN3++;
		    		}	
		    	
			}	

			// The def fields take the same array objects by reference; the array fields are then
			// set to null so that only the def copies stay reachable.
			defWordN1=arrayWordN1;
			// Clearing the scratch fields lets the next contar method start from a clean state.
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayWordN1=null;
			defWordN2=arrayWordN2;
			arrayWordN2=null;
			defWordN3=arrayWordN3;
			arrayWordN3=null;
		
		}
		
		/** Array de los topicos para Windows */
		public void contarWind(){
			
			// Windows topic: same steps as contarWord, with the Wind files, arrays and counters.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfileWind.xml");
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfileWind.xml");  	
			try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayWindN1 = new int[listOfQuestions.getLength()];
		    		arrayWindN2 = new int[listOfQuestions.getLength()];
		    		arrayWindN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
		// Each level counter starts from its value before this call, because nothing resets it
		// here.
		for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayWindN1[cantWindN1] = i;
		    			cantWindN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayWindN2[cantWindN2] = i;
		    			cantWindN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayWindN3[cantWindN3] = i;
		    			cantWindN3++;
		    		}	
		    	
		}	

			// Publishes the Wind level arrays and drops the scratch parse state.
			defWindN1=arrayWindN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayWindN1=null;
			defWindN2=arrayWindN2;
			arrayWindN2=null;
			defWindN3=arrayWindN3;
			arrayWindN3=null;
		
		}
		
		/** Array de los topicos para Microsoft Exel */
		public void contarExcel(){
			
			// Excel topic, using the Exce resource names with the Exc arrays and counters.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfileExce.xml");
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfileExce.xml");
		    
			try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayExcN1 = new int[listOfQuestions.getLength()];
		    		arrayExcN2 = new int[listOfQuestions.getLength()];
		    		arrayExcN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
		// Sorts each Excel question position by its Grado value, in document order, so every level
		// array ends up ascending.
		for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayExcN1[cantExcN1] = i;
		    			cantExcN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayExcN2[cantExcN2] = i;
		    			cantExcN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayExcN3[cantExcN3] = i;
		    			cantExcN3++;
		    		}	
		    	
		}	

			// Publishes the Exc level arrays and clears doc and the list for the next topic.
			defExcN1=arrayExcN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayExcN1=null;
			defExcN2=arrayExcN2;
			arrayExcN2=null;
			defExcN3=arrayExcN3;
			arrayExcN3=null;
		
		}
		
		/** Array de los topicos para Apagar Ordenador */
		public void contarPower(){
			
			// Power-off topic, using the Powe resource names and the Pow arrays.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfilePowe.xml");       
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfilePowe.xml"); 
			
			try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayPowN1 = new int[listOfQuestions.getLength()];
		    		arrayPowN2 = new int[listOfQuestions.getLength()];
		    		arrayPowN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
		// Same three-way split by level for the power-off questions.
		for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayPowN1[cantPowN1] = i;
		    			cantPowN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayPowN2[cantPowN2] = i;
		    			cantPowN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayPowN3[cantPowN3] = i;
		    			cantPowN3++;
		    		}	
		    	
		}	

			// Publishes the Pow arrays; defPowN1 through defPowN3 are read together with cantPowN1
			// through cantPowN3.
			defPowN1=arrayPowN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayPowN1=null;
			defPowN2=arrayPowN2;
			arrayPowN2=null;
			defPowN3=arrayPowN3;
			arrayPowN3=null;
		
		}
		
		/** Array de los topicos para Acceso a Internet */
		public void contarAccess(){
			
			// Internet access topic, using the Acce resource names and the Acc arrays.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfileAcce.xml");      
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfileAcce.xml");  
			
			try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayAccN1 = new int[listOfQuestions.getLength()];
		    		arrayAccN2 = new int[listOfQuestions.getLength()];
		    		arrayAccN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
			// Records each access question's position under its level.
			for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayAccN1[cantAccN1] = i;
		    			cantAccN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayAccN2[cantAccN2] = i;
		    			cantAccN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayAccN3[cantAccN3] = i;
		    			cantAccN3++;
		    		}	
		    	
		}	

			// Publishes the Acc arrays and releases the parsed document.
			defAccN1=arrayAccN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayAccN1=null;
			defAccN2=arrayAccN2;
			arrayAccN2=null;
			defAccN3=arrayAccN3;
			arrayAccN3=null;
		
		}
		
		/** Array de los topicos para Explorador de Internet */
		public void contarInternet(){
			
			// Web browser topic, using the Inte resource names and the Int arrays.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfileInte.xml");
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfileInte.xml");    
			
				try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayIntN1 = new int[listOfQuestions.getLength()];
		    		arrayIntN2 = new int[listOfQuestions.getLength()];
		    		arrayIntN3 = new int[listOfQuestions.getLength()];
		    		
			}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
			// Records each browser question's position under its level.
			for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayIntN1[cantIntN1] = i;
		    			cantIntN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayIntN2[cantIntN2] = i;
		    			cantIntN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayIntN3[cantIntN3] = i;
		    			cantIntN3++;
		    		}	
		    	
		}	

			// Publishes the Int arrays and clears the shared scratch fields.
			defIntN1=arrayIntN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayIntN1=null;
			defIntN2=arrayIntN2;
			arrayIntN2=null;
			defIntN3=arrayIntN3;
			arrayIntN3=null;		
		}
		
		/** Array de los topicos para Outlook Express */
		public void contarOutlook(){
			
			// Mail client topic, using the Outl resource names and the Out arrays.
			if(idioma.compareTo("Castellano")==0)
				stream = ArrayDeLosTemas.class.getResourceAsStream("myfileOutl.xml");	
			else if(idioma.compareTo("Euskera")==0)
		    		stream = ArrayDeLosTemas.class.getResourceAsStream("emyfileOutl.xml"); 
			
				try{
		    		doc = db1.parse(stream);
		    		listOfQuestions = doc.getElementsByTagName("question");
		    	
		    		arrayOutN1 = new int[listOfQuestions.getLength()];
		    		arrayOutN2 = new int[listOfQuestions.getLength()];
		    		arrayOutN3 = new int[listOfQuestions.getLength()];
		}catch(Exception e){
		    		e.printStackTrace();
		    }
		    	
			// Records each mail question's position under its level.
			for(int i = 0; i < listOfQuestions.getLength(); i++){ 
		    		nextQuestion = (Element)listOfQuestions.item(i);
							
		    		if((nextQuestion.getAttribute("Grado")).equals("1")){
		    			arrayOutN1[cantOutN1] = i;
		    			cantOutN1++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("2")){
		    			arrayOutN2[cantOutN2] = i;
		    			cantOutN2++;
		    		}else if((nextQuestion.getAttribute("Grado")).equals("3")){
		    			arrayOutN3[cantOutN3] = i;
		    			cantOutN3++;
		    		}	
		    	
					}	

			// Publishes the Out arrays; their used lengths are cantOutN1 through cantOutN3.
			defOutN1=arrayOutN1;
			doc=null;
			listOfQuestions=null;
			nextQuestion=null;
			arrayOutN1=null;
			defOutN2=arrayOutN2;
			arrayOutN2=null;
			defOutN3=arrayOutN3;
			arrayOutN3=null;		
		}
		
	}
