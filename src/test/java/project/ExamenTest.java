/*
 * Drives the real program through scripted scenarios, each a static method run in a child JVM by
 * Hijo.correr, while the matching @Test method only checks the child's exit code and printed
 * lines. A scenario that returns prints FIN DEL ESCENARIO and exits with 42; where the program
 * must exit by itself, that marker must not appear and the exit code is the program's. Exam
 * scenarios share the static app, botones, area and opciones fields that empezar fills, so each
 * exam helper needs empezar first. Answers go in as synthetic mouse releases, key presses and
 * doClick calls on the event thread.
 */
package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static project.Hijo.*;

import java.awt.event.KeyEvent;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * The demo account's path through the program: start screen, login, the question types of the
 * demo exam (module 61: one level-1 question per topic, in the grid order Windows B, Word C,
 * PowerPoint BT, Excel I, Access G, Internet Explorer R, Outlook C), the options window and the
 * end of the exam.
 */
public class ExamenTest {

	// ---- start screen and login

	static void salirDesdeLaPantallaPrincipal() throws Exception {
		Application1[] app = new Application1[1];
		enEdt(() -> app[0] = new Application1());
		// A release at (50, 470) of the start screen's background is expected to end the program;
		// the five-second sleep gives it time to exit before the scenario returns and prints the
		// end marker.
		soltar(app[0].pantallaPrincipal.lFondoCentro, 50, 470);
		Thread.sleep(5000);
	}

	@Test
	public void laZonaDeSalidaTerminaElPrograma() throws Exception {
		// Exit code 0 without the end marker means the program itself exited during the sleep; a
		// normal return would give 42 and the marker.
		Hijo h = Hijo.correr(ExamenTest.class, "salirDesdeLaPantallaPrincipal");
		assertEquals(0, h.codigo);
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
	}

	static void registro() throws Exception {
		// Empty user and password come first, so the warning dialog must appear and the login
		// window must stay open.
		Application1 app = entrar("", "");
		verdad("aviso de campos vacios", aviso().startsWith("Introduzca su nombre de usuario y contraseña"));
		verdad("sigue el registro", app.matriculaUsuario.isShowing());
		// The key press goes straight to the user field with modifiers 0; F1 there is expected to
		// fill in the demo account's user and password.
		enEdt(() -> app.matriculaUsuario.textCentroEsteNorte.dispatchEvent(new KeyEvent(app.matriculaUsuario.textCentroEsteNorte,
				KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F1, KeyEvent.CHAR_UNDEFINED)));
		verdad("F1 rellena el usuario", app.matriculaUsuario.textCentroEsteNorte.getText().equals("Demo"));
		verdad("F1 rellena la clave", new String(app.matriculaUsuario.textCentroEsteSur.getPassword()).equals("109890616"));
		enEdt(() -> app.matriculaUsuario.botonSurOesteEste.doClick());
		verdad("ventana de carga", app.cargando.isShowing());
		esperar("ventanas del examen", () -> app.frame != null && app.frame.isShowing() && app.frame.frameOpciones.isShowing());
		verdad("sin carga", !app.cargando.isShowing());
		// Painted again, as on any repaint, the loading bar keeps its full length.
		int[][] barras = new int[6][];
		// Six paintings of the loading bar into 260x20 images are taken in one event-thread task.
		// The pixel at row 10, column 250 (index 10*260+250 = 2850) must not be black, so the bar
		// reaches nearly its full width, and every painting must match the first pixel for pixel.
		enEdt(() -> {
			for (int i = 0; i < barras.length; i++) {
				java.awt.image.BufferedImage imagen = new java.awt.image.BufferedImage(260, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
				app.cargando.lFondoSur.paint(imagen.getGraphics());
				barras[i] = imagen.getRGB(0, 0, 260, 20, null, 0, 260);
			}
		});
		verdad("barra de carga llena", (barras[0][10 * 260 + 250] & 0xFFFFFF) != 0);
		for (int[] barra : barras) verdad("la barra repintada no cambia", java.util.Arrays.equals(barras[0], barra));
		verdad("matricula", app.frame.labelDeFondoDelFrame.matricula.getText().equals("109890616"));
	}

	@Test
	public void elRegistroAvisaRellenaConF1YAbreElExamen() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "registro");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void cancelarRegistro() throws Exception {
		Application1 app = entrar("", "");
		aviso();
		// botonSurEsteOeste cancels the login; the program is expected to exit during the sleep,
		// so the end marker never prints.
		enEdt(() -> app.matriculaUsuario.botonSurEsteOeste.doClick());
		Thread.sleep(5000);
	}

