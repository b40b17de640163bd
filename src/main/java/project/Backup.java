/*
 * Keeps the exam's counters between runs in the per-user Java Preferences store, as strings under
 * one node. Every public method is a one-line wrapper that fixes a key name and goes through leer
 * or escribir, so each key is the method name without its leer or escribir prefix. Values are
 * neither parsed nor checked: callers pass and receive text, and a key never written reads as "".
 * Every Backup instance opens the same node, so a new instance reads what an earlier one wrote,
 * even in a later run.
 */
package project;

import java.util.prefs.Preferences;

/**
 * Local store of the student's progress: each escribir method saves one counter in the user's
 * preferences, and the matching leer method reads it back ("" when it was never written).
 */
public class Backup {
	/**
	 * userNodeForPackage maps the package project to the node /project under the user root, and
	 * node("backup") opens or creates its child /project/backup, so any instance in any JVM of the
	 * same user reaches the same values.
	 */
	Preferences datos=Preferences.userNodeForPackage(Backup.class).node("backup");

	/**
	 * Preferences.get returns the default "" both when the key has no value and when the backing
	 * store cannot be reached, so an empty result does not tell these cases apart; a null key
	 * throws NullPointerException.
	 */
	String leer(String clave) {
		return datos.get(clave,"");
	}

	/**
	 * Preferences.put throws NullPointerException on a null key or value, and
	 * IllegalArgumentException when the key is longer than 80 characters or the value longer than
	 * 8192; writing an existing key replaces its value.
	 */
	void escribir(String clave,String valor) {
		datos.put(clave,valor);
	}

	/**
	 * Each topic has a Correctas and an InCorrectas key next to the overall Respondidas, Correctas
	 * and InCorrectas ones; reader and writer must spell a key the same way, since a misspelt key
	 * just reads as "".
	 */
	public String leerPreguntasRespondidas() { return leer("PreguntasRespondidas"); }
	public void escribirPreguntasRespondidas(String valor) { escribir("PreguntasRespondidas",valor); }
	public String leerPreguntasCorrectas() { return leer("PreguntasCorrectas"); }
	public void escribirPreguntasCorrectas(String valor) { escribir("PreguntasCorrectas",valor); }
	public String leerPreguntasInCorrectas() { return leer("PreguntasInCorrectas"); }
	public void escribirPreguntasInCorrectas(String valor) { escribir("PreguntasInCorrectas",valor); }
	public String leerPreguntasWordCorrectas() { return leer("PreguntasWordCorrectas"); }
	public void escribirPreguntasWordCorrectas(String valor) { escribir("PreguntasWordCorrectas",valor); }
	public String leerPreguntasWordInCorrectas() { return leer("PreguntasWordInCorrectas"); }
	public void escribirPreguntasWordInCorrectas(String valor) { escribir("PreguntasWordInCorrectas",valor); }
	public String leerPreguntasWindCorrectas() { return leer("PreguntasWindCorrectas"); }
	public void escribirPreguntasWindCorrectas(String valor) { escribir("PreguntasWindCorrectas",valor); }
	public String leerPreguntasWindInCorrectas() { return leer("PreguntasWindInCorrectas"); }
	public void escribirPreguntasWindInCorrectas(String valor) { escribir("PreguntasWindInCorrectas",valor); }
	public String leerPreguntasExceCorrectas() { return leer("PreguntasExceCorrectas"); }
	public void escribirPreguntasExceCorrectas(String valor) { escribir("PreguntasExceCorrectas",valor); }
	public String leerPreguntasExceInCorrectas() { return leer("PreguntasExceInCorrectas"); }
	public void escribirPreguntasExceInCorrectas(String valor) { escribir("PreguntasExceInCorrectas",valor); }
	public String leerPreguntasInteCorrectas() { return leer("PreguntasInteCorrectas"); }
	public void escribirPreguntasInteCorrectas(String valor) { escribir("PreguntasInteCorrectas",valor); }
	public String leerPreguntasInteInCorrectas() { return leer("PreguntasInteInCorrectas"); }
	public void escribirPreguntasInteInCorrectas(String valor) { escribir("PreguntasInteInCorrectas",valor); }
	public String leerPreguntasOutlCorrectas() { return leer("PreguntasOutlCorrectas"); }
	public void escribirPreguntasOutlCorrectas(String valor) { escribir("PreguntasOutlCorrectas",valor); }
	public String leerPreguntasOutlInCorrectas() { return leer("PreguntasOutlInCorrectas"); }
	public void escribirPreguntasOutlInCorrectas(String valor) { escribir("PreguntasOutlInCorrectas",valor); }
	public String leerPreguntasPowerCorrectas() { return leer("PreguntasPowerCorrectas"); }
	public void escribirPreguntasPowerCorrectas(String valor) { escribir("PreguntasPowerCorrectas",valor); }
	public String leerPreguntasPowerInCorrectas() { return leer("PreguntasPowerInCorrectas"); }
	public void escribirPreguntasPowerInCorrectas(String valor) { escribir("PreguntasPowerInCorrectas",valor); }
	public String leerPreguntasAccessCorrectas() { return leer("PreguntasAccessCorrectas"); }
	public void escribirPreguntasAccessCorrectas(String valor) { escribir("PreguntasAccessCorrectas",valor); }
	public String leerPreguntasAccessInCorrectas() { return leer("PreguntasAccessInCorrectas"); }
	public void escribirPreguntasAccessInCorrectas(String valor) { escribir("PreguntasAccessInCorrectas",valor); }
	public String leerCrono() { return leer("Crono"); }
	public void escribirCrono(String valor) { escribir("Crono",valor); }
	public String leerN1() { return leer("N1"); }
	public void escribirN1(String valor) { escribir("N1",valor); }
	public String leerN2() { return leer("N2"); }
	public void escribirN2(String valor) { escribir("N2",valor); }
	public String leerN3() { return leer("N3"); }
	public void escribirN3(String valor) { escribir("N3",valor); }
	public void escribirCodigo(String valor) { escribir("Codigo",valor); }
}
