/*
 * Runs a background thread that waits half a second, gives focus to the content pane of the Fin
 * window, and then waits seven seconds more. It then builds an ImprimirCertificado only when
 * estado is 1 and none of nb, ap1 or ap2 equals "Demo". empezar stores every field before starting
 * the thread so run sees them.
 */
package project;

//Tarea de retardo
public class RetardoDeFinalizacion extends Nada implements Runnable{
 Thread tarea;
 int contador;
 int estado;
	 String nb;
	 String ap1;
	 String ap2;
	 String Niv;
	 String fichConf;
	Fin fin;
	//Arranca el thread
  public void init(){
    tarea.start();
  }

//Lanza el thread con los datos necesarios
  public void empezar(int estado,String nb,String ap1,String ap2,String Niv,String fichConf,Fin fin){
  this.fin=fin;
	this.Niv=Niv;
	this.fichConf=fichConf;
	this.nb=nb;
	this.ap1=ap1;
	this.ap2=ap2;
	this.estado=estado;
  tarea=new Thread(this);
  init();
  }

//Funcion run
public void run(){



  try{
	  Thread.sleep(500);
	fin.contentPane.grabFocus();
    Thread.sleep(7000);
	if(estado==1&&nb.compareTo("Demo")!=0&&ap1.compareTo("Demo")!=0&&ap2.compareTo("Demo")!=0)new ImprimirCertificado(nb,ap1,ap2,Niv,fichConf);
  }catch(InterruptedException e){e.printStackTrace();}
  // Sits outside the try, so the JVM ends even when a sleep is interrupted.
  System.exit(0);
 }
//Clase Retardo
}