	@Test
	public void cancelarTerminaElPrograma() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "cancelarRegistro");
		assertEquals(0, h.codigo);
		assertTrue(h.dijo("AVISO: Introduzca"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
	}

	// ---- the exam

	static Application1 app;
	/**
	 * Set by empezar and read by every later helper, including PreguntasGyRTest's through its
	 * static import; each child JVM runs a single scenario, so these fields never carry state from
	 * one scenario to another.
	 */
	static PanelDeLosBotones botones;
	static PanelDelAreaInteractiva area;
	static LabelDeFondoDelFrame2 opciones;

	static void empezarDemo() throws Exception {
		empezar("Demo", "109890616");
	}

	/** Logs in, waits for the exam windows and presses Inicio. */
	static void empezar(String usuario, String clave) throws Exception {
		app = entrar(usuario, clave);
		esperar("ventanas del examen", () -> app.frame != null && app.frame.isShowing());
		botones = app.frame.fondo1.Pdlc1.Idlc1.Pdlb1;
		area = app.frame.fondo1.Pdlc1.Pdai1;
		opciones = app.frame.labelDeFondoDelFrame;
		enEdt(() -> botones.bi1.doClick());
	}

	/** Loads question i of the grid (1 through Siguiente, the rest through their grid buttons). */
	static void pregunta(int i, String tipo) throws Exception {
		// Question 1 is reached with Siguiente and the others through the grid, whose array is
		// indexed by question number (array[1] is question 1); the type is then read from the
		// controller bs1 holds.
		if (i == 1) enEdt(() -> botones.bs1.doClick());
		else enEdt(() -> app.frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[i].doClick());
		verdad("pregunta " + i + " de tipo " + tipo, tipo.equals(botones.bs1.controlDeLasPreguntas.tipo));
	}

	static String resultado() throws Exception {
		// Grading is over once Siguiente is enabled again, or once all 7 demo questions are
		// counted, the case after the last answer; the 200 ms pause lets the result image replace
		// the question's.
		esperar("imagen del resultado", () -> botones.bs1.isEnabled() || opciones.ac + opciones.fa == 7);
		Thread.sleep(200);
		// An icon loaded from a URL prints as that location, so ".../correcto.jpg" yields
		// "correcto.jpg".
		String icono = area.pantalla.getIcon().toString();
		return icono.substring(icono.lastIndexOf('/') + 1);
	}

	static void responderB(boolean bien) throws Exception {
		// Releases at (50, 220) and then (50, 30) give the right answer of the demo B question;
		// moving the second to (300, 30) gives a wrong one.
		soltar(area.pantalla, 50, 220);
		soltar(area.pantalla, bien ? 50 : 300, 30);
	}

	static void responderC(ControlDeLasPreguntasTipoC c, boolean bien) throws Exception {
		enEdt(() -> {
			// opcion1 alone is wrong, while opcion1 together with opcion3 is the right answer of
			// the demo C questions, both question 2 and question 7.
			c.opcion1.setSelected(true);
			c.opcion3.setSelected(bien);
			c.aceptar.doClick();
		});
	}

	static void responderBT(boolean bien) throws Exception {
		// Two separate KEY_PRESSED events, Control and then C (right) or V (wrong), each sent with
		// modifiers 0.
		for (int tecla : new int[] { KeyEvent.VK_CONTROL, bien ? KeyEvent.VK_C : KeyEvent.VK_V })
			enEdt(() -> area.pantalla.dispatchEvent(new KeyEvent(area.pantalla, KeyEvent.KEY_PRESSED,
					System.currentTimeMillis(), 0, tecla, KeyEvent.CHAR_UNDEFINED)));
	}

	static void responderI(boolean bien) throws Exception {
		// The release at (200, 100) is expected to open the question's test, checked before any
		// option is picked; opcion2 is the right choice and opcion4 a wrong one.
		soltar(area.pantalla, 200, 100);
		verdad("test de la pregunta I", area.controlDeLasPreguntasTipoI != null && area.controlDeLasPreguntasTipoI.opcion2.isShowing());
		enEdt(() -> {
			(bien ? area.controlDeLasPreguntasTipoI.opcion2 : area.controlDeLasPreguntasTipoI.opcion4).setSelected(true);
			area.controlDeLasPreguntasTipoI.aceptar.doClick();
		});
	}

	static void contadores(String que, int ac, int fa, String pc, String pf, JLabel aciertos, JLabel fallos, String acTema, String faTema) {
		// One answer is checked everywhere it shows: the total fields and labels, both percentage
		// texts, the topic's two labels and the pie chart's counts.
		verdad(que + ": totales " + opciones.ac + "/" + opciones.fa, opciones.ac == ac && opciones.fa == fa
				&& opciones.totCorrectas.getText().equals("" + ac) && opciones.totIncorrectas.getText().equals("" + fa));
		verdad(que + ": porcentajes " + opciones.porcentCorrectas.getText() + " " + opciones.porcentIncorrectas.getText(),
				opciones.porcentCorrectas.getText().equals(pc) && opciones.porcentIncorrectas.getText().equals(pf));
		verdad(que + ": tema", aciertos.getText().equals(acTema) && fallos.getText().equals(faTema));
		verdad(que + ": tarta", opciones.labelDelPastel.bien == ac && opciones.labelDelPastel.mal == fa);
	}

	/** B right, C wrong, BT right, I wrong. */
	static void tiposPrimeraVuelta() throws Exception {
		empezarDemo();
		pregunta(1, "B");
		responderB(true);
		verdad("B bien", resultado().equals("correcto.jpg"));
		contadores("B", 1, 0, "100%", "0%", opciones.aciertosWindows, opciones.fallosWindows, "1", "0");
		verdad("barras", opciones.labelDeLaGrafica.aciertosWindows == 1);
		pregunta(2, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, false);
		verdad("C mal", resultado().equals("incorrecto.jpg"));
		contadores("C", 1, 1, "50%", "50%", opciones.aciertosWord, opciones.fallosWord, "0", "1");
		verdad("barras", opciones.labelDeLaGrafica.fallosWord == 1);
		pregunta(3, "BT");
		responderBT(true);
		verdad("BT bien", resultado().equals("correcto.jpg"));
		contadores("BT", 2, 1, "67%", "33%", opciones.aciertosPower, opciones.fallosPower, "1", "0");
		pregunta(4, "I");
		responderI(false);
		verdad("I mal", resultado().equals("incorrecto.jpg"));
		contadores("I", 2, 2, "50%", "50%", opciones.aciertosExcel, opciones.fallosExcel, "0", "1");
		// Only B and BT were right, both level-1 questions of module 61, so grado1 counts 2.
		verdad("nivel 1 acertadas", opciones.grado1 == 2);
	}

	@Test
	public void cadaTipoSeCorrigeBienYLasOpcionesLoSiguen() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "tiposPrimeraVuelta");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	/** B wrong, C right, BT wrong, I right. */
	static void tiposSegundaVuelta() throws Exception {
		empezarDemo();
		pregunta(1, "B");
		responderB(false);
		verdad("B mal", resultado().equals("incorrecto.jpg"));
		contadores("B", 0, 1, "0%", "100%", opciones.aciertosWindows, opciones.fallosWindows, "0", "1");
		pregunta(2, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, true);
		verdad("C bien", resultado().equals("correcto.jpg"));
		contadores("C", 1, 1, "50%", "50%", opciones.aciertosWord, opciones.fallosWord, "1", "0");
		pregunta(3, "BT");
		responderBT(false);
		verdad("BT mal", resultado().equals("incorrecto.jpg"));
		// One right of three shows 34% and 66%, and two of three showed 67% and 33% in the first
		// run, so the two texts are expected to add up to 100 rather than each being rounded to
		// the nearest unit.
		contadores("BT", 1, 2, "34%", "66%", opciones.aciertosPower, opciones.fallosPower, "0", "1");
		pregunta(4, "I");
		responderI(true);
		verdad("I bien", resultado().equals("correcto.jpg"));
		contadores("I", 2, 2, "50%", "50%", opciones.aciertosExcel, opciones.fallosExcel, "1", "0");
	}

	@Test
	public void cadaTipoSeCorrigeMalCuandoLaRespuestaEsOtra() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "tiposSegundaVuelta");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void noQuieroHacerla() throws Exception {
		empezarDemo();
		pregunta(1, "B");
		// Pressing noQuiero must give question 1 back, with its grid button and Siguiente enabled
		// and nothing counted; the last pregunta call checks that it loads again as type B.
		NoQuieroHacela no = app.frame.fondo1.Pdlc1.Cdtdlp1.noQuieroHacela;
		verdad("boton visible", no.noQuiero.isVisible());
		enEdt(() -> no.noQuiero.doClick());
		verdad("pregunta devuelta", app.frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[1].isEnabled() && botones.bs1.isEnabled());
		verdad("sin contar", opciones.ac + opciones.fa == 0);
		pregunta(1, "B");
	}

	@Test
	public void noQuieroHacerlaDevuelveLaPregunta() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "noQuieroHacerla");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void opcionesSonidoYReloj() throws Exception {
		empezarDemo();
		// The options window shows from login on, so the first bo1 press hides it and the second
		// shows it again.
		enEdt(() -> botones.bo1.doClick());
		verdad("opciones ocultas", !app.frame.frameOpciones.isVisible());
		enEdt(() -> botones.bo1.doClick());
		verdad("opciones visibles", app.frame.frameOpciones.isVisible());
		ImagenDeLaCabecera cabecera = app.frame.fondo1.Pdlc1.Idlc1;
		for (javax.swing.JButton boton : new javax.swing.JButton[] { botones.bta1, botones.bSond }) {
			java.awt.Rectangle donde = javax.swing.SwingUtilities.convertRectangle(boton.getParent(), boton.getBounds(), cabecera);
			verdad(boton.getClass().getSimpleName() + " visible en la cabecera " + donde,
					boton.isShowing() && new java.awt.Rectangle(cabecera.getSize()).contains(donde));
		}
		// clicar moves the real mouse, so the header must be on screen and on top; each click
		// toggles sonido between "si" and "no".
		clicar(botones.bSond, 5, 5);
		verdad("sin sonido", botones.bs1.sonido.equals("no"));
		clicar(botones.bSond, 5, 5);
		verdad("con sonido", botones.bs1.sonido.equals("si"));
		Thread.sleep(1100); // login resets the chronometer, which shows it from its next tick on
		String crono = opciones.crono.getText(), hora = opciones.hora.getText();
		// The two readings are 2.1 seconds apart, so a chronometer or clock text that stood still
		// would fail.
		Thread.sleep(2100);
		verdad("el cronometro corre " + crono + " -> " + opciones.crono.getText(), !crono.equals(opciones.crono.getText()));
		verdad("el reloj corre " + hora + " -> " + opciones.hora.getText(), !hora.equals(opciones.hora.getText()));
	}

	@Test
	public void opcionesSonidoCronometroYReloj() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "opcionesSonidoYReloj");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void terminar() throws Exception {
		empezarDemo();
		pregunta(1, "B");
		responderB(true);
		resultado();
		DeseaTerminar desea = app.frame.deseaTerminar;
		enEdt(() -> botones.bt1.doClick());
		// Terminar hides the exam frame while DeseaTerminar asks; No brings the frame back with
		// Terminar still enabled, and only a second Terminar followed by Si ends the exam.
		verdad("pregunta si terminar", desea.isShowing() && !app.frame.isShowing());
		enEdt(() -> desea.no.doClick());
		verdad("vuelve al examen", !desea.isShowing() && app.frame.isShowing() && botones.bt1.isEnabled());
		enEdt(() -> botones.bt1.doClick());
		enEdt(() -> desea.si.doClick());
		Fin fin = app.frame.frameOpciones.fin;
		esperar("resultados", () -> fin.isShowing() && !fin.aciertos.getText().isEmpty());
		// One right answer out of 7 must fail the exam; the marker is printed before the 15-second
		// sleep, during which the program must exit with 0, so FIN DEL ESCENARIO never prints.
		verdad("suspendido con 1 de 7", fin.fondo.getIcon().toString().endsWith("suspendido.jpg"));
		System.out.println("RESULTADOS MOSTRADOS");
		Thread.sleep(15000);
	}

	@Test
	public void terminarPreguntaYMuestraElResultado() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "terminar");
		assertTrue(h.salida, h.dijo("RESULTADOS MOSTRADOS"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
		assertEquals(0, h.codigo);
	}

	static void responderTodas() throws Exception {
		// The print watcher starts first so it catches any print dialog, and the test asserts that
		// none opens for the demo account.
		vigilarImpresion();
		empezarDemo();
		pregunta(1, "B");
		responderB(true);
		resultado();
		pregunta(2, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, true);
		resultado();
		pregunta(3, "BT");
		responderBT(true);
		resultado();
		pregunta(4, "I");
		responderI(true);
		resultado();
		pregunta(5, "G");
		// Words 2 and 7 answer the demo G question and B, A, D, C the R question; each resultado
		// call waits for grading before the next question loads.
		PreguntasGyRTest.elegirPalabras(2, 7);
		PreguntasGyRTest.soltarBoton(PreguntasGyRTest.g().aceptar);
		resultado();
		pregunta(6, "R");
		PreguntasGyRTest.responderR("B", "A", "D", "C");
		resultado();
		pregunta(7, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, true);
		Fin fin = app.frame.frameOpciones.fin;
		esperar("resultados", () -> fin.isShowing() && !fin.aciertos.getText().isEmpty());
		verdad("sin preguntar", !app.frame.deseaTerminar.isShowing());
		verdad("superado con 7 de 7", fin.fondo.getIcon().toString().endsWith("superado.jpg") && fin.aciertos.getText().equals("7"));
		System.out.println("RESULTADOS MOSTRADOS");
		Thread.sleep(15000);
	}

	@Test
	public void laUltimaRespuestaTerminaSinPreguntar() throws Exception {
		Hijo h = Hijo.correr(ExamenTest.class, "responderTodas");
		assertTrue(h.salida, h.dijo("RESULTADOS MOSTRADOS"));
		assertFalse("la cuenta de prueba no imprime", h.dijo("DIALOGO DE IMPRESION"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
		assertEquals(0, h.codigo);
	}
}
