/*
 * Picks a question index for a topic and a level, using one NoRepe controller and one item count
 * for each topic and level. The constructor reads the configured module string and fills only the
 * topic arrays that module uses, through ArrayDeLosTemas. It wraps each of those arrays in a
 * NoRepe, stores the array's length, and then drops the ArrayDeLosTemas reference. otroNumero maps
 * a topic name and a level from "1" to "3" onto one controller and count pair. It draws a random
 * index below that count and returns what the controller's respuesta makes of it, so the module
 * must have set up that pair before otroNumero asks for it.
 */
package project;

import java.util.Calendar;
import java.util.Random;

/**
 * otroNumero keeps buscar, grado, resp, numeroAleatorio and the generator in fields rather than
 * locals, so concurrent calls on one instance share and overwrite them.
 */
public class NumAlea {

	/**
	 * Holds a value only during construction; the constructor sets it to null at the end, so any
	 * later use here would throw NullPointerException.
	 */
	ArrayDeLosTemas arrayDeLosTemas;
	/**
	 * Set to 1 by the constructor; within this class only cambiarUltimaSeleccionada writes it and
	 * only cogerUltimaSeleccionada reads it.
	 */
	int UltimaSeleccionada;

	/**
	 * These three wrap the Word arrays defWordN1 to defWordN3 and serve topic "Word" at levels 1
	 * to 3. Each controller in these groups stays null unless the configured module builds it.
	 */
	NoRepe controladorN1;
	NoRepe controladorN2;
	NoRepe controladorN3;

	NoRepe controladorWindN1;
	NoRepe controladorWindN2;
	NoRepe controladorWindN3;

	NoRepe controladorExceN1;
	NoRepe controladorExceN2;
	NoRepe controladorExceN3;

	NoRepe controladorPoweN1;
	NoRepe controladorPoweN2;
	NoRepe controladorPoweN3;

	NoRepe controladorAcceN1;
	NoRepe controladorAcceN2;
	NoRepe controladorAcceN3;

	NoRepe controladorInteN1;
	NoRepe controladorInteN2;
	NoRepe controladorInteN3;
	
	NoRepe controladorOutlN1;
	NoRepe controladorOutlN2;
	NoRepe controladorOutlN3;

	/**
	 * Each count is the length of the array behind the matching controller and is the exclusive
	 * bound for the random index. These three are the Word counts. A count stays 0 when the module
	 * skips its topic, and Random.nextInt(0) then throws IllegalArgumentException before the null
	 * controller is reached.
	 */
	int cantcontroladorN1;
	int cantcontroladorN2;
	int cantcontroladorN3;

	int cantcontroladorWindN1;
	int cantcontroladorWindN2;
	int cantcontroladorWindN3;

	int cantcontroladorPoweN1;
	int cantcontroladorPoweN2;
	int cantcontroladorPoweN3;

	int cantcontroladorExceN1;
	int cantcontroladorExceN2;
	int cantcontroladorExceN3;

	int cantcontroladorAcceN1;
	int cantcontroladorAcceN2;
	int cantcontroladorAcceN3;

	int cantcontroladorInteN1;
	int cantcontroladorInteN2;
	int cantcontroladorInteN3;
	
	int cantcontroladorOutlN1;
	int cantcontroladorOutlN2;
	int cantcontroladorOutlN3;

	/**
	 * Last index drawn, from 0 to the chosen count minus 1.
	 */
	int numeroAleatorio = 0;
	/**
	 * Reset to 0 at the start of each otroNumero call, so it stays 0 when the topic or level
	 * matches no branch.
	 */
	int resp;
	/**
	 * Copied from NumeroDePreguntas in the constructor; otroNumero does not read it.
	 */
	int tamWord;

	NumeroDePreguntas numeroDePreguntas = new NumeroDePreguntas();

	/**
	 * buscar and grado hold the arguments of the latest otroNumero call.
	 */
	String buscar;
	String grado;

