package project;

import javax.swing.JButton;

/**
 * Controller of a video question. visible is 1 while the video plays; vid is the button that
 * plays it, re-enabled by LabelDelVideo at the end of the media.
 */
public class ControlDeLasPreguntasTipoV {
	int visible=0;
	JButton vid=new JButton();
}
