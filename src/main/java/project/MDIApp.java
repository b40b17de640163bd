/*
 * Entry point that builds an AWT frame titled "Java Media Player" without showing it.
 */
package project;

import java.awt.Frame;

public class MDIApp extends Frame{


public static void main(String args[]){
     MDIApp aplicacionMDI = new MDIApp();
}

public MDIApp(){
    super("Java Media Player");
}


}
