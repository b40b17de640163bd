/*
 * Level counter that starts at 0 whatever the constructor receives; leer returns it as a string,
 * mas adds one and cero resets it.
 */
package project;

public class NNivel  {
	  int niv=0;
	  String nivel;
	public NNivel(int inicial) {      
	     
	  
	}

		public String leer() {
			nivel=String.valueOf(niv);
			return nivel;
		}
		
		public void mas() {
			niv=niv+1;
			nivel=String.valueOf(niv);
		}
		
		public void cero() {
			niv=0;
			nivel=String.valueOf(niv);
		}
		
}
