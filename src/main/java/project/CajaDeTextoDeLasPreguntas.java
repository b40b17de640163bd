package project;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.border.Border;

/*	Esta clase es la caja donde estara el area de texto donde se iran desvelando las preguntas. Contiene el area de texto
y, dentro de ella, el boton NoQuieroHacela.
*/
public class CajaDeTextoDeLasPreguntas extends JPanel {


PanelDelAreaInteractiva panelDelAreaInteractiva;
JTextArea areaDeTexto = new JTextArea();
NoQuieroHacela noQuieroHacela;
Mensajes mensajes;
BotonSiguiente bSig;
PanelDelAreaInteractiva Pdai1;

	public CajaDeTextoDeLasPreguntas(Mensajes mensajesRecibidos,BotonSiguiente bSigRecibido,PanelDelAreaInteractiva pdaiRecibido) {

Pdai1 = pdaiRecibido;
mensajes = mensajesRecibidos;
bSig = bSigRecibido;
// The button gets the text area before it is configured; it holds the same instance that is set up
// below.
noQuieroHacela = new NoQuieroHacela(mensajes,bSig,areaDeTexto,Pdai1);
Font f1  = new Font("Arial",  Font.PLAIN, 11);
areaDeTexto.setFont (f1);
setOpaque (false);
areaDeTexto.setOpaque (false);
areaDeTexto.setEditable (false);
// Selected text is drawn black on white.
areaDeTexto.setSelectedTextColor (Color.black);
areaDeTexto.setSelectionColor (Color.white);
Border borde2 = BorderFactory.createEmptyBorder (2, 15, 0, 15);
areaDeTexto.setBorder(borde2);
areaDeTexto.setText ("");
areaDeTexto.setPreferredSize (new Dimension (460,50));
this.setLayout(new BorderLayout());
// With its own BorderLayout the text area can hold a child, so the NoQuieroHacela button sits
// inside it on the right.
areaDeTexto.setLayout(new BorderLayout());
// Long questions wrap at word boundaries within the fixed 460x50 size.
areaDeTexto.setWrapStyleWord(true);
areaDeTexto.setLineWrap(true);
this.add (areaDeTexto,BorderLayout.WEST);
areaDeTexto.add (noQuieroHacela,BorderLayout.EAST);
  }

/*
Devuelve el area de texto para que desde fuera se le pueda establecer un formato
*/
public JTextArea darCaja () {

// Returns the same instance shown here, so formatting set by the caller shows directly.
return areaDeTexto;

}

}
