/*
 * A numbered cell panel: a small number label on top and a Botoncitos in the centre. The
 * constructor only stores collaborators, and cons(i) builds both children from them. cons must
 * therefore run before cogerBotoncitos returns anything but null.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;

import org.w3c.dom.Document;

public class Untitled2 extends JPanel{
 int i;
  JLabel numero;
  Botoncitos[] array=new Botoncitos[81];
  NumAlea alea;
  JTextArea caja;
  JLabel areaActiva;
  PanelDelAreaInteractiva AreAct;
  BotonSiguiente botonSiguiente;
  JButton botonInicio;
  Botoncitos boton;
  Document doc;
  LeerConfiguracion leerConfiguracion;
  NRespuesta nRespuesta;
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;

public Untitled2(LeerConfiguracion leerConfiguracion,JTextArea caja,JLabel areaActiva,PanelDelAreaInteractiva AreAct,BotonSiguiente botonSiguiente,JButton botonInicio,NumAlea alea,LabelDeFondoDelFrame2 labelDeFondoDelFrame,Document doc,NRespuesta nRespuesta){

  this.nRespuesta=nRespuesta;
  this.leerConfiguracion=leerConfiguracion;
  this.doc=doc;
  this.labelDeFondoDelFrame=labelDeFondoDelFrame;
  this.alea=alea;
  this.botonSiguiente=botonSiguiente;
  this.botonInicio=botonInicio;
  this.AreAct=AreAct;
  this.caja=caja;
  this.areaActiva=areaActiva;
  setOpaque(false);
 }
public void cons(int i){
 setLayout(new BorderLayout());
  numero=new JLabel();
  numero.setFont(new Font("Arial", Font.BOLD, 9));
  numero.setHorizontalTextPosition(SwingConstants.RIGHT);

  this.i=i;
  // The two leading spaces indent the number from the cell's edge.
  numero.setText("  "+i);

  add(numero,BorderLayout.NORTH);
  // Receives the fields as they are at this call, which is how values set earlier through darCaja
  // reach the button.
  boton=new Botoncitos(leerConfiguracion,i,labelDeFondoDelFrame,caja,areaActiva,AreAct, botonSiguiente, botonInicio,alea,doc,nRespuesta);
  add(boton,BorderLayout.CENTER);

 } public Botoncitos cogerBotoncitos(){return boton;}

 /**
  * Only replaces stored references, and leaves out leerConfiguracion, doc and nRespuesta; it
  * affects a button only if cons runs afterwards.
  */
 public void darCaja(JTextArea caja,JLabel areaActiva,PanelDelAreaInteractiva AreAct,BotonSiguiente botonSiguiente,JButton botonInicio,NumAlea alea,LabelDeFondoDelFrame2 labelDeFondoDelFrame){
  this.labelDeFondoDelFrame=labelDeFondoDelFrame;
  this.alea=alea;
  this.botonSiguiente=botonSiguiente;
  this.botonInicio=botonInicio;
  this.AreAct=AreAct;
  this.caja=caja;
  this.areaActiva=areaActiva;

  }

}
