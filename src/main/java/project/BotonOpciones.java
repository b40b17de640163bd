/*
 * Options button that toggles the secondary Frame2 window next to the main window. A click
 * optionally plays a sound, then either hides the options window or shows it restored and placed
 * against the right edge of the main frame. In both cases it brings the main frame back to normal
 * and returns focus to its interactive panel. The main frame is reached through the options
 * window's application reference, so both windows work on that one object graph.
 */
package project;

import java.applet.AudioClip;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.border.Border;

public class BotonOpciones
    extends JButton {
  PanelDelAreaInteractiva  panelDelAreaInteractiva;
  Border borde = BorderFactory.createEmptyBorder(0, 0, 0, 0);
  Frame2 frameOpciones;
  Mensajes mensajes;
  Dimension finSize;
  String idioma;
  AudioClip audio;

  public BotonOpciones(Frame2 frameOpciones2,
                       String idioma2,
                       AudioClip audio2) {
	audio = audio2;
    idioma = idioma2;
    setCursor(new Cursor(Cursor.HAND_CURSOR));
    frameOpciones = frameOpciones2;
    setFocusPainted(false);
    setOpaque(false);
    // The two languages are tested separately; any other value sets no icons and no hint text.
    if (idioma.compareTo("Castellano") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opciones.png")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionespuls.png")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionesenc.png")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/opcionesoff.png")));
    }
    if (idioma.compareTo("Euskera") == 0) {
      setIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopciones.gif")));
      setPressedIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionespuls.gif")));
      setRolloverIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionesenc.gif")));
      setDisabledIcon(new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/eusk/eopcionesoff.gif")));
    }
    setBorder(null);
    addMouseListener(new MouseAdapter() {
      public void mouseEntered(MouseEvent a) {
        escribirToolTip();
      }
      public void mouseExited(MouseEvent a) {
        escribirToolTip2();
      }
    });
    addActionListener(new ActionListener() {
      public void actionPerformed(ActionEvent e) {
        try {
          // The sound plays only when the setting read through the main frame's component chain is
          // exactly "si".
          if (frameOpciones.application.frame.fondo1.Pdlc1.Idlc1.Pdlb1.bs1.sonido.
              compareTo("si") == 0)
            audio.play();
          if (frameOpciones.isVisible()) {
            frameOpciones.setVisible(false);
          }
          else {
            // The main frame size is read only when opening, to place the window.
            finSize = frameOpciones.application.frame.getSize();
            frameOpciones.setVisible(true);
            frameOpciones.setState(Frame.NORMAL);
            // The options window's left edge sits on the main frame's right edge at the same top:
            // a main frame at x 100 and width 800 puts it at x 900.
            frameOpciones.setLocation(frameOpciones.application.frame.getX()+finSize.width,frameOpciones.application.frame.getY());
          }
  		// Runs after either branch, so hiding or showing the options window always leaves the main
  		// frame visible and not minimized.
  		frameOpciones.application.frame.setVisible(true);
  		frameOpciones.application.frame.setState(Frame.NORMAL);
  		frameOpciones.application.frame.fondo1.Pdlc1.panelDelAreaInteractiva.pantalla.grabFocus();
     }
       catch(Exception e1){
     }
      }
    });
  }

  public void darMensajes(Mensajes mensajes2) {
    mensajes = mensajes2;
  }

  public void escribirToolTip() {
    if (idioma.compareTo("Castellano") == 0) {
      mensajes.setText("Pulse el botón Opciones para visualizar la ventana opciones");
    }
    if (idioma.compareTo("Euskera") == 0) {
      mensajes.setText("Sakatu \"aukerak\" botoia, \"aukerak\" deritzon leihoa bistaratzeko");
    }
    panelDelAreaInteractiva.pantalla.grabFocus();
  }

  public void escribirToolTip2() {
    mensajes.setText("");
	panelDelAreaInteractiva.pantalla.grabFocus();
	  }
}
