package project;

//Tarea de retardo
public class RetardoCargando extends NoHaceNada implements Runnable{
 Thread tarea;
 int contador;
 Application1 applicacion;

//Arranca el thread
  public void init(){
    tarea.start();
  }

//Lanza el thread con los datos necesarios
  public void datos(Application1 applicacion){
  this.applicacion=applicacion;
  contador=0;
  // Each call starts a new thread, and continuar runs on that thread after two seconds.
  tarea=new Thread(this);
  init();
  }

//Funcion run
  public void run()
  {try{
    // An interrupt during the wait skips continuar.
    Thread.sleep(2000);
		applicacion.continuar();
  }catch(InterruptedException e){e.printStackTrace();}
  }
//Clase Retardo
}
