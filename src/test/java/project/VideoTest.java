package project;

import static org.junit.Assert.assertTrue;
import static project.ExamenTest.*;
import static project.Hijo.*;

import org.junit.Test;

/** A type V question plays its video in Frame1's Video window. */
public class VideoTest {

	static void verVideo() throws Exception {
		empezarDemo();
		// The grid's Outlook button is pointed at the video question of myfileOutl.xml (Ou6).
		Botoncitos outlook = app.frame.fondo1.Pdlc1.Pqcesp1.Cdb1.Pdlcdb1.array[7];
		outlook.pregunta_I = 5;
		pregunta(7, "V");
		ControlDeLasPreguntasTipoV v = botones.bs1.controlDeLasPreguntas.controlDeLasPreguntasTipoV;
		verdad("texto e imagen", area.cajaDeTexto.getText().startsWith("Pulse el botón para ver el vídeo")
				&& area.pantalla.getIcon().toString().endsWith("Ou6a.jpg") && v.vid.isShowing());
		enEdt(() -> v.vid.doClick());
		verdad("reproduciendo", v.visible == 1 && !v.vid.isEnabled());
		Video video = app.frame.video;
		esperar("ventana del video", () -> video.isShowing() && video.labelDelVideo.player.getState() >= javax.media.Controller.Realized
				&& video.labelDelVideo.player.getVisualComponent() != null
				&& video.labelDelVideo.player.getVisualComponent().isShowing());
		verdad("del tamaño del video", video.getWidth() == 80 && video.getHeight() == 60);
		esperar("fin del video", () -> !video.isShowing());
		verdad("boton de nuevo activo", v.visible == 0 && v.vid.isEnabled());
	}

	@Test
	public void elBotonDeUnaPreguntaVReproduceSuVideo() throws Exception {
		Hijo h = Hijo.correr(VideoTest.class, "verVideo");
		assertTrue(h.salida, h.dijo("FIN DEL ESCENARIO"));
	}
}
