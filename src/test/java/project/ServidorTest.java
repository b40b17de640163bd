/*
 * Starts the certification stub as a separate JVM on a free port, loaded with a temporary file of
 * seven persons, and runs each scenario as a child program through Hijo.correr with the HTTP proxy
 * pointed at that port. A background thread copies the stub's output into registro, so the tests
 * can check the saves, results and attempt counts that the stub prints. The fields servidor,
 * registro and proxy are shared across tests, so arrancarServidor must run before any scenario.
 * The stub keeps state in memory between tests, so a second run in the same test sees what the
 * first one saved.
 */
package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static project.ExamenTest.*;
import static project.Hijo.*;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.LocalDate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A registered student's path, against the server replacement in stubs/, which the program reaches
 * through the JVM's proxy settings.
 */
public class ServidorTest {

	static Process servidor;
	static StringBuffer registro = new StringBuffer();
	static String proxy;

	@BeforeClass
	public static void arrancarServidor() throws Exception {
		LocalDate hoy = LocalDate.now();
		String fecha = hoy.getDayOfMonth() + "/" + hoy.getMonthValue() + "/" + hoy.getYear();
		File datos = File.createTempFile("personas", ".txt");
		datos.deleteOnExit();
		// Each row follows the stub's field order
		// (id;email;name;apellido1;apellido2;matriculaModulo;cod_matr;fecha;intentos), and the id
		// is the password the login looks up. Eva's past date and Jon's intentos of 1 are the
		// refusal cases. The other rows use today's date in the unpadded D/M/YYYY form that the
		// stub also sends as fechaActual.
		Files.writeString(datos.toPath(), "111;ana@example.org;Ana;Garcia;Lopez;61;7;" + fecha + ";0\n"
				+ "222;luis@example.org;Luis;Perez;Ruiz;5;8;" + fecha + ";0\n"
				+ "333;eva@example.org;Eva;Sanz;Mora;61;9;1/1/2020;0\n"
				+ "444;jon@example.org;Jon;Ibarra;Goñi;61;10;" + fecha + ";1\n"
				+ "555;ane@example.org;Ane;Ruiz;Sanz;61;11;" + fecha + ";0\n"
				+ "666;iker@example.org;Iker;Arana;Mendi;4;12;" + fecha + ";0\n"
				+ "777;mar@example.org;Mar;Lasa;Otero;61;13;" + fecha + ";0\n");
		int puerto;
		// Binding port 0 makes the system pick a free port, which is read and then released so the
		// stub can bind it.
		try (ServerSocket libre = new ServerSocket(0)) {
			puerto = libre.getLocalPort();
		}
		proxy = String.valueOf(puerto);
		// Runs the stub's source file with the current JVM's java launcher, resolving the path
		// from the working directory. Stderr is merged into the output so that stub errors also
		// reach registro.
		servidor = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "stubs/ServidorCertificacion.java", proxy,
				datos.getPath()).redirectErrorStream(true).start();
		BufferedReader salida = new BufferedReader(new InputStreamReader(servidor.getInputStream(), "UTF-8"));
		// This blocks until the stub prints its startup line, which it does only after its server
		// has started, so no scenario connects too early. If startup fails, the assertion message
		// shows the first line the stub printed instead.
		String primera = salida.readLine();
		assertTrue(primera, primera.startsWith("Servidor de certificación"));
		// Draining the rest of the output keeps the stub from blocking on a full pipe. registro is
		// a StringBuffer because this thread appends to it while the test thread reads it.
		new Thread(() -> salida.lines().forEach(l -> registro.append(l).append('\n'))).start();
	}

	@AfterClass
	public static void pararServidor() {
		servidor.destroy();
	}

	static Hijo correr(String escenario) throws Exception {
		// The proxy properties send the child's HTTP calls to the stub, whatever host its URLs
		// name.
		return Hijo.correr(ServidorTest.class, escenario, "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + proxy);
	}

	static void entrarLuis() throws Exception {
		app = entrar("luis@example.org", "222");
		esperar("ventanas del examen", () -> app.frame != null && app.frame.isShowing());
		LabelDeFondoDelFrame2 o = app.frame.labelDeFondoDelFrame;
		verdad("datos del alumno", o.nombre.getText().equals("Luis") && o.apellido1.getText().equals("Perez")
				&& o.apellido2.getText().equals("Ruiz") && o.matricula.getText().equals("222"));
		// Luis is enrolled in module 5, which should load configuracionWord.xml with 2 exam
		// questions.
		verdad("configuracion del modulo 5", app.leerConfiguracion.fichero.equals("configuracionWord.xml")
				&& app.leerConfiguracion.todasExamen == 2);
	}

	@Test
	public void unAlumnoRegistradoEntraConLaConfiguracionDeSuModulo() throws Exception {
		Hijo h = correr("entrarLuis");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	/** Logs in as -Dusuario / -Dclave and reads the refusal, which ends the program. */
	static void rechazado() throws Exception {
		// The credentials arrive as system properties from entrarComo. The sleep leaves the
		// program time to end by itself after the warning.
		entrar(System.getProperty("usuario"), System.getProperty("clave"));
		aviso();
		Thread.sleep(5000);
	}

	static Hijo entrarComo(String usuario, String clave, String puerto) throws Exception {
		return Hijo.correr(ServidorTest.class, "rechazado", "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + puerto,
				"-Dusuario=" + usuario, "-Dclave=" + clave);
	}

	@Test
	public void otraFechaIntentosYDesconocidosQuedanFuera() throws Exception {
		// Three refusals: Eva's date (1/1/2020) is not today, Jon has already used his attempt,
		// and id 999 is unknown, so the stub answers with an empty persons element.
		Hijo h = entrarComo("eva@example.org", "333", proxy);
		assertTrue(h.salida, h.dijo("no esta programada para hoy") && h.codigo == 0);
		h = entrarComo("jon@example.org", "444", proxy);
		assertTrue(h.salida, h.dijo("Jon Ibarra Goñi.\nLo sentimos, su prueba ya ha sido realizada") && h.codigo == 0);
		h = entrarComo("nadie@example.org", "999", proxy);
		assertTrue(h.salida, h.dijo("Solo pueden acceder a la aplicación") && h.codigo == 0);
	}

	static void responderAna() throws Exception {
		// Answers question 1 (type B) correctly, question 2 (type C) wrongly and question 5 (type
		// G) with words 2 and 7, expecting a total of 2 right and 1 wrong.
		empezar("ana@example.org", "111");
		pregunta(1, "B");
		responderB(true);
		resultado();
		pregunta(2, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, false);
		resultado();
		pregunta(5, "G");
		PreguntasGyRTest.elegirPalabras(2, 7);
		PreguntasGyRTest.soltarBoton(PreguntasGyRTest.g().aceptar);
		resultado();
		verdad("contadas una vez", opciones.ac == 2 && opciones.fa == 1);
	}

	static void volverAna() throws Exception {
		app = entrar("ana@example.org", "111");
		esperar("ventanas del examen", () -> app.frame != null && app.frame.isShowing());
		LabelDeFondoDelFrame2 o = app.frame.labelDeFondoDelFrame;
		// These values come from the backup the stub saved during responderAna: 2 right out of 3
		// gives 67%.
		verdad("contadores recuperados", o.ac == 2 && o.fa == 1 && o.totCorrectas.getText().equals("2")
				&& o.porcentCorrectas.getText().equals("67%") && o.grado1 == 2);
		verdad("temas recuperados", o.aciertosWindows.getText().equals("1") && o.fallosWord.getText().equals("1")
				&& o.aciertosAccess.getText().equals("1"));
		verdad("grafica recuperada", o.labelDeLaGrafica.aciertosWindows == 1 && o.labelDeLaGrafica.fallosWord == 1);
		// Grid positions 1, 2 and 5 were answered and stay disabled, while position 3 was not
		// answered.
		Botoncitos[] rejilla = app.frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array;
		verdad("botones respondidos", !rejilla[1].isEnabled() && !rejilla[2].isEnabled() && !rejilla[5].isEnabled()
				&& rejilla[3].isEnabled());
	}

	@Test
	public void cadaRespuestaSeGuardaYSeRecuperaAlVolver() throws Exception {
		Hijo h = correr("responderAna");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
		String guardado = registro.toString();
		// Two right out of three answers gives pcorrectas 67 and pincorrectas 33. Splitting on the
		// marker gives one more piece than there are matches, so the result must be exactly three
		// saves for 111.
		assertTrue(guardado, guardado.contains("salvar: 111 pregunta Wi2 Windows"));
		assertTrue(guardado, guardado.contains("correctas=2, incorrectas=1, pcorrectas=67, pincorrectas=33"));
		assertEquals(guardado, 3, guardado.split("salvar: 111 ").length - 1);
		// This must follow responderAna in the same test, because the saved progress lives only in
		// the running stub.
		h = correr("volverAna");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}

	static void terminarAne() throws Exception {
		vigilarImpresion();
		empezar("ane@example.org", "555");
		// Clicks bt1 and then confirms with si without answering anything, so the result sent is
		// level 0 with 0 answers.
		enEdt(() -> botones.bt1.doClick());
		enEdt(() -> app.frame.deseaTerminar.si.doClick());
		// The sleep lets the program send its result and end by itself.
		Thread.sleep(15000);
	}

	@Test
	public void alTerminarSeEnviaElResultadoYNoSePuedeRepetir() throws Exception {
		// Comparing the number of PDFs before and after checks that a failing result creates no
		// certificate.
		int pdf = pdfs();
		Hijo h = correr("terminarAne");
		assertEquals(h.salida, 0, h.codigo);
		assertFalse("un suspenso no imprime", h.dijo("DIALOGO DE IMPRESION"));
		assertEquals(pdf, pdfs());
		assertTrue(registro.toString(), registro.toString().contains("resultado: 555 nivel 0 correctas 0 incorrectas 0 total 0"));
		assertTrue(registro.toString(), registro.toString().contains("intentos: 555 lleva 1"));
		// The stub has raised Ane's intentos to 1, so a second login is refused.
		h = entrarComo("ane@example.org", "555", proxy);
		assertTrue(h.salida, h.dijo("su prueba ya ha sido realizada"));
	}

	@Test
	public void sinServidorElProgramaAvisaYTermina() throws Exception {
		// Port 1 has no listener, so the first request fails, and the program is expected to exit
		// with code 0.
		Hijo h = entrarComo("nadie@example.org", "999", "1");
		assertTrue(h.salida, h.dijo("AVISO: No puede establecerse conexión con el servidor"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
		assertEquals(0, h.codigo);
	}

	/** After the login every page answers with an error status. */
	static void servidorConError() throws Exception {
		empezar("mar@example.org", "777");
		// After a normal login, starts a server inside the child that answers 500 to every request
		// and points http.proxyPort at it, so the next save is expected to fail. This case expects
		// exit code 1.
		com.sun.net.httpserver.HttpServer roto = com.sun.net.httpserver.HttpServer.create(
				new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
		roto.createContext("/", t -> { t.sendResponseHeaders(500, -1); t.close(); });
		roto.start();
		System.setProperty("http.proxyPort", String.valueOf(roto.getAddress().getPort()));
		pregunta(1, "B");
		// The answer runs on its own thread so that this thread can go on to read the warning with
		// aviso. Its exceptions are dropped because the program ends anyway.
		new Thread(() -> { try { responderB(true); } catch (Exception e) { } }).start();
		aviso();
		Thread.sleep(5000);
	}

	@Test
	public void unErrorDelServidorAlGuardarLaRespuestaAvisaYTermina() throws Exception {
		Hijo h = correr("servidorConError");
		assertTrue(h.salida, h.dijo("AVISO: No ha podido establecerse conexión con el servidor"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
		assertEquals(1, h.codigo);
	}

	static int pdfs() {
		// list returns null when ~/PDF does not exist, which counts as zero.
		String[] nombres = new File(System.getProperty("user.home"), "PDF").list();
		return nombres == null ? 0 : nombres.length;
	}

	/**
	 * Luis's exam has two questions, and both are answered correctly. No resultado follows the
	 * second answer; the 40-second sleep covers the end of the exam and the printing.
	 */
	static void aprobarLuis() throws Exception {
		vigilarImpresion();
		empezar("luis@example.org", "222");
		pregunta(1, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, true);
		resultado();
		pregunta(2, "C");
		responderC(botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoC, true);
		Thread.sleep(40000);
	}

	@Test
	public void unAprobadoImprimeSuCertificado() throws Exception {
		int pdf = pdfs();
		Hijo h = correr("aprobarLuis");
		assertTrue(h.salida, h.dijo("DIALOGO DE IMPRESION"));
		assertFalse(h.dijo("FIN DEL ESCENARIO"));
		assertEquals(0, h.codigo);
		assertTrue(registro.toString(), registro.toString().contains("resultado: 222 nivel 2 correctas 2"));
		// Polls every 200 ms for up to 30 s, since the certificate file can appear after the child
		// has exited.
		long limite = System.currentTimeMillis() + 30000;
		while (pdfs() == pdf && System.currentTimeMillis() < limite) Thread.sleep(200);
		assertEquals("un certificado impreso", pdf + 1, pdfs());
	}
}
