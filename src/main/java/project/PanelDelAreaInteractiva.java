/*
 * Turns clicks and key presses on the question image into answers and hands each one to
 * ChequearCorrecta, or for type "I" questions builds and paints a ControlDeLasPreguntasTipoI test.
 * Mouse releases give pixel coordinates. Key presses give key codes, up to the key count that
 * LeerXML reports. Both handlers share the answer state (cordX, cordY, pulsada, icono, numero,
 * nivel, leerxml), which llamarAChequearcorrecta passes on in one call. cargarescribirBD must run
 * before the first key press or mouse release, because both handlers write
 * escribirEnBD.codigoAlumno. dartexto supplies the text area that the checker and the tests
 * receive.
 */
package project;

import java.awt.BorderLayout;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

// panel del area interactiva  
	public class PanelDelAreaInteractiva extends JPanel{
		/**
		 * Compared with icono2 on each accepted mouse release to tell whether the label now shows
		 * a different image.
		 */
		Icon icono;//imagen actual
		/**
		 * While this equals "si", neither the key handler nor the mouse handler accepts an answer.
		 */
		String hecha="no"; //para controlar si en el area interactiva se a resuelto a una pregunta
		/**
		 * These six strings and modulo go unchanged to EscribirEnBD in cargarescribirBD, so they
		 * must be assigned before that call.
		 */
		String orden1="";
		String orden2="";
		String hechas1="";
		String hechas2="";
		String orden3="";
		String hechas3="";
		String modulo="";
		Icon icono2;//imagen anterior 
		NRespuesta nRespuesta;
            
		/**
		 * Position of the latest mouse release, stored whether or not the release was accepted as
		 * an answer.
		 */
		int x2=0;
		int y2=0;
		/**
		 * Key codes captured so far, written as "(65)", "(65,66)" or "(65,66,67)"; mouse answers
		 * send "(nada)".
		 */
		String pulsada="(nada)";
		/**
		 * 0 until the key handler has read the question's LeerXML and key count; it is then set to
		 * 1 and is not reset in this class.
		 */
		int buscado=0;
    		/**
    		 * -1 marks a key slot that is still empty.
    		 */
    		int pulsada1=-1;
    		int pulsada2=-1;
    		int pulsada3=-1;
		LeerXML leerxml;
		ChequearCorrecta chequearCorrecta=new ChequearCorrecta();
		ControlDeLasPreguntasTipoI controlDeLasPreguntasTipoI=null; 
		EscribirEnBD escribirEnBD;
		JLabel pantalla=new JLabel();
		int cordX;   //coordenada x del pulso
		int cordY;   // "        y "
		int numero;  //numero pregunta
		int nivel;//nivel
		JTextArea cajaDeTexto;  //caja de texto donde aparece las preguntas 
		BotonSiguiente bSiguiente;  //boton siguiente
		LabelDeFondoDelFrame2 labelDeFondoDelFrame;
				
		/**
		 * Builds the database writer from the student id shown in the frame and the order strings,
		 * then has it load its order with cargarOrden.
		 */
		public void cargarescribirBD(){
            escribirEnBD=new EscribirEnBD(labelDeFondoDelFrame.matricula.getText(),bSiguiente,labelDeFondoDelFrame,modulo,orden1,orden2,hechas1,hechas2,orden3,hechas3);
            escribirEnBD.cargarOrden();
		}
//constructor  
	public PanelDelAreaInteractiva(BotonSiguiente b, LabelDeFondoDelFrame2 labelFondo){
		 	icono2 = new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/fondoimagenes.jpg"));
		 	labelDeFondoDelFrame=labelFondo;
		    	bSiguiente=b;
			setOpaque(false);
			Border borde= BorderFactory.createEmptyBorder(5,10,5,0);
			pantalla.setBorder(borde);			

			// Only "Castellano" and "Euskera" select a summary image; any other idioma leaves the
			// label with no icon.
			if (bSiguiente.idioma.compareTo("Castellano")==0)
	    			pantalla.setIcon(new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/resumen.jpg")));
	    		else{
	    			if (bSiguiente.idioma.compareTo("Euskera")==0){
	    				pantalla.setIcon( new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eresumen.jpg")));
				}
	    		}

			setLayout(new BorderLayout()); 
			add(pantalla,BorderLayout.WEST);
			
			// The listener is on the label, not on the panel, so keys arrive only while the label
			// has focus; mouseMoved gives it that focus.
			pantalla.addKeyListener(new KeyAdapter(){
	    			public void keyPressed (KeyEvent e)
    	    			{   
				numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
				nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
                escribirEnBD.codigoAlumno=labelDeFondoDelFrame.matricula.getText();
                		// Keys count only while the next button is disabled, the question is
                		// unanswered and the current question type is "BT".
                		if((bSiguiente.isEnabled()== false)&&(hecha.compareTo("si")!=0)&&(bSiguiente.controlDeLasPreguntas.tipo.equals("BT")==true)){
                			  numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
                	      		  nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
	      		
    		    			// The XML is read once: saberNumTeclas fills nTeclas for this question
    		    			// and level, and a nonzero count also moves the current icon into
    		    			// icono2.
    		    			if(buscado==0){
    		    			 	leerxml=new LeerXML(numero,labelDeFondoDelFrame.fichero,bSiguiente);
					 	cordX=0;
					 	cordY=0;
					 	leerxml.saberNumTeclas(numero,nivel,cordX,cordY);
					 	if(leerxml.nTeclas!=0){//si se cambia la imagen
						 	icono2=icono;
	    						icono = pantalla.getIcon();
	    					}
	    					buscado=1;
    		    			}

    		    			// With one key expected, the first press answers at once, with cordX
    		    			// as the key code and cordY set to -2.
    		    			if(leerxml.nTeclas==1){
    		    			  	if(pulsada1==-1){
    		    			  		  pulsada1=e.getKeyCode();
    		    			  		  pulsada ="("+String.valueOf(pulsada1)+")";
    		    			  		  cordX=e.getKeyCode();
    		    			  		  cordY=-2;
    		    			  		  buscado=1;
    		    			  		llamarAChequearcorrecta();
    		    			  	}
    		    			}else{
    		    				// The first branch fills pulsada1 during the same event, so the
    		    				// test below rejects a repeat of that key. For example, pressing
    		    				// 65 and then 66 gives "(65,66)" with cordX 65 and cordY 66, and
    		    				// then triggers the check.
    		    				if(leerxml.nTeclas==2){
    		    			  		if(pulsada1==-1){
    		    			  			pulsada1=e.getKeyCode();
    		    			  			pulsada = "("+String.valueOf(pulsada1)+")";
    		    			  			cordX=e.getKeyCode();
    		    			  		}
    		    			  		if((pulsada1!=-1)&&(pulsada2==-1)&&(pulsada1!=e.getKeyCode())){
    		    			  			pulsada2=e.getKeyCode();			
    		    			  			pulsada = "("+String.valueOf(pulsada1)+","+String.valueOf(pulsada2)+")";
    		    			  			cordY=e.getKeyCode();
    		    			  			buscado=1;
    		    			  			llamarAChequearcorrecta();
    		    			  		}
    		    			  	}else{
    		    			  		// A third key must differ from both earlier keys; cordY ends
    		    			  		// up as that third key code, and cordX stays the first.
    		    			  		if(leerxml.nTeclas==3){
                		    			  		if(pulsada1==-1){
                		    			  			pulsada1=e.getKeyCode();
                		    			  			pulsada = "("+String.valueOf(pulsada1)+")";
                		    			  			cordX=e.getKeyCode();
                		    			  		}
                		    			  		if((pulsada1!=-1)&&(pulsada2==-1)&&(pulsada1!=e.getKeyCode())){
                		    			  			pulsada2=e.getKeyCode();
                		    			  			pulsada = "("+String.valueOf(pulsada1)+","+String.valueOf(pulsada2)+")";
                		    			  			cordY=e.getKeyCode();
                		    			  		}
                		    			  		if((pulsada1!=-1)&&(pulsada2!=-1)&&(pulsada1!=e.getKeyCode())&&(pulsada2!=e.getKeyCode())){
                		    			  			pulsada3=e.getKeyCode();
            		    			  				pulsada = "("+String.valueOf(pulsada1)+","+String.valueOf(pulsada2)+","
            		    			  					+String.valueOf(pulsada3)+")";
                		    			  			cordY=e.getKeyCode();
                		    			  			buscado=1;
                		    			  			llamarAChequearcorrecta();
                		    			  		}
    		    			  		}
    		    			  	}
    		    			}
                		}
    	    			}
	    			// Releasing a key before the combination is complete submits what has been
	    			// gathered. For example, with two keys expected and only 65 pressed, the
	    			// release checks "(65)".
	    			public void keyReleased(KeyEvent e){
                			if((bSiguiente.isEnabled()== false)&&(hecha.compareTo("si")!=0)&&(bSiguiente.controlDeLasPreguntas.tipo.equals("BT")==true)){
            		    			if(leerxml.nTeclas==2){
            		    				if(((pulsada1!=-1)||(pulsada2!=-1)) &&	(pulsada2==-1)){
            		    			  		  	llamarAChequearcorrecta();  		  	
            		    			  	}
            		    			}else{
            		    			  	if(leerxml.nTeclas==3){
            		    			  		if(((pulsada1!=-1)||(pulsada2!=-1)) ){
                		    			  		if(pulsada2==-1){
                		    			  		  	llamarAChequearcorrecta();
                		    			  		}else{
                		    			  			if(pulsada3==-1)
                		    			  				llamarAChequearcorrecta();	  			
                		    			  		}
                		    			  	}
            		    			  	}
            		    			}
                			}
	    			}
    			});
    			// Each mouse move clears the message line and gives the label focus, so that later
    			// key presses reach the key listener.
    			pantalla.addMouseMotionListener(new MouseMotionListener(){
    				public void mouseMoved(MouseEvent event){
		    		    	bSiguiente.mensajes.setText("  ");
		    		    	pantalla.grabFocus();
		    		    }//mouseMoved
    				public void mouseDragged(MouseEvent e){}
    				});
			pantalla.addMouseListener(new MouseAdapter(){
				// pulsada is reset first, so that every mouse answer reaches the checker as
				// "(nada)" and not as leftover key codes.
				public void mouseReleased (MouseEvent event){
 					pulsada="(nada)";
					escribirEnBD.codigoAlumno=labelDeFondoDelFrame.matricula.getText();
					int clicks=0;

					clicks=event.getClickCount();
				// isMetaDown and isAltDown reject right-button and middle-button releases. Double
				// clicks and points outside 10<x<450, 5<y<254 are also ignored.
				if((bSiguiente.isEnabled()== false)&&(hecha.compareTo("si")!=0)&&(event.isMetaDown()==false)&&
						(event.isAltDown()==false)&&(clicks<2)&&(event.getX()<450)&&(event.getX()>10)
						&&(event.getY()>5)&&(event.getY()<254)){
					// The answer goes on only when the label's icon differs from the one seen at
					// the last accepted release, so two clicks on the same image are checked once.
					icono2=icono;
					icono = pantalla.getIcon();//imagen actual
					if(icono.equals(icono2)==false){
						numero=Integer.parseInt(labelDeFondoDelFrame.nPregunta.leer());
						nivel=Integer.parseInt(labelDeFondoDelFrame.nNivel.leer());
						//leer coordenadas x e y del pulso
						cordX = event.getX( );
						cordY = event.getY( );
			
						leerxml=new LeerXML(numero,labelDeFondoDelFrame.fichero,bSiguiente);
						// Types "B" and "BT" answer with the click position. Dropping
						// controlDeLasPreguntasTipoI makes a later "I" question build a new test.
						if(leerxml.darTipo().equals("B")){
                        					controlDeLasPreguntasTipoI=null; 
                        					pulsada="(nada)";
														
							llamarAChequearcorrecta();
						}else{
							if (leerxml.darTipo().equals("BT")){
                            					controlDeLasPreguntasTipoI=null;
								llamarAChequearcorrecta();
							}else {	
								      if(leerxml.darTipo().equals("I")){
                                           // No test is drawn while the label shows one of the
                                           // result images. Icons are compared by their string
                                           // form, which for an ImageIcon loaded from a URL is that URL.
                                           if((pantalla.getIcon().toString().equals( new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/incorrecto.jpg")).toString()))== false){
									   if((pantalla.getIcon().toString().equals( new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/correcto.jpg")).toString()))== false){
                                                                                                if((pantalla.getIcon().toString().equals( new ImageIcon (Frame1.class.getResource("ImagenesAplicacion/ventanarespuesta(05-03-01).gif")).toString()))== false){
										   				// One test is built per question and reused
										   				// afterwards; an existing test is repainted unless
										   				// its yaesta is 1.
										   				if(controlDeLasPreguntasTipoI==null){
	                                                 						   	creartest();
	                                                 								controlDeLasPreguntasTipoI.pintarTest();
	                                                             							bSiguiente.mensajes.setText("");
															}else{
																if(controlDeLasPreguntasTipoI.yaesta!=1)
																{	
		                                                         					controlDeLasPreguntasTipoI.pintarTest();
																}
											 				}
                                                                                                                      }
                                                                                        }
                                                  	        }
								}

							}
						}
					}	
				}
				x2 = event.getX( );
				y2 = event.getY( );
				}
			}); 
			
			
		}
		public JLabel darLabel(){
			return pantalla;

		}

		/**
		 * After a click these are pixel coordinates; after a key answer they are key codes, or -2
		 * for a one-key answer.
		 */
		public int darx(){
			return cordX;
		}
		public int dary(){
			return cordY;
		}
		public JPanel darPanel(){
			return this;
		}
		/**
		 * Has to be called before answers are checked, because cajaDeTexto is passed to the
		 * checker and to each test.
		 */
		public void dartexto(JTextArea t){
			cajaDeTexto=t;
		}
		/**
		 * Sends the state left by the latest event, including this panel, the current icon and
		 * nRespuesta, to ChequearCorrecta.chequear.
		 */
		public void llamarAChequearcorrecta(){
			chequearCorrecta.chequear(cordX,cordY,leerxml,pantalla,numero,nivel,cajaDeTexto,bSiguiente,
				labelDeFondoDelFrame,escribirEnBD,pulsada,this,icono,nRespuesta);
		}
		/**
		 * Replaces any earlier test with a new one for the current leerxml and numero, drawn on a
		 * new empty JPanel.
		 */
		public void creartest(){
			controlDeLasPreguntasTipoI=null;
			controlDeLasPreguntasTipoI=new ControlDeLasPreguntasTipoI(leerxml,cajaDeTexto,pantalla,new JPanel(),numero,
					bSiguiente,2,labelDeFondoDelFrame,escribirEnBD,nRespuesta);
		}
	}
