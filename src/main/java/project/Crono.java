/*
 * A label that shows an hh:mm:ss counter, driven by its own thread started in the constructor.
 * Each pass of that thread's loop first manages the owning window: while ya is 1 it re-shows the
 * window and pulls focus to its pantalla, and once yaSePuede is true it hides the window and its
 * options window. It then advances the counter when the seconds field of the time since zero
 * changes, and sleeps until the next whole second. recuperarHora loads starting counter values,
 * and setZeroNow moves the reference point.
 */
package project;

import java.awt.Font;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.border.Border;

public class Crono extends JLabel implements Runnable {

	//////   Variables
	long segundos=0,minutos=0,horas=0;
	String s_segundos,s_minutos,s_horas;
	long secs2=0;
	long time,secs;
	int ya=0;

	/**
	 * The loop keeps running only while this field still holds the thread it runs on; finalize
	 * sets it to null to end the loop.
	 */
	private Thread clockThread = null;

	/**
	 * Stays 0 until setZeroNow, so time is measured from the epoch until then; the seconds field
	 * still changes once a second.
	 */
	private long zero = 0;
	boolean yaSePuede=false;

	Frame1 frame;
	boolean losBotMeDejan = true;
	
	public Crono(Frame1 ventana) {

		frame=ventana;

		if (clockThread == null) {
			clockThread = new Thread(this, "Crono");
			clockThread.start();
		}

		// Le damos un look adecuado
		Font fuente=new Font("Arial",Font.BOLD,16);
		this.setFont(fuente);
		Border borde=BorderFactory.createEmptyBorder(10,50,0,0);
		this.setBorder(borde);


	} 

	DateFormat dateFormatter = DateFormat.getTimeInstance();
	DecimalFormat formatter = new DecimalFormat("00");
	private boolean isTimer = false;


	public void setZeroNow() {

		zero = System.currentTimeMillis();

		dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM, Locale.UK);

		isTimer = true;

	}

	public void recuperarHora(long hor,long min,long seg) {

		segundos=seg;
		minutos=min;
		horas=hor;

	}

	public void run() {

		Thread myThread = Thread.currentThread();

		while (clockThread == myThread) {

			// Only ya equal to 1 turns this on, and a true yaSePuede overrides it.
			if (ya==1 && yaSePuede==false) {

				if (frame.isVisible()==false) {

					frame.setVisible(true);

					frame.fondo1.Pdlc1.Pdai1.pantalla.grabFocus();

				}

				if ( (losBotMeDejan==true) && (frame.fondo1.Pdlc1.Pdai1.pantalla.hasFocus()==false) ) {

					frame.setVisible(true);

					frame.fondo1.Pdlc1.Pdai1.pantalla.grabFocus();

				}

			}

			if (yaSePuede==true) {
				frame.setVisible(false);
				frame.frameOpciones.setVisible(false);
				if (frame.isVisible()==false) {
					frame.setVisible(false);
				}
				frame.setVisible(false);
			}

			time = System.currentTimeMillis() - zero;

			// This is the seconds field of the elapsed time, 0 to 59; for example, 61500 ms gives
			// 1. The counter moves by one whenever this value changes; the sleep below ends just
			// past the next change, so no second is skipped.
			secs = (time / (1000) % 60);

			if(secs2!=secs) {

				secs2=secs;
				segundos++;

				if(segundos==60) {

					segundos=0;
					minutos++;

					if(minutos==60) {

						minutos=0;
						horas++;

					}

				}

			}

			s_segundos=String.valueOf(segundos);

			if (segundos<10) {

				s_segundos="0"+s_segundos;

			}


			s_minutos=String.valueOf(minutos);

			if (minutos<10) {

				s_minutos="0"+s_minutos;

			}


			s_horas=String.valueOf(horas);

			if (horas<10) {

				s_horas="0"+s_horas;

			}

			setText(s_horas+":"+s_minutos+":"+s_segundos);

			try {

				// For example, 2300 ms since zero gives a 700 ms sleep, so the thread wakes at
				// 3000.
				Thread.sleep(1000 - (System.currentTimeMillis() - zero) % 1000);

			} catch (InterruptedException e) {

				e.printStackTrace();

			}
		}

	}


	protected void finalize() throws Throwable {

		clockThread = null;
		super.finalize();

	}

}
