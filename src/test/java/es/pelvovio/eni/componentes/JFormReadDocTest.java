/*
 * Drives the read-document form opened from the access window. Each test picks an XML file through
 * the file chooser, then expects either the metadata panel or an error dialog. On success the test
 * downloads the content and walks back through Cerrar, Limpiar and Volver. onSetUp leaves acceso
 * and formulario pointing at both frames, so every test starts on an empty form. The error test
 * chains four failures on the same form, and each dialog is closed by mensaje before the next
 * step.
 */
package es.pelvovio.eni.componentes;

import static es.pelvovio.eni.componentes.Pantallas.abierto;
import static es.pelvovio.eni.componentes.Pantallas.elegirFichero;
import static es.pelvovio.eni.componentes.Pantallas.leer;
import static es.pelvovio.eni.componentes.Pantallas.mensaje;
import static es.pelvovio.eni.componentes.Pantallas.muestra;
import static es.pelvovio.eni.componentes.Pantallas.pulsar;
import static org.assertj.core.api.Assertions.assertThat;

import es.pelvovio.nti.Ejemplos;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.junit.testcase.AssertJSwingJUnitTestCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Leer Documento desde la ventana de acceso.
 */
public class JFormReadDocTest extends AssertJSwingJUnitTestCase {

	/**
	 * Each test gets a fresh folder that is deleted afterwards, so fixed output names such as
	 * doc.PDF never meet a file left by another test.
	 */
	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private FrameFixture acceso;
	private FrameFixture formulario;

	@Override
	protected void onSetUp() {
		acceso = Pantallas.arrancar(robot());
		pulsar(acceso, "Leer Documento");
		// pulsar returns once the event queue is idle, and findFrame then waits for the form frame
		// to show.
		formulario = WindowFinder.findFrame(JFormReadDoc.class).using(robot());
	}


	@Test
	public void leeElDocumentoMuestraSusMetadatosYDescargaElContenido() throws Exception {
		File xml = Ejemplos.guardar(Ejemplos.documento(), carpeta.newFile("doc.xml"));
		leer(formulario, xml);

		FrameFixture panel = WindowFinder.findFrame(JPanelMetadatosDoc.class).using(robot());
		// The form stays disabled while the panel is open and is enabled again only after Cerrar,
		// as checked further down.
		formulario.requireDisabled();
		muestra(panel, "ES_E12345678_2020_" + Ejemplos.ID_ESPECIFICO);
		muestra(panel, "13/09/2020");
		// The organs are each followed by a space, trailing one included, and muestra matches
		// whole texts, so that space is part of the expected text.
		muestra(panel, "E12345678 A00000001 ");
		muestra(panel, "Copia electrónica parcial auténtica");
		muestra(panel, "Solicitud");
		muestra(panel, Ejemplos.ID_ORIGEN);
		muestra(panel, "1");

		pulsar(panel, "Descarga");
		// The download keeps the base name of the read XML, takes the format name as its extension
		// and lands in the same folder.
		File descargado = new File(carpeta.getRoot(), "doc.PDF");
		mensaje(robot(), "Documento descargado correctamente guardado en: " + descargado.getPath());
		assertThat(Files.readAllBytes(descargado.toPath())).isEqualTo(Ejemplos.CONTENIDO);
		// abierto polls the file where the desktop stub records opened paths, so this proves the
		// download was also handed to the desktop.
		abierto(descargado);

		pulsar(panel, "Cerrar");
		panel.requireNotVisible();
		formulario.requireEnabled();
		pulsar(formulario, "Limpiar");
		formulario.textBox().requireText("");
		pulsar(formulario, "Volver");
		formulario.requireNotVisible();
		acceso.requireVisible();
	}

	@Test
	public void leeUnXmlEnMayusculasYDescargaSinSobrescribirlo() throws Exception {
		// An upper-case .XML extension checks that the extension rule does not depend on case.
		File xml = new File(carpeta.getRoot(), "acta.XML");
		Files.copy(getClass().getResourceAsStream("/documento-datosxml.xml"), xml.toPath());
		byte[] original = Files.readAllBytes(xml.toPath());
		leer(formulario, xml);

		FrameFixture panel = WindowFinder.findFrame(JPanelMetadatosDoc.class).using(robot());
		pulsar(panel, "Descarga");
		// For XML content the natural download name would be the source itself, so the expected
		// name appends a second .XML, and the next assertion proves the source bytes are
		// untouched.
		File descargado = new File(carpeta.getRoot(), "acta.XML.XML");
		mensaje(robot(), "Documento descargado correctamente guardado en: " + descargado.getPath());
		assertThat(Files.readAllBytes(xml.toPath())).isEqualTo(original);
		// Decoding as UTF-8 checks that the accented text survives the read and the download.
		assertThat(new String(Files.readAllBytes(descargado.toPath()), StandardCharsets.UTF_8)).contains("Aprobaci\u00f3n");
		abierto(descargado);
	}

	@Test
	public void cadaErrorMuestraSuMensaje() throws Exception {
		pulsar(formulario, "Leer");
		mensaje(robot(), "Debe introducir la ruta del documento");

		// El selector solo ofrece ficheros XML; la ruta llega por el campo público del formulario.
		JFormReadDoc form = (JFormReadDoc) formulario.target();
		// The path is typed straight into the field, on the event thread, because Swing components
		// must be changed there.
		GuiActionRunner.execute(() -> form.getRutaDocumentos().setText(carpeta.newFile("doc.txt").getPath()));
		pulsar(formulario, "Leer");
		mensaje(robot(), "El documento no tiene la extensión adecuada (xml)");

		File otro = carpeta.newFile("otro.xml");
		Files.write(otro.toPath(), "<otro/>".getBytes());
		// A well-formed XML that is not an ENI document passes the extension rule and fails only
		// when parsed.
		leer(formulario, otro);
		mensaje(robot(), "Error en la lectura del documento");

		File borrado = carpeta.newFile("borrado.xml");
		pulsar(formulario, "Examinar");
		elegirFichero(robot(), borrado);
		// The file is chosen while it exists and deleted before Leer, so the path is accepted but
		// reading fails when the file is opened.
		borrado.delete();
		pulsar(formulario, "Leer");
		mensaje(robot(), "Error en el acceso al fichero");
	}
}
