/*
 * Answers the demo exam's G question (5) and R question (6) both right and wrong, reusing
 * ExamenTest's helpers and static fields through static imports, and reads back the counters the
 * program saved in Backup. Each scenario runs in a child JVM through Hijo.correr and passes only
 * when it returns normally.
 */
package project;

import static org.junit.Assert.assertTrue;
import static project.ExamenTest.*;
import static project.Hijo.*;

import java.awt.Rectangle;
import java.awt.event.MouseEvent;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.plaf.basic.ComboPopup;

import org.junit.Test;

/**
 * Type G (pick the words of a sentence: question 5 of the demo grid, Access) and type R (relate
 * answers with combo boxes: question 6, Internet Explorer).
 */
public class PreguntasGyRTest {

	/**
	 * Sends only a mouse release at (5, 5) in the button's own coordinates, the event these
	 * scenarios use for aceptar and deshacer.
	 */
	static void soltarBoton(JComponent boton) throws Exception {
		enEdt(() -> boton.dispatchEvent(new MouseEvent(boton, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false)));
	}

	/**
	 * Reads the controller bs1 holds for the loaded question, so it is only valid after pregunta
	 * has loaded a G question; r below needs an R one.
	 */
	static ControlDeLasPreguntasTipoG g() {
		return botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoG;
	}

	static ControlDeLasPreguntasTipoR r() {
		return botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoR;
	}

	static void elegirPalabras(int... numeros) throws Exception {
		// Numbers are 1-based, so word n is arrayBotones[n - 1]; clicks happen in the order given,
		// which deshacer relies on when it gives back the last one.
		for (int n : numeros) enEdt(() -> g().arrayBotones[n - 1].doClick());
	}

	static void responderR(String... letras) throws Exception {
		enEdt(() -> {
			r().jComboBox1.setSelectedItem(letras[0]);
			r().jComboBox2.setSelectedItem(letras[1]);
			r().jComboBox3.setSelectedItem(letras[2]);
			r().jComboBox4.setSelectedItem(letras[3]);
		});
		soltarBoton(r().aceptar);
	}

	/** Opens the combo's list with the mouse, waits, and picks the letter from the open list. */
	static void elegirConRaton(JComboBox<?> combo, String letra, long espera) throws Exception {
		clicar(combo, combo.getWidth() / 2, combo.getHeight() / 2);
		Thread.sleep(espera);
		// The first call waits 2.5 seconds, so the chronometer keeps running while the list is
		// open; the list must still be showing afterwards.
		verdad("la lista sigue abierta tras " + espera + " ms del cronometro", combo.isPopupVisible());
		// In the Basic look and feel family a combo's accessible child 0 is its popup, whose list
		// holds the items; the row is the letter's offset from 'A', so "B" is row 1.
		JList<?> lista = ((ComboPopup) combo.getUI().getAccessibleChild(combo, 0)).getList();
		Rectangle celda = lista.getCellBounds(letra.charAt(0) - 'A', letra.charAt(0) - 'A');
		clicar(lista, celda.x + 5, celda.y + celda.height / 2);
		verdad(letra + " elegida en la lista", letra.equals(combo.getSelectedItem()) && !combo.isPopupVisible());
	}

	static void gBienYRMal() throws Exception {
		empezarDemo();
		pregunta(5, "G");
		verdad("frase en botones", g().arrayBotones[1].getText().equals("tabla") && g().arrayBotones[6].getText().equals("consulta"));
		elegirPalabras(2, 7);
		soltarBoton(g().aceptar);
		verdad("G bien", resultado().equals("correcto.jpg"));
		contadores("G", 1, 0, "100%", "0%", opciones.aciertosAccess, opciones.fallosAccess, "1", "0");
		verdad("nivel 1", opciones.grado1 == 1);
		Backup backup = new Backup();
		// The program's saved counters are read from the same user preferences; the right level-1
		// Access answer is expected to set the overall, Access and N1 counters to "1".
		verdad("backup de G", backup.leerPreguntasCorrectas().equals("1") && backup.leerPreguntasAccessCorrectas().equals("1")
				&& backup.leerN1().equals("1") && backup.leerPreguntasRespondidas().equals("5"));
		pregunta(6, "R");
		verdad("respuestas de R", r().label1.getText().equals("Página de inicio") && r().label8.getText().equals("Páginas visitadas"));
		// B, A, D, C is the right relation, so swapping the last two makes the answer wrong.
		responderR("B", "A", "C", "D");
		verdad("R mal", resultado().equals("incorrecto.jpg"));
		contadores("R", 1, 1, "50%", "50%", opciones.aciertosInternet, opciones.fallosInternet, "0", "1");
		verdad("backup de R", backup.leerPreguntasInCorrectas().equals("1") && backup.leerPreguntasInteInCorrectas().equals("1"));
	}

	@Test
	public void gBienYRMalCuentanUnaVezCadaUna() throws Exception {
		Hijo h = Hijo.correr(PreguntasGyRTest.class, "gBienYRMal");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void gMalConDeshacerYRBien() throws Exception {
		empezarDemo();
		pregunta(5, "G");
		// Words 1, 2 and 7 are picked, deshacer gives back only 7, and accepting 1 and 2 is graded
		// wrong.
		elegirPalabras(1, 2, 7);
		verdad("elegidas", !g().arrayBotones[0].isEnabled() && !g().arrayBotones[6].isEnabled());
		soltarBoton(g().deshacer);
		verdad("deshacer devuelve la ultima", g().arrayBotones[6].isEnabled() && !g().arrayBotones[0].isEnabled());
		soltarBoton(g().aceptar);
		verdad("G mal", resultado().equals("incorrecto.jpg"));
		contadores("G", 0, 1, "0%", "100%", opciones.aciertosAccess, opciones.fallosAccess, "0", "1");
		pregunta(6, "R");
		elegirConRaton(r().jComboBox1, "B", 2500);
		elegirConRaton(r().jComboBox2, "A", 0);
		elegirConRaton(r().jComboBox3, "D", 0);
		elegirConRaton(r().jComboBox4, "C", 0);
		soltarBoton(r().aceptar);
		verdad("R bien", resultado().equals("correcto.jpg"));
		contadores("R", 1, 1, "50%", "50%", opciones.aciertosInternet, opciones.fallosInternet, "1", "0");
	}

	@Test
	public void gMalDeshaceLaUltimaPalabraYRBien() throws Exception {
		Hijo h = Hijo.correr(PreguntasGyRTest.class, "gMalConDeshacerYRBien");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}
}
