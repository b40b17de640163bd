/*
 * When constructed, writes a one-line batch file under the working directory's help folder whose
 * start command opens the help HTML page; any failure is only printed.
 */
package project;

import java.io.File;
import java.io.FileOutputStream;

public class Direccion {
	
	public Direccion() {
		
		try{
			
		File fichSalida;
		String cad=System.getProperties().getProperty("user.dir");
		fichSalida=new File(cad+"/Pruebas de java/Ayuda/ayuda.bat");
		cad="start" + " " + '"' + cad + "\\Prueba~1" + "\\Ayuda\\" + "GucHelp.html" + '"';
		byte[] b=cad.getBytes();
		FileOutputStream canalSalida=new FileOutputStream(fichSalida);
		canalSalida.write(b);
		canalSalida.close();
		
		}catch(Exception e) {
			e.printStackTrace();
		}
		
	}

}
