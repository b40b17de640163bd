/*
 * Plays a media resource with a JMF Player inside a label held by a frame, sizing and centering
 * that frame once the video is ready and hiding it at the end. tamaño must run first: it stores
 * the question control, builds the player, registers this label as its listener and starts it, and
 * start, stop and destroy all use that player. controllerUpdate then reacts to player events:
 * realization adds the visual component and calls colocar, and end of media hides the frame and
 * re-enables vid.vid.
 */
package project;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.media.ControllerEvent;
import javax.media.ControllerListener;
import javax.media.EndOfMediaEvent;
import javax.media.Manager;
import javax.media.Player;
import javax.media.RealizeCompleteEvent;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class LabelDelVideo extends JLabel implements ControllerListener {
	Player player=null;
    Dimension screenSize;
    Component comp;
    JFrame fr;
    ControlDeLasPreguntasTipoV vid;
    
	public LabelDelVideo(JFrame f) {
	       fr=f;
		   setLayout(new BorderLayout());
		   setLocation(-1000,-1000);
	}
    public void start() {
    	player.start();
    }
    public void stop() {
    	player.stop();
    	player.deallocate();
    }
    public void destroy() {
    	player.close();
    }
    /**
     * The player calls this from its own event thread. synchronized makes concurrent calls on this
     * label run one at a time.
     */
    public synchronized void controllerUpdate(ControllerEvent event) {
        //Terminar cuando la cadena haya terminado
    	if (event instanceof EndOfMediaEvent) {
    	    fr.setLocation(-1000,-1000);
    	    fr.setVisible(false);
    	    vid.visible=0;
    	    vid.vid.setEnabled(true);
    	
    	}
        //Obtener el elemento
    	if (event instanceof RealizeCompleteEvent) {
    		// The visual component is only available once the player is realized, so it is added
    		// here rather than in tamaño.
    		if ((comp = player.getVisualComponent()) != null) {
    			add(comp, BorderLayout.CENTER);
                colocar();
    		}
    		if ((comp = player.getControlPanelComponent()) != null) {
    		}
    		validate();
    	}
    }
    public void tamaño(String mediafile,ControlDeLasPreguntasTipoV video) {
    	 vid=video;
    	 // The path is resolved against project.Video's class. A
    	 // missing resource makes getResource return null, and toString then throws before the
    	 // try.
    	 String mediaFile =Video.class.getResource(mediafile).toString();
    	 try {
        	URL mediaURL = new URL(mediaFile);
        	player = Manager.createPlayer( mediaURL );
        	player.addControllerListener( this );
        	start();
    	 } catch (Exception e) {
    		 System.err.println( "Got exception " + e );
    		 
    	 }
     }
    public void colocar() {
    	// Requires comp to hold the visual component. For example, a 320x240 frame on a 1280x800
    	// screen is placed at (480, 280).
    	setSize(comp.getPreferredSize());
    	fr.setSize(comp.getPreferredSize());
    	Dimension sizeFrame=fr.getSize();
    	screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    	fr.setLocation((screenSize.width-sizeFrame.width)/2,(screenSize.height-sizeFrame.height)/2);
    	setVisible(true);
    }
}
