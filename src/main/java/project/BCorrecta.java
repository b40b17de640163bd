package project;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class BCorrecta extends JButton {
	
	BCorrecta[] botones;
	int j, ultimo;
	BotonSiguiente bSiguiente;
	
	public BCorrecta(BotonSiguiente bSiguiente)
	{
		this.bSiguiente=bSiguiente;
		String codigo=this.bSiguiente.labelDeFondoDelFrame.matricula.getText();
		// The button stays visible only when the matricula text equals one of these eight codes
		// exactly.
		if(codigo.compareTo("0145626165")!=0 && codigo.compareTo("0245626165")!=0 && codigo.compareTo("0345626165")!=0 &&
				codigo.compareTo("0445626165")!=0 && codigo.compareTo("0545626165")!=0 && codigo.compareTo("0645626165")!=0 &&
				codigo.compareTo("0745626165")!=0 && codigo.compareTo("0845626165")!=0)
			setVisible(false);
		setText("");
		setBackground(Color.red);
		addMouseListener(new MouseAdapter(){
			public void mouseEntered(MouseEvent e){
				 j = 1;
				 // Runs from index 1 through ultimo inclusive, so botones[0] is never hidden and botones
				 // needs length above ultimo.
				 while(j <= ultimo){
					if(botones[j] != null)
					   botones[j].setVisible(false);
					j++;
				}// fin del while
			 }// fin del mouseEntered
		}	
	);// fin del addMouseListener	
	}
	
	/**
	 * Must be called before the mouse enters, or botones is still null.
	 */
	public void toma(BCorrecta arr[], int i){
		botones = arr;
		ultimo = i;
	}

}
