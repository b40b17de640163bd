package project;

import java.awt.Color;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;

public class BCorrecta extends JButton {
	
	BCorrecta[] arew;
	int j, i1;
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
				 // Runs from index 1 through i1 inclusive, so arew[0] is never hidden and arew
				 // needs length above i1.
				 while(j <= i1){
					if(arew[j] != null)
					   arew[j].setVisible(false);
					j++;
				}// fin del while
			 }// fin del mouseEntered
		}	
	);// fin del addMouseListener	
	}
	
	/**
	 * Must be called before the mouse enters, or arew is still null.
	 */
	public void toma(BCorrecta arr[], int i){
		arew = arr;
		i1 = i;
	}

}
