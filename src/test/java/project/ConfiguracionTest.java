package project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * Every module's configuration parses, asks for questions only of the topics that NumAlea loads for
 * it, and its question files hold more questions of each asked level than it asks for (the first
 * of each level is never drawn, and a level without enough questions never stops drawing).
 */
public class ConfiguracionTest {

	static int enFichero(String fichero, String grado) throws Exception {
		org.w3c.dom.NodeList preguntas = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
				.parse(NoRepe.class.getResourceAsStream(fichero)).getElementsByTagName("question");
		int cuantas = 0;
		for (int i = 0; i < preguntas.getLength(); i++)
			if (((org.w3c.dom.Element) preguntas.item(i)).getAttribute("Grado").equals(grado)) cuantas++;
		return cuantas;
	}

	@Test
	public void cadaModuloPuedeSacarTodasSusPreguntas() throws Exception {
		String[][] modulos = { { "61", "Wind Word Powe Exce Acce Inte Outl" }, { "1", "Wind" }, { "2", "Word Powe" },
				{ "3", "Acce Exce" }, { "4", "Inte Outl" }, { "5", "Word" }, { "6", "Exce" }, { "7", "Acce" }, { "8", "Powe" } };
		for (String[] modulo : modulos) {
			LeerConfiguracion c = new LeerConfiguracion(modulo[0]);
			int[][] pedidas = { { c.ExamenWindowsN1, c.ExamenWindowsN2, c.ExamenWindowsN3 }, { c.ExamenWordN1, c.ExamenWordN2, c.ExamenWordN3 },
					{ c.ExamenPowerN1, c.ExamenPowerN2, c.ExamenPowerN3 }, { c.ExamenExcelN1, c.ExamenExcelN2, c.ExamenExcelN3 },
					{ c.ExamenAccessN1, c.ExamenAccessN2, c.ExamenAccessN3 }, { c.ExamenExplorerN1, c.ExamenExplorerN2, c.ExamenExplorerN3 },
					{ c.ExamenOutlookN1, c.ExamenOutlookN2, c.ExamenOutlookN3 } };
			String[] temas = { "Wind", "Word", "Powe", "Exce", "Acce", "Inte", "Outl" };
			int suma = 0;
			for (int t = 0; t < temas.length; t++)
				for (int g = 0; g < 3; g++) {
					int n = pedidas[t][g];
					suma += n;
					if (n == 0) continue;
					assertTrue(modulo[0] + " no carga " + temas[t], modulo[1].contains(temas[t]));
					String fichero = temas[t].equals("Word") ? "myfile.xml" : "myfile" + temas[t] + ".xml";
					assertTrue(modulo[0] + " " + fichero + " nivel " + (g + 1), enFichero(fichero, "" + (g + 1)) > n);
				}
			assertTrue(modulo[0], suma > 0);
			assertEquals(modulo[0], suma, c.todasExamen);
			assertTrue(modulo[0] + ": un nivel sin preguntas no puede aprobarse con 0", c.PCN3 >= 1 && c.PCN2 >= 1 && c.PCN1 >= 1);
		}
	}
}
