/*
 * Draws a two-slice pie chart of right and wrong answers out of a fixed total, with a legend whose
 * labels follow the chosen language. The total and the language are set in the constructor.
 * aumentar replaces both counts and repaints, and paint turns those counts into arc angles and
 * stacks shaded ellipses for a raised look.
 */
package project;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JPanel;

public class LabelDelPastel extends JPanel {
	/**
	 * Total that slice angles are measured against; the constructor overwrites the default of 1.
	 */
	int todas=1;
	int bien=0;
	int mal=0;
	/**
	 * Legend anchor: legend squares and labels are placed by offsets from it, e.g. the first
	 * square at (244, 46).
	 */
	int posIniX=45;
	int posIniY=240;
	String idioma;

	public LabelDelPastel(int eltotal,String idiomaIn) {
		idioma=idiomaIn;
		
		todas=eltotal;
		
	
	setPreferredSize(new Dimension(200, 240));
	setOpaque(false);
}

public void paint(Graphics gr) {
	Font flb=new Font ("Arial",Font.PLAIN,9);
	gr.setFont(flb);
	int pieChartyOffset = 100;
	int pieChartOffset = 60;
	int angleOffset = 90;
	// The chart size follows the panel size: at the preferred 200x240 the ellipse is 80 by 80 and
	// starts at x=60.
	Dimension dim = getSize();
	int ySize = dim.height-pieChartOffset-100;
	int xSize = dim.width -pieChartOffset*2;

	// Leyenda
	gr.setColor(Color.black); // CORRECTAS
	// Each legend entry is a black square drawn one pixel up and left of the colored one, leaving
	// a dark edge. A language other than the two checked draws the squares with no label.
	gr.fillRect(posIniX+199, posIniY-194, 10, 10);
	gr.setColor(Color.green);
	gr.fillRect(posIniX+200, posIniY-193, 10, 10);
	gr.setColor(Color.black);
	if(idioma.compareTo("Castellano")==0) {
		gr.drawString("Correctas", posIniX+212, posIniY-185);
	}else if(idioma.compareTo("Euskera")==0) {
	    gr.drawString("Zuzenak", posIniX+212, posIniY-185);
	}

	gr.setColor(Color.black); // INCORRECTAS
	gr.fillRect(posIniX+199, posIniY-179, 10, 10);
	gr.setColor(Color.red);
	gr.fillRect(posIniX+200, posIniY-178, 10, 10);
	gr.setColor(Color.black);
	if(idioma.compareTo("Castellano")==0) {
		gr.drawString("Incorrectas", posIniX+212, posIniY-170);
	}else if(idioma.compareTo("Euskera")==0) {
		gr.drawString("Okerrak", posIniX+212, posIniY-170);
	}
	
	Graphics2D g2d = (Graphics2D)gr;   
	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, 
			RenderingHints.VALUE_ANTIALIAS_ON);

	// Angles are negative so arcs sweep clockwise, and multiplying before dividing limits
	// truncation: mal=5 of todas=20 gives -90, and bien=10 gives -180.
	int angleC = -(mal*360/todas);
	int angleE = -(bien*360/todas);
	int i,z;

	// Five blue full ellipses, each one pixel higher and lighter, form the base the slices sit on.
	for(i=0;i<5;i++){
		gr.setColor(new Color(0,0,150+(20*i)));
		gr.fillArc(pieChartOffset, pieChartyOffset+10-i, xSize, ySize, 0, 360);
	}
	// Ten layers rise one pixel at a time and brighten. The red slice starts at 90 degrees (the
	// top), and the green one starts where red ends, e.g. at 0 when angleC is -90.
	for(z=0;z<10;z++){
		gr.setColor(new Color(200+(5*z),0,0));
		gr.fillArc(pieChartOffset, pieChartyOffset-z, xSize, ySize, angleOffset, angleC);
		gr.setColor(new Color(0,200+(5*z),0));
		gr.fillArc(pieChartOffset, pieChartyOffset-z, xSize, ySize, angleOffset+angleC, angleE);
	}
}
public void aumentar(int bin,int mas) {
	    bien=bin;
	    mal=mas;
	    repaint();
}
}
