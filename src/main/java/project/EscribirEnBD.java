package project;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.swing.JOptionPane;
import javax.xml.parsers.DocumentBuilderFactory;

class EscribirEnBD{

	String modulo="";						//Guarda el módulo del ejercicio.
	String codigoAlumno;					//Guarda el código de alumno.
	String respuesta;						//Respuesta del alumno.
	BotonSiguiente bSiguiente;				//Instancia del BotonSiguiente.
	String codPreg;							//Código de la pregunta.
	String Area;							//Area de la pregunta.
	LabelDeFondoDelFrame2 labelDeFondoDelFrame;		//Instancia del Label de fondo del Frame.
	String matricula= "";					//Matrícula.
	String correctas="";					//Preguntas correctas.
	String inCorrectas="";					//Preguntas incorrectas.
	String porcentajeCorrectas="";			//Porcentaje de correctas.
	String porcentajeIncorrectas="";		//Porcentaje de incorrectas.
	String acWin="";						//Aciertos sobre Windows.
	String faWin="";						//Fallos sobre Windows.
	String acWor="";						//Aciertos sobre Word.
	String faWor="";						//Fallos sobre Word.
	String acPow="";						//Aciertos sobre Power.
	String faPow="";						//Fallos sobre Power.
	String acExc="";						//Aciertos sobre Excel.
	String faExc="";						//Fallos sobre Excel.
	String acAcc="";						//Aciertos sobre Access.
	String faAcc="";						//Fallos sobre Access.
	String acIex="";						//Aciertos sobre Internet Explorer.
	String faIex="";						//Fallos sobre Iternet Explorer.
	String acOut="";						//Aciertos sobre Outlook.
	String faOut="";						//Fallos sobre Outlook.
	String acg1="";							//Preguntas de grado 1 correctas.
	String acg2="";							//Preguntas de grado 2 correctas.
	String acg3="";							//Preguntas de grado 3 correctas.
	String hechas1="";						//Preguntas hechas (primer tramo).
	String orden1="";						//Orden de las preguntas de grado 1.
	String hechas2="";						//Preguntas hechas (segundo tramo).
	String orden2="";						//Orden de las preguntas de grado 2.
	String hechas3="";						//Preguntas hechas (tercer tramo).
	String orden3="";						//Orden de las preguntas de grado 3.
	Botoncitos[] arrayDeBotones;			//Array de Botoncitos.
	int estado = 0;							//Estado de la pregunta.

	//Constructor de la clase.
	public EscribirEnBD(String codigo, BotonSiguiente siguiente, LabelDeFondoDelFrame2 label, String modulo2, String ordenUno, String ordenDos, String hechasUno, String hechasDos, String ordenTres, String hechasTres)
	{
		orden1=ordenUno;					//Inicializa orden de las preguntas de grado 1.
		orden2=ordenDos;					//Inicializa orden de las preguntas de grado 2.
		orden3=ordenTres;					//Inicializa orden de las preguntas de grado 3.
		hechas1=hechasUno;					//Inicializa el primer tramo de preguntas hechas.
		hechas2=hechasDos;					//Inicializa el segundo tramo de preguntas hechas.
		hechas3=hechasTres;					//Inicializa el tercer tramo de preguntas hechas.
		modulo = modulo2;					//Inicializa el módulo.
		labelDeFondoDelFrame=label;			//Inicializa el Label de fondo del Frame.
		codigoAlumno=codigo;				//Inicializa el código de alumno.
		bSiguiente=siguiente;				//Inicializa el BotonSiguiente.

	}


	public void cargarOrden()
	{
	}//Fin del método cargarOrden.

