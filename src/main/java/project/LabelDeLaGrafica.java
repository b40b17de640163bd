/*
 * Draws a grouped bar chart of correct and incorrect counts for seven applications, with a
 * vertical scale from 0 to 70 and a two-entry legend in Spanish or Basque. The counts live in
 * fields that start at zero. aumentar overwrites all fourteen at once and requests a repaint, and
 * paint reads them to size each bar. Every chart position is an offset from posIniX and posIniY,
 * so changing those two moves axes, ticks and bars together, while the legend is placed from
 * posIniY2.
 */
package project;

public class LabelDeLaGrafica extends javax.swing.JPanel{
		int aciertosWord=0;
		int fallosWord=0;
		int aciertosWindows=0;
		int fallosWindows=0;
		int aciertosExcel=0;
		int fallosExcel=0;
		int aciertosOutlook=0;
		int fallosOutlook=0;
		int aciertosIExplorer=0;
		int fallosIExplorer=0;
		int aciertosPower=0;
		int fallosPower=0;
		int aciertosAccess=0;
		int fallosAccess=0;
		/**
		 * Bars stand on the baseline y=posIniY and grow upward; posIniX is the left edge of the
		 * first bar.
		 */
		int posIniX=19;
		int posIniY=225;
		int posIniY2=240;
		/**
		 * Scratch value rewritten before each bar to hold that bar's top edge.
		 */
		int desplazamientoY;
		/**
		 * Must not be null, because paint calls compareTo on it.
		 */
		String idioma;
		
		public LabelDeLaGrafica(String idioma2){
			idioma=idioma2;
			setPreferredSize(new java.awt.Dimension(200,240));
			setOpaque(false);
		}
		
