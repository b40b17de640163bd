package project;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;
import javax.swing.JPanel;

//Ventana que muestra el video de una pregunta
public class Video extends JFrame{
 Dimension screenSize;
 ControlDeLasPreguntasTipoV vid;
 JPanel contentPane=(JPanel)getContentPane();
 LabelDelVideo labelDelVideo;

  public Video(){
   super();
   // Starts off screen at (-1000,-1000); colocar makes the frame visible without moving it.
   setLocation(-1000,-1000);
   }
  /**
   * Each call builds a new LabelDelVideo for the media file, puts it in the center in place of the
   * previous one and then shows the window.
   */
  public void tamaño(String mediaFile,ControlDeLasPreguntasTipoV vid){
  this.vid=vid;
  if(labelDelVideo!=null) contentPane.remove(labelDelVideo);
  labelDelVideo=null;
  contentPane.setLayout(new BorderLayout());
  labelDelVideo=new LabelDelVideo(this);
   labelDelVideo.tamaño(mediaFile,vid);

  contentPane.add(labelDelVideo,BorderLayout.CENTER);
  colocar();
  }

public void colocar(){
  setResizable(false);
  // The frame's close control does nothing.
  setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
  setIconImage(Toolkit.getDefaultToolkit().createImage(project.Frame1.class.getResource("ImagenesAplicacion/iconito.gif")));
  setTitle("Video");
  setVisible(true);

}
//Clase Video
}
