/*
 * A transparent BorderLayout panel that holds a CajaDeBotones built from the configuration,
 * messages, XML document, status bar and NRespuesta. The panel is set up in two calls, in this
 * order: the constructor creates the box, and darCaja later hands the box the text area,
 * interactive area, buttons and number source, then places it on the west side.
 */
package project;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;

import org.w3c.dom.Document;

//  PanelQueContieneEl ScrollPane
public class PanelQueContieneElScrollPane extends JPanel{
        PanelDelAreaInteractiva panelDelAreaInteractiva;
        Botoncitos[] array;
        NumAlea alea;
        CajaDeBotones Cdb1;
        JTextArea caja;
        JLabel areaActiva;
        PanelDelAreaInteractiva AreAct;
        BotonSiguiente botonSiguiente;
        BotonInicio botonInicio;
        LabelDeFondoDelFrame2 labelDeFondoDelFrame;
        Mensajes mensajes;
        Document doc;
        LeerConfiguracion leerConfiguracion;
        BarraDeEstado barraDeEstado;
        NRespuesta nRespuesta;
        // Constructor
        public PanelQueContieneElScrollPane(LeerConfiguracion lecturaXML,LabelDeFondoDelFrame2 labelDeF,Mensajes mensaj, Document doc,
                                            BarraDeEstado bEstado,NRespuesta mNRespuesta){
                nRespuesta=mNRespuesta;
                barraDeEstado=bEstado;
                leerConfiguracion= lecturaXML;
                this.doc=doc;
                mensajes=mensaj;
                // The box is created here but gets its display widgets only in darCaja.
                Cdb1=new CajaDeBotones(leerConfiguracion,mensajes,doc,barraDeEstado,nRespuesta);
                labelDeFondoDelFrame=labelDeF;
                setLayout(new BorderLayout());
                setOpaque(false);

        }
        // da caja
        public void darCaja(JTextArea caj,JLabel labelact,PanelDelAreaInteractiva areaAct,BotonSiguiente bSiguiente,BotonInicio bInicio,NumAlea numeroAlea){
                alea=numeroAlea;
                botonSiguiente=bSiguiente;
                botonInicio=bInicio;
                AreAct=areaAct;
                caja=caj;
                areaActiva=labelact;
                // Cdb1 has to receive the widgets before its buttons are fetched and before it is
                // added to the layout.
                Cdb1.darCaja(caja,areaActiva,AreAct,botonSiguiente,botonInicio,alea,labelDeFondoDelFrame);
                array=Cdb1.cogerBotoncitos();
                add(Cdb1,BorderLayout.WEST);
                
        }
        /**
         * Returns null until darCaja has run; after that, the array that the button box returned.
         */
        public Botoncitos[] cogerBotoncitos(){
                return(array);
        }
        
}