		public void paint(java.awt.Graphics s){
			java.awt.Font f1 = new java.awt.Font("Arial", java.awt.Font.PLAIN,9);
			s.setFont(f1);
			s.setColor(java.awt.Color.black);
			// The axes sit 5 pixels left of and below the bar area. The vertical axis reaches
			// y=85, the height a count of 70 gives.
			s.drawLine(posIniX-5,posIniY+5,posIniX-5,posIniY-140);
			s.drawLine(posIniX-5,posIniY+5,posIniX+310,posIniY+5);
			
			// The scale is 2 pixels per unit, so each label step of 10 sits 20 pixels higher, and
			// each label's baseline is 5 pixels below its tick mark.
			s.drawString("0",posIniX-15,posIniY+5);
			s.drawString("10",posIniX-17,posIniY-15);
			s.drawString("20",posIniX-17,posIniY-35);
			s.drawString("30",posIniX-17,posIniY-55);
			s.drawString("40",posIniX-17,posIniY-75);
			s.drawString("50",posIniX-17,posIniY-95);
			s.drawString("60",posIniX-17,posIniY-115);
			s.drawString("70",posIniX-17,posIniY-135);
			
			s.drawLine(posIniX-7,posIniY,posIniX-3,posIniY);
			s.drawLine(posIniX-7,posIniY-20,posIniX-3,posIniY-20);
			s.drawLine(posIniX-7,posIniY-40,posIniX-3,posIniY-40);
			s.drawLine(posIniX-7,posIniY-60,posIniX-3,posIniY-60);
			s.drawLine(posIniX-7,posIniY-80,posIniX-3,posIniY-80);
			s.drawLine(posIniX-7,posIniY-100,posIniX-3,posIniY-100);
			s.drawLine(posIniX-7,posIniY-120,posIniX-3,posIniY-120);
			s.drawLine(posIniX-7,posIniY-140,posIniX-3,posIniY-140);
			
			
		
			
			// Each application gets a green bar for correct answers and a red bar beside it for
			// wrong ones, each 20 pixels wide, with 43 pixels between the starts of successive
			// pairs. Height is count times 2, and the top is the baseline minus that height. For
			// example, 15 correct Word answers give height 30 and top y=195, halfway between the
			// 10 and 20 ticks. Counts over 70 rise past the top tick.
			s.setColor(java.awt.Color.green);
			desplazamientoY=posIniY-aciertosWindows*2;
			s.fill3DRect(posIniX,desplazamientoY,20,aciertosWindows*2,true);
			desplazamientoY=posIniY-fallosWindows*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+20,desplazamientoY,20,fallosWindows*2,true);
			// Each name is drawn in white one pixel up and to the left, then in black, which
			// leaves a light edge on the text.
			s.setColor(java.awt.Color.white);
			s.drawString("Windows",posIniX+4,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Windows",posIniX+5,posIniY+15);
			
			desplazamientoY=posIniY-aciertosWord*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+43,desplazamientoY,20,aciertosWord*2,true);
			desplazamientoY=posIniY-fallosWord*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+63,desplazamientoY,20,fallosWord*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("Word",posIniX+51,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Word",posIniX+52,posIniY+15);
			
			desplazamientoY=posIniY-aciertosPower*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+86,desplazamientoY,20,aciertosPower*2,true);
			desplazamientoY=posIniY-fallosPower*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+106,desplazamientoY,20,fallosPower*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("Power P",posIniX+90,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Power P",posIniX+91,posIniY+15);
			
			desplazamientoY=posIniY-aciertosExcel*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+129,desplazamientoY,20,aciertosExcel*2,true);
			desplazamientoY=posIniY-fallosExcel*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+149,desplazamientoY,20,fallosExcel*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("Excel",posIniX+137,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Excel",posIniX+138,posIniY+15);
			
			desplazamientoY=posIniY-aciertosAccess*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+172,desplazamientoY,20,aciertosAccess*2,true);
			desplazamientoY=posIniY-fallosAccess*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+192,desplazamientoY,20,fallosAccess*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("Access",posIniX+178,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Access",posIniX+179,posIniY+15);
			
			desplazamientoY=posIniY-aciertosIExplorer*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+215,desplazamientoY,20,aciertosIExplorer*2,true);
			desplazamientoY=posIniY-fallosIExplorer*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+235,desplazamientoY,20,fallosIExplorer*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("I.Explorer",posIniX+216,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("I.Explorer",posIniX+217,posIniY+15);
			
			desplazamientoY=posIniY-aciertosOutlook*2;
			s.setColor(java.awt.Color.green);
			s.fill3DRect(posIniX+258,desplazamientoY,20,aciertosOutlook*2,true);
			desplazamientoY=posIniY-fallosOutlook*2;
			s.setColor(java.awt.Color.red);
			s.fill3DRect(posIniX+278,desplazamientoY,20,fallosOutlook*2,true);
			s.setColor(java.awt.Color.white);
			s.drawString("Outlook",posIniX+265,posIniY+14);
			s.setColor(java.awt.Color.black);
			s.drawString("Outlook",posIniX+266,posIniY+15);

			
			// Legend: a black square with the colour square shifted one pixel over it forms a
			// shadow, and the words go to its right.
			s.setColor(java.awt.Color.black);
			s.fillRect(posIniX+225,posIniY2-194,10,10);
			s.setColor(java.awt.Color.green);
			s.fillRect(posIniX+226,posIniY2-193,10,10);
			s.setColor(java.awt.Color.black);
			// Only Castellano and Euskera get legend words; any other language still draws the
			// squares without text.
			if(idioma.compareTo("Castellano")==0) s.drawString("Correctas",posIniX+238,posIniY2-185);
			else if (idioma.compareTo("Euskera")==0) s.drawString("Zuzenak",posIniX+238,posIniY2-185);
			
			s.setColor(java.awt.Color.black);
			s.fillRect(posIniX+225,posIniY2-179,10,10);
			s.setColor(java.awt.Color.red);
			s.fillRect(posIniX+226,posIniY2-178,10,10);
			s.setColor(java.awt.Color.black);
			if(idioma.compareTo("Castellano")==0) s.drawString("Incorrectas",posIniX+238,posIniY2-170);
			else if (idioma.compareTo("Euskera")==0) s.drawString("Okerrak",posIniX+238,posIniY2-170);
			
		}
		
		
		/**
		 * The parameter order is Windows, Word, Excel, I.Explorer, Outlook, Power, Access, which
		 * matches neither the field declarations nor the bar order, so callers must follow it. The
		 * values replace the previous counts rather than adding to them, and repaint schedules
		 * paint to draw them.
		 */
		public void aumentar(int nAciertosWindows,int nFallosWindows,int nAciertosWord,int nFallosWord,int nAciertosExcel,int nFallosExcel,int nAciertosIExplorer,int nFallosIExplorer,int nAciertosOutlook,int nFallosOutlook,int nAciertosPower,int nFallosPower,int nAciertosAccess,int nFallosAccess){
		
			aciertosWord=nAciertosWord;
			fallosWord=nFallosWord;
			aciertosWindows=nAciertosWindows;
			fallosWindows=nFallosWindows;
			aciertosExcel=nAciertosExcel;
			fallosExcel=nFallosExcel;
			aciertosIExplorer=nAciertosIExplorer;
			fallosIExplorer=nFallosIExplorer;
			aciertosOutlook=nAciertosOutlook;
			fallosOutlook=nFallosOutlook;
			aciertosPower=nAciertosPower;
			fallosPower=nFallosPower;
			aciertosAccess=nAciertosAccess;
			fallosAccess=nFallosAccess;
			repaint();
		}
		
}
