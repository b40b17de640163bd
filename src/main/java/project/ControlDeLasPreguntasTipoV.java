package project;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

/**
 * Controller of a type V question: it shows the question's text and first image, and its vid
 * button plays the question's video in Frame1's Video window. visible is 1 while the video plays;
 * at the end of the media LabelDelVideo sets it back to 0 and enables vid again.
 */
public class ControlDeLasPreguntasTipoV {
	int visible=0;
	JButton vid=new JButton("Ver vídeo");

	public ControlDeLasPreguntasTipoV(LeerXML leerxml,JTextArea caja,JLabel areaActiva,BotonSiguiente bsig){
		caja.setText(leerxml.darTexto());
		areaActiva.setIcon(new ImageIcon(Frame1.class.getResource(leerxml.darPrimeraImagen())));
		JPanel panel=new JPanel();
		panel.setOpaque(false);
		panel.setLayout(new BorderLayout());
		panel.add(vid,BorderLayout.EAST);
		areaActiva.setLayout(new BorderLayout());
		areaActiva.add(panel,BorderLayout.SOUTH);
		vid.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e){
				visible=1;
				vid.setEnabled(false);
				bsig.frame1.video.tamaño(leerxml.video,ControlDeLasPreguntasTipoV.this);
			}
		});
	}
}