	//Método escribir.
	//Guarda los datos en la base de datos.
	//area: Area de la pregunta.
	//codigoPreg: Código de la pregunta.
	//respuestaTexto: Respuesta del alumno.
	//estadoNuevo: Estado de la pregunta.
	public void escribir(String area, String codigoPreg, String respuestaTexto, int estadoNuevo){

		estado = estadoNuevo;						//Estado de la pregunta.
		String frase = "";							//Cadena que se enviara con la respuesta del alumno.
		respuesta=respuestaTexto;					//Respuesta del alumno.
		char[] ar=respuesta.toCharArray();			//Convierte la respuesta del alumno de cadena a array.

		//Si la respuesta fue acertada se aumentan los aciertos.
		//Si la respuesta fue errónea se aumentan los fallos.
		if (estado==1) {labelDeFondoDelFrame.aumentarAciertos();}
    		else {
    		if (estado==2) {labelDeFondoDelFrame.aumentarFallos();}
    		else JOptionPane.showMessageDialog(null, "Error al generar el fichero respuesta", "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
			}

		escribirBackup();									//Actualiza la copia de seguridad.

		codPreg=codigoPreg;									//Código de la pregunta.
		Area=area;											//Área de la pregunta.
		codPreg=codPreg+" "+Area;							//Código y área de la pregunta.

		if ( codigoAlumno.compareTo("109890616") != 0){		//Si el código de alumno es 109890616 no lo guarda.
			try{
					try
					{

				URL url = new URL("http://www.servidor-certificacion.example/certRegistration/salvar.html");	//Establece la conexión con la página a la que se enviarán los datos.
				HttpURLConnection connection = (HttpURLConnection) url.openConnection();//Genera una conexión HTTP a partir de la conexión establecida anteriormente.
				for (int i=0;i<ar.length;i++)						//Lee la respuesta del alumno introduciéndola en frase.
				{
					if (i<230) {
						if (ar[i]!= (char)0) {
  							frase= frase + String.valueOf((ar[i]));
    						}
  							}
    							else if (i==230) JOptionPane.showMessageDialog(null, "El fichero de respuesta es demasiado largo", "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
				}//Fin del for.

					connection.setRequestProperty("cod_preg",codPreg);	//Código de la pregunta.
					connection.setRequestProperty("respuesta",frase);	//Respuesta.
					connection.setRequestProperty("codigoalumno",codigoAlumno);	//Código de alumno.
					connection.setRequestProperty("matricula",codigoAlumno);	//Matrícula.
					connection.setRequestProperty("correctas",correctas);	//Preguntas correctas.
					connection.setRequestProperty("incorrectas",inCorrectas);	//Preguntas incorrectas.
					connection.setRequestProperty("porcentajecorrectas",porcentajeCorrectas);	//Porcentaje de aciertos.
					connection.setRequestProperty("porcentajeincorrectas",porcentajeIncorrectas);	//Porcentaje de fallos.
					connection.setRequestProperty("acwin",acWin);	//Aciertos sobre Windows.
					connection.setRequestProperty("fawin",faWin);	//Fallos sobre Windows.
					connection.setRequestProperty("acwor",acWor);	//Aciertos sobre Word.
					connection.setRequestProperty("fawor",faWor);	//fallos sobre Word.
					connection.setRequestProperty("acpow",acPow);	//Aciertos sobre Power.
					connection.setRequestProperty("fapow",faPow);	//Fallos sobre Power.
					connection.setRequestProperty("acexc",acExc);	//Aciertos sobre Excel.
					connection.setRequestProperty("faexc",faExc);	//Fallos sobre Excel.
					connection.setRequestProperty("acacc",acAcc);	//Aciertos sobre Access.
					connection.setRequestProperty("faacc",faAcc);	//Fallos sobre Access.
					connection.setRequestProperty("aciex",acIex);	//Aciertos sobre Internet Explorer.
					connection.setRequestProperty("faiex",faIex);	//Fallos sobre Internet Explorer.
					connection.setRequestProperty("acout",acOut);	//Aciertos sobre Outlook.
					connection.setRequestProperty("faout",faOut);	//Fallos sobre Outlook.
					connection.setRequestProperty("acg1",acg1);	//Aciertos en preguntas de grado 1.
					connection.setRequestProperty("acg2",acg2);	//Aciertos en preguntas de grado 2.
					connection.setRequestProperty("acg3",acg3);	//Aciertos en preguntas de grado 3.
					connection.setRequestProperty("hechas1",hechas1);	//Preguntas hechas (primer tramo).
					connection.setRequestProperty("hechas2",hechas2);	//Preguntas hechas (segundo tramo).
					connection.setRequestProperty("hechas3",hechas3);	//Preguntas hechas (tercer tramo).
					connection.setRequestProperty("orden1",orden1);	//Orden de las preguntas de grado 1.
					connection.setRequestProperty("orden2",orden2);	//Orden de las preguntas de grado 2.
					connection.setRequestProperty("orden3",orden3);	//Orden de las preguntas de grado 3.
					connection.setRequestProperty("cod_matr",labelDeFondoDelFrame.cod_matr);	//Código matrícula.

						connection.connect();		//Conecta con la página.

						try
				  		{
							connection.getInputStream().close();	//Si la conexión ha tenido exito se continua, si no en el catch se gestionará el error.
				  		    DocumentBuilderFactory m_dbf = DocumentBuilderFactory.newInstance();
				  		    m_dbf.newDocumentBuilder();
				  		}
						catch(Exception e)
						{e.printStackTrace(); throw e;}

					}//Fin del try.
					catch(Exception s)
					{
						labelDeFondoDelFrame.frame.setLocation(0, 900);				//Situa el frame de la pregunta en una posición de la pantalla fuera de la vista del usuario.
						labelDeFondoDelFrame.frame.setVisible(false);				//Oculta el frame.
						labelDeFondoDelFrame.frame.frameOpciones.setVisible(false);	//Oculta el frame de opciones.
						labelDeFondoDelFrame.frame.frameOpciones.labelDeFondoDelFrame2.crono.yaSePuede=true;	//Libera al cronómetro para que haga un repaint.
						labelDeFondoDelFrame.crono.yaSePuede=true;					//Libera al cronómetro para que haga un repaint.
						JOptionPane.showMessageDialog(null, "No ha podido establecerse conexi\u00f3n con el servidor.\nIntente acceder al programa de certificaci\u00f3n\npasados unos minutos. ", "Atenci\u00f3n", JOptionPane.ERROR_MESSAGE);
						System.exit(1);												//Finaliza el programa.
					}

				}//Fin del try grande.
				catch (Exception e)
				{
				   e.printStackTrace();
				}
		}//Fin del if.

	}//Fin del método escribir.


	//Escribe en el backup del alumno.
	public void escribirBackup(){

		String texto="";												//Guarda el área de la pregunta.
		arrayDeBotones=bSiguiente.array;								//Array de Botoncitos.
		int i=bSiguiente.ultimoBotonPinchado;							//Número de pregunta pulsado.

		//Guarda en texto WI si el botón se corresponde al área de Windows.
		if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Windows")==0){texto="Wi";}
		else
			{
				//Guarda en texto WO si el botón se corresponde al área de Word.
				if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Word")==0){texto="Wo";}
				else
					{
						//Guarda en texto PO si la pregunta pulsada se corresponde al área de Power.
						if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Power")==0){texto="Po";}
						else
							{
								//Guarda en texto EX si la pregunta pulsada se corresponde al área de Excel.
								if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Excel")==0){texto="Ex";}
								else
									{
										//Guarda en texto IE si la pregunta pulsada se corresponde al área de Internet.
										if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("IExplorer")==0){texto="Ie";}
										else
											{
												//Guarda en texto OU si la pregunta pulsada se corresponde al área de Outlook.
												if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Outlook")==0){texto="Ou";}
												else
													{
														//Guarda en texto AC si la pregunta pulsada se corresponde al área de Access.
														if (arrayDeBotones[bSiguiente.ultimoBotonPinchado].buscar.compareTo("Access")==0)
														{texto="Ac";}
													}
											}
									}
							}
					}
			}


		//Construye una cadena con el área de cada pregunta hecha, y con el número de pregunta.
		//Cuando un tramo alcanza 225 caracteres se pasa al siguiente.
		if (labelDeFondoDelFrame.hechas1.compareTo("")==0)
			{labelDeFondoDelFrame.hechas1=""+texto+i;}
			else
				{
					if (labelDeFondoDelFrame.hechas1.length()<225)
					{
					labelDeFondoDelFrame.hechas1=labelDeFondoDelFrame.hechas1+","+texto+i;}
					else
						{
							if (labelDeFondoDelFrame.hechas2.length()<225)
								{
								labelDeFondoDelFrame.hechas2=labelDeFondoDelFrame.hechas2+","+texto+i;}
							else if (labelDeFondoDelFrame.hechas3.length()<225) {
							labelDeFondoDelFrame.hechas3=labelDeFondoDelFrame.hechas3+","+texto+i;}
						}
				}

		matricula= labelDeFondoDelFrame.matricula.getText();									//Obtiene la matrícula.
		correctas=String.valueOf(labelDeFondoDelFrame.ac);										//Obtiene las preguntas correctas.
		inCorrectas=String.valueOf(labelDeFondoDelFrame.fa);									//Obtiene las preguntas incorrectas.
		porcentajeCorrectas=String.valueOf(labelDeFondoDelFrame.totac);							//Obtiene el porcentaje de preguntas correctas.
		porcentajeIncorrectas=String.valueOf(labelDeFondoDelFrame.totfa);						//Obtiene el porcentaje de preguntas incorrectas.
		acWin=labelDeFondoDelFrame.aciertosWindows.getText();									//Obtiene los aciertos sobre Windows.
		faWin=labelDeFondoDelFrame.fallosWindows.getText();										//Obtiene los fallos sobre Windows.
		acWor=labelDeFondoDelFrame.aciertosWord.getText();										//Obtiene los aciertos sobre Word.
		faWor=labelDeFondoDelFrame.fallosWord.getText();										//Obtiene los fallos sobre Word.
		acPow=labelDeFondoDelFrame.aciertosPower.getText();										//Obtiene los aciertos sobre Power.
		faPow=labelDeFondoDelFrame.fallosPower.getText();										//Obtiene los fallos sobre Power.
		acExc=labelDeFondoDelFrame.aciertosExcel.getText();										//Obtiene los aciertos sobre Excel.
		faExc=labelDeFondoDelFrame.fallosExcel.getText();										//Obtiene los fallos sobre Excel.
		acAcc=labelDeFondoDelFrame.aciertosAccess.getText();									//Obtiene los aciertos sobre Access.
		faAcc=labelDeFondoDelFrame.fallosAccess.getText();										//Obtiene los fallos sobre Access.
		acIex=labelDeFondoDelFrame.aciertosInternet.getText();									//Obtiene los aciertos sobre Internet Explorer.
		faIex=labelDeFondoDelFrame.fallosInternet.getText();									//Obtiene los fallos sobre Internet Explorer.
		acOut=labelDeFondoDelFrame.aciertosOutlook.getText();									//Obtiene los aciertos sobre Outlook.
		faOut=labelDeFondoDelFrame.fallosOutlook.getText();										//Obtiene los fallos sobre Outlook.
		acg1=String.valueOf(labelDeFondoDelFrame.grado1);										//Obtiene los aciertos sobre preguntas de grado 1.
		acg2=String.valueOf(labelDeFondoDelFrame.grado2);										//Obtiene los aciertos sobre preguntas de grado 2.
		acg3=String.valueOf(labelDeFondoDelFrame.grado3);										//Obtiene los aciertos sobre preguntas de grado 3.
		orden1=labelDeFondoDelFrame.orden1;														//Obtiene el orden de las preguntas de grado 1.
		orden2=labelDeFondoDelFrame.orden2;														//Obtiene el orden de las preguntas de grado 2.
		orden3=labelDeFondoDelFrame.orden3;														//Obtiene el orden de las preguntas de grado 3.
		hechas1=labelDeFondoDelFrame.hechas1;													//Obtiene el primer tramo de preguntas hechas.
		hechas2=labelDeFondoDelFrame.hechas2;													//Obtiene el segundo tramo de preguntas hechas.
		hechas3=labelDeFondoDelFrame.hechas3;													//Obtiene el tercer tramo de preguntas hechas.
		codigoAlumno=labelDeFondoDelFrame.matricula.getText();									//Obtiene el código de alumno.
	}

}//Fin de la clase EscribirEnBD.
