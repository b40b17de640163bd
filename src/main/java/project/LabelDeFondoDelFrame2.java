/*
 * Builds the results panel that sits beside an exam. It shows a stopwatch, a clock, the start
 * date, the student's registration number and names, running totals of right and wrong answers
 * with percentages, per-topic hit and miss counts, and a chart that toggles between bars by topic
 * and a pie. aumentarAciertos and aumentarFallos increase the running totals, recompute the
 * percentages and feed both charts; the per-topic counts are read back from their label texts.
 * Terminar then reports the totals to fin and, once the configured answer count is reached, hides
 * the frames and hands this panel to fin. Hovering most parts writes a Spanish or Basque hint
 * through escribirToolTip, chosen from the application's current language. darmensajes and
 * panelDelAreaInteractiva must be set before the first hover, because escribirToolTip uses both.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

/**
 * The label's own icon serves as the backdrop, and every child panel built here is made non-opaque
 * so the image shows through.
 */
public class LabelDeFondoDelFrame2 extends JLabel{
  String cod_matr="";
  String hechas1="";
  String hechas2="";
  String hechas3="";
  String orden1="";
  String orden2="";
  String orden3="";
  String fichero;
  Frame1 frame;
  /**
   * Chart state flag: 0 while the bar chart holds the layout slot and 1 while the pie does. The
   * radio handlers test it, so clicking the button that is already chosen rebuilds nothing.
   */
  int pastel=0; 
  /**
   * Passed to fin on every Terminar call. Nothing in this class changes grado1 to grado3, so they
   * stay 0 unless assigned on the instance from outside.
   */
  int grado1=0;
  int grado2=0;
  int grado3=0;
  int numero1;
  /**
   * Not assigned in this class. It has to be set on the instance before escribirToolTip runs,
   * because that method focuses its pantalla.
   */
  PanelDelAreaInteractiva panelDelAreaInteractiva;
  JPanel panelDeLaGrafica;
  /**
   * Holds the two chart radio buttons, bars on the east side and pie on the west.
   */
  JPanel bot=new JPanel();
  ButtonGroup gbot=new ButtonGroup();
  JRadioButton jRadioButton1=new JRadioButton();
  JRadioButton jRadioButton2=new JRadioButton();
  NNivel nNivel=new NNivel(1);  
  NPregunta nPregunta=new NPregunta(1);
  LabelDeLaGrafica labelDeLaGrafica;
  LabelDelPastel labelDelPastel;
  JPanel panelNorte=new JPanel();
  JPanel panelEsteDelPanelNorte=new JPanel();
  JLabel fecha=new JLabel();
  JPanel panelDatosAlumno1=new JPanel();
  JPanel panelDatosAlumno2=new JPanel();
  JPanel panelCentral=new JPanel();
  JPanel panelCentralNorte=new JPanel();  
  Reloj hora;
  Crono crono;
  Matricula matricula=new Matricula();
  Nombre nombre=new Nombre();
  Apellido1 apellido1=new Apellido1();
  Apellido2 apellido2=new Apellido2();
  /**
   * fechaprov is scratch space for each date part, and fechadef accumulates the finished text
   * built by cogerFecha.
   */
  String fechaprov,fechadef;
  /**
   * ac and fa count right and wrong answers. totac and totfa are their whole-number percentages,
   * adjusted so the two add up to 100 once any answer exists.
   */
  int ac=0,fa=0,totac=0,totfa=0;
  JPanel panelIncor=new JPanel();
  JPanel panelCor=new JPanel();
  JPanel panelPorcentajes=new JPanel();
  JLabel totCorrectas=new JLabel();
  JLabel totIncorrectas=new JLabel();
  JLabel porcentCorrectas=new JLabel();
  JLabel porcentIncorrectas=new JLabel();
  JLabel aciertosWindows;
  JLabel fallosWindows;
  JLabel aciertosWord;
  JLabel fallosWord;
  JLabel aciertosExcel;
  JLabel fallosExcel;
  JLabel aciertosInternet;
  JLabel fallosInternet;
  JLabel aciertosOutlook;
  JLabel fallosOutlook;
  JLabel aciertosPower;
  JLabel fallosPower;
  JLabel aciertosAccess;
  JLabel fallosAccess;
  Fin fin;  
  /**
   * Receives the hint texts; set only through darmensajes.
   */
  Mensajes mensajes;
  Calendar calendario;
  /**
   * Number of answers after which Terminar closes the exam. The default of 10 is replaced in the
   * constructor by the configured todasExamen.
   */
  int todas=10;
  LeerConfiguracion leerConfiguracion;
  String idioma;
  public LabelDeFondoDelFrame2(Fin fin2,LeerConfiguracion leerConfiguracion2,Frame1 frame2,String idioma2) {
    
   this.idioma=idioma2;
   this.frame=frame2;
   this.leerConfiguracion=leerConfiguracion2;
   this.todas=leerConfiguracion.todasExamen;
   labelDelPastel=new LabelDelPastel(leerConfiguracion.todasExamen,idioma);
   labelDeLaGrafica=new LabelDeLaGrafica(idioma);
   this.fin=fin2; 
   bot.setOpaque(false);   
   bot.setLayout(new BorderLayout());
   // Grouping makes the two buttons mutually exclusive. Button 1 (bars) starts selected, which
   // matches pastel starting at 0.
   gbot.add(jRadioButton1);
   gbot.add(jRadioButton2);
   bot.add(jRadioButton1, BorderLayout.EAST);
   bot.add(jRadioButton2, BorderLayout.WEST);
   bot.setOpaque(false);
   jRadioButton1.setOpaque(false);     
   jRadioButton2.setOpaque(false);
   jRadioButton1.setSelected(true);  
   // Pressing a chart button clears crono.losBotMeDejan, and releasing or leaving the button sets
   // it again. The flag is therefore false only while the mouse is held down on a button.
   jRadioButton1.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
      escribirToolTip(" ");
      crono.losBotMeDejan=true;
     } 
     public void mouseEntered(MouseEvent e){
     // The language is read from the options frame at hover time, not from the idioma field, so a
     // later language change there takes effect at once. Any value other than the two names leaves
     // the current message as it is.
     if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
      escribirToolTip("Muestra un gráfico de barras que representa los resultados ordenados por temas");
     }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
      escribirToolTip("Emaitzak gaika antolatuta irudikatzen dituen barra-grafikoa bistaratzen du");          
     }  
     }
     public void mouseReleased(MouseEvent event) { 
      crono.losBotMeDejan=true;
     }   
     public void mousePressed(MouseEvent event) {
      crono.losBotMeDejan=false;
     } 
    });   
    jRadioButton2.addMouseListener(new MouseAdapter(){
      public void mouseExited(MouseEvent e){
        escribirToolTip(" ");
        crono.losBotMeDejan=true;
      } 
      public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Muestra un gráfico tipo tarta que representa los resultados del examen");
       }
       // Two separate ifs instead of else-if; the strings differ, so at most one branch runs and
       // the result is the same.
       if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Azterketako emaitzak irudikatzen dituen tarta-grafikoa bistaratzen du");          
       }             
      }
      public void mouseReleased(MouseEvent event) { 
       crono.losBotMeDejan=true;
      }   
      public void mousePressed(MouseEvent event) {
       crono.losBotMeDejan=false;
      } 
      });   
    Border borde55 = BorderFactory.createEmptyBorder(0,15,0,0);    
    bot.setBorder(borde55);
    Font f1=new Font("Arial",Font.BOLD,13);    
    fecha.setFont(f1);
    // The stopwatch is built from the frame here, before any chart-button handler can fire, since
    // those handlers write its flag.
    crono =new Crono(frame);  
    crono.setFont(f1);
    hora=new Reloj();    
    // Fixed preferred sizes set the two column widths: the west pair (matricula, first surname) is
    // 155 wide and the east pair (name, second surname) is 170.
    nombre.setPreferredSize(new Dimension(170,12));
    apellido2.setPreferredSize(new Dimension(170,32));   
    apellido1.setPreferredSize(new Dimension(155,12));   
    matricula.setPreferredSize(new Dimension(155,32));   
    Border bhora = BorderFactory.createEmptyBorder(17,0,0,6);    
    hora.setBorder(bhora);        
    Border borde2=BorderFactory.createEmptyBorder(10, 30, 2, 6);    
    fecha.setBorder(borde2);              
    hora.setHorizontalTextPosition(SwingConstants.RIGHT);  
    hora.setHorizontalAlignment(SwingConstants.RIGHT);   
    matricula.setHorizontalTextPosition(SwingConstants.RIGHT);        
    matricula.setHorizontalAlignment(SwingConstants.RIGHT); 
    nombre.setHorizontalTextPosition(SwingConstants.RIGHT);  
    nombre.setHorizontalAlignment(SwingConstants.RIGHT);   
    apellido1.setHorizontalTextPosition(SwingConstants.RIGHT); 
    apellido1.setHorizontalAlignment(SwingConstants.RIGHT);  
    apellido2.setHorizontalTextPosition(SwingConstants.RIGHT);
    apellido2.setHorizontalAlignment(SwingConstants.RIGHT);                  
    fecha.setHorizontalTextPosition(SwingConstants.RIGHT); 
    fecha.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
      escribirToolTip(" ");
     } 
     public void mouseEntered(MouseEvent e){
      if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
      escribirToolTip("Visualiza la fecha del día en que se comenzó el examen");
      }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
       escribirToolTip("Azterketa hasi zen eguna bistaratzen du");   
      }  
     }
    });    
    matricula.addMouseListener(new MouseAdapter(){
      public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
      } 
      public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza la matrícula del alumno");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Ikaslearen matrikula bistaratzen du");   
       }  
      }
     }); 
    nombre.addMouseListener(new MouseAdapter(){
      public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
      } 
      public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza el nombre del alumno");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Ikaslearen izena bistaratzen du");   
       }  
      }
     }); 
    apellido1.addMouseListener(new MouseAdapter(){
      public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
      } 
      public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza el primer apellido del alumno");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Ikaslearen lehenengo abizena bistaratzen du");   
       }  
      }
     }); 
    apellido2.addMouseListener(new MouseAdapter(){
      public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
      } 
      public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza el segundo apellido del alumno");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Ikaslearen bigarren abizena bistaratzen du");   
       }  
      }
     });
   // The background image is looked up relative to the Frame1 class, so the path is resolved
   // inside the project package.
   setIcon(new ImageIcon(
        Frame1.class.getResource("ImagenesAplicacion/panelOpciones.png")));
   // JLabel has no layout manager by default, so the child panels added below would not be placed
   // without this one.
   setLayout(new BorderLayout());
   panelEsteDelPanelNorte.setOpaque(false); 
   hora.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
     } 
     public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza la hora actual");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Uneko ordua bistaratzen du");   
      } 
     }
   });  
   crono.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
     } 
     public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
       escribirToolTip("Visualiza el tiempo transcurrido desde que comenzó el examen");
      }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
       escribirToolTip("Azterketa hasi zenetik pasatutako denbora bistaratzen du");   
     }  
    }
   });
   // The date is taken once, at construction, so fecha keeps showing the day this panel was built
   // even if the exam crosses midnight.
   cogerFecha();
   fecha.setText(fechadef);
   // Clock above date on the east, stopwatch on the west, together forming the top strip of the
   // label.
   panelEsteDelPanelNorte.setLayout(new BorderLayout());
   panelEsteDelPanelNorte.add(hora,BorderLayout.NORTH);
   panelEsteDelPanelNorte.add(fecha,BorderLayout.SOUTH);
   panelNorte.setOpaque(false);
   panelNorte.setLayout(new BorderLayout());
   panelNorte.add(crono, BorderLayout.WEST);  
   panelNorte.add(panelEsteDelPanelNorte,BorderLayout.EAST);
   this.add(panelNorte, BorderLayout.NORTH);
   panelCentralNorte.setLayout(new BorderLayout());
   panelCentralNorte.setOpaque(false); 
   panelCentral.setLayout(new BorderLayout());
   panelCentral.setOpaque(false); 
   // Two rows of student data: matricula and name on the first, the two surnames on the second.
   panelDatosAlumno1.setLayout(new BorderLayout()); 
   panelDatosAlumno1.setOpaque(false);
   panelDatosAlumno2.setLayout(new BorderLayout()); 
   panelDatosAlumno2.setOpaque(false);
   panelDatosAlumno1.add(matricula, BorderLayout.WEST); 
   panelDatosAlumno1.add(nombre, BorderLayout.EAST);
   panelDatosAlumno2.add(apellido1, BorderLayout.WEST); 
   panelDatosAlumno2.add(apellido2, BorderLayout.EAST);
   panelCentral.add(panelDatosAlumno1,BorderLayout.NORTH);
   panelCentral.add(panelDatosAlumno2,BorderLayout.CENTER);
   panelCentralNorte.add(panelCentral,BorderLayout.NORTH);
   panelCor.setLayout(new BorderLayout());
   panelCor.setOpaque(false);
   panelIncor.setLayout(new BorderLayout());
   panelIncor.setOpaque(false);
   panelPorcentajes.setLayout(new BorderLayout());  
   panelPorcentajes.setOpaque(false);
   panelCor.add(totCorrectas,BorderLayout.WEST);
   panelCor.add(porcentCorrectas,BorderLayout.EAST);
   panelIncor.add(totIncorrectas,BorderLayout.WEST);
   panelIncor.add(porcentIncorrectas,BorderLayout.EAST);
   panelPorcentajes.add(panelCor,BorderLayout.NORTH);
   panelPorcentajes.add(panelIncor,BorderLayout.SOUTH);
   // Counters start at zero and are overwritten only by aumentarAciertos and aumentarFallos.
   totCorrectas.setText("0");
   totIncorrectas.setText("0");
   porcentCorrectas.setText("0%");
   porcentIncorrectas.setText("0%");
   // Fixed pixel insets place the totals and percentages at set spots inside the label, so
   // changing them moves the text across the background.
   totCorrectas.setBorder(BorderFactory.createEmptyBorder(20,179,0,0));
   totIncorrectas.setBorder(BorderFactory.createEmptyBorder(4,179,0,0));
   porcentCorrectas.setBorder(BorderFactory.createEmptyBorder(20,0,0,73));
   porcentIncorrectas.setBorder(BorderFactory.createEmptyBorder(4,0,0,73)); 
   JPanel panelPorcentajesNorte=new JPanel();
   panelPorcentajesNorte.setOpaque(false);
   panelPorcentajesNorte.setLayout(new BorderLayout());   
   panelPorcentajesNorte.add(panelPorcentajes,BorderLayout.NORTH);
   panelCentralNorte.add(panelCentral,BorderLayout.NORTH);
   panelCentralNorte.add(panelPorcentajesNorte,BorderLayout.CENTER);
   panelPorcentajes.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
     } 
     public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza los resultados globales del examen");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Azterketako emaitza orokorrak bistaratzen ditu");   
      }  
     }
   });
   // Holds the per-topic rows and, at its bottom, the chart panel.
   JPanel panelDeLosDatosPorTemas=new JPanel(); 
   panelDeLosDatosPorTemas.setOpaque(false);
   panelDeLosDatosPorTemas.setLayout(new BorderLayout());   
   JPanel panelDeLosDatosWindows=new JPanel(); 
   panelDeLosDatosWindows.setOpaque(false);
   panelDeLosDatosWindows.setLayout(new BorderLayout());
   panelDeLosDatosWindows.addMouseListener(new MouseAdapter(){
     public void mouseExited(MouseEvent e){
       escribirToolTip(" ");
     } 
     public void mouseEntered(MouseEvent e){
       if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
        escribirToolTip("Visualiza los resultados obtenidos por cada tema");
       }else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
        escribirToolTip("Gai bakoitzean lortutako emaitzak bistaratzen ditu");   
      }  
     }
   });
   // Each topic row has a hit count on the west and a miss count on the east. Rows are chained by
   // putting each next row in the SOUTH of the previous one, so on screen the order is Windows,
   // Word, Power, Excel, Access, Internet, Outlook. The argument order passed to
   // labelDeLaGrafica.aumentar is different. Every label text must stay a parseable integer, since
   // each chart update runs Integer.parseInt on all fourteen.
   aciertosWindows=new JLabel("0");
   // Only the first row gets a top inset of 30. The negative bottom insets of -1 or -2 pull the
   // following row slightly closer.
   aciertosWindows.setBorder(BorderFactory.createEmptyBorder(30,146,-1,0));
   aciertosWindows.setOpaque(false);
   fallosWindows=new JLabel("0");
   fallosWindows.setBorder(BorderFactory.createEmptyBorder(30,0,-1,103));
   fallosWindows.setOpaque(false);
   panelDeLosDatosWindows.add(aciertosWindows, BorderLayout.WEST); 
   panelDeLosDatosWindows.add(fallosWindows, BorderLayout.EAST);
   panelDeLosDatosPorTemas.add(panelDeLosDatosWindows, BorderLayout.NORTH);
   JPanel panelDeLosDatosWord=new JPanel(); 
   panelDeLosDatosWord.setOpaque(false);
   panelDeLosDatosWord.setLayout(new BorderLayout());
   aciertosWord=new JLabel("0");
   aciertosWord.setBorder(BorderFactory.createEmptyBorder(0,146,-1,0));
   aciertosWord.setOpaque(false);
   fallosWord=new JLabel("0");
   fallosWord.setBorder(BorderFactory.createEmptyBorder(0,0,-1,103));
   fallosWord.setOpaque(false);   
   panelDeLosDatosWord.add(aciertosWord, BorderLayout.WEST); 
   panelDeLosDatosWord.add(fallosWord, BorderLayout.EAST);   
   panelDeLosDatosWindows.add(panelDeLosDatosWord, BorderLayout.SOUTH);
   JPanel panelDeLosDatosPower=new JPanel(); 
   panelDeLosDatosPower.setOpaque(false);
   panelDeLosDatosPower.setLayout(new BorderLayout());
   aciertosPower=new JLabel("0");
   aciertosPower.setBorder(BorderFactory.createEmptyBorder(0,146,0,0));
   aciertosPower.setOpaque(false);
   fallosPower=new JLabel("0");
   fallosPower.setBorder(BorderFactory.createEmptyBorder(0,0,0,103));
   fallosPower.setOpaque(false);   
   panelDeLosDatosPower.add(aciertosPower, BorderLayout.WEST); 
   panelDeLosDatosPower.add(fallosPower, BorderLayout.EAST);   
   panelDeLosDatosWord.add(panelDeLosDatosPower, BorderLayout.SOUTH);   
   JPanel panelDeLosDatosExcel=new JPanel(); 
   panelDeLosDatosExcel.setOpaque(false);
   panelDeLosDatosExcel.setLayout(new BorderLayout());
   aciertosExcel=new JLabel("0");
   aciertosExcel.setBorder(BorderFactory.createEmptyBorder(0,146,-2,0));
   aciertosExcel.setOpaque(false);
   fallosExcel=new JLabel("0");
   fallosExcel.setBorder(BorderFactory.createEmptyBorder(0,0,-2,103));
   fallosExcel.setOpaque(false);   
   panelDeLosDatosExcel.add(aciertosExcel, BorderLayout.WEST); 
   panelDeLosDatosExcel.add(fallosExcel, BorderLayout.EAST);   
   panelDeLosDatosPower.add(panelDeLosDatosExcel, BorderLayout.SOUTH);
   JPanel panelDeLosDatosAccess=new JPanel(); 
   panelDeLosDatosAccess.setOpaque(false);
   panelDeLosDatosAccess.setLayout(new BorderLayout());
   aciertosAccess=new JLabel("0");
   aciertosAccess.setBorder(BorderFactory.createEmptyBorder(0,146,0,0));
   aciertosAccess.setOpaque(false);
   fallosAccess=new JLabel("0");
   fallosAccess.setBorder(BorderFactory.createEmptyBorder(0,0,0,103));
   fallosAccess.setOpaque(false);   
   panelDeLosDatosAccess.add(aciertosAccess, BorderLayout.WEST); 
   panelDeLosDatosAccess.add(fallosAccess, BorderLayout.EAST);   
   panelDeLosDatosExcel.add(panelDeLosDatosAccess, BorderLayout.SOUTH);
   JPanel panelDeLosDatosInternet=new JPanel(); 
   panelDeLosDatosInternet.setOpaque(false);
   panelDeLosDatosInternet.setLayout(new BorderLayout());   
   aciertosInternet=new JLabel("0");
   aciertosInternet.setBorder(BorderFactory.createEmptyBorder(0,146,-1,0));
   aciertosInternet.setOpaque(false);
   fallosInternet=new JLabel("0");
   fallosInternet.setBorder(BorderFactory.createEmptyBorder(0,0,-1,103));
   fallosInternet.setOpaque(false);   
   panelDeLosDatosInternet.add(aciertosInternet, BorderLayout.WEST); 
   panelDeLosDatosInternet.add(fallosInternet, BorderLayout.EAST);    
   panelDeLosDatosAccess.add(panelDeLosDatosInternet, BorderLayout.SOUTH); 
   JPanel panelDeLosDatosOutlook=new JPanel(); 
   panelDeLosDatosOutlook.setOpaque(false);
   panelDeLosDatosOutlook.setLayout(new BorderLayout());   
   aciertosOutlook=new JLabel("0");
   aciertosOutlook.setBorder(BorderFactory.createEmptyBorder(0,146,0,0));
   aciertosOutlook.setOpaque(false);
   fallosOutlook=new JLabel("0");
   fallosOutlook.setBorder(BorderFactory.createEmptyBorder(0,0,0,103));
   fallosOutlook.setOpaque(false);   
   panelDeLosDatosOutlook.add(aciertosOutlook, BorderLayout.WEST); 
   panelDeLosDatosOutlook.add(fallosOutlook, BorderLayout.EAST);    
   panelDeLosDatosInternet.add(panelDeLosDatosOutlook, BorderLayout.SOUTH);               
   panelPorcentajesNorte.add(panelDeLosDatosPorTemas,BorderLayout.CENTER);
   this.add(panelCentralNorte,BorderLayout.CENTER);
   panelDeLaGrafica=new JPanel();
   panelDeLaGrafica.setOpaque(false);
   panelDeLaGrafica.setLayout(new BorderLayout());          
   // Both charts go into CENTER, but BorderLayout keeps only the last component for a slot. At
   // start the bar chart is laid out, and the pie stays a child that the layout does not place.
   panelDeLaGrafica.add(labelDelPastel, BorderLayout.CENTER);  
   panelDeLaGrafica.add(labelDeLaGrafica, BorderLayout.CENTER);
   panelDeLaGrafica.add(bot,BorderLayout.SOUTH);
   // Switching to bars builds a new LabelDeLaGrafica from the current per-topic label texts and
   // puts it in CENTER, which takes the pie's slot. The pie is also hidden because it remains a
   // child of the panel.
   jRadioButton1.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(ActionEvent e){
      if(pastel==1){        
        labelDelPastel.setVisible(false);        
        labelDeLaGrafica=new LabelDeLaGrafica(idioma);
        labelDeLaGrafica.aumentar(Integer.parseInt(aciertosWindows.getText()),
           Integer.parseInt(fallosWindows.getText()),
           Integer.parseInt(aciertosWord.getText()),
           Integer.parseInt(fallosWord.getText()),           
           Integer.parseInt(aciertosExcel.getText()),
           Integer.parseInt(fallosExcel.getText()),
           Integer.parseInt(aciertosInternet.getText()),
           Integer.parseInt(fallosInternet.getText()),
           Integer.parseInt(aciertosOutlook.getText()),
           Integer.parseInt(fallosOutlook.getText()),
           Integer.parseInt(aciertosPower.getText()),
           Integer.parseInt(fallosPower.getText()),
           Integer.parseInt(aciertosAccess.getText()),
           Integer.parseInt(fallosAccess.getText()));      
        panelDeLaGrafica.add(labelDeLaGrafica, BorderLayout.CENTER);
        pastel=0;          
      }
    }
    });
   // Switching to pie builds a new LabelDelPastel with the configured answer count and fills it
   // with the current ac and fa. The bar label is hidden for the same reason as above.
   jRadioButton2.addActionListener(new java.awt.event.ActionListener(){
      public void actionPerformed(ActionEvent e){
      if(pastel==0){        
        labelDeLaGrafica.setVisible(false);        
        labelDelPastel=new LabelDelPastel(leerConfiguracion.todasExamen,idioma);
        labelDelPastel.aumentar(ac,fa);     
        panelDeLaGrafica.add(labelDelPastel, BorderLayout.CENTER);
        pastel=1;
      }
    }
    });            
   panelDeLosDatosPorTemas.add(panelDeLaGrafica, BorderLayout.SOUTH);
   // Visibility of labelDeLaGrafica shows which chart is up: it is hidden only after a switch to
   // pie, and a switch back replaces it with a visible new instance.
   panelDeLaGrafica.addMouseListener(new MouseAdapter(){
   public void mouseExited(MouseEvent e) {
     escribirToolTip(" ");  
   }
   public void mouseEntered(MouseEvent e) {                                        
        if(labelDeLaGrafica.isVisible()){
          if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
           escribirToolTip("Visualiza gráficamente los resultados obtenidos por cada tema");
          }
          else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
           escribirToolTip("Grafiko bidez bistaratzen ditu gai bakoitzean lortutako emaitzak");   
          }     
        }
        else{   
          if(frame.frameOpciones.application.idioma.compareTo("Castellano")==0){  
           escribirToolTip("Visualiza gráficamente los resultados obtenidos hasta el momento");
          }
          else if(frame.frameOpciones.application.idioma.compareTo("Euskera")==0){  
           escribirToolTip("Emaitza gustiak erakusten ditu");   
         }          
       } 
   }
   }); 
  }
  /**
   * Builds fechadef as day/month/year without zero padding. For example, day 5 of the month with
   * index 2 gives "5/3/" followed by the four-digit year.
   */
  public void cogerFecha(){
  calendario=Calendar.getInstance();                                
  int dia=calendario.get(Calendar.DAY_OF_MONTH);
  // Calendar.MONTH counts from 0, hence the increment to get the usual 1 to 12.
  int mes=calendario.get(Calendar.MONTH);
  mes++;
  int ano=calendario.get(Calendar.YEAR);
  fechaprov=String.valueOf(dia);
  fechadef=fechaprov;
  fechaprov=String.valueOf(mes);
  fechadef=String.valueOf(fechadef+"/"+fechaprov);
  fechaprov=String.valueOf(ano);
  fechadef=String.valueOf(fechadef+"/"+fechaprov); 
  }  
  /**
   * Called after an answer is scored. It always sends the current totals to fin and closes the
   * exam only once enough answers are in.
   */
  public void Terminar(){
   //Envio los datos a la clase fin
   fin.Actualizar(ac,fa,grado1,grado2,grado3);
   // Comparing with >= means the close still happens if the count ever passes todas without
   // stopping exactly on it.
   if((ac+fa)>=todas){
    //Oculto los frames
    frame.setLocation(0,900);
    frame.setVisible(false);
    frame.fondo1.Pdlc1.Idlc1.Pdlb1.bt1.frame2.setVisible(false);   
    fin.LeerTabla(this);
    
   }
  }
 /**
  * Counts one right answer, then refreshes the totals, percentages and both charts so the display
  * matches the new counts.
  */
 public void aumentarAciertos(){
     ac++;
     totCorrectas.setText(String.valueOf(ac));
     // ac+fa is at least 1 here, so there is no division by zero. Integer division already
     // truncates, so Math.round changes nothing. With ac=1 and fa=2 this gives 33 and 66, summing
     // to 99, and the adjustment below raises the correct share to 34. Two truncated shares of 100
     // always sum to 99 or 100, so the single increment is enough.
     totac=Math.round(100*ac/(ac+fa));
     totfa=Math.round(100*fa/(ac+fa));  
     //Ajuste para que los porcentajes sumen 100
     if(totac+totfa<100)
      totac++;
     porcentCorrectas.setText(totac+"%");
     porcentIncorrectas.setText(totfa+"%");  
     // The bar chart is refreshed even while hidden behind the pie, so a later switch shows
     // current data; the per-topic labels must already hold their updated counts when this runs.
     labelDeLaGrafica.aumentar(Integer.parseInt(aciertosWindows.getText()),
        Integer.parseInt(fallosWindows.getText()),
        Integer.parseInt(aciertosWord.getText()),
        Integer.parseInt(fallosWord.getText()),           
        Integer.parseInt(aciertosExcel.getText()),
        Integer.parseInt(fallosExcel.getText()),
        Integer.parseInt(aciertosInternet.getText()),
        Integer.parseInt(fallosInternet.getText()),
        Integer.parseInt(aciertosOutlook.getText()),
        Integer.parseInt(fallosOutlook.getText()),
        Integer.parseInt(aciertosPower.getText()),
        Integer.parseInt(fallosPower.getText()),
        Integer.parseInt(aciertosAccess.getText()),
        Integer.parseInt(fallosAccess.getText()));
     labelDelPastel.aumentar(ac,fa);
  }
  /**
   * Mirrors aumentarAciertos for a wrong answer. With ac=2 and fa=1 the shares are 66 and 33, and
   * the adjustment makes them 67% and 33%.
   */
  public void aumentarFallos(){
      fa++;
      totIncorrectas.setText(String.valueOf(fa));
      totac=Math.round(100*ac/(ac+fa));
      totfa=Math.round(100*fa/(ac+fa));
      //Ajuste para que los porcentajes sumen 100
      if(totac+totfa<100)
       totac++;
      porcentCorrectas.setText(totac+"%");
      porcentIncorrectas.setText(totfa+"%");
      labelDeLaGrafica.aumentar(Integer.parseInt(aciertosWindows.getText()),
       Integer.parseInt(fallosWindows.getText()),
       Integer.parseInt(aciertosWord.getText()),
       Integer.parseInt(fallosWord.getText()),           
       Integer.parseInt(aciertosExcel.getText()),
       Integer.parseInt(fallosExcel.getText()),
       Integer.parseInt(aciertosInternet.getText()),
       Integer.parseInt(fallosInternet.getText()),
       Integer.parseInt(aciertosOutlook.getText()),
       Integer.parseInt(fallosOutlook.getText()),
       Integer.parseInt(aciertosPower.getText()),
       Integer.parseInt(fallosPower.getText()),
       Integer.parseInt(aciertosAccess.getText()),
       Integer.parseInt(fallosAccess.getText()));
      labelDelPastel.aumentar(ac,fa);
  }
  /**
   * Must be called before any hover, since escribirToolTip writes to this object.
   */
  public void darmensajes(Mensajes mensajes) { this.mensajes=mensajes;  }
  /**
   * Shows the hint text and then gives keyboard focus back to the interactive area's pantalla, so
   * hovering over this panel does not leave focus here. A single space is written on exit to clear
   * the message.
   */
  public void escribirToolTip(String texto) { 
    String msg=texto;           
    mensajes.setText(msg);
    panelDelAreaInteractiva.pantalla.grabFocus();                                   
  } 
  /**
   * Rebuilds only the bar chart from the per-topic label texts; the pie and the totals are left as
   * they are.
   */
  public void redibujarTabla(){
   labelDeLaGrafica.aumentar(Integer.parseInt(aciertosWindows.getText()),
    Integer.parseInt(fallosWindows.getText()),
    Integer.parseInt(aciertosWord.getText()),
    Integer.parseInt(fallosWord.getText()),           
    Integer.parseInt(aciertosExcel.getText()),
    Integer.parseInt(fallosExcel.getText()),
    Integer.parseInt(aciertosInternet.getText()),
    Integer.parseInt(fallosInternet.getText()),
    Integer.parseInt(aciertosOutlook.getText()),
    Integer.parseInt(fallosOutlook.getText()),
    Integer.parseInt(aciertosPower.getText()),
    Integer.parseInt(fallosPower.getText()),
    Integer.parseInt(aciertosAccess.getText()),
    Integer.parseInt(fallosAccess.getText())); 
  }
  
}
