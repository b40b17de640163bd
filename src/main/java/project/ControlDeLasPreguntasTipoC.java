/*
 * Shows one multiple-choice question with up to four answer rows and scores it when the accept
 * button is pressed. The constructor builds the rows and the button once. cargarPregunta must run
 * before any accept click, because it stores the reader, counters, writers and button (leerxml,
 * labelDeFondoDelFrame, nRespuesta, escribirBDTipoC, bsig) that the accept handler uses. On
 * accept, the ticked option numbers are joined into a string and compared with the correct answer
 * from leerxml. The handler then raises a hit or miss counter for the question's area, records a
 * result line in two places and hands the outcome image to TareaDeRetardo.
 */
package project;

import java.applet.AudioClip;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class ControlDeLasPreguntasTipoC {
    
    String dir = System.getProperties().getProperty("user.dir");
    AudioClip audio;
    String orden1,orden2,hechas1="",hechas2="",orden3,hechas3="";
    /**
     * Scoring guard for the current question: 0 until the accept handler scores it, then 1 until
     * the next cargarPregunta.
     */
    int yaesta=0;
   
    /**
     * Answer texts for the four rows, in display order; each is filled from leerxml by
     * cargarPregunta.
     */
    JTextArea label1=new JTextArea();
    JTextArea label2=new JTextArea();
    JTextArea label3=new JTextArea();
    JTextArea label4=new JTextArea();
    
    Icon icono; 
    NRespuesta nRespuesta;
    
    Font f1 = new Font("Arial",Font.PLAIN,11);
        
    /**
     * None of these radio buttons is added to a ButtonGroup here, so several can be ticked at
     * once; that is what allows multi-option answers such as "1-3".
     */
    JRadioButton opcion1=new JRadioButton();
    JRadioButton opcion2=new JRadioButton();
    JRadioButton opcion3=new JRadioButton();
    JRadioButton opcion4=new JRadioButton();
     
    int nivel=0;
       
    LeerXML leerxml;
    JTextArea caja;
    JLabel areaActiva;
    String PrimeraPregunta;
    String primeraRespuesta,segundaRespuesta,terceraRespuesta,cuartaRespuesta,PrimeraImagen;
    
    JPanel PanAreAct;
    BotonSiguiente bsig;
    JButton aceptar=new JButton(); 
        
    /**
     * panel1 holds the accept button and goes in the south of the active area; panel2 holds the
     * stacked answer rows and goes in the center.
     */
    JPanel panel1=new JPanel();
    JPanel panel2=new JPanel();
     
    Border borde,borde345;
    /**
     * Adds 10 pixels above and below each answer text so the rows do not touch.
     */
    Border borde2=BorderFactory.createEmptyBorder(10,0,10,0);
     
    String resultado;
    /**
     * "\0" marks that no answer has been built yet; respuesta is the user's joined answer and
     * respcorr is the correct one read from leerxml.
     */
    String respuesta="\0";
    String respcorr="\0";
        
    /**
     * Zero-based index of the current question; reports use numero+1, so index 5 is written as
     * question 6.
     */
    int numero;
    
    /**
     * Area name from leerxml that picks which hit and miss counters are updated; names outside the
     * seven handled below change no counter.
     */
    String materia;
    LabelDeFondoDelFrame2 labelDeFondoDelFrame;
    Document doc;
    
    String modulo="";

    EscribirBDTipoC escribirBDTipoC;
    
    JPanel p111;
    JPanel p222;
    JPanel p333;
    
    /**
     * One row per answer, each a radio button to the west and its text in the center; the
     * constructor nests them so they stack.
     */
    JPanel p1=new JPanel();
    JPanel p2=new JPanel();
    JPanel p3=new JPanel();
    JPanel p4=new JPanel();      
        
    /**
     * Builds the four answer rows and the accept button once. cargarPregunta fills
     * them in for each question.
     */
    public ControlDeLasPreguntasTipoC(){

        try{            
            aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
            aceptar.setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
            aceptar.setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
        }
        catch(Exception ex){                    
            // A missing image resource makes the ImageIcon construction fail; the catch shows an
            // error dialog so the constructor still completes.
            JOptionPane.showMessageDialog(null,"La imagen del botón aceptar ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
            System.out.println(); 
        }
        
        aceptar.setCursor(new Cursor(Cursor.HAND_CURSOR));
        
        // Pressing on an answer's text toggles its radio button, so the text works as part of the
        // option's click area; pressing a ticked answer's text unticks it.
        label1.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                try{if(opcion1.isSelected())opcion1.setSelected(false);else opcion1.setSelected(true);}
                catch(Exception k){}
            }
        });
        
        label2.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                try{if(opcion2.isSelected())opcion2.setSelected(false);else opcion2.setSelected(true);}
                catch(Exception k){}
            }
        });
        
        label3.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                try{if(opcion3.isSelected())opcion3.setSelected(false);else opcion3.setSelected(true);}
                catch(Exception k){}
            }
        });
        
        label4.addMouseListener(new MouseAdapter() {
            public void mousePressed(MouseEvent e){
                try{if(opcion4.isSelected())opcion4.setSelected(false);else opcion4.setSelected(true);}
                catch(Exception k){}
            }
        });

        aceptar.addActionListener(new ActionListener(){
       
            public void actionPerformed(ActionEvent event){
           
                // Scoring runs only when at least one option is ticked and this question has not
                // been scored yet. yaesta is set to 1 below and is reset only by
                // cargarPregunta, so repeated clicks cannot score a question twice.
                if((opcion1.isSelected() || opcion2.isSelected() || opcion3.isSelected() || opcion4.isSelected()) && (yaesta==0)){
               
                    // Plays the click sound only when bsig.sonido is exactly "si".
                    if(bsig.sonido.compareTo("si")==0)
                    bsig.audio.play();
            
                    // Set before any scoring work so that a failure later in the try still leaves
                    // the question locked and the button disabled.
                    yaesta=1;
                    aceptar.setEnabled(false);
            
                    int clicks=0;
                    if(clicks<2){
            
                        // Resets the answer so a failed earlier attempt cannot leak options into
                        // this one.
                        respuesta="\0";    
                
                        try{
                    
                            // Options are checked in order 1 to 4, so the answer is always
                            // ascending and hyphen-joined; with options 2 and 4 ticked, respuesta
                            // becomes "2-4". respcorr must use that same format to count as
                            // correct.
                            if(opcion1.isSelected()){respuesta="1";};
                            if(opcion2.isSelected()){if(respuesta=="\0")respuesta="2";else respuesta=respuesta+"-2";};
                            if(opcion3.isSelected()){if(respuesta=="\0")respuesta="3";else respuesta=respuesta+"-3";};
                            if(opcion4.isSelected()){if(respuesta=="\0")respuesta="4";else respuesta=respuesta+"-4";};                    
                       
                            // Exact string match: with respcorr "2-4", ticking only 2 gives "2"
                            // and is wrong, and ticking 2, 3 and 4 gives "2-3-4" and is also
                            // wrong.
                            if(respcorr.equals(respuesta)){
                              
                                // Only a correct answer raises a level counter, and only for grado
                                // "1", "2" or "3"; any other grado value raises none.
                                if(leerxml.grado.compareTo("1")==0)
                                    labelDeFondoDelFrame.grado1=labelDeFondoDelFrame.grado1+1;
                                else
                                    if(leerxml.grado.compareTo("2")==0)
                                        labelDeFondoDelFrame.grado2=labelDeFondoDelFrame.grado2+1;
                                    else 
                                        if(leerxml.grado.compareTo("3")==0)
                                            labelDeFondoDelFrame.grado3=labelDeFondoDelFrame.grado3+1;
                               
                                // Correct result line: a leading 1, the type C, the one-based
                                // question number and the answer in brackets; for numero 5 and
                                // answer "2-4" this gives "1,C,6,(2-4)".
                                resultado="1"+",C,"+(numero+1)+","+"("+respuesta+")";
                     
                               
                                // The counters are stored as label text, so each one is parsed,
                                // increased and written back. Non-numeric text throws, and the
                                // empty catch below then ends scoring silently, before anything is
                                // recorded.
                                if(materia.compareTo("Word")==0){
                                    int g=Integer.parseInt(labelDeFondoDelFrame.aciertosWord.getText());
                                    g=g+1;
                                    labelDeFondoDelFrame.aciertosWord.setText(String.valueOf(g));                     
                                }
                                else
                                    if(materia.compareTo("Excel")==0){
                                        int g=Integer.parseInt(labelDeFondoDelFrame.aciertosExcel.getText());
                                        g=g+1;
                                        labelDeFondoDelFrame.aciertosExcel.setText(String.valueOf(g));                     
                                    }
                                    else
                                        if(materia.compareTo("Windows")==0){
                                            int g=Integer.parseInt(labelDeFondoDelFrame.aciertosWindows.getText());
                                            g=g+1;
                                            labelDeFondoDelFrame.aciertosWindows.setText(String.valueOf(g));                     
                                        }
                                        else
                                            if(materia.compareTo("Outlook")==0){
                                                int g=Integer.parseInt(labelDeFondoDelFrame.aciertosOutlook.getText());
                                                g=g+1;
                                                labelDeFondoDelFrame.aciertosOutlook.setText(String.valueOf(g));                     
                                            }
                                            else
                                                if(materia.compareTo("IExplorer")==0){
                                                    int g=Integer.parseInt(labelDeFondoDelFrame.aciertosInternet.getText());
                                                    g=g+1;
                                                    labelDeFondoDelFrame.aciertosInternet.setText(String.valueOf(g));                     
                                                }
                                                else
                                                    if(materia.compareTo("Power")==0){
                                                        int g=Integer.parseInt(labelDeFondoDelFrame.aciertosPower.getText());
                                                        g=g+1;
                                                        labelDeFondoDelFrame.aciertosPower.setText(String.valueOf(g));                     
                                                    }
                                                    else
                                                        if(materia.compareTo("Access")==0){
                                                            int g=Integer.parseInt(labelDeFondoDelFrame.aciertosAccess.getText());
                                                            g=g+1;
                                                            labelDeFondoDelFrame.aciertosAccess.setText(String.valueOf(g));                     
                                                        }                                                                      
                               
                                // The result line is written here and to escribirBDTipoC below, so
                                // both records receive the same string.
                                nRespuesta.escribir(resultado);  
                                labelDeFondoDelFrame.nNivel.cero();                                                                                                                 
                                TareaDeRetardo mi_tarea=new TareaDeRetardo();
                               
                                // The delayed task gets the active area, the question box, bsig
                                // and an outcome image chosen by language; if the language is
                                // neither Castellano nor Euskera, no task is started.
                                if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0) 
                                    mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/correcto.jpg");
                                else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0) 
                                    mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/eusk/ecorrecto.jpg");
                                               
                                // The last argument, 1, matches the leading digit of resultado for
                                // a correct answer.
                                escribirBDTipoC.escribir(materia,String.valueOf(numero+1),resultado,1);                                                                                                  
                            }
                            else{
                              
                                // Wrong result line, the same format with a leading 2; for numero
                                // 5 and answer "1" this gives "2,C,6,(1)". Level counters are not
                                // touched on this path.
                                resultado="2"+",C,"+(numero+1)+","+"("+respuesta+")";
                            
                            
                                if(materia.compareTo("Word")==0){
                                    int g=Integer.parseInt(labelDeFondoDelFrame.fallosWord.getText());
                                    g++;
                                    labelDeFondoDelFrame.fallosWord.setText(String.valueOf(g));                     
                                }
                                else
                                    if(materia.compareTo("Excel")==0){
                                        int g=Integer.parseInt(labelDeFondoDelFrame.fallosExcel.getText());
                                        g++;
                                        labelDeFondoDelFrame.fallosExcel.setText(String.valueOf(g));                     
                                    }
                                    else
                                        if(materia.compareTo("Windows")==0){
                                            int g=Integer.parseInt(labelDeFondoDelFrame.fallosWindows.getText());
                                            g++;
                                            labelDeFondoDelFrame.fallosWindows.setText(String.valueOf(g));                     
                                        }
                                        else
                                            if(materia.compareTo("Outlook")==0){
                                                int g=Integer.parseInt(labelDeFondoDelFrame.fallosOutlook.getText());
                                                g++;
                                                labelDeFondoDelFrame.fallosOutlook.setText(String.valueOf(g));                     
                                            }
                                            else
                                                if(materia.compareTo("IExplorer")==0){
                                                    int g=Integer.parseInt(labelDeFondoDelFrame.fallosInternet.getText());
                                                    g++;
                                                    labelDeFondoDelFrame.fallosInternet.setText(String.valueOf(g));                     
                                                }
                                                else
                                                    if(materia.compareTo("Power")==0){
                                                        int g=Integer.parseInt(labelDeFondoDelFrame.fallosPower.getText());
                                                        g++;
                                                        labelDeFondoDelFrame.fallosPower.setText(String.valueOf(g));                     
                                                    }
                                                    else
                                                        if(materia.compareTo("Access")==0){
                                                            int g=Integer.parseInt(labelDeFondoDelFrame.fallosAccess.getText());
                                                            g++;
                                                            labelDeFondoDelFrame.fallosAccess.setText(String.valueOf(g));                     
                                                        }                     
                               
                                nRespuesta.escribir(resultado);  
                                // Called on both outcomes, right after the result line is written.
                                labelDeFondoDelFrame.nNivel.cero();                                                                       
                                TareaDeRetardo mi_tarea=new TareaDeRetardo();
                               
                                if(labelDeFondoDelFrame.idioma.compareTo("Castellano")==0) 
                                    mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/incorrecto.jpg");
                                else if(labelDeFondoDelFrame.idioma.compareTo("Euskera")==0) 
                                    mi_tarea.datos(areaActiva,"ImagenesAplicacion/fondoimagenes.jpg",caja,bsig,"ImagenesAplicacion/eusk/eincorrecto.jpg");
                               
                                // The last argument, 2, matches the leading digit of resultado for
                                // a wrong answer.
                                escribirBDTipoC.escribir(materia,String.valueOf(numero+1),resultado,2);                                                                                                  
                            }                        
                        }
                        catch(Exception e){}
                    }
                }
            }    
        });    
        
        // Swaps the button icon by hand on hover and press. Releasing the mouse restores the
        // normal icon even while the pointer is still over the button.
        aceptar.addMouseListener( new MouseAdapter()
            {
                public void mouseEntered(MouseEvent e)
                {
                    aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonover.gif")));
                }
                public void mouseExited(MouseEvent e)
                {
                    aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));
                }
                public void mousePressed(MouseEvent e)
                {
                    aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/botonPressed.gif")));
                }
                public void mouseReleased(MouseEvent e)
                {
                    aceptar.setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/boton.gif")));            
                }   
            }
        );

        // Non-opaque so the background image shows through. The text is read-only, and selection
        // is painted as black on white.
        label1.setOpaque(false);
        label1.setEditable(false);
        label1.setSelectedTextColor(Color.black);
        label1.setSelectionColor(Color.white);
        label1.setWrapStyleWord(true);
        label1.setLineWrap(true);
        label1.setBorder(borde2);
        label1.setFont(f1);
       
        label2.setOpaque(false);
        label2.setEditable(false);
        label2.setSelectedTextColor(Color.black);
        label2.setSelectionColor(Color.white);
        label2.setBorder(borde2);
        label2.setWrapStyleWord(true);
        label2.setLineWrap(true);
        label2.setFont(f1);
         
        label3.setOpaque(false);
        label3.setEditable(false);
        label3.setSelectedTextColor(Color.black);
        label3.setSelectionColor(Color.white);
        label3.setBorder(borde2);
        label3.setWrapStyleWord(true);
        label3.setLineWrap(true);
        label3.setFont(f1);
       
        label4.setOpaque(false);
        label4.setEditable(false);
        label4.setSelectedTextColor(Color.black);
        label4.setSelectionColor(Color.white);
        label4.setBorder(borde2);
        label4.setWrapStyleWord(true);
        label4.setLineWrap(true);
        label4.setFont(f1);
               
        // Empty spacer panels that pad the active area: 20 pixels on the west, and 10 on the east
        // and north. cargarPregunta places them.
        p111=new JPanel();
        p111.setPreferredSize(new Dimension(20,10));
        p111.setOpaque(false);
        
        p333=new JPanel(); 
        p333.setPreferredSize(new Dimension(10,10));
        p333.setOpaque(false);
        
        p222=new JPanel(); 
        p222.setPreferredSize(new Dimension(10,10));
        p222.setOpaque(false);

        p1.setOpaque(false);
        p1.setLayout(new BorderLayout());
                        
        p2.setOpaque(false);
        p2.setLayout(new BorderLayout());

        p3.setOpaque(false);
        p3.setLayout(new BorderLayout());
        
        p4.setOpaque(false);
        p4.setLayout(new BorderLayout());
         
        opcion1.setOpaque(false);
        opcion1.setFocusPainted(false);
        
        opcion2.setOpaque(false);
        opcion2.setFocusPainted(false);
        
        opcion3.setOpaque(false);
        opcion3.setFocusPainted(false);
        
        opcion4.setOpaque(false);
        opcion4.setFocusPainted(false);

        p1.add(opcion1,BorderLayout.WEST);
        p1.add(label1,BorderLayout.CENTER);

        p2.add(opcion2,BorderLayout.WEST);
        p2.add(label2,BorderLayout.CENTER);
        
        p3.add(opcion3,BorderLayout.WEST);
        p3.add(label3,BorderLayout.CENTER);
        
        p4.add(opcion4,BorderLayout.WEST);
        p4.add(label4,BorderLayout.CENTER);
        
        // Each row holds the next one in its south slot, so the rows stack top to bottom. Hiding a
        // row also hides every row nested inside it, so an empty second answer hides rows three
        // and four as well.
        p3.add(p4,BorderLayout.SOUTH);
        p2.add(p3,BorderLayout.SOUTH);
        p1.add(p2,BorderLayout.SOUTH);
                   
        panel2.setLayout(new BorderLayout());
        panel2.setOpaque(false);
        // Placed north so the rows keep their natural height at the top instead of stretching.
        panel2.add(p1,BorderLayout.NORTH);
      
        panel1.setOpaque(false);
        panel1.setLayout(new BorderLayout());
        panel1.add(aceptar,BorderLayout.EAST);
        
        aceptar.setOpaque(false);
        borde345=BorderFactory.createEmptyBorder(0,0,5,5);
        aceptar.setBorder(borde345);
        aceptar.setFocusPainted(false);
    }
    
    /**
     * Loads the next question into the shared widgets and resets the scoring state. It must be
     * called once per question and before any accept click, because the accept handler reads every
     * collaborator stored here.
     */
    public void cargarPregunta(LeerXML leerXML2,JTextArea caja2, JLabel areaActiva2,JPanel PanAreAct2,
    int num,BotonSiguiente bsig2,LabelDeFondoDelFrame2 labelDeFondoDelFrame2,
    Document doc2,NRespuesta nRespuesta2,String modulo2,String orden5,String orden4,String hechas5,String hechas4,
    EscribirBDTipoC escribirBDTipoC2,String orden6,String hechas6){   
    
        // Rows hidden for an earlier question with fewer answers are shown again before the new
        // texts decide visibility.
        p1.setVisible(true);
        p2.setVisible(true);
        p3.setVisible(true);
        p4.setVisible(true);                            
        opcion1.setSelected(false);
        opcion2.setSelected(false);
        opcion3.setSelected(false);
        opcion4.setSelected(false);
        // Re-enabling the button and clearing yaesta lets the accept handler score this question
        // once.
        aceptar.setEnabled(true);
        
        yaesta=0;
        respuesta="\0";
        respcorr="\0";        
    
        modulo="";
        escribirBDTipoC=escribirBDTipoC2;
        orden1=orden5;
        orden2=orden4;
        orden3=orden6;
        hechas1=hechas5;
        hechas2=hechas4;
        hechas3=hechas6;
        modulo=modulo2;

        nRespuesta=nRespuesta2;
        doc=doc2;
        labelDeFondoDelFrame=labelDeFondoDelFrame2;
        bsig=bsig2;
        numero=num;
        PanAreAct=PanAreAct2;
        areaActiva=areaActiva2;
        caja=caja2;
        leerxml=leerXML2;
        PrimeraPregunta=leerxml.darTexto();
        
        caja.setText(PrimeraPregunta);    
        PrimeraImagen=leerxml.darPrimeraImagen();
       
        // If the question image cannot be loaded, an error dialog is shown and loading goes on
        // without the image.
        try{areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(PrimeraImagen)));}
        catch(Exception ex){
            JOptionPane.showMessageDialog(null,"La imagen "+PrimeraImagen+" ha sido modificada","Atención",JOptionPane.ERROR_MESSAGE);
            System.out.println();   
        };
      
        // Adding a panel that already has a parent moves it, so repeated calls re-place the same
        // panels in the active area.
        areaActiva.setLayout(new BorderLayout());
        areaActiva.add(panel1,BorderLayout.SOUTH);
        
        leerxml.cargarCoordenadasEImagen(numero,0,0,0,"(-1)",icono);
        primeraRespuesta= leerxml.darPrimeraResp();
        segundaRespuesta= leerxml.darSegundaResp();
        terceraRespuesta= leerxml.darTerceraResp();
        cuartaRespuesta= leerxml.darCuartaResp();
        // The correct answer must be in the ascending, hyphen-joined form the accept handler
        // builds, for example "1-3".
        respcorr=leerxml.darCorrecta();
  
        materia=leerxml.darArea();
       
        // JTextArea.setText treats null as empty text, so a null answer hides its row just like an
        // empty one.
        label1.setText(primeraRespuesta);
        label2.setText(segundaRespuesta);
        label3.setText(terceraRespuesta);
        label4.setText(cuartaRespuesta);
        
        // A row whose answer text is empty is hidden, so a question may show fewer than four
        // options.
        if(label1.getText().compareTo("")==0) p1.setVisible(false);
        if(label2.getText().compareTo("")==0) p2.setVisible(false);
        if(label3.getText().compareTo("")==0) p3.setVisible(false);
        if(label4.getText().compareTo("")==0) p4.setVisible(false);
        
        // Final layout: spacers on three sides, answers in the center and the accept button in the
        // south, added by the lines above.
        areaActiva.add(p111,BorderLayout.WEST);
        areaActiva.add(p333,BorderLayout.EAST); 
        areaActiva.add(p222,BorderLayout.NORTH);
        areaActiva.add(panel2,BorderLayout.CENTER);
    }
}
