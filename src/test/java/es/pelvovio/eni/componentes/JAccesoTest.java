/*
 * Starts the program through Pantallas.arrancar, as a user would, and checks the access window: it
 * is visible with its title, has three enabled buttons and shows its heading label. It also checks
 * that closing this window ends the whole process instead of only hiding it.
 */
package es.pelvovio.eni.componentes;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.swing.core.matcher.JButtonMatcher.withText;

import javax.swing.JFrame;

import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.junit.testcase.AssertJSwingJUnitTestCase;
import org.junit.Test;

/**
 * Arranque: la ventana de acceso con sus tres botones.
 */
public class JAccesoTest extends AssertJSwingJUnitTestCase {

	@Override
	protected void onSetUp() {
	}

	@Test
	public void abreLaVentanaDeAccesoConSusTresBotones() {
		FrameFixture acceso = Pantallas.arrancar(robot());
		acceso.requireVisible().requireTitle("Esquema Nacional de Interoperabilidad");
		acceso.button(withText("Leer Documento")).requireEnabled();
		acceso.button(withText("Escribir Documento")).requireEnabled();
		acceso.button(withText("Leer Expediente")).requireEnabled();
		// muestra compares the whole label text, so the heading must be given with its full HTML
		// markup, trailing breaks included.
		Pantallas.muestra(acceso, "<html><h2><font color='#00A8D3'>Acceso a la herramienta</font></h2><br/><br/><br/></html>");
		// EXIT_ON_CLOSE means closing the access window terminates the JVM.
		assertThat(((JFrame) acceso.target()).getDefaultCloseOperation()).isEqualTo(JFrame.EXIT_ON_CLOSE);
	}
}
