/*
 * Stores a code string and a DOM document given at construction.
 */
package project;

import org.w3c.dom.Document;

public class CrearTabla{

    String cod;
    Document doc;
    
    public CrearTabla(String codigo2,Document doc2){
        doc=doc2;
        cod=codigo2;
    }
}
