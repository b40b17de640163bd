/*
 * Button for one selectable phrase of a type-G question: clicking it disables it, records its
 * number in the shared ControlDeLasPreguntasTipoG and asks that control to remove the phrase via
 * borrarFrase. The control holds the answer built so far and the last three numbers clicked, so
 * the order of clicks becomes the order of the answer.
 */
package project;

import java.awt.event.ActionEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.SwingConstants;
import javax.swing.border.Border;

public class BotonPreguntasTipoG
    extends JButton {
  String texto;
  Border border1;
  ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG;
  String numero = "";

  public BotonPreguntasTipoG(String texto2, ControlDeLasPreguntasTipoG controlDeLasPreguntasTipoG2) {
	  controlDeLasPreguntasTipoG = controlDeLasPreguntasTipoG2;
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
    texto = texto2;
    setOpaque(false);
    setFocusPainted(false);
    setText(texto);
  }

  public BotonPreguntasTipoG() {
    try {
      jbInit();
    }
    catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void jbInit() throws Exception {
    this.setAlignmentY( (float) 0.0);
    this.setBorder(border1);
    this.setHorizontalAlignment(SwingConstants.LEFT);
    this.setHorizontalTextPosition(SwingConstants.LEFT);
    this.setVerticalAlignment(SwingConstants.BOTTOM);
    this.setVerticalTextPosition(SwingConstants.BOTTOM);
    this.addActionListener(new java.awt.event.ActionListener() {
      public void actionPerformed(ActionEvent e) {
        this_actionPerformed(e);
      }
    });
    border1 = BorderFactory.createEmptyBorder();
  }

  /**
   * Shifts the click history by one and appends numero to respuestaDada with a comma separator:
   * clicking 3 then 1 from an empty answer gives "3, 1".
   */
  void this_actionPerformed(ActionEvent e) {
    this.setEnabled(false);
    controlDeLasPreguntasTipoG.antepenultimoPinchado = controlDeLasPreguntasTipoG.penultimoPinchado;
    controlDeLasPreguntasTipoG.penultimoPinchado = controlDeLasPreguntasTipoG.ultimoPinchado;
    controlDeLasPreguntasTipoG.ultimoPinchado = numero;
    if (controlDeLasPreguntasTipoG.respuestaDada.compareTo("") == 0)
      controlDeLasPreguntasTipoG.respuestaDada = numero;
    else
      controlDeLasPreguntasTipoG.respuestaDada += ", "+numero;

    controlDeLasPreguntasTipoG.borrarFrase(numero);
  }

}
