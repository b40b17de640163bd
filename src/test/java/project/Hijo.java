package project;

import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The program ends itself with System.exit, so each scenario runs in a child JVM: the test names a
 * static method of its own class, the child runs it with the program in-process and prints what it
 * sees, and the test reads that output and the exit code.
 */
class Hijo {
	String salida;
	int codigo;

	static Hijo correr(Class<?> clase, String escenario, String... propiedades) throws Exception {
		java.util.List<String> orden = new java.util.ArrayList<>();
		orden.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "java");
		for (String p : propiedades) orden.add(p);
		orden.add("-cp");
		orden.add(System.getProperty("java.class.path"));
		orden.add(Hijo.class.getName());
		orden.add(clase.getName());
		orden.add(escenario);
		Process proceso = new ProcessBuilder(orden).redirectErrorStream(true).start();
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		Thread lector = new Thread(() -> {
			try (InputStream in = proceso.getInputStream()) { in.transferTo(bytes); } catch (Exception e) { }
		});
		lector.start();
		if (!proceso.waitFor(120, TimeUnit.SECONDS)) proceso.destroyForcibly().waitFor();
		lector.join(5000);
		Hijo hijo = new Hijo();
		hijo.salida = bytes.toString("UTF-8");
		hijo.codigo = proceso.exitValue();
		System.out.println("---- " + escenario + " (exit " + hijo.codigo + ")\n" + hijo.salida);
		return hijo;
	}

	boolean dijo(String texto) {
		return salida.contains(texto);
	}

	public static void main(String[] args) throws Exception {
		// Loaded before any window exists: initialising it later, off the toolkit thread, can
		// deadlock with that thread.
		Class.forName("java.awt.event.MouseEvent");
		try {
			Class.forName(args[0]).getDeclaredMethod(args[1]).invoke(null);
		} catch (java.lang.reflect.InvocationTargetException e) {
			e.getCause().printStackTrace(System.out);
			System.exit(1);
		}
		System.out.println("FIN DEL ESCENARIO");
		System.exit(42);
	}

	// Helpers used inside the child JVM.

	static void esperar(String que, BooleanSupplier condicion) throws Exception {
		long limite = System.currentTimeMillis() + 30000;
		while (!condicion.getAsBoolean()) {
			if (System.currentTimeMillis() > limite) throw new AssertionError("no llegó: " + que);
			Thread.sleep(100);
		}
	}

	static void enEdt(Runnable r) throws Exception {
		SwingUtilities.invokeAndWait(r);
	}

	static void soltar(Component c, int x, int y) throws Exception {
		enEdt(() -> c.dispatchEvent(new MouseEvent(c, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x, y, 1, false)));
	}

	/** Clicks with the real mouse at (x, y) of c, as a user does; c must be showing and on top. */
	static void clicar(Component c, int x, int y) throws Exception {
		java.awt.Point[] p = new java.awt.Point[1];
		enEdt(() -> p[0] = c.getLocationOnScreen());
		java.awt.Robot raton = new java.awt.Robot();
		raton.mouseMove(p[0].x + x, p[0].y + y);
		raton.mousePress(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		raton.mouseRelease(java.awt.event.InputEvent.BUTTON1_DOWN_MASK);
		raton.waitForIdle();
	}

	/** Waits for a JOptionPane dialog, prints its message and closes it with its first button. */
	static String aviso() throws Exception {
		final JOptionPane[] panel = new JOptionPane[1];
		esperar("un aviso", () -> {
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && ((JDialog) w).getContentPane().getComponentCount() > 0
						&& ((JDialog) w).getContentPane().getComponent(0) instanceof JOptionPane) {
					panel[0] = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					return true;
				}
			return false;
		});
		String mensaje = String.valueOf(panel[0].getMessage());
		System.out.println("AVISO: " + mensaje);
		enEdt(() -> SwingUtilities.getWindowAncestor(panel[0]).dispose());
		return mensaje;
	}

	/** Starts the program, opens the login window in Castellano and logs in. */
	static Application1 entrar(String usuario, String clave) throws Exception {
		Application1[] app = new Application1[1];
		enEdt(() -> app[0] = new Application1());
		soltar(app[0].pantallaPrincipal.lFondoCentro, 330, 390);
		esperar("ventana de usuario", () -> app[0].matriculaUsuario != null && app[0].matriculaUsuario.isShowing());
		enEdt(() -> {
			app[0].matriculaUsuario.textCentroEsteNorte.setText(usuario);
			app[0].matriculaUsuario.textCentroEsteSur.setText(clave);
		});
		SwingUtilities.invokeLater(() -> app[0].matriculaUsuario.botonSurOesteEste.doClick());
		return app[0];
	}

	/** Accepts the print dialog when it shows up, and says so. */
	static void vigilarImpresion() {
		Thread vigia = new Thread(() -> {
			while (true) {
				for (Window w : Window.getWindows())
					if (w.isShowing() && w.getClass().getName().endsWith("ServiceDialog")) {
						System.out.println("DIALOGO DE IMPRESION");
						for (javax.swing.JButton b : botonesDe(w))
							if (b.getText().equals("Print")) SwingUtilities.invokeLater(b::doClick);
						return;
					}
				try { Thread.sleep(200); } catch (InterruptedException e) { return; }
			}
		});
		vigia.setDaemon(true);
		vigia.start();
	}

	static java.util.List<javax.swing.JButton> botonesDe(java.awt.Container c) {
		java.util.List<javax.swing.JButton> lista = new java.util.ArrayList<>();
		for (Component hijo : c.getComponents()) {
			if (hijo instanceof javax.swing.JButton) lista.add((javax.swing.JButton) hijo);
			if (hijo instanceof java.awt.Container) lista.addAll(botonesDe((java.awt.Container) hijo));
		}
		return lista;
	}

	static void verdad(String que, boolean valor) {
		System.out.println(que + ": " + valor);
		assertTrue(que, valor);
	}
}
