/*
 * Decides whether a click on the interactive screen answers the current question step, then
 * updates the screen, the exam record and the score labels. The chequear method only acts while
 * the next button is disabled; it uses a selected element if there is one, and otherwise a click
 * inside a fixed rectangle. LeerXML is given the question, level, click and selection and returns
 * an image path and a last-step marker. A returned image shows that step and either closes the
 * question as correct or moves to the next level. A null image closes the question as failed.
 * Either close updates per-area counters, writes through Examen1 and passes a feedback image to
 * TareaDeRetardo.
 */
package project;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;

public class ChequearCorrecta{
	
	
	/**
	 * Working directory, read from the user.dir system property when the object is created.
	 */
	String dir=System.getProperties().getProperty("user.dir");
	String materia;
	/**
	 * Click coordinates from the latest call; the second branch needs pulsx from 10 to 450 and
	 * pulsy from 5 to 254, both inclusive.
	 */
	int pulsx;
	int pulsy;
	/**
	 * Question number and step within it; after a question closes they are re-read from the
	 * frame's nPregunta and nNivel counters.
	 */
	int numero;
	int nivel;
	JTextArea cajaDeTexto;
	BotonSiguiente bSiguiente;
	JLabel pantalla;
	LeerXML leerxml;
	/**
	 * Both LeerXML fields are set to the same object passed to chequear.
	 */
	LeerXML leerxmlPregunta;
	String img;
	/**
	 * Holds what darUltimo reports; "si" marks the step that completes the question.
	 */
	String ultimo;
	Examen1 examen;
	/**
	 * Area name with "_a" appended on a correct finish or "_f" on a failure.
	 */
	String param;
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;
	EscribirEnBD escribirEnBD;
	/**
	 * Selected element name passed in; the literal "(nada)" stands for no selection.
	 */
	String pulsada;
	Icon icono;
	PanelDelAreaInteractiva pdai;
	NRespuesta nRespuesta;
	
	
   
