package project;

import java.awt.Adjustable;
import java.awt.Dimension;
import java.awt.ScrollPane;

import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

/* Esta clase es la caja con scroll donde estaran todos los botones, contenidos en un PanelDeLaCajaDeBotones */
public class CajaDeBotones extends ScrollPane {

  Botoncitos[] array;
  NumAlea alea;
  JTextArea caja;
  JLabel areaActiva;
  PanelDelAreaInteractiva AreAct;
  BotonSiguiente botonSiguiente;
  BotonInicio botonInicio;
  Mensajes mensajes;
  PanelDeLaCajaDeBotones Pdlcdb1;
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  Document doc;
  LeerConfiguracion leerConfiguracion;
  BarraDeEstado barraDeEstado;
  NRespuesta nRespuesta;

/**
 * Creates the inner panel but does not add it; it is added only in darCaja, once the buttons
 * exist.
 */
public CajaDeBotones (LeerConfiguracion Configuracion, Mensajes mensajesRecibidos,Document documento,BarraDeEstado barraRecibida,NRespuesta respuestaRecibida) {

  nRespuesta = respuestaRecibida;
  barraDeEstado = barraRecibida;
  leerConfiguracion = Configuracion;
  doc = documento;
  mensajes = mensajesRecibidos;
	Pdlcdb1 = new PanelDeLaCajaDeBotones(leerConfiguracion,mensajes,doc,barraDeEstado,nRespuesta);
  setSize (new Dimension (463, 50));
  Adjustable vadjust = this.getVAdjustable();
  Adjustable hadjust = this.getHAdjustable();
	// One click on a scroll arrow moves the view 50 pixels in either direction.
	hadjust.setUnitIncrement (50);
	vadjust.setUnitIncrement (50);
}
/*
Damos a PanelDeLaCajaDeBotones las demas referencias necesarias: el JTextArea, el area activa, el panel interactivo,
los botones siguiente e inicio, el num alea y el label de fondo. Despues construye los botones y se añade el panel
*/
public void darCaja(JTextArea cajaRecibida, JLabel areaActivaRecibida,PanelDelAreaInteractiva areaInteractivaRecibida,
				     BotonSiguiente botonSiguienteRecibido, BotonInicio botonInicioRecibido, NumAlea aleaRecibida, LabelDeFondoDelFrame2 labelRecibido) {

labelDeFondoDelFrame = labelRecibido;
alea = aleaRecibida;
botonSiguiente = botonSiguienteRecibido;
botonInicio = botonInicioRecibido;
AreAct = areaInteractivaRecibida;
caja = cajaRecibida;
areaActiva = areaActivaRecibida;

// The panel must get these references before construirCajaDeBotones, since the buttons are built
// from them.
Pdlcdb1.darCaja(caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame);
Pdlcdb1.construirCajaDeBotones();
// Read after construction, so the array holds the buttons just built.
array = Pdlcdb1.cogerBotoncitos();
add(Pdlcdb1);
}
/*
Devuelve los botones construidos por el panel de la caja de botones
*/
public Botoncitos[] cogerBotoncitos() {

// Null until darCaja has been called.
return array;

}
}
