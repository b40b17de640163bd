/*
 * A background label that paints the main background image and places a header panel along its top
 * edge. The header is built from the same collaborators that the constructor stores.
 */
package project;

import java.awt.BorderLayout;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

//Fondo que engloba el frame principal: Aqui se pondrá la cabecera y el propio frame.
public class fondo extends JLabel{
  PanelDeLaCabecera Pdlc1;
  Frame2 frameOpciones;
  LabelDeFondoDelFrame2 labelDeFondoDelFrame;
  DeseaTerminar deseaTerminar;
  LeerConfiguracion leerConfiguracion;
  BarraDeEstado barraDeEstado;
  NRespuesta nRespuesta;
  public fondo(LeerConfiguracion leerConfiguracion, Frame2 frameOpciones,LabelDeFondoDelFrame2 labelDeFondoDelFrame,DeseaTerminar deseaTerminar,BarraDeEstado barraDeEstado,NRespuesta nRespuesta){
   super();
   this.nRespuesta=nRespuesta;
   this.barraDeEstado=barraDeEstado;
   this.leerConfiguracion=leerConfiguracion;
   this.deseaTerminar=deseaTerminar;
   this.labelDeFondoDelFrame=labelDeFondoDelFrame;
   this.frameOpciones=frameOpciones;
   // The header panel gets every collaborator except the panel itself, so it works with the same
   // configuration, option frame and status bar as this label.
   Pdlc1=new PanelDeLaCabecera(leerConfiguracion,frameOpciones,labelDeFondoDelFrame,deseaTerminar,barraDeEstado,nRespuesta);
   setIcon((new ImageIcon(Frame1.class.getResource("ImagenesAplicacion/ImagenDeFondo.jpg"))));
   setLayout(new BorderLayout());
		setPreferredSize(super.getSize());

   // BorderLayout north gives the header its preferred height at the top, over the background
   // image.
   add(Pdlc1,BorderLayout.NORTH);


  }
//Clase fondo.
}
