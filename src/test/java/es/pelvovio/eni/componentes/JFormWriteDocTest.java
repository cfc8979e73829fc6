/*
 * Fills the write-document form through its labelled fields, presses Escribir and parses the
 * written XML with DocumentoEni to check each metadatum. Fields are located through
 * Pantallas.junto by the label on their left, and are changed inside GuiActionRunner because they
 * are Swing components. rellenar sets what every case needs. escrito closes the success dialog,
 * waits for the desktop open, checks that the form was reset, and only then parses the file. The
 * rule test breaks one validation at a time, fixing each before the next, and ends by showing that
 * no file was written.
 */
package es.pelvovio.eni.componentes;

import static es.pelvovio.eni.componentes.Pantallas.abierto;
import static es.pelvovio.eni.componentes.Pantallas.elegirFichero;
import static es.pelvovio.eni.componentes.Pantallas.junto;
import static es.pelvovio.eni.componentes.Pantallas.mensaje;
import static es.pelvovio.eni.componentes.Pantallas.pulsar;
import static org.assertj.core.api.Assertions.assertThat;

import com.toedter.calendar.JDateChooser;

import es.pelvovio.nti.DocumentoEni;
import es.pelvovio.nti.Ejemplos;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.junit.testcase.AssertJSwingJUnitTestCase;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Escribir Documento desde la ventana de acceso.
 */
public class JFormWriteDocTest extends AssertJSwingJUnitTestCase {

	/**
	 * Thirty characters, the length the identifier field demands according to the rule test's
	 * message.
	 */
	private static final String ID = "INFORME00000000000000000000001";

	@Rule
	public TemporaryFolder carpeta = new TemporaryFolder();

	private FrameFixture acceso;
	private FrameFixture formulario;

	@Override
	protected void onSetUp() {
		acceso = Pantallas.arrancar(robot());
		pulsar(acceso, "Escribir Documento");
		formulario = WindowFinder.findFrame(JFormWriteDoc.class).using(robot());
	}

	/**
	 * These helpers look their component up again on every call, so no component reference
	 * outlives a Limpiar or a test.
	 */
	private JTextField texto(String etiqueta) {
		return junto(robot(), formulario, etiqueta, JTextField.class);
	}

	@SuppressWarnings("rawtypes")
	private JComboBox combo(String etiqueta) {
		return junto(robot(), formulario, etiqueta, JComboBox.class);
	}

	private JTextArea firma() {
		// The signature area sits in a scroll pane, so the neighbour of the label is the
		// JScrollPane and the text area is its viewport view.
		return (JTextArea) junto(robot(), formulario, "Firma Base64:", JScrollPane.class).getViewport().getView();
	}

	/** Elige el contenido y rellena los metadatos; EE04 pide el identificador del original. */
	private void rellenar(File contenido, EstadoElaboracionDocumento estado) {
		pulsar(formulario, "Examinar");
		// Choosing the content through Examinar fills the path field and also chooses the format,
		// as the PDF assertion in the first test shows.
		elegirFichero(robot(), contenido);
		GuiActionRunner.execute(() -> {
			texto("Identificador:").setText(ID);
			texto("Órgano:").setText("L01234567");
			// The combos hold the enum constants themselves, so the constants are selected
			// directly.
			combo("Estado Elaboración:").setSelectedItem(estado);
			combo("Tipo Documental:").setSelectedItem(TipoDocumentalDocumento.TD13);
		});
	}

	/**
	 * The success dialog is modal, so it is closed before the reset is checked; an empty
	 * identifier field shows the form was cleared after writing.
	 */
	private DocumentoEni escrito(File xml) throws Exception {
		mensaje(robot(), "Documento XML creado Correctamente");
		abierto(xml);
		formulario.requireEnabled();
		assertThat(texto("Identificador:").getText()).isEmpty();
		return new DocumentoEni(new FileInputStream(xml));
	}

	@Test
	public void escribeElDocumentoConSuFirmaYLoLeeLeerDocumento() throws Exception {
		File pdf = carpeta.newFile("informe.pdf");
		Files.write(pdf.toPath(), Ejemplos.CONTENIDO);
		rellenar(pdf, EstadoElaboracionDocumento.EE04);
		// The format was chosen from the .pdf extension without the test setting it.
		assertThat(combo("Formato:").getSelectedItem()).isEqualTo(NombreFormatoDocumento.PDF);
		// The original-document field is enabled because the state is EE04.
		assertThat(texto("Id Documento Original:").isEnabled()).isTrue();
		GuiActionRunner.execute(() -> {
			texto("Id Documento Original:").setText(Ejemplos.ID_ORIGEN);
			combo("Tipo Firma:").setSelectedItem(TipoFirma.TF05);
			firma().setText(Base64.getEncoder().encodeToString(Ejemplos.FIRMA));
		});
		SimpleDateFormat dia = new SimpleDateFormat("dd/MM/yyyy");
		// A fixed date makes the year in the generated identifier known: 2024.
		Date fecha = dia.parse("05/03/2024");
		GuiActionRunner.execute(() -> junto(robot(), formulario, "Fecha:", JDateChooser.class).setDate(fecha));
		pulsar(formulario, "Escribir");

		DocumentoEni doc = escrito(new File(carpeta.getRoot(), "informe.xml"));
		// The identifier is ES_ plus the organ, the capture year and the specific id, giving
		// ES_L01234567_2024_INFORME00000000000000000000001.
		assertThat(doc.getIdentificador()).isEqualTo("ES_L01234567_2024_" + ID);
		assertThat(dia.format(doc.getFechaCaptura())).isEqualTo("05/03/2024");
		assertThat(doc.getOrganos()).containsExactly("L01234567");
		assertThat(doc.getEstadoElaboracion()).isEqualTo(EstadoElaboracionDocumento.EE04);
		assertThat(doc.getIdentificadorDocumentoOrigen()).isEqualTo(Ejemplos.ID_ORIGEN);
		assertThat(doc.getTipoDocumental()).isEqualTo(TipoDocumentalDocumento.TD13);
		assertThat(doc.getNombreFormato()).isEqualTo(NombreFormatoDocumento.PDF);
		assertThat(doc.getContenido()).isEqualTo(Ejemplos.CONTENIDO);
		assertThat(doc.getFirmas()).hasSize(1);
		FirmaEni firma = doc.getFirmas().get(0);
		assertThat(firma.getTipoFirma()).isEqualTo(TipoFirma.TF05);
		assertThat(firma.getFirmaBase64()).isEqualTo(Ejemplos.FIRMA);
	}

