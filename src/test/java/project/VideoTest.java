package project;

import static org.junit.Assert.assertTrue;
import static project.ExamenTest.*;
import static project.Hijo.*;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A type V question plays its video in Frame1's Video window. Module 4's exam holds it; its student
 * logs in through the server replacement that ServidorTest starts.
 */
public class VideoTest {

	@BeforeClass
	public static void arrancarServidor() throws Exception {
		ServidorTest.arrancarServidor();
	}

	@AfterClass
	public static void pararServidor() {
		ServidorTest.pararServidor();
	}

	static void verVideo() throws Exception {
		empezar("iker@example.org", "666");
		verdad("configuracion del modulo 4", app.leerConfiguracion.fichero.equals("configuracionInternet.xml")
				&& app.leerConfiguracion.todasExamen == 5);
		// Grid order: Internet Explorer levels 1 and 2, then Outlook levels 1, 2 and 3.
		pregunta(5, "V");
		ControlDeLasPreguntasTipoV v = botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoV;
		verdad("texto e imagen", area.cajaDeTexto.getText().startsWith("Pulse el botón para ver el vídeo")
				&& area.pantalla.getIcon().toString().endsWith("Ou6a.jpg") && v.vid.isShowing());
		clicar(v.vid, 5, 5);
		verdad("reproduciendo", v.visible == 1 && !v.vid.isEnabled());
		Video video = app.frame.video;
		// The visual component shows as soon as it is added; the window takes its size just after.
		esperar("ventana del video, del tamaño del video", () -> video.isShowing() && video.labelDelVideo.player.getState() >= javax.media.Controller.Realized
				&& video.labelDelVideo.player.getVisualComponent() != null
				&& video.labelDelVideo.player.getVisualComponent().isShowing() && video.getWidth() == 80 && video.getHeight() == 60);
		// The end of the video hides the window, then frees the button.
		esperar("fin del video, y el boton de nuevo activo", () -> !video.isShowing() && v.visible == 0 && v.vid.isEnabled());
		clicar(v.vid, 5, 5);
		esperar("el video otra vez, y se ve el nuevo", () -> video.isShowing() && video.labelDelVideo.player.getVisualComponent() != null
				&& video.labelDelVideo.player.getVisualComponent().isShowing()
				&& video.contentPane.getComponentAt(40, 30) == video.labelDelVideo);
		esperar("fin del video", () -> !video.isShowing());
	}

	@Test
	public void elBotonDeUnaPreguntaVReproduceSuVideo() throws Exception {
		Hijo h = Hijo.correr(VideoTest.class, "verVideo", "-Dhttp.proxyHost=127.0.0.1", "-Dhttp.proxyPort=" + ServidorTest.proxy);
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}
}
