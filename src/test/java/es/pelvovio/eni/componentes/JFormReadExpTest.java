/*
 * Drives the read-expediente form from the access window. Each test chooses an XML expediente and
 * expects either JPanelMetadatosExp with the index, or an error dialog. On success the test
 * downloads the visualization and closes the panel. onSetUp stores the access and form fixtures so
 * that each test starts on an empty form. The error test runs four failures in order on the same
 * form, then checks that Limpiar and Volver still work.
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

import javax.swing.JScrollPane;

import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.junit.testcase.AssertJSwingJUnitTestCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Leer Expediente desde la ventana de acceso.
 */
public class JFormReadExpTest extends AssertJSwingJUnitTestCase {

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private FrameFixture acceso;
	private FrameFixture formulario;

	@Override
	protected void onSetUp() {
		acceso = Pantallas.arrancar(robot());
		pulsar(acceso, "Leer Expediente");
		formulario = WindowFinder.findFrame(JFormReadExp.class).using(robot());
	}


	@Test
	public void leeElExpedienteMuestraSuIndiceYDescargaLaVisualizacion() throws Exception {
		// The expediente is built in memory by Ejemplos and saved, so every value the panel must
		// show is known here.
		File xml = Ejemplos.guardar(Ejemplos.expediente(), carpeta.newFile("exp.xml"));
		leer(formulario, xml);

		FrameFixture panel = WindowFinder.findFrame(JPanelMetadatosExp.class).using(robot());
		formulario.requireDisabled();
		muestra(panel, "ES_E12345678_2020_EXP_EXPEDIENTE00000000000000000001");
		// Organs and interested parties are joined with a comma and a space, unlike the
		// space-separated organs of the document panel.
		muestra(panel, "E12345678, L87654321");
		muestra(panel, "12345678Z, B12345678");
		muestra(panel, "13/09/2020");
		// The state is shown as its code followed by its description.
		muestra(panel, "E02 - Cerrado");
		muestra(panel, "E12345678_PRO_000000000000000000000000000001");
		muestra(panel, "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
		muestra(panel, "14/11/2023");
		// Each of the four index entries must show its document identifier and a label made of
		// huella plus its order, for example huella3.
		for (String orden : new String[] { "1", "2", "3", "4" }) {
			muestra(panel, Ejemplos.documentoIndice(orden).getIdentificadorDocumento());
			muestra(panel, "huella" + orden);
		}
		// The index also holds a folder, shown by these labels and by the date below.
		muestra(panel, "CARPETA");
		muestra(panel, "Nº Carpetas:");
		muestra(panel, "15/04/2022");
		// scrollPane fails unless some scroll pane has a visible vertical bar, so this passes only
		// when the index overflows the panel.
		assertThat(panel.scrollPane(new org.assertj.swing.core.GenericTypeMatcher<JScrollPane>(JScrollPane.class) {
			@Override
			protected boolean isMatching(JScrollPane scroll) {
				return scroll.getVerticalScrollBar().isVisible();
			}
		}).target()).isNotNull();

		pulsar(panel, "Descargar");
		// The visualization is saved next to the read XML as exp.PDF, and its bytes must equal
		// Ejemplos.CONTENIDO.
		File visualizacion = new File(carpeta.getRoot(), "exp.PDF");
		mensaje(robot(), "Expediente descargado correctamente guardado en: " + visualizacion.getPath());
		assertThat(Files.readAllBytes(visualizacion.toPath())).isEqualTo(Ejemplos.CONTENIDO);
		abierto(visualizacion);

		pulsar(panel, "Cerrar");
		panel.requireNotVisible();
		formulario.requireEnabled();
	}

	@Test
	public void leeUnXmlEnMayusculasYDescargaSinSobrescribirlo() throws Exception {
		File xml = new File(carpeta.getRoot(), "EXP.XML");
		String texto = new String(getClass().getResourceAsStream("/expediente.xml").readAllBytes(), StandardCharsets.UTF_8);
		// Replacing the text >PDF< with >XML< changes the visualization format, so its download
		// name would match the source EXP.XML without the extra extension.
		Files.write(xml.toPath(), texto.replace(">PDF<", ">XML<").getBytes(StandardCharsets.UTF_8));
		byte[] original = Files.readAllBytes(xml.toPath());
		leer(formulario, xml);

		FrameFixture panel = WindowFinder.findFrame(JPanelMetadatosExp.class).using(robot());
		pulsar(panel, "Descargar");
		File visualizacion = new File(carpeta.getRoot(), "EXP.XML.XML");
		mensaje(robot(), "Expediente descargado correctamente guardado en: " + visualizacion.getPath());
		assertThat(Files.readAllBytes(xml.toPath())).isEqualTo(original);
		// The expected text is plain ASCII, so decoding with the default charset is enough for the
		// exact comparison.
		assertThat(new String(Files.readAllBytes(visualizacion.toPath()))).isEqualTo("%PDF-1.4 indice");
		abierto(visualizacion);
	}

	@Test
	public void cadaErrorMuestraSuMensaje() throws Exception {
		pulsar(formulario, "Leer");
		// The messages name the expediente, so they differ from those of the document form.
		mensaje(robot(), "Debe introducir la ruta del expediente");

		JFormReadExp form = (JFormReadExp) formulario.target();
		GuiActionRunner.execute(() -> form.getRutaDocumentos().setText(carpeta.newFile("exp.pdf").getPath()));
		pulsar(formulario, "Leer");
		mensaje(robot(), "El expediente no tiene la extensión adecuada (xml)");

		// A valid ENI document passes the extension rule but is not an expediente, so it fails
		// when parsed.
		leer(formulario, Ejemplos.guardar(Ejemplos.documento(), carpeta.newFile("doc.xml")));
		mensaje(robot(), "Error en la lectura del expediente");

		File borrado = carpeta.newFile("borrado.xml");
		pulsar(formulario, "Examinar");
		elegirFichero(robot(), borrado);
		// Choosing the file while it exists and deleting it before Leer leads to the access error
		// rather than the parse error.
		borrado.delete();
		pulsar(formulario, "Leer");
		mensaje(robot(), "Error en el acceso al expediente");

		// After the errors, Limpiar empties the path field and Volver shows the access window
		// again.
		pulsar(formulario, "Limpiar");
		formulario.textBox().requireText("");
		pulsar(formulario, "Volver");
		acceso.requireVisible();
	}
}
