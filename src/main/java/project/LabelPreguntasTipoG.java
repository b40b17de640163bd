package project;

import javax.swing.JLabel;

/**
 * Punctuation placed between the word buttons of a type G question.
 */
public class LabelPreguntasTipoG extends JLabel {

  public LabelPreguntasTipoG(String texto) {
    super(texto);
  }
}