	/**
	 * Each otroNumero branch replaces this with a new Random seeded from the current time in
	 * milliseconds.
	 */
	Random generadorDeNumerosAleatorios; 
	LeerConfiguracion leerConfiguracion;
	/**
	 * Only its idioma is read here, to build ArrayDeLosTemas in the frame's language.
	 */
	Frame2 frameOps;


	/**
	 * Both arguments must be non-null, because frame.idioma and configuration.modulo are read at
	 * once. compareTo == 0 is exact string equality, so "61" does not match "6". Any module value
	 * not listed sets up no topic in the chain below.
	 */
	public NumAlea(Frame2 frame, LeerConfiguracion configuracion) {

		frameOps = frame;
		// The topic arrays become readable only after the matching contar call below, one call per
		// topic.
		arrayDeLosTemas = new ArrayDeLosTemas(frameOps.idioma);
		leerConfiguracion = configuracion;
		// Module map: "1" Windows; "2" Word and Power; "3" Access and Excel; "4" IExplorer and
		// Outlook; "5" Word; "6" Excel; "61" all seven topics; "7" Access; "8" Power.
		if (leerConfiguracion.modulo.compareTo("1") == 0){

			// contarWind must run before defWindN1 to defWindN3 are read, because both the lengths
			// and the controllers below come from those arrays. Every branch keeps this order.
			arrayDeLosTemas.contarWind();

			cantcontroladorWindN1 = arrayDeLosTemas.defWindN1.length;
			cantcontroladorWindN2 = arrayDeLosTemas.defWindN2.length;
			cantcontroladorWindN3 = arrayDeLosTemas.defWindN3.length;
			controladorWindN1 = new NoRepe(arrayDeLosTemas.defWindN1);
			controladorWindN2 = new NoRepe(arrayDeLosTemas.defWindN2);
			controladorWindN3 = new NoRepe(arrayDeLosTemas.defWindN3);

		}else if (leerConfiguracion.modulo.compareTo("2") == 0){

			arrayDeLosTemas.contarWord();
			arrayDeLosTemas.contarPower();

			cantcontroladorN1 = arrayDeLosTemas.defWordN1.length;
			cantcontroladorN2 = arrayDeLosTemas.defWordN2.length;
			cantcontroladorN3 = arrayDeLosTemas.defWordN3.length;

			cantcontroladorPoweN1 = arrayDeLosTemas.defPowN1.length;
			cantcontroladorPoweN2 = arrayDeLosTemas.defPowN2.length;
			cantcontroladorPoweN3 = arrayDeLosTemas.defPowN3.length;

			controladorN1 = new NoRepe(arrayDeLosTemas.defWordN1);
			controladorN2 = new NoRepe(arrayDeLosTemas.defWordN2);
			controladorN3 = new NoRepe(arrayDeLosTemas.defWordN3);

			controladorPoweN1 = new NoRepe(arrayDeLosTemas.defPowN1);
			controladorPoweN2 = new NoRepe(arrayDeLosTemas.defPowN2);
			controladorPoweN3 = new NoRepe(arrayDeLosTemas.defPowN3);

		}else if (leerConfiguracion.modulo.compareTo("3") == 0){

			arrayDeLosTemas.contarAccess();
			arrayDeLosTemas.contarExcel();

			cantcontroladorExceN1 = arrayDeLosTemas.defExcN1.length;
			cantcontroladorExceN2 = arrayDeLosTemas.defExcN2.length;
			cantcontroladorExceN3 = arrayDeLosTemas.defExcN3.length;

			cantcontroladorAcceN1 = arrayDeLosTemas.defAccN1.length; 
			cantcontroladorAcceN2 = arrayDeLosTemas.defAccN2.length;
			cantcontroladorAcceN3 = arrayDeLosTemas.defAccN3.length;

			controladorAcceN1 = new NoRepe(arrayDeLosTemas.defAccN1); 
			controladorAcceN2 = new NoRepe(arrayDeLosTemas.defAccN2);
			controladorAcceN3 = new NoRepe(arrayDeLosTemas.defAccN3);

			controladorExceN1 = new NoRepe(arrayDeLosTemas.defExcN1);
			controladorExceN2 = new NoRepe(arrayDeLosTemas.defExcN2);
			controladorExceN3 = new NoRepe(arrayDeLosTemas.defExcN3);

		}else if (leerConfiguracion.modulo.compareTo("4") == 0){

			arrayDeLosTemas.contarInternet();
			arrayDeLosTemas.contarOutlook();

			cantcontroladorInteN1 = arrayDeLosTemas.defIntN1.length;
			cantcontroladorInteN2 = arrayDeLosTemas.defIntN2.length;
			cantcontroladorInteN3 = arrayDeLosTemas.defIntN3.length;

			cantcontroladorOutlN1 = arrayDeLosTemas.defOutN1.length;
			cantcontroladorOutlN2 = arrayDeLosTemas.defOutN2.length;
			cantcontroladorOutlN3 = arrayDeLosTemas.defOutN3.length;

			controladorInteN1 = new NoRepe(arrayDeLosTemas.defIntN1);
			controladorInteN2 = new NoRepe(arrayDeLosTemas.defIntN2);
			controladorInteN3 = new NoRepe(arrayDeLosTemas.defIntN3);

			controladorOutlN1 = new NoRepe(arrayDeLosTemas.defOutN1);
			controladorOutlN2 = new NoRepe(arrayDeLosTemas.defOutN2);
			controladorOutlN3 = new NoRepe(arrayDeLosTemas.defOutN3);


		}else if (leerConfiguracion.modulo.compareTo("5") == 0){

			arrayDeLosTemas.contarWord();

			cantcontroladorN1 = arrayDeLosTemas.defWordN1.length;
			cantcontroladorN2 = arrayDeLosTemas.defWordN2.length;
			cantcontroladorN3 = arrayDeLosTemas.defWordN3.length;

			controladorN1 = new NoRepe(arrayDeLosTemas.defWordN1);
			controladorN2 = new NoRepe(arrayDeLosTemas.defWordN2);
			controladorN3 = new NoRepe(arrayDeLosTemas.defWordN3);

		}else if (leerConfiguracion.modulo.compareTo("6") == 0){


			arrayDeLosTemas.contarExcel();

			cantcontroladorExceN1 = arrayDeLosTemas.defExcN1.length;
			cantcontroladorExceN2 = arrayDeLosTemas.defExcN2.length;
			cantcontroladorExceN3 = arrayDeLosTemas.defExcN3.length;

			controladorExceN1 = new NoRepe(arrayDeLosTemas.defExcN1);
			controladorExceN2 = new NoRepe(arrayDeLosTemas.defExcN2);
			controladorExceN3 = new NoRepe(arrayDeLosTemas.defExcN3);

		}else if ( (leerConfiguracion.modulo.compareTo("61") == 0)) {

			// Counts all seven topics, so every topic and level in otroNumero can be used.
			// Building the controllers before reading the lengths is harmless here, because both
			// steps only read the filled arrays.
			arrayDeLosTemas.contarAccess();
			arrayDeLosTemas.contarExcel();
			arrayDeLosTemas.contarInternet();
			arrayDeLosTemas.contarOutlook();
			arrayDeLosTemas.contarPower();
			arrayDeLosTemas.contarWind();
			arrayDeLosTemas.contarWord();

			controladorN1 = new NoRepe(arrayDeLosTemas.defWordN1);
			controladorN2 = new NoRepe(arrayDeLosTemas.defWordN2);
			controladorN3 = new NoRepe(arrayDeLosTemas.defWordN3);
			controladorWindN1 = new NoRepe(arrayDeLosTemas.defWindN1);
			controladorWindN2 = new NoRepe(arrayDeLosTemas.defWindN2);
			controladorWindN3 = new NoRepe(arrayDeLosTemas.defWindN3);
			controladorPoweN1 = new NoRepe(arrayDeLosTemas.defPowN1);
			controladorPoweN2 = new NoRepe(arrayDeLosTemas.defPowN2);
			controladorPoweN3 = new NoRepe(arrayDeLosTemas.defPowN3);
			controladorExceN1 = new NoRepe(arrayDeLosTemas.defExcN1);
			controladorExceN2 = new NoRepe(arrayDeLosTemas.defExcN2);
			controladorExceN3 = new NoRepe(arrayDeLosTemas.defExcN3);
			controladorAcceN1 = new NoRepe(arrayDeLosTemas.defAccN1); 
			controladorAcceN2 = new NoRepe(arrayDeLosTemas.defAccN2);
			controladorAcceN3 = new NoRepe(arrayDeLosTemas.defAccN3);
			controladorInteN1 = new NoRepe(arrayDeLosTemas.defIntN1);
			controladorInteN2 = new NoRepe(arrayDeLosTemas.defIntN2);
			controladorInteN3 = new NoRepe(arrayDeLosTemas.defIntN3);
			controladorOutlN1 = new NoRepe(arrayDeLosTemas.defOutN1);
			controladorOutlN2 = new NoRepe(arrayDeLosTemas.defOutN2);
			controladorOutlN3 = new NoRepe(arrayDeLosTemas.defOutN3);

			cantcontroladorN1 = arrayDeLosTemas.defWordN1.length;
			cantcontroladorN2 = arrayDeLosTemas.defWordN2.length;
			cantcontroladorN3 = arrayDeLosTemas.defWordN3.length;
			cantcontroladorWindN1 = arrayDeLosTemas.defWindN1.length;
			cantcontroladorWindN2 = arrayDeLosTemas.defWindN2.length;
			cantcontroladorWindN3 = arrayDeLosTemas.defWindN3.length;
			cantcontroladorPoweN1 = arrayDeLosTemas.defPowN1.length;
			cantcontroladorPoweN2 = arrayDeLosTemas.defPowN2.length;
			cantcontroladorPoweN3 = arrayDeLosTemas.defPowN3.length;
			cantcontroladorExceN1 = arrayDeLosTemas.defExcN1.length;
			cantcontroladorExceN2 = arrayDeLosTemas.defExcN2.length;
			cantcontroladorExceN3 = arrayDeLosTemas.defExcN3.length; 
			cantcontroladorAcceN1 = arrayDeLosTemas.defAccN1.length; 
			cantcontroladorAcceN2 = arrayDeLosTemas.defAccN2.length;
			cantcontroladorAcceN3 = arrayDeLosTemas.defAccN3.length;
			cantcontroladorInteN1 = arrayDeLosTemas.defIntN1.length;
			cantcontroladorInteN2 = arrayDeLosTemas.defIntN2.length;
			cantcontroladorInteN3 = arrayDeLosTemas.defIntN3.length;
			cantcontroladorOutlN1 = arrayDeLosTemas.defOutN1.length;
			cantcontroladorOutlN2 = arrayDeLosTemas.defOutN2.length;
			cantcontroladorOutlN3 = arrayDeLosTemas.defOutN3.length;

		}else if(leerConfiguracion.modulo.compareTo("7") == 0){

			arrayDeLosTemas.contarAccess();

			cantcontroladorAcceN1 = arrayDeLosTemas.defAccN1.length; 
			cantcontroladorAcceN2 = arrayDeLosTemas.defAccN2.length;
			cantcontroladorAcceN3 = arrayDeLosTemas.defAccN3.length;

			controladorAcceN1 = new NoRepe(arrayDeLosTemas.defAccN1); 
			controladorAcceN2 = new NoRepe(arrayDeLosTemas.defAccN2);
			controladorAcceN3 = new NoRepe(arrayDeLosTemas.defAccN3);

		}else if(leerConfiguracion.modulo.compareTo("8") == 0){

			arrayDeLosTemas.contarPower();

			cantcontroladorPoweN1 = arrayDeLosTemas.defPowN1.length;
			cantcontroladorPoweN2 = arrayDeLosTemas.defPowN2.length;
			cantcontroladorPoweN3 = arrayDeLosTemas.defPowN3.length;

			controladorPoweN1 = new NoRepe(arrayDeLosTemas.defPowN1);
			controladorPoweN2 = new NoRepe(arrayDeLosTemas.defPowN2);
			controladorPoweN3 = new NoRepe(arrayDeLosTemas.defPowN3);

		}


		// Runs for every module value and replaces any controladorN1 built above with a new NoRepe
		// over defWordN1. Word level 1 therefore always starts from a new controller, whichever
		// branch ran.
		controladorN1  = new NoRepe(arrayDeLosTemas.defWordN1);
		this.tamWord = numeroDePreguntas.tamWord;
		this.UltimaSeleccionada = 1;
		// The controllers and counts already hold everything later calls need.
		arrayDeLosTemas = null;
	}// Fin Constructor