	@Test
	public void escribeUnXmlConCsvJuntoAlOriginal() throws Exception {
		File acta = carpeta.newFile("acta.XML");
		Files.write(acta.toPath(), "<acta/>".getBytes());
		rellenar(acta, EstadoElaboracionDocumento.EE01);
		GuiActionRunner.execute(() -> {
			// Ticking the CSV box enables the CSV field and disables the signature area, as the
			// next assertion checks.
			junto(robot(), formulario, "Establecer CSV:", JCheckBox.class).doClick();
			texto("CSV:").setText("APLI01");
		});
		assertThat(firma().isEnabled()).isFalse();
		pulsar(formulario, "Escribir");

		// informe.pdf produced informe.xml, but here .xml is appended to the full name,
		// acta.XML.xml, so the original content file remains.
		DocumentoEni doc = escrito(new File(carpeta.getRoot(), "acta.XML.xml"));
		assertThat(doc.getNombreFormato()).isEqualTo(NombreFormatoDocumento.XML);
		assertThat(doc.getContenido()).isEqualTo("<acta/>".getBytes());
		assertThat(doc.getIdentificadorDocumentoOrigen()).isNull();
		assertThat(doc.getFirmas()).hasSize(1);
		// With a CSV and no signature text, the single signature written has type TF01.
		assertThat(doc.getFirmas().get(0).getTipoFirma()).isEqualTo(TipoFirma.TF01);
		// The value starts with the code given and has 22 characters, so 16 of them are generated.
		assertThat(doc.getCSV().getValor()).startsWith("APLI01").hasSize(22);
	}

	@Test
	public void cadaReglaMuestraSuMensajeYNoEscribe() throws Exception {
		pulsar(formulario, "Escribir");
		mensaje(robot(), "Debe seleccionar un documento para continuar con el proceso");

		pulsar(formulario, "Examinar");
		elegirFichero(robot(), carpeta.newFile("datos.bin"));
		// An unsupported extension is refused on selection and the path field stays empty.
		mensaje(robot(), "Fichero seleccionado no válido");
		assertThat(texto("Ruta documento:").getText()).isEmpty();

		File txt = carpeta.newFile("nota.txt");
		rellenar(txt, EstadoElaboracionDocumento.EE02);
		// Five characters instead of thirty trigger the length rule.
		GuiActionRunner.execute(() -> texto("Identificador:").setText("CORTO"));
		pulsar(formulario, "Escribir");
		mensaje(robot(), "El campo identificador debe tener 30 caracteres");

		GuiActionRunner.execute(() -> {
			texto("Identificador:").setText(ID);
			// The organ must start with E, A or L, so X fails even with eight digits.
			texto("Órgano:").setText("X01234567");
		});
		pulsar(formulario, "Escribir");
		mensaje(robot(), "El campo Órgano no tiene un formato válido, debe comenzar por E, A o L seguido de 8 digitos");

		GuiActionRunner.execute(() -> texto("Órgano:").setText("L01234567"));
		pulsar(formulario, "Escribir");
		// With neither a signature nor a CSV the signature rule fires.
		mensaje(robot(), "El campo Firma es obligatorio a menos que establezca el csv");

		GuiActionRunner.execute(() -> {
			combo("Tipo Firma:").setSelectedItem(TipoFirma.TF02);
			firma().setText("esto no es Base64");
		});
		pulsar(formulario, "Escribir");
		// The text is not valid Base64, so decoding fails and the form stays enabled.
		mensaje(robot(), "Error en la decodificación de la firma");
		formulario.requireEnabled();
		// nota.xml never exists, which proves that none of the failed attempts wrote the file.
		assertThat(new File(carpeta.getRoot(), "nota.xml")).doesNotExist();

		pulsar(formulario, "Limpiar");
		assertThat(texto("Ruta documento:").getText()).isEmpty();
		assertThat(texto("Identificador:").getText()).isEmpty();
		assertThat(firma().getText()).isEmpty();
		// Limpiar leaves the document-type combo with no selection.
		assertThat(combo("Tipo Documental:").getSelectedItem()).isNull();
		pulsar(formulario, "Volver");
		acceso.requireVisible();
	}
}
