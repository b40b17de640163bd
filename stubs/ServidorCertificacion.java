/*
 * Stand-in for the certification server, which cannot be had. A small working replacement of the
 * five pages the program calls under /certRegistration/; the program reaches it through the JVM's
 * proxy settings (-Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=PORT), whatever host its URLs name.
 * Registered persons come from a data file, one per line:
 *   id;email;name;apellido1;apellido2;matriculaModulo;cod_matr;fecha (D/M/YYYY);intentos
 * Saved progress, answers, results and attempts live in memory while it runs, and each is logged.
 *
 * Run: java stubs/ServidorCertificacion.java PORT stubs/personas.txt
 */
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.LinkedHashMap;
import java.util.Map;

public class ServidorCertificacion {

	static final String[] CAMPOS_PERSONA = {"id", "email", "name", "apellido1", "apellido2", "matriculaModulo", "cod_matr", "fecha", "intentos"};
	static final String[] CAMPOS_BACKUP = {"cod_matr", "correctas", "incorrectas", "pcorrectas", "pincorrectas", "acwin", "fawin", "acwor",
			"fawor", "acpow", "fapow", "acexc", "faexc", "acacc", "faacc", "aciex", "faiex", "acout", "faout", "acg1", "acg2", "acg3",
			"hechas1", "hechas2", "hechas3", "orden1", "orden2", "orden3"};

	static final Map<String, Map<String, String>> personas = new LinkedHashMap<>();
	static final Map<String, Map<String, String>> progresos = new LinkedHashMap<>();

	public static void main(String[] args) throws IOException {
		for (String linea : Files.readAllLines(Path.of(args[1]), StandardCharsets.UTF_8)) {
			if (linea.isBlank() || linea.startsWith("#")) continue;
			String[] valores = linea.split(";", -1);
			Map<String, String> persona = new LinkedHashMap<>();
			for (int i = 0; i < CAMPOS_PERSONA.length; i++) persona.put(CAMPOS_PERSONA[i], valores[i].trim());
			personas.put(persona.get("id"), persona);
		}
		HttpServer servidor = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		servidor.createContext("/certRegistration/", ServidorCertificacion::atender);
		servidor.start();
		System.out.println("Servidor de certificación en el puerto " + args[0] + " con " + personas.size() + " personas");
	}

	static synchronized void atender(HttpExchange peticion) throws IOException {
		String pagina = peticion.getRequestURI().getPath().replaceFirst(".*/", "");
		String respuesta = "<ok/>";
		switch (pagina) {
			case "persons.html": {
				Map<String, String> persona = personas.get(cabecera(peticion, "password"));
				LocalDate hoy = LocalDate.now();
				respuesta = persona == null ? "<persons/>" : "<persons><question" + atributos(persona)
						+ " fechaActual=\"" + hoy.getDayOfMonth() + "/" + hoy.getMonthValue() + "/" + hoy.getYear() + "\"/></persons>";
				break;
			}
			case "leerBackup.html": {
				String matricula = cabecera(peticion, "matricula");
				Map<String, String> progreso = progresos.get(matricula);
				if (progreso == null) {
					progreso = new LinkedHashMap<>();
					for (String campo : CAMPOS_BACKUP) progreso.put(campo, campo.startsWith("hechas") || campo.startsWith("orden") ? "" : "0");
				}
				respuesta = "<backups><Backup password=\"" + xml(matricula) + "\"" + atributos(progreso) + "/></backups>";
				break;
			}
			case "salvar.html": {
				Map<String, String> progreso = new LinkedHashMap<>();
				for (String campo : CAMPOS_BACKUP)
					progreso.put(campo, cabecera(peticion, campo.equals("pcorrectas") ? "porcentajecorrectas"
							: campo.equals("pincorrectas") ? "porcentajeincorrectas" : campo));
				progresos.put(cabecera(peticion, "matricula"), progreso);
				System.out.println("salvar: " + cabecera(peticion, "matricula") + " pregunta " + cabecera(peticion, "cod_preg")
						+ " respuesta " + cabecera(peticion, "respuesta") + " progreso " + progreso);
				break;
			}
			case "escribirResultados.html":
				System.out.println("resultado: " + cabecera(peticion, "password") + " nivel " + cabecera(peticion, "cod_nivel")
						+ " correctas " + cabecera(peticion, "ncorrect") + " incorrectas " + cabecera(peticion, "nincorrect")
						+ " total " + cabecera(peticion, "total"));
				break;
			case "escribirIntentos.html": {
				Map<String, String> persona = personas.get(cabecera(peticion, "codigoalumno"));
				if (persona != null) {
					persona.put("intentos", String.valueOf(Integer.parseInt(persona.get("intentos")) + 1));
					System.out.println("intentos: " + persona.get("id") + " lleva " + persona.get("intentos"));
				}
				break;
			}
			default:
				peticion.sendResponseHeaders(404, -1);
				return;
		}
		byte[] cuerpo = respuesta.getBytes(StandardCharsets.UTF_8);
		peticion.getResponseHeaders().set("Content-Type", "text/xml; charset=UTF-8");
		peticion.sendResponseHeaders(200, cuerpo.length);
		try (OutputStream salida = peticion.getResponseBody()) {
			salida.write(cuerpo);
		}
	}

	/** Header values travel as UTF-8 bytes; the server reads them as ISO-8859-1 characters. */
	static String cabecera(HttpExchange peticion, String nombre) {
		String valor = peticion.getRequestHeaders().getFirst(nombre);
		return valor == null ? "" : new String(valor.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
	}

	static String atributos(Map<String, String> valores) {
		StringBuilder texto = new StringBuilder();
		valores.forEach((clave, valor) -> texto.append(' ').append(clave).append("=\"").append(xml(valor)).append('"'));
		return texto.toString();
	}

	static String xml(String texto) {
		return texto.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
	}
}
