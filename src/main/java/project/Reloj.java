package project;

import java.awt.Font;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Date;
import java.util.Locale;

import javax.swing.JLabel;

//Clase para mostrar el reloj de tiempo del cliente
public class Reloj extends JLabel implements Runnable {
	   long secs;
	   long mins;
       long hours;
       long time;
	  private Thread clockThread = null;
	  private long zero=0;

	  /**
	   * The clock thread starts as soon as the label is built, before the font is set. It shows
	   * the wall-clock time until setZeroNow is called.
	   */
	  public Reloj() {
	    if( clockThread == null ) {
	       clockThread = new Thread( this,"Clock" );
	       clockThread.start();
	     }
		  Font f1=new Font("Arial",Font.BOLD,13);
		  setFont(f1);
	  }

	  DateFormat dateFormatter = DateFormat.getTimeInstance();
	  DecimalFormat formatter = new DecimalFormat("00");
	  private boolean isTimer=false;

	  //Coge la hora actual como origen y pasa a funcionar como cronometro
	  public void setZeroNow() {
	     zero=System.currentTimeMillis();
	     dateFormatter=DateFormat.
	            getTimeInstance( DateFormat.SHORT,Locale.UK);
	     isTimer= true;
	  }

	  //Inicializa los segundos minutos y horas del cronometro
	  public void set() {
	    // In timer mode the next tick overwrites these values.
	    secs=1L;
	    mins=1L;
	    hours=1L;

	  }

	  //obtiene el thread actual y en un bucle actualiza el reloj cada segundo
	  public void run() {
	    Thread myThread = Thread.currentThread();
	    // The loop ends once clockThread no longer refers to this thread, as after finalize sets
	    // it to null.
	    while( clockThread == myThread ){
	      if(isTimer){
	        // Elapsed time since setZeroNow. For example, 3,725,000 ms gives hours 1, mins 62%60=2
	        // and secs 3725%60=5, shown as 01:02:05.
	        time=System.currentTimeMillis()-zero;
	        secs=(time/1000)%60;
	        mins=(time/60000)%60;
	        hours=(time/3600000)%60;
	        setText(formatter.format( hours )+
	      ":"+formatter.format( mins )+
	      ":"+formatter.format( secs ) );
	      }
	      else{
	      Date date = new Date( System.currentTimeMillis() );
	      setText(dateFormatter.format( date ) );
			}
	      invalidate();
	       // An interrupt is only printed; the loop keeps running.
	       try {
				   Thread.sleep( 1000 );
	       }  catch( InterruptedException e ) {e.printStackTrace(); }
	     }
     }

	  //Funcion heredada para detener el thread
	  protected void finalize() throws Throwable{
	   clockThread=null;
	   super.finalize();
	  }

//Clase reloj
}
