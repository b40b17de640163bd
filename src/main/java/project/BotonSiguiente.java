/*
 * Next-question button of the exam: each accepted press marks the next still-enabled question
 * button as answered, loads that question through ControlDeLasPreguntas and then disables itself.
 * The Botoncitos array, the display widgets, the start button and the message label come in
 * through darArray, darCaja and darMensajes after construction, while the question counters live
 * in the shared LabelDeFondoDelFrame2. A press is accepted while the button is enabled and the
 * blank background is shown, or whenever a correct, incorrect or summary image is shown.
 */
package project;

import java.applet.AudioClip;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class BotonSiguiente
    extends JButton {
  /**
   * The click sound plays only when this is exactly "si".
   */
  String sonido = "si";
  int realizadas = 0;
  int quedan = 0;
  String orden1 = "";
  String orden2 = "";
  String orden3 = "";
  String hechas1 = "";
  String hechas2 = "";
  String hechas3 = "";
  String modulo = "";

  Frame1 frame1;
  Frame2 frame2;
  PanelDelAreaInteractiva panelDelAreaInteractiva;
  NRespuesta nRespuesta;
  int UltimaSeleccionada = 1; //Ultima seleccionada
  int anteriorUltimaSeleccionada = 1;
  Color c;
  String buscar;
  Botoncitos array[];
  CajaDeTextoDeLasPreguntas cdtdlp;
  String pregunta_S;
  int pregunta_I;
  ControlDeLasPreguntas controlDeLasPreguntas = new ControlDeLasPreguntas();
  Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0);
  PanelDelAreaInteractiva AreAct;
  JTextArea caja1;
  JLabel areaActiva;
  JButton botonInicio;
  NumAlea alea;
  /**
   * Array index of the last question button marked by actuar and of the one before it; both start
   * at 1, the first index scanned.
   */
  int ultimoBotonPinchado = 1;
  int penultimoBotonPinchado = 1;
  int i = 1;
  int j = 1;
  int num;
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  Mensajes mensajes;
  Document doc;
  LeerConfiguracion leerConfiguracion;
  EscribirBDTipoC escribirBDTipoC;
  String idioma;
  AudioClip audio;

  public BotonSiguiente(LeerConfiguracion leerConfiguracion2,
                        LabelDeFondoDelFrame2 labelDeFondoDelFrame2,
                        Document doc2,
                        String idioma2,
                        AudioClip audio2) {
	audio = audio2;
    idioma = idioma2;
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    leerConfiguracion = leerConfiguracion2;
    doc = doc2;
    labelDeFondoDelFrame = labelDeFondoDelFrame2;
    // Copies the configured question count to the shared label when the button is built.
    labelDeFondoDelFrame.todas = leerConfiguracion.todasExamen;
    setFocusPainted(false);
    setOpaque(false);
    if (idioma.compareTo("Castellano") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/siguiente.png")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/siguientepuls.png")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/siguienteenc.png")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/siguienteoff.png")));
    }
    else if (idioma.compareTo("Euskera") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/eusk/esiguiente.gif")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/eusk/esiguientepuls.gif")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/eusk/esiguienteenc.gif")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource(
          "ImagenesAplicacion/eusk/esiguienteoff.gif")));
    }
    setBorder(null);
    // Built once with the enrolment text as it is now and the current string fields; reassigning
    // those fields later does not change the references this constructor received.
    escribirBDTipoC = new EscribirBDTipoC(
        labelDeFondoDelFrame.matricula.getText(), this, labelDeFondoDelFrame,
        modulo, orden1, orden2, hechas1, hechas2, orden3, hechas3);
    addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent a) {
        escribirToolTip();
      }

      public void mouseExited(MouseEvent a) {
        escribirToolTip2();
      }
    });
    addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent a) {
        actuar();
      }
    });
  }
  public BotonSiguiente dame(){
    return this;
  }
  public void desact(){
    this.setEnabled(false);
  }
  public void darCaja(JTextArea caja2,
                      JLabel areaActiva2,
                      PanelDelAreaInteractiva AreAct2,
                      JButton botonInicio2,
                      NumAlea alea2) {
    alea = alea2;
    botonInicio = botonInicio2;
    AreAct = AreAct2;
    caja1 = caja2;
    areaActiva = areaActiva2;
  }

  public void darArray(Botoncitos array2[]) {
    array = array2;
  }

  public void darMensajes(Mensajes mensajes2) {
    mensajes = mensajes2;
  }

  public void escribirToolTip() {
    if (idioma.compareTo("Castellano") == 0) {
      mensajes.setText(
          "Pulse el botón Siguiente para avanzar a la siguiente pregunta");
    }
    else if (idioma.compareTo("Euskera") == 0) {
      mensajes.setText("Sakatu \"hurrengoa\" botoia, hurrengo galderara pasatzeko");
    }
    panelDelAreaInteractiva.pantalla.grabFocus();
  }

  public void escribirToolTip2() {
    mensajes.setText("");
	panelDelAreaInteractiva.pantalla.grabFocus();
	  }

  /**
   * Array covariance returns the same Botoncitos array typed as JButton[], not a copy.
   */
  public JButton[] dameArray() {
    return array;
  }

  /**
   * Toggles the visibility of cdtdlp's noQuiero control; cdtdlp has to be set before this or the
   * two methods below run.
   */
  public void mostrarNmostrar() {
    if (cdtdlp.noQuieroHacela.noQuiero.isVisible()) {
       cdtdlp.noQuieroHacela.noQuiero.setVisible(false);
      }
      else{
         cdtdlp.noQuieroHacela.noQuiero.setVisible(true);
   }
  }
  public void mostrar() {
          cdtdlp.noQuieroHacela.noQuiero.setVisible(true);
    }
  public void esconder() {
     cdtdlp.noQuieroHacela.noQuiero.setVisible(false);
   }
  public void actuar(){
    // Icons are compared by toString, which for an ImageIcon built from a URL is that URL, so this
    // matches on the resource path. isEnabled binds only to the background case; the correct,
    // incorrect and summary images pass even while the button is disabled.
    if ( (isEnabled() &&
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
        getResource("ImagenesAplicacion/fondoimagenes.jpg")).toString()) == 0)) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
                                                                 getResource(
        "ImagenesAplicacion/incorrecto.jpg")).toString()) == 0) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
        getResource("ImagenesAplicacion/correcto.jpg")).toString()) == 0) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
        getResource("ImagenesAplicacion/eusk/eincorrecto.jpg")).toString()) == 0) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
        getResource("ImagenesAplicacion/eusk/ecorrecto.jpg")).toString()) == 0) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
                                                                 getResource(
        "ImagenesAplicacion/resumen.jpg")).toString()) == 0) ||
        (areaActiva.getIcon().toString().compareTo(new ImageIcon(Frame1.class.
            getResource("ImagenesAplicacion/eusk/eresumen.jpg")).toString()) == 0)
        ) {

      if (sonido.compareTo("si")==0)
        audio.play();

      // Clears the panel's selection state (no choices, nothing searched, unanswered) before the
      // next question is loaded.
      panelDelAreaInteractiva.hecha = "no";
      panelDelAreaInteractiva.pulsada1 = -1;
      panelDelAreaInteractiva.buscado = 0;
      panelDelAreaInteractiva.pulsada2 = -1;
      panelDelAreaInteractiva.pulsada3 = -1;
  	  panelDelAreaInteractiva.pulsada = "(nada)";
    panelDelAreaInteractiva.pantalla.grabFocus();
      try {
        j = 1;
        // Wrap-around: when the last marked button is the final one and already used, the scan
        // restarts at 1.
        if ( (ultimoBotonPinchado == leerConfiguracion.todasExamen) &&
            (array[ultimoBotonPinchado].isEnabled() == false)) {
          ultimoBotonPinchado = 1;
        }
        realizadas=0;
        quedan=0;
        // Marca como respondido el siguiente boton habilitado
        for (i = ultimoBotonPinchado; j != 0; i++) {
          if (array[i].isEnabled()) {
            array[i].setIcon(new ImageIcon(Frame1.class.getResource(
                "ImagenesAplicacion/respondida.gif")));
            array[i].setEnabled(false);
            j = 0;
            penultimoBotonPinchado = ultimoBotonPinchado;
            ultimoBotonPinchado = i;
          }
        }
        // Drops any type-I question control left from the previous question.
        panelDelAreaInteractiva.controlDeLasPreguntasTipoI = null;
        // The loop's i++ runs once more after j becomes 0, so the chosen button is array[i-1]:
        // from ultimoBotonPinchado 3 with array[3] disabled and array[4] enabled, i ends at 5 and
        // button 4 is read.
        int pregunta_I = array[i-1].pregunta_I;
        String fich = array[i-1].fich;  
        // The question number and source file on the shared label come from the chosen button.
        labelDeFondoDelFrame.nPregunta.nuevo(pregunta_I);
        labelDeFondoDelFrame.fichero=fich;
        BotonSiguiente bSig = dame();
        controlDeLasPreguntas.cargarPregunta(pregunta_I, 0, caja1, areaActiva, AreAct, bSig,
        								labelDeFondoDelFrame, alea, buscar, doc, fich, nRespuesta, modulo,
        								orden1, orden2, hechas1, hechas2, escribirBDTipoC, orden3, hechas3);
        // After loading, the level counter advances, the start button is kept off and the noQuiero
        // control is toggled.
        labelDeFondoDelFrame.nNivel.mas();
        botonInicio.setEnabled(false);
        mostrarNmostrar();
        // Once disabled, a later press is accepted only while the active area shows a correct,
        // incorrect or summary image.
        desact();
      }
      catch (Exception ex) {
        // Errors are only printed; steps already done, such as marking the button, stay done.
        System.out.println(ex);
      }
     }
  }
}
