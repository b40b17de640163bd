/*
 * Start button for the exam: it shows icons for the chosen language, writes a hint in the shared
 * Mensajes label on hover, and on click checks that an enrolment number has been typed before
 * moving the view to the first question. The enrolment field and the level and question counters
 * live in the LabelDeFondoDelFrame2 passed in. The next-question button arrives later through
 * darCaja and the message label through darMensajes, so both calls must come before the first
 * click or hover. Starting disables this button and enables the BotonSiguiente, which then drives
 * the exam.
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
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.border.Border;

import org.w3c.dom.Document;

public class BotonInicio extends JButton {
  String orden1 = "";
  String orden2 = "";
  String hechas1 = "";
  String hechas2 = "";
  String modulo = "";

  PanelDelAreaInteractiva panelDelAreaInteractiva;
  NRespuesta nRespuesta;
  Color c;
  String buscar;
  NumAlea alea;
  BotonSiguiente bSiguiente;
  JTextArea caja1;
  JLabel areaActiva;
  String PrimeraPregunta;
  Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0);
  ControlDeLasPreguntas controlDeLasPreguntas;
  ControlDeLasPreguntasTipoB controlDeLasPreguntasTipoB;
  PanelDelAreaInteractiva AreAct;
  Mensajes mensajes;
  int num;
  Botoncitos array[];
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  Document doc;
  String idioma;
  AudioClip audio;

  public BotonInicio(LabelDeFondoDelFrame2 labelDeFondoDelFrame2,
                     Document doc2, String idioma2, AudioClip audio2) {
    audio = audio2;
    idioma = idioma2;
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    doc = doc2;
    labelDeFondoDelFrame = labelDeFondoDelFrame2;
    setFocusPainted(false);
    setOpaque(false);
    // Only the exact strings "Castellano" and "Euskera" select an icon set; any other language
    // value leaves the button without icons, and the same test picks the dialog and hint texts
    // below.
    if (idioma.compareTo("Castellano") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/inicio.png")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/iniciopuls.png")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/inicioenc.png")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/iniciooff.png")));
    }
    else if (idioma.compareTo("Euskera") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einicio.gif")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einiciopuls.gif")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einicioenc.gif")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/einiciooff.gif")));
    }
    setBorder(null);
    // Entering writes the hint and leaving clears it; both then request keyboard focus for the
    // interactive panel's pantalla.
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
        // The check keeps a disabled button from restarting the exam if an action event still
        // reaches it.
        if (isEnabled()) {
          try {
            // A fresh NNivel is assigned on every enabled click, even when the enrolment number is
            // empty and the exam does not start.
            labelDeFondoDelFrame.nNivel = new NNivel(1);
            // compareTo with "" is zero only for an empty string, so a value of just spaces counts
            // as entered.
            if (labelDeFondoDelFrame.matricula.getText().compareTo("") == 0) {
              if (idioma.compareTo("Castellano") == 0) {
                JOptionPane.showMessageDialog(null, "No se ha introducido el numero de matricula",
                                              "SOSTRAYR",
                                              JOptionPane.INFORMATION_MESSAGE);
              }
              else if (idioma.compareTo("Euskera") == 0) {
                JOptionPane.showMessageDialog(null, "Ez da markrikula sartu",
                                              "SOSTRAYR",
                                              JOptionPane.INFORMATION_MESSAGE);
              }
            }
            else {
              // Resets the question numbering to the first question before the panel is prepared.
              labelDeFondoDelFrame.numero1 = 1;
              labelDeFondoDelFrame.nPregunta.nuevo(1);
              panelDelAreaInteractiva.hecha = "no";
              if (idioma.compareTo("Castellano") == 0) {
                panelDelAreaInteractiva.cajaDeTexto.setText(
                    "Pulse el botón \"Responder\" si está seguro de su respuesta o siguiente para ver otra pregunta");
              }
              else if (idioma.compareTo("Euskera") == 0) {
                panelDelAreaInteractiva.cajaDeTexto.setText("Sakatu \"Erantzun\" botoia zure ustez ziurra denean edo \"Hurrengoa\" beste galdera bat ikusteko");
              }
              // Turning this button off and Siguiente on makes the start a one-way step; from here
              // on, questions advance through BotonSiguiente.
              setEnabled(false);
              bSiguiente.setEnabled(true);
            }
          }
          catch (Exception e) {
            // Any exception, such as one from a collaborator never supplied, is only printed and
            // the remaining steps are skipped, so the button can stay enabled.
            System.out.println(e);
          }
        }
      }
    });
  }

  public void desabilitar(){
    this.setEnabled(false);
  }
  /**
   * Stores widgets and helpers built elsewhere; the bSiguiente given here is the button a
   * successful click enables.
   */
  public void darCaja(JTextArea caja2,
                      JLabel areaActiva2,
                      PanelDelAreaInteractiva AreAct2,
                      BotonSiguiente bSiguiente2,
                      NumAlea alea2) {
	alea = alea2;
    bSiguiente = bSiguiente2;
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
      mensajes.setText("Pulse el botón Inicio para comenzar el examen");
    }
    else if (idioma.compareTo("Euskera") == 0) {
      mensajes.setText("Sakatu \"hasiera\" botoia, azterketa hasteko");
    }
    panelDelAreaInteractiva.pantalla.grabFocus();
  }

  public void escribirToolTip2() {
    mensajes.setText("");
	panelDelAreaInteractiva.pantalla.grabFocus();
	  }
}
