/*
 * Builds one small coloured exam button per question slot and ties it to a randomly drawn
 * question. The constructor places index j inside running totals of per-application, per-level
 * counts read from the configuration. That choice sets the colour, the topic key, the XML file
 * name and the level. It then draws a question number from NumAlea and appends a short code for it
 * to the shared order strings held by the background label. A click records this button in
 * BotonSiguiente and calls its actuar method. escribirToolTip writes a help line into
 * BotonSiguiente's message area and escribirToolTip2 clears it.
 */
package project;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

public class Botoncitos extends JButton  {
	NRespuesta nRespuesta;
	/**
	 * Stores every collaborator before any other step, because the question draw and the click
	 * handler below read alea, caja1, areaActiva and botonSiguiente through these fields. j is the
	 * button's position in the exam and is kept as name for the click handler.
	 */
	public Botoncitos(LeerConfiguracion leerConfiguracion,int j,LabelDeFondoDelFrame2 labelDeFondoDelFrame,JTextArea caja,JLabel areaActiva2,PanelDelAreaInteractiva AreAct,BotonSiguiente anterior,JButton nuevo,NumAlea alea1,Document doc1,NRespuesta nResp) {
		setCursor(new Cursor(Cursor.HAND_CURSOR));
		nRespuesta=nResp;
		this.leerConfiguracion=leerConfiguracion;
		name=j;
		this.labelDeFondoDelFrame=labelDeFondoDelFrame;
		this.doc=doc1;
		botonInicio=nuevo;
		botonSiguiente=anterior;
		this.AreAct=AreAct;
		caja1=caja;
		areaActiva=areaActiva2;
		alea=alea1;
		// At size 5 the text is effectively invisible on an 18x18 button.
		setFont(new Font("Arial",Font.BOLD,5));
        // Pads the index to two digits, so j=7 gives "07" and j=12 stays "12"; three-digit indexes
        // are left as they are.
        nombre=String.valueOf(j);
        if (j<10) nombre="0"+nombre;
	
        // limites acumulados de botones por aplicacion y nivel
        int numeroFinal=0;
		// Each hechasN is the cumulative upper bound after adding one more count. For example,
		// with ExamenWindowsN1=3, N2=2 and N3=1, hechas1=3, hechas2=5 and hechas3=6, so j=1..3 are
		// Windows level 1, j=4..5 level 2 and j=6 level 3. The order of the additions must match
		// the order of the if-chain below.
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWindowsN1;
		int hechas1=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWindowsN2;
		int hechas2=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWindowsN3;
		int hechas3=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWordN1;
		int hechas4=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWordN2;
		int hechas5=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenWordN3;
		int hechas6=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenPowerN1;
		int hechas7=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenPowerN2;
		int hechas8=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenPowerN3;
		int hechas9=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExcelN1;
		int hechas10=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExcelN2;
		int hechas11=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExcelN3;
		int hechas12=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenAccessN1;
		int hechas13=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenAccessN2;
		int hechas14=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenAccessN3;
		int hechas15=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExplorerN1;
		int hechas16=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExplorerN2;
		int hechas17=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenExplorerN3;
		int hechas18=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenOutlookN1;
		int hechas19=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenOutlookN2;
		int hechas20=numeroFinal;
		numeroFinal=numeroFinal+leerConfiguracion.ExamenOutlookN3;	
		int hechas21=numeroFinal;

        // The first bound that j does not exceed wins, so a count of zero gives that level no
        // buttons, because its bound equals the previous one. There is no final else: for j above
        // hechas21, buscar, fich and grado stay null.
        if(j<=hechas1) {this.setBackground(Color.red);buscar="Windows";fich="myfileWind.xml";grado="1";}
        else if(j<=hechas2) {this.setBackground(Color.red);buscar="Windows";fich="myfileWind.xml";grado="2";}
        else if(j<=hechas3) {this.setBackground(Color.red);buscar="Windows";fich="myfileWind.xml";grado="3";}
        else if(j<=hechas4) {this.setBackground(Color.yellow);buscar="Word";fich="myfile.xml";grado="1";}
 		else if(j<=hechas5) {this.setBackground(Color.yellow);buscar="Word";fich="myfile.xml";grado="2";}
 		else if(j<=hechas6) {this.setBackground(Color.yellow);buscar="Word";fich="myfile.xml";grado="3";}
        else if(j<=hechas7) {this.setBackground(Color.magenta);buscar="Power";fich="myfilePowe.xml";grado="1";}
        else if(j<=hechas8) {this.setBackground(Color.magenta);buscar="Power";fich="myfilePowe.xml";grado="2";}
        else if(j<=hechas9) {this.setBackground(Color.magenta);buscar="Power";fich="myfilePowe.xml";grado="3";}
        else if(j<=hechas10) {this.setBackground(Color.blue);buscar="Excel";fich="myfileExce.xml";grado="1";}
		else if(j<=hechas11) {this.setBackground(Color.blue);buscar="Excel";fich="myfileExce.xml";grado="2";}
		else if(j<=hechas12) {this.setBackground(Color.blue);buscar="Excel";fich="myfileExce.xml";grado="3";}
		else if(j<=hechas13) {this.setBackground(new Color(140,102,54));buscar="Access";fich="myfileAcce.xml";grado="1";}
		else if(j<=hechas14) {this.setBackground(new Color(140,102,54));buscar="Access";fich="myfileAcce.xml";grado="2";}
		else if(j<=hechas15) {this.setBackground(new Color(140,102,54));buscar="Access";fich="myfileAcce.xml";grado="3";}
		else if(j<=hechas16) {this.setBackground(Color.cyan);buscar="IExplorer";fich="myfileInte.xml";grado="1";}
        else if(j<=hechas17) {this.setBackground(Color.cyan);buscar="IExplorer";fich="myfileInte.xml";grado="2";}
        else if(j<=hechas18) {this.setBackground(Color.cyan);buscar="IExplorer";fich="myfileInte.xml";grado="3";}
        else if(j<=hechas19) {this.setBackground(Color.green);buscar="Outlook";fich="myfileOutl.xml";grado="1";}
		else if(j<=hechas20) {this.setBackground(Color.green);buscar="Outlook";fich="myfileOutl.xml";grado="2";}
		else if(j<=hechas21) {this.setBackground(Color.green);buscar="Outlook";fich="myfileOutl.xml";grado="3";}

	
		// The Basque question files share the Spanish names with an "e" prefix, so "myfile.xml"
		// becomes "emyfile.xml". The language is read from the BotonSiguiente passed in, not from
		// configuration.
		if (anterior.idioma.compareTo("Euskera")==0)
			fich="e"+fich;
		// A fixed 18x18 size keeps the buttons uniform; the size-5 font set above keeps the label
		// out of sight.
		setPreferredSize(new Dimension(18, 18));
		// Gives the component a name such as "boton07", built from the padded index.
		setName("boton"+nombre);
		// A result of 0 is treated as "no number yet", so otroNumero is called again with the same
		// topic and level until it returns something else.
		num=0;
		while (num==0)
		{
		 num=alea.otroNumero(buscar,grado);	
		}
		// -1 means no questions are left for this topic and level. The message goes to the text
		// area, pregunta_I stays 0 and nothing is added to the order strings.
		if (num==-1)
		{
		 caja1.setText("Ya no quedan mas preguntas");
		}
		else if (num!=0)
		{
		// Keeps the drawn question number for this button.
		pregunta_I=num;
		
		// Two-letter topic prefix for the order code. For example, Word question 14 is recorded as
		// "Wo14".
		String txt="";
	    if (buscar.compareTo("Windows")==0) txt="Wi";
	    else if (buscar.compareTo("Word")==0) txt="Wo";
	    else if (buscar.compareTo("Power")==0) txt="Po";
	    else if (buscar.compareTo("Excel")==0) txt="Ex";
	    else if (buscar.compareTo("IExplorer")==0) txt="Ie";
	    else if (buscar.compareTo("Outlook")==0) txt="Ou";
	    else if (buscar.compareTo("Access")==0) txt="Ac";
	
	    // The order codes go into three strings on the shared background label. The first entry
	    // goes into orden1 with no comma, and later ones are appended with a comma while orden1 is
	    // under 225 characters. After that, orden2 and then orden3 are used. The length test
	    // happens before appending, so a string can end slightly above 225. When all three are
	    // full, the code is not recorded.
	    if (labelDeFondoDelFrame.orden1.compareTo("")==0)
	     {
	      // For example, the first button with Windows question 5 sets orden1 to "Wi5", and a
	      // second with Excel 9 makes it "Wi5,Ex9".
	      labelDeFondoDelFrame.orden1=txt+pregunta_I;
	     }
	    else if (labelDeFondoDelFrame.orden1.length()<225)
	     {
	      labelDeFondoDelFrame.orden1=labelDeFondoDelFrame.orden1+","+txt+pregunta_I;
	     }	 
	    else if (labelDeFondoDelFrame.orden2.length()<225)
	     {
	      // orden2 and orden3 get the comma even when they are empty, so their first entry begins
	      // with ",".
	      labelDeFondoDelFrame.orden2=labelDeFondoDelFrame.orden2+","+txt+pregunta_I;
	     }
	    else if (labelDeFondoDelFrame.orden3.length()<225)
	     {
	      labelDeFondoDelFrame.orden3=labelDeFondoDelFrame.orden3+","+txt+pregunta_I;
	     }
		}
		
		addMouseListener(new MouseAdapter() {
          
          public void mouseEntered(MouseEvent e) {
          	}
           public void mouseExited(MouseEvent e) {
           }
          public void mousePressed(MouseEvent e) {
           }
          
          public void mouseReleased(MouseEvent e) {
          }
         });
		
		addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e){
				// Clicks are accepted only while the interactive area shows one of the listed
				// images. Icons are compared by their string form, because each new ImageIcon is a
				// distinct object. With && binding tighter than ||, isEnabled is grouped only with
				// the fondoimagenes comparison; each of the other six images passes on its own.
				if ((botonSiguiente.isEnabled()) && (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.jpg")).toString())==0) ||
						    (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/incorrecto.jpg")).toString())==0) ||
						    (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/correcto.jpg")).toString())==0) ||
					        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eincorrecto.jpg")).toString())==0) ||
					        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/ecorrecto.jpg")).toString())==0) ||
							(areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/resumen.jpg")).toString())==0) ||
							(areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eresumen.jpg")).toString())==0))
				{
				 // Shifts the click history before overwriting it, so the previously clicked
				 // button becomes penultimate and this index becomes last. actuar is called only
				 // after both are set, so it sees the updated pair.
				 botonSiguiente.penultimoBotonPinchado=botonSiguiente.ultimoBotonPinchado;
				 botonSiguiente.ultimoBotonPinchado=name;
				 botonSiguiente.actuar();
				}   
			}
		});
	}
	
	//variables globales
	String buscar;
	/**
	 * Question XML file name for the topic, with the "e" prefix added for Euskera.
	 */
	String fich;
	/**
	 * Last value returned by otroNumero; -1 means the topic and level had no questions left.
	 */
	int num=0;
	String niv;
	/**
	 * Two-digit form of the index, used in the component name.
	 */
	String nombre;
	JTextArea caja1;
	JLabel areaActiva;
	PanelDelAreaInteractiva AreAct;
	BotonSiguiente botonSiguiente;
	JButton botonInicio;
	String pregunta_S;
	int pregunta_I;
	NumAlea alea;
	ControlDeLasPreguntas controlDeLasPreguntas;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	/**
	 * Position index j; the click handler copies it into ultimoBotonPinchado.
	 */
	int name;
	Document doc;
	LeerConfiguracion leerConfiguracion;
	int hechas=0;
	/**
	 * Level "1", "2" or "3" from the constructor's range lookup.
	 */
	String grado;
	
	/**
	 * Replaces the collaborators after construction. It does not redraw the question, recolour the
	 * button or touch the order strings, so those keep the values chosen when the button was
	 * built.
	 */
	public void darCaja (JTextArea caja,JLabel areaActiva,PanelDelAreaInteractiva AreAct,BotonSiguiente anterior,JButton nuevo,NumAlea alea1)
	{		
		botonInicio=nuevo;
		botonSiguiente=anterior;
		this.AreAct=AreAct;
		caja1=caja;
		this.areaActiva=areaActiva;
		alea=alea1;
	
	}
    
	/**
	 * Writes a help text for this button into botonSiguiente.mensajes, which is a text component
	 * rather than a Swing tooltip. The == tests on buscar work because the constructor assigns
	 * string literals, and identical literals are the same interned object. A topic given by any
	 * other string, or a null buscar, matches no branch.
	 */
	public void  escribirToolTip()
    {  
       if (this.buscar=="Windows"){ 
           if (this.grado.compareTo("1")==0){
        	  // Only Castellano and Euskera produce text; any other idioma leaves the message area
        	  // as it was.
        	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
         	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Windows nivel 1");
        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Windows lehen mailako galdera egiteko");
           }
           else if (this.grado.compareTo("2")==0) {
        	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
        	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Windows nivel 2");
        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Windows bigarren mailako galdera egiteko");
           }
           else if (this.grado.compareTo("3")==0) {
        	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
        	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Windows nivel 3");
        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Windows hirugarren mailako galdera egiteko");
           }
        }	
       else if (this.buscar=="Excel") {
           if (this.grado.compareTo("1")==0){
        	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
        	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Excel nivel 1");
        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Excel lehen mailako galdera egiteko");
           }
           else if (this.grado.compareTo("2")==0) {
        	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
       	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Excel nivel 2");
        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Excel bigarren mailako galdera egiteko");
           }
           else if (this.grado.compareTo("3")==0) {
         	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
               	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Excel nivel 3");
             	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
             		  botonSiguiente.mensajes.setText("Sakatu botoi hau Excel hirugarren mailako galdera egiteko");
            }
       }
       
       else if (this.buscar=="IExplorer") {
           if (this.grado.compareTo("1")==0){
         	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
              	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Internet Explorer nivel 1");
            	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
            		  botonSiguiente.mensajes.setText("Sakatu botoi hau Internet Explorer lehen mailako galdera egiteko");
         }
            else if (this.grado.compareTo("2")==0) {
         	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
        	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Internet Explorer nivel 2");
         	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
         		  botonSiguiente.mensajes.setText("Sakatu botoi hau Internet Explorer bigarren mailako galdera egiteko");
         }
            else if (this.grado.compareTo("3")==0) {
          	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                 	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Internet Explorer nivel 3");
               	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
               		  botonSiguiente.mensajes.setText("Sakatu botoi hau Internet Explorer hirugarren mailako galdera egiteko");
             }
         }
         else if (this.buscar=="Word") {
         if (this.grado.compareTo("1")==0){
	          	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
	                     	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Word nivel 1");
                    	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                    		  botonSiguiente.mensajes.setText("Sakatu botoi hau Word lehen mailako galdera egiteko");
          }
                	  else if (this.grado.compareTo("2")==0) {
                    	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
               	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Word nivel 2");
                     	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                     		  botonSiguiente.mensajes.setText("Sakatu botoi hau Word bigarren mailako galdera egiteko");
                  }
                  else if (this.grado.compareTo("3")==0) {
               	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                      	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Word nivel 3");
                    	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                    		  botonSiguiente.mensajes.setText("Sakatu botoi hau Word hirugarren mailako galdera egiteko");
                  }
     }
     else if (this.buscar=="Outlook") {
     if (this.grado.compareTo("1")==0){
    	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
         	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Outlook nivel 1");
          	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
          		  botonSiguiente.mensajes.setText("Sakatu botoi hau Outlook lehen mailako galdera egiteko");
      }
            else if (this.grado.compareTo("2")==0) {
          	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                 	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Outlook nivel 2");
               	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
               		  botonSiguiente.mensajes.setText("Sakatu botoi hau Outlook bigarren mailako galdera egiteko");
            }
            else if (this.grado.compareTo("3")==0) {
           	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                          	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Outlook nivel 3");
                        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Outlook hirugarren mailako galdera egiteko");
                      }
         }
          else if (this.buscar=="Power") {
          if (this.grado.compareTo("1")==0){
         	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                           	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de PowerPoint nivel 1");
                         	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                         		  botonSiguiente.mensajes.setText("Sakatu botoi hau PowerPoint lehen mailako galdera egiteko");
           }
                	  else if (this.grado.compareTo("2")==0) {
                    	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
               	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de PowerPoint nivel 2");
                     	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                     		  botonSiguiente.mensajes.setText("Sakatu botoi hau PowerPoint bigarren mailako galdera egiteko");
                  }
                  else if (this.grado.compareTo("3")==0) {
               	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                      	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de PowerPoint nivel 3");
                    	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                    		  botonSiguiente.mensajes.setText("Sakatu botoi hau PowerPoint hirugarren mailako galdera egiteko");
                  }
     }
               
     else if (this.buscar=="Access") {
     if (this.grado.compareTo("1")==0){
          	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                 	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Access nivel 1");
               	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
               		  botonSiguiente.mensajes.setText("Sakatu botoi hau Access lehen mailako galdera egiteko");
           }
            else if (this.grado.compareTo("2")==0) {
          	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                 	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Access nivel 2");
               	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
               		  botonSiguiente.mensajes.setText("Sakatu botoi hau Access bigarren mailako galdera egiteko");
            }
            else if (this.grado.compareTo("3")==0) {
           	  if (botonSiguiente.idioma.compareTo("Castellano")==0)
                          	      botonSiguiente.mensajes.setText("Pulse este botón para hacer una pregunta de Access nivel 3");
                        	  else if (botonSiguiente.idioma.compareTo("Euskera")==0)
                        		  botonSiguiente.mensajes.setText("Sakatu botoi hau Access hirugarren mailako galdera egiteko");
                      }
         }
        
       // Focus goes back to the interactive screen after the message is written, whether or not a
       // branch matched, so keyboard input keeps reaching the screen and not this button.
       botonSiguiente.panelDelAreaInteractiva.pantalla.grabFocus();
    }    
    
	/**
	 * Clears the message area that escribirToolTip fills and returns focus to the interactive
	 * screen in the same way.
	 */
	public void  escribirToolTip2()
	   {  
	  		 botonSiguiente.mensajes.setText("");
	  		   botonSiguiente.panelDelAreaInteractiva.pantalla.grabFocus();
	   }
	
}
