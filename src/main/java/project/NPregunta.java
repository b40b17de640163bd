/*
 * Question counter that leer returns as a string; it starts at 0 because the constructor ignores
 * its argument, while cero resets it to 1.
 */
package project;

public class NPregunta{
		int num;
		String numero;
		
		public NPregunta(int inicial) {      
		     
		  
		}
		
		public String leer(){
				numero=String.valueOf(num);
				return numero;
		}
		
		public void mas(){
			num=num+1;
			numero=String.valueOf(num);
		}
		
		public void nuevo(int n){
			num=n;
			numero=String.valueOf(num);
		}
		
		public void cero(){
			num=1;
			numero=String.valueOf(num);
		}
	}
