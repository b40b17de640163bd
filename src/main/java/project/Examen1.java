package project;

//Clase utilizada para llamar a EscribirEnBD y escribir en la misma las respuestas de los alumnos.
public class Examen1
{	String cod_preg;				//Código de la pregunta.
	NRespuesta nRespuesta;			//Instancia de la clase NRespuesta.
	Object datos;					//Datos.
	String respuesta; 				//Respuesta del alumno.
	int pregunta;					//Número de la pregunta.
	String pinchado;				//Botoncito pulsado o coordenadas del click.
	int posx;						//Coordenada x del click.
	int posy;						//Coordenada y del click.
	EscribirEnBD escribirEnBD;		//Instancia de EscribirEnBD.
	String pulsada;					//Botoncito pulsado, o "(nada)" si no se pulsó ninguno.
	String Area;					//Area de la pregunta.

	String mandar= "";
	String ficheroResp="";
	LeerXML leerxml;				//Instancia de LeerXML.
	int estado = 0;					//Estado de la pregunta.

	//Constructor de la clase Examen1, inicializa NRespuesta y EscribirEnBD.
	public  Examen1(EscribirEnBD escribirBD, NRespuesta respuestaNueva)
	{
		estado = 0;
		nRespuesta=respuestaNueva;
		escribirEnBD=escribirBD;
		pregunta=0;
	}

	//Inicia la respuesta de una pregunta.
	public void empezar(String pulsadaEntrada, LeerXML leerxml, LeerXML leerxmlPregunta, int X , int Y)
	{	estado = 0;

		posx=X;
		posy=Y;
		pulsada=pulsadaEntrada;

		if (pulsada.compareTo("(nada)")!=0)
			{pinchado="["+pulsada+"]";}
		else{
			pinchado="("+posx+"-"+posy+")";}

		respuesta=",";
		int numeroPregunta=leerxmlPregunta.numero+1;
		respuesta=respuesta+leerxmlPregunta.darTipo()+","+numeroPregunta+","+leerxmlPregunta.darPrimeraImagenSinPath()+","+pinchado+","+leerxml.darImagenSinPath();

		cod_preg=String.valueOf(leerxmlPregunta.numero);
		Area=leerxmlPregunta.Area;

		nRespuesta.escribir(respuesta);

	}//Fin del método empezar

	//Método empezar con parámetros.
	//pulsadaEntrada: indica el botoncito pulsado.
	//leerxml: XML de botoncitos.
	//leerxmlpregunta: xml de la pregunta.
	//X: Coordenada X.
	//Y: Coordenada Y.
	//nada: Int.
	public void empezar(String pulsadaEntrada, LeerXML leerxml, LeerXML leerxmlPregunta, int X , int Y, int nada)
	{
		estado=0;
		posx=X;
		posy=Y;
		pulsada=pulsadaEntrada;

		if (pulsada.compareTo("(nada)")!=0)
			{pinchado="["+pulsada+"]";}
		else{
			pinchado="("+posx+"-"+posy+")";}

		respuesta=",";
		int numeroPregunta=leerxmlPregunta.numero+1;
		respuesta=respuesta+leerxmlPregunta.darTipo()+","+numeroPregunta+","+leerxmlPregunta.darPrimeraImagenSinPath()+","+pinchado;
		cod_preg=String.valueOf(leerxmlPregunta.numero);
		Area=leerxmlPregunta.Area;
		nRespuesta.escribir(respuesta);
	}

	//Almacena el siguiente paso de una pregunta.
	//pulsadaEntrada: botoncito pulsado.
	//leerxml: parametro a leerxml.
	//X: Coordenada X.
	//Y: Coordenada Y.
	public void seguir(String pulsadaEntrada, LeerXML leerxml, int X , int Y)
	{
		estado = 0;
		respuesta=nRespuesta.leer();
		posx=X;
		posy=Y;
		pulsada=pulsadaEntrada;

		if (pulsada.compareTo("(nada)")!=0)
			{pinchado="["+pulsada+"]";} else {pinchado="("+posx+"-"+posy+")";}

		respuesta=respuesta+","+pinchado+","+leerxml.darImagenSinPath();
		nRespuesta.escribir(respuesta);
	}

	//Indica la pregunta como acertada.
	//leerxml: XML de la misma.
	public void terminarBien(LeerXML leerxmlNuevo)
	{
		estado = 1;
		leerxml = leerxmlNuevo;
		respuesta="1"+respuesta;
		nRespuesta.escribir(respuesta);

	}

	//Indica la pregunta como fallada.
	//leerxml: XML de la misma.
	public void terminarMal(LeerXML leerxmlNuevo)
	{
		estado = 2;
		leerxml = leerxmlNuevo;
		respuesta=nRespuesta.leer();
		respuesta="2"+respuesta;
		nRespuesta.escribir(respuesta);

	}

	//Indica el fallo por el propio sistema.
	//leerxml: XML de la misma.
	public void terminarMal(LeerXML leerxmlNuevo, String pulsadaEntrada, int X , int Y)
	{
		estado = 2;
		leerxml = leerxmlNuevo;
		pinchado="";
		respuesta="";
		posx=X;
		posy=Y;
		pulsada=pulsadaEntrada;
		if (pulsada.compareTo("(nada)")!=0)
			{pinchado="["+pulsada+"]";}
		else{
			pinchado="("+posx+"-"+posy+")";}

		respuesta=nRespuesta.leer();
		respuesta="2"+respuesta+","+pinchado;
			nRespuesta.escribir(respuesta);
	}

	//Metodo para la clase EscribirEnBD, escribir.
	public void escribir(){
		escribirEnBD.escribir(leerxml.Area, leerxml.IDBuscado1, respuesta, estado);
	}
}
