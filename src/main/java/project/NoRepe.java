/*
 * Hands out question numbers without repeats. arr maps each number to a value, and array marks the
 * numbers already given; it is sized from NumeroDePreguntas plus one so that indices 0 to tam fit.
 * respuesta returns arr[num] the first time num is asked. After that it returns 0, or -1 once
 * contador has reached tam.
 */
package project;

import java.io.InputStream;

public  class NoRepe
{
		  NumeroDePreguntas numeroDePreguntas = new NumeroDePreguntas();
		  int[] arr;
		  int[] array;
		  int contador=0;
		  String buscar;
		  int num;
		  int h=1;
		  String grado;
		  String gradoEncontrado;
		  String Area;
		  int color=0;
		  int tam;
		  int ultimaHecha;
		  InputStream stream;
		    
	public NoRepe(int[] arrNuevo)
	{       
	     arr=arrNuevo;
	     
	     tam=numeroDePreguntas.darNumeroDePreguntas();
	     array=new int[tam+1];
	     
	    }
   
   
   public int respuesta(int numNuevo,String buscarNuevo,String gradoNuevo)
   {
              try {
               num=numNuevo;
               buscar=buscarNuevo;
               grado=gradoNuevo;
                 
               color=0;   
                   
               // A number is marked by storing itself at its own index. For num=3, array[3] is 0,
               // so "3" differs from "0" and arr[3] is returned; the next call finds 3 there.
               // Since array starts zeroed, 0 always counts as used.
               if(String.valueOf(num).compareTo(String.valueOf(array[num]))==0)
               {
                   if (contador==tam)
                   {
                       return -1;
                   }
                   else
                   {
                       return 0;
                   }
                 }
               else
               {
                 contador=contador+1;
                   array[num]=num;
                   
                   ultimaHecha=num;
                   
                   h=h+1;
                   return arr[num];
               }
           }
           catch (Exception e)  { 
             // An index past tam throws ArrayIndexOutOfBoundsException, which ends the whole
             // program here.
             e.printStackTrace();
             System.exit(1);
             
             return 0;//esto no se va a ejecutar nunca,pero sino error al sacar un valor
           }
				   
   }
   
   public int darUltima()
   {
       return ultimaHecha;
   }
      public int darNumero()
   {
       return num;
   }
      public int[] darArray()
   {
       return array;
   }
}
