/*
 * Runs a background thread that shows the result image for an answer, clears the text box, and
 * hides and re-enables the next button. It then hands over to Terminar on the frame label. datos
 * must fill every field before it starts the thread.
 */
package project;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JTextArea;

//Tarea de retardo
public class TareaDeRetardo extends NoHaceNada implements Runnable{
 Thread tarea;
 int contador;
 JLabel pantalla;
 String Imagen;
 JTextArea cajaDeTexto;
 BotonSiguiente bSiguiente;
 String ImagenResultado;

//Arranca el thread
  public void init(){
    tarea.start();
  }

//Lanza el thread con los datos necesarios
  public void datos(JLabel pantalla,String Imagen,JTextArea cajaDeTexto,BotonSiguiente bSiguiente,String ImagenResultado){
  this.ImagenResultado=ImagenResultado;
	this.cajaDeTexto=cajaDeTexto;
	this.bSiguiente=bSiguiente;
  this.pantalla=pantalla;
  this.Imagen=Imagen;
  contador=0;
  tarea=new Thread(this);
  init();
  }

//Funcion run
public void run(){



  try{
      // The one-second pause happens only for questions of type B or BT whose result image is
      // neither of the two incorrect images.
      if ((bSiguiente.controlDeLasPreguntas.tipo.compareTo("B")==0||bSiguiente.controlDeLasPreguntas.tipo.compareTo("BT")==0)&&ImagenResultado.compareTo("ImagenesAplicacion/incorrecto.jpg")!=0&&ImagenResultado.compareTo("ImagenesAplicacion/eusk/eincorrecto.jpg")!=0){
          Thread.sleep(1000);
	  }

	  pantalla.removeAll();
	  Runtime.getRuntime().gc();//Garbage.collector
	  cajaDeTexto.setText("");
	  pantalla.setIcon((new ImageIcon(Frame1.class.getResource(ImagenResultado))));
	  bSiguiente.esconder();
	  bSiguiente.setEnabled(true);

      // When correct plus failed answers reach the exam total, the button stays disabled and a
      // further second passes before Terminar.
      if (bSiguiente.labelDeFondoDelFrame.ac+bSiguiente.labelDeFondoDelFrame.fa==bSiguiente.leerConfiguracion.todasExamen){
		 bSiguiente.setEnabled(false);
		 Thread.sleep(1000);
		 }
	  bSiguiente.labelDeFondoDelFrame.Terminar();
  }catch(InterruptedException e){e.printStackTrace();}
  }
//Clase Retardo
}