  /**
   * Callers pass the click position, the selected element in pulsadaEntrada and the current
   * question number and level.
   */
  public void chequear(int x,int y,LeerXML leerxmlEntrada, JLabel pantallaEntrada, int numeroEntrada,int nivelEntrada, JTextArea cajaEntrada,BotonSiguiente botonEntrada, LabelDeFondoDelFrame2 labelEntrada,EscribirEnBD escritorEntrada,String pulsadaEntrada,PanelDelAreaInteractiva panelEntrada,Icon iconoEntrada,NRespuesta respuestaEntrada) {
    nRespuesta=respuestaEntrada;
    pdai=panelEntrada;
    icono=iconoEntrada;
    pulsada=pulsadaEntrada;
    pulsx=x;
    pulsy=y;
    bSiguiente=botonEntrada;
    // The call stores the fields above, then evaluates nothing while the next button is enabled.
    if(!(bSiguiente.isEnabled())){
    if(pulsada!="(nada)"){
    	// Clears the panel's three selection slots to -1, its search value to 0 and its selected
    	// name to "(nada)" before evaluating.
    	pdai.pulsada1=-1;
    	pdai.buscado=0;
    	pdai.pulsada2=-1;
    	pdai.pulsada3=-1;
    	pdai.pulsada="(nada)";
    	leerxml=leerxmlEntrada;
		numero=numeroEntrada;
		nivel=nivelEntrada;
		pantalla=pantallaEntrada;
		// The lookup uses question, level, click, selection and icon; the code below treats a null
		// image as a wrong answer.
		leerxml.cargarCoordenadasEImagen(numero, nivel, pulsx, pulsy,pulsada,icono);
		img=leerxml.darImagen();
		ultimo=leerxml.darUltimo();
		escribirEnBD=escritorEntrada;
		// A new Examen1 is built on every call, sharing the database writer and answer counter
		// passed in.
		examen=new Examen1(escribirEnBD,nRespuesta);
		labelDeFondoDelFrame=labelEntrada;
		cajaDeTexto=cajaEntrada;
		leerxmlPregunta=leerxmlEntrada;
		if(img!=null){
			
			// Child components are removed from the screen label before the matched step's image
			// is shown.
			pantalla.removeAll();
			pantalla.setIcon(new ImageIcon(Frame1.class.getResource(img)));
			// On level 1 the record goes through empezar and the next button is hidden; later
			// levels go through seguir.
			if(nivel==1){
				 examen.empezar(pulsada, leerxml, leerxmlPregunta,pulsx,pulsy);
				 bSiguiente.esconder();
			 }else{
				 examen.seguir(pulsada, leerxml,pulsx,pulsy);
			 }
			// Only the completing step closes the question here; any other matched step falls to
			// the else and advances the level.
			if(ultimo.equals("si")){
				pdai.hecha="si";
				
				// Tally per grade from the question data; grades other than "1", "2" or "3" are
				// not counted.
				if(leerxml.grado.compareTo("1")==0){
		 			labelDeFondoDelFrame.grado1++;
		 		}else if(leerxml.grado.compareTo("2")==0){
		 			labelDeFondoDelFrame.grado2++;
		 		}else if(leerxml.grado.compareTo("3")==0){
		 			labelDeFondoDelFrame.grado3++;
		 		}
				materia=leerxml.darArea();
				// Resets the step counter and advances the question counter, then re-reads both as
				// ints, for example "4" gives numero 4; non-numeric text throws
				// NumberFormatException.
				labelDeFondoDelFrame.nNivel.cero();
				labelDeFondoDelFrame.nPregunta.mas();
				// Clears the marker so the field no longer holds "si".
				ultimo="\0";
				numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
				nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
				examen.terminarBien(leerxml);
				
				materia=leerxml.darArea();
				param=materia+"_a";
				
				materia=leerxml.darArea();
				int g;
				// Each area label holds its count as text that is parsed, incremented and written
				// back, so "3" becomes "4"; an area outside the seven names leaves every counter
				// unchanged.
				if(materia.compareTo("Word")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
					g++;
					labelDeFondoDelFrame.aciertosWord.setText(g+"");
				}else if(materia.compareTo("Excel")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
					g++;
					labelDeFondoDelFrame.aciertosExcel.setText(g+"");
				}else if(materia.compareTo("Windows")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
					g++;
					labelDeFondoDelFrame.aciertosWindows.setText(g+"");
				}else if(materia.compareTo("Outlook")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
					g++;
					labelDeFondoDelFrame.aciertosOutlook.setText(g+"");
				}else if(materia.compareTo("IExplorer")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
					g++;
					labelDeFondoDelFrame.aciertosInternet.setText(g+"");
				}else if(materia.compareTo("Power")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
					g++;
					labelDeFondoDelFrame.aciertosPower.setText(g+"");
				}else if(materia.compareTo("Access")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
					g++;
					labelDeFondoDelFrame.aciertosAccess.setText(g+"");
				}
				// The exam result is written after the counters change.
				examen.escribir();
			
		        TareaDeRetardo mi_tarea=new TareaDeRetardo(); //creamos una instancia.
		        
		        // The feedback image follows the language; for any language other than Castellano
		        // or Euskera no data is given to the delay task.
		        if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0){
		        	mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente, "ImagenesAplicacion/correcto.jpg"); 
		        }else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0){
			          mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/ecorrecto.jpg");
			        	
				}  			

			}else{
				// Intermediate step: only the level counter moves on and nivel is re-read, so the
				// question stays open.
				labelDeFondoDelFrame.nNivel.mas();
				nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
			}
		}else{
			// No image means a wrong answer: the question is marked done, the level reset and the
			// question counter advanced.
			pdai.hecha="si";
			labelDeFondoDelFrame.nNivel.cero();
			labelDeFondoDelFrame.nPregunta.mas();
			// On level 1 the record is opened with the six-argument empezar and closed with
			// terminarMal; later levels close with terminarMal, which also gets the selection and
			// click.
			if(nivel==1){
				examen.empezar(pulsada, leerxml, leerxmlPregunta,pulsx,pulsy, 0);
				examen.terminarMal(leerxml);
				materia=leerxml.darArea();
				param=materia+"_f";		
			}else{
				examen.terminarMal(leerxml,pulsada,pulsx,pulsy);
				materia=leerxml.darArea();
				param=materia+"_f";
			}
			materia=leerxml.darArea();
			int g;
			// Same text counters as the correct path, but on the fallos labels.
			if(materia.compareTo("Word")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
				g++;
				labelDeFondoDelFrame.fallosWord.setText(g+"");
			}else if(materia.compareTo("Excel")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
				g++;
				labelDeFondoDelFrame.fallosExcel.setText(g+"");
			}else if(materia.compareTo("Windows")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
				g++;
				labelDeFondoDelFrame.fallosWindows.setText(g+"");
			}else if(materia.compareTo("Outlook")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
				g++;
				labelDeFondoDelFrame.fallosOutlook.setText(g+"");
			}else if(materia.compareTo("IExplorer")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
				g++;
				labelDeFondoDelFrame.fallosInternet.setText(g+"");
			}else if(materia.compareTo("Power")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
				g++;
				labelDeFondoDelFrame.fallosPower.setText(g+"");
			}else if(materia.compareTo("Access")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
				g++;
				labelDeFondoDelFrame.fallosAccess.setText(g+"");
			}
			// Written only after the failure counter has been updated.
			examen.escribir();
			TareaDeRetardo mi_tarea=new TareaDeRetardo(); //creamos una instancia.
	        if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0){
			    mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente, "ImagenesAplicacion/incorrecto.jpg");
	        } else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0){
			      mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/eincorrecto.jpg");
	        }  		
		}
	}else if((pulsx<=450)&&(pulsx>=10)&&(pulsy>=5)&&(pulsy<=254)){
		// clic dentro de la zona de la pantalla sin elemento pulsado
		pdai.pulsada1=-1;
    	pdai.buscado=0;
    	pdai.pulsada2=-1;
    	pdai.pulsada3=-1;
    	pdai.pulsada="(nada)";
		
		// Inputs are stored only once this branch is taken; outside the rectangle these fields
		// keep the previous call's values.
		escribirEnBD=escritorEntrada;
		examen=new Examen1(escribirEnBD,nRespuesta);
		labelDeFondoDelFrame=labelEntrada;
		bSiguiente=botonEntrada;
		cajaDeTexto=cajaEntrada;
		numero=numeroEntrada;
		nivel=nivelEntrada;
		pantalla=pantallaEntrada;
		leerxml=leerxmlEntrada;
		leerxmlPregunta=leerxmlEntrada;
		// Passes "(nada)" as the selection, so the lookup matches on the click position alone.
		leerxml.cargarCoordenadasEImagen(numero, nivel, pulsx, pulsy,"(nada)",icono);
		img=leerxml.darImagen();
		ultimo=leerxml.darUltimo();
		int g;
		if(img!=null){
			// Here the exam record is updated before the image is shown, and the label's children
			// are not removed.
			if(nivel==1){
				 examen.empezar(pulsada, leerxml, leerxmlPregunta,pulsx,pulsy);
				 bSiguiente.esconder();
			 }else{
				 examen.seguir(pulsada, leerxml,pulsx,pulsy);
			 }
			
			pantalla.setIcon(new ImageIcon(Frame1.class.getResource(img)));
			// Same completion handling as the selection branch: grade tally, counter reset and
			// advance, correct finish, area count.
			if(ultimo.equals("si")){
				pdai.hecha="si";
				
				if(leerxml.grado.compareTo("1")==0){
		 			labelDeFondoDelFrame.grado1++;
		 		}else if(leerxml.grado.compareTo("2")==0){
		 			labelDeFondoDelFrame.grado2++;
		 		}else if(leerxml.grado.compareTo("3")==0){
		 			labelDeFondoDelFrame.grado3++;
		 		}
				materia=leerxml.darArea();
				labelDeFondoDelFrame.nNivel.cero();
				labelDeFondoDelFrame.nPregunta.mas();
				ultimo="\0";
				numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
				nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
				examen.terminarBien(leerxml);
				
				
				materia=leerxml.darArea();
				param=materia+"_a";
				materia=leerxml.darArea();
				
				if(materia.compareTo("Word")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
					g++;
					labelDeFondoDelFrame.aciertosWord.setText(g+"");
				}else if(materia.compareTo("Excel")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
					g++;
					labelDeFondoDelFrame.aciertosExcel.setText(g+"");
				}else if(materia.compareTo("Windows")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
					g++;
					labelDeFondoDelFrame.aciertosWindows.setText(g+"");
				}else if(materia.compareTo("Outlook")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
					g++;
					labelDeFondoDelFrame.aciertosOutlook.setText(g+"");
				}else if(materia.compareTo("IExplorer")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
					g++;
					labelDeFondoDelFrame.aciertosInternet.setText(g+"");
				}else if(materia.compareTo("Power")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
					g++;
					labelDeFondoDelFrame.aciertosPower.setText(g+"");
				}else if(materia.compareTo("Access")==0){
					g=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
					g++;
					labelDeFondoDelFrame.aciertosAccess.setText(g+"");
				}
				examen.escribir();
				TareaDeRetardo mi_tarea=new TareaDeRetardo(); //creamos una instancia.
		        if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0){
				      mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/correcto.jpg"); 
		        } else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0){
				    mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/ecorrecto.jpg");
				}    
			}else{
				// The question stays open and the next click is checked at the following level.
				labelDeFondoDelFrame.nNivel.mas();
				nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
			}
		}else{
			pdai.hecha="si";
			labelDeFondoDelFrame.nNivel.cero();
			labelDeFondoDelFrame.nPregunta.mas();
			if(nivel==1){
				examen.empezar(pulsada, leerxml, leerxmlPregunta,pulsx,pulsy, 0);
				examen.terminarMal(leerxml);
				materia=leerxml.darArea();
				param=materia+"_f";
				// Unlike the selection branch, a level-1 failure here also hides the next button.
				bSiguiente.esconder();
			}else{
				examen.terminarMal(leerxml,pulsada,pulsx,pulsy);
				materia=leerxml.darArea();
				param=materia+"_f";
			}
			materia=leerxml.darArea();
			if(materia.compareTo("Word")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
				g++;
				labelDeFondoDelFrame.fallosWord.setText(g+"");
			}else if(materia.compareTo("Excel")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
				g++;
				labelDeFondoDelFrame.fallosExcel.setText(g+"");
			}else if(materia.compareTo("Windows")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
				g++;
				labelDeFondoDelFrame.fallosWindows.setText(g+"");
			}else if(materia.compareTo("Outlook")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
				g++;
				labelDeFondoDelFrame.fallosOutlook.setText(g+"");
			}else if(materia.compareTo("IExplorer")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
				g++;
				labelDeFondoDelFrame.fallosInternet.setText(g+"");
			}else if(materia.compareTo("Power")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
				g++;
				labelDeFondoDelFrame.fallosPower.setText(g+"");
			}else if(materia.compareTo("Access")==0){
				g=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
				g++;
				labelDeFondoDelFrame.fallosAccess.setText(g+"");
			}
			examen.escribir();
			
			// Feedback mirrors the correct case but uses the incorrect images.
			TareaDeRetardo mi_tarea=new TareaDeRetardo(); //creamos una instancia.
	        if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0){
			      mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/incorrecto.jpg"); 
	        }
	        else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0){
			      mi_tarea.datos(pantalla, "ImagenesAplicacion/fondoimagenes.jpg",cajaDeTexto,bSiguiente,"ImagenesAplicacion/eusk/eincorrecto.jpg");
	        }    
		}
	}
   }
  }
 }