	/**
	 * Returns the controller's answer for a random index into the chosen topic and level, or 0
	 * when tema or nivel matches no branch. Valid topics are "Word", "Excel", "Windows", "Access",
	 * "Power", "IExplorer" and "Outlook", and valid levels are "1" to "3". A null tema throws
	 * NullPointerException at once; a null nivel does so only when tema matches a topic.
	 */
	public int otroNumero(String tema,String nivel){

		buscar = tema;
		grado = nivel;
		resp = 0;
		// The time is read once per call and used as the seed in whichever branch runs. Two calls
		// within the same millisecond against the same count therefore draw the same index.
		Calendar miCalendario=Calendar.getInstance();

		// Word counts are set by modules "2", "5" and "61"; under any other module they are 0, and
		// nextInt fails.
		if (buscar.compareTo("Word")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				// Example: with cantcontroladorN1 = 12, nextInt(12) gives a value from 0 to 11.
				// That index, "Word" and "1" go to controladorN1.respuesta, and its return value
				// becomes resp.
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorN1);

				resp  = controladorN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorN2);
				resp  =  controladorN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorN3);
				resp  =  controladorN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if (buscar.compareTo("Excel")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorExceN1);

				resp  = controladorExceN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorExceN2);
				resp  =  controladorExceN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorExceN3);
				resp  =  controladorExceN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if (buscar.compareTo("Windows")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(cantcontroladorWindN1);

				resp  = controladorWindN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorWindN2);
				resp  =  controladorWindN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorWindN3);
				resp  =  controladorWindN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if (buscar.compareTo("Access")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorAcceN1);

				resp  = controladorAcceN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorAcceN2);
				resp  =  controladorAcceN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorAcceN3);
				resp  =  controladorAcceN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if (buscar.compareTo("Power")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorPoweN1);

				resp  = controladorPoweN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorPoweN2);
				resp  =  controladorPoweN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorPoweN3);
				resp  =  controladorPoweN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if (buscar.compareTo("IExplorer")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorInteN1);

				resp  = controladorInteN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorInteN2);
				resp  =  controladorInteN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorInteN3);
				resp  =  controladorInteN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}else if(buscar.compareTo("Outlook")==0){
			if(grado.compareTo("1")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorOutlN1);

				resp  = controladorOutlN1.respuesta(numeroAleatorio, buscar, grado);
			}else if(grado.compareTo("2")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorOutlN2);
				resp  =  controladorOutlN2.respuesta(numeroAleatorio, buscar, grado);

			}else if(grado.compareTo("3")==0){
				generadorDeNumerosAleatorios = new Random(miCalendario.getTime().getTime());
				numeroAleatorio = generadorDeNumerosAleatorios.nextInt(this.cantcontroladorOutlN3);
				resp  =  controladorOutlN3.respuesta(numeroAleatorio, buscar, grado);
			}
		}



		if (resp == 0  && resp == -1){

			if (resp == -1){
				return -1;
			}else{
				return 0;
			}

		}

		// Either the value respuesta returned, passed on unchanged, or 0 when no branch ran.
		return resp;

	}// Fin funcion otroNumero

	/**
	 * Stores num as given, with no range check; the value is read back through
	 * cogerUltimaSeleccionada.
	 */
	public void cambiarUltimaSeleccionada(int num){

		this.UltimaSeleccionada = num;
	}

	/**
	 * Returns 1 until cambiarUltimaSeleccionada is first called.
	 */
	public int cogerUltimaSeleccionada() {
		return this.UltimaSeleccionada;
	}

}
