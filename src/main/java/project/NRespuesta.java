/*
 * Holds one answer string in memory; the constructor discards its argument and leaves the value
 * empty. leer returns the last value escribir stored, or "" before any.
 */
package project;

public class NRespuesta
{
    String respuesta;
    String ficheroResp="";
	public NRespuesta (String ficheroRespNuevo)
	{     
	    ficheroResp=ficheroRespNuevo;
	    ficheroResp="";
	}
	
	public String leer()
	{
	     
	     try{
	         respuesta=ficheroResp;
	     }
	     
	     catch (Exception e)  { 
		    
	     e.printStackTrace();
	     }
	     
	     
	     return respuesta;
	}
	
	public void escribir(String resp)
    {
	    ficheroResp=resp;
	    respuesta=resp;
	}
		
}
