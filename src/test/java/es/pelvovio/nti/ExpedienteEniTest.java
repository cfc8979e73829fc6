/*
 * Tests ExpedienteEni in five ways. A fixture expediente is written to XML with each serializer
 * flag, read back and compared field by field, down to the nested index. A hand-written XML
 * resource is parsed. The unsigned index preview is checked. An almost empty expediente survives a
 * round trip. Finally, the metadata setters are shown to refuse a second value, including after
 * reading. The xml and leer helpers turn an expediente into a UTF-8 string and back, so most tests
 * chain them.
 */
package es.pelvovio.nti;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import es.pelvovio.nti.impl.ConversorExpedienteEni;
import es.pelvovio.nti.util.CarpetaIndice;
import es.pelvovio.nti.util.DocumentoIndice;
import es.pelvovio.nti.util.ExpedienteIndice;
import es.pelvovio.nti.util.IndiceExpedienteEni;
import es.pelvovio.nti.util.UtilidadesEni;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;

import org.junit.Test;

public class ExpedienteEniTest {

	/**
	 * Message shared by the metadata setters when they refuse to overwrite a value; the index and
	 * visualization setters use their own messages.
	 */
	private static final String ALTERAR = "No se puede alterar el expediente, el metadato ya tiene valor asignado";

	/**
	 * The flag goes straight to storeToXML, and the round-trip test runs with both false and true.
	 * The output is decoded as UTF-8, and leer encodes it back the same way.
	 */
	private static String xml(ExpedienteEni exp, boolean xerces) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		exp.storeToXML(out, xerces);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static ExpedienteEni leer(String xml) throws Exception {
		return new ExpedienteEni(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * Rebuilds the expected entry with Ejemplos.documentoIndice for the same orden, so an entry
	 * read back must match the fixture exactly. The hash function must be SHA1 and the date must
	 * be Ejemplos.FECHA.
	 */
	private static void documento(DocumentoIndice doc, String orden) throws Exception {
		DocumentoIndice esperado = Ejemplos.documentoIndice(orden);
		assertThat(doc.getId()).isEqualTo(esperado.getId());
		assertThat(doc.getIdentificadorDocumento()).isEqualTo(esperado.getIdentificadorDocumento());
		assertThat(doc.getValorHuella()).isEqualTo(esperado.getValorHuella());
		assertThat(doc.getFuncionResumen()).isEqualTo("SHA1");
		assertThat(doc.getFechaIncorporacionExpediente()).isEqualTo(Ejemplos.FECHA);
		assertThat(doc.getOrdenDocumentoExpediente()).isEqualTo(orden);
	}

	@Test
	public void guardaConAmbosSerializadoresYLeeElMismoArbol() throws Exception {
		// Builds a fresh fixture on each pass; since its CSV is random, later checks compare
		// against this pass's original.
		for (boolean xerces : new boolean[] { false, true }) {
			ExpedienteEni original = Ejemplos.expediente();
			String xml = xml(original, xerces);
			// Checks namespace prefixes, the index and visualization Ids and the CSV prefix APLI01
			// in the raw XML before any parsing.
			assertThat(xml).contains("<eniexp:expediente", "<eniexpind:indice>", "<eniconexpind:IndiceContenido Id=\"INDICE_1\">",
					"<eniexpmeta:metadatosExp>", "<eniexp:VisualizacionIndice Id=\"VIS_1\">", "<enids:ValorCSV>APLI01");

			ExpedienteEni exp = leer(xml);
			// The fixture never sets the content Id, yet it reads back as ID_01, and a second save
			// keeps it.
			assertThat(exp.getIdContenido()).isEqualTo("ID_01");
			assertThat(xml(exp, xerces)).contains("Id=\"ID_01\"");
			// The full identifier joins ES, the organism code E12345678, the year of the opening
			// date (2020 for Ejemplos.FECHA), EXP and the specific part.
			assertThat(exp.getIdentificador()).isEqualTo("ES_E12345678_2020_EXP_EXPEDIENTE00000000000000000001");
			assertThat(exp.getFechaApertura()).isEqualTo(Ejemplos.FECHA);
			assertThat(exp.getOrganos()).containsExactly("E12345678", "L87654321");
			assertThat(exp.getInteresados()).extracting("identificador").containsExactly("12345678Z", "B12345678");
			assertThat(exp.getEstado().getContent()).isEqualTo("E02");
			assertThat(exp.getClasificacion()).isEqualTo("E12345678_PRO_000000000000000000000000000001");
			// The fixture does not set the NTI version; the value read back is this namespace URI.
			assertThat(exp.getVersionNTI()).isEqualTo("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
			assertThat(exp.getVisualizacionIndice().getId()).isEqualTo("VIS_1");
			assertThat(exp.getVisualizacionIndice().getNombreFormato()).isEqualTo("PDF");
			assertThat(exp.getVisualizacionIndice().getValorBinario()).isEqualTo(Ejemplos.CONTENIDO);

			IndiceExpedienteEni indice = exp.getIndiceExpediente();
			assertThat(indice.getId()).isEqualTo("INDICE_1");
			assertThat(indice.getFechaIndice()).isEqualTo(new Date(1699963200000L));
			assertThat(indice.getFirmas()).hasSize(1);
			assertThat(indice.getFirmas().get(0).getTipoFirma()).isEqualTo(TipoFirma.TF01);
			// Compared with the original's own CSV because generarCSV yields a new value on each
			// call.
			assertThat(indice.getFirmas().get(0).getCSV().getValor())
					.isEqualTo(original.getIndiceExpediente().getFirmas().get(0).getCSV().getValor());
			assertThat(indice.getDocumentosIndice()).hasSize(2);
			documento(indice.getDocumentosIndice().get(0), "1");
			documento(indice.getDocumentosIndice().get(1), "2");
			CarpetaIndice carpeta = indice.getCarpetasIndice().get(0);
			assertThat(carpeta.getId()).isEqualTo("CARPETA_1");
			assertThat(carpeta.getIdentificadorCarpeta()).isEqualTo("CARPETA");
			documento(carpeta.getDocumentosIndice().get(0), "3");
			assertThat(carpeta.getCarpetasIndice()).extracting("identificadorCarpeta").containsExactly("SUBCARPETA");
			// The empty subfolder comes back with an empty document list, not null.
			assertThat(carpeta.getCarpetasIndice().get(0).getDocumentosIndice()).isEmpty();
			ExpedienteIndice subexpediente = indice.getExpedientesIndice().get(0);
			assertThat(subexpediente.getId()).isEqualTo("EXP_1");
			assertThat(subexpediente.getFechaIndice()).isEqualTo(new Date(1650024000000L));
			documento(subexpediente.getDocumentosIndice().get(0), "4");
		}
	}

	@Test
	public void leeUnExpedienteEscritoAMano() throws Exception {
		// Reads /expediente.xml from the test classpath rather than from XML the writer produced.
		ExpedienteEni exp = new ExpedienteEni(getClass().getResourceAsStream("/expediente.xml"));
		assertThat(exp.getIdentificador()).isEqualTo("ES_E12345678_2022_EXP_SUBVENCION00000000000000000001");
		assertThat(exp.getEstado().getContent()).isEqualTo("E03");
		assertThat(exp.getInteresados()).extracting("identificador").containsExactly("12345678Z");
		assertThat(new String(exp.getVisualizacionIndice().getValorBinario())).isEqualTo("%PDF-1.4 indice");
		IndiceExpedienteEni indice = exp.getIndiceExpediente();
		assertThat(indice.getId()).isEqualTo("IND_A");
		// The Base64 signature bytes are decoded as UTF-8 text so they can be compared with an
		// accented string.
		assertThat(new String(indice.getFirmas().get(0).getFirmaBase64(), StandardCharsets.UTF_8)).isEqualTo("firma del índice");
		assertThat(indice.getDocumentosIndice()).extracting("id").containsExactly("DOC_A", "DOC_B");
		CarpetaIndice carpeta = indice.getCarpetasIndice().get(0);
		assertThat(carpeta.getDocumentosIndice()).extracting("valorHuella").containsExactly("huellaC");
		assertThat(carpeta.getCarpetasIndice().get(0).getIdentificadorCarpeta()).isEqualTo("ANEXOS_SUBSANACI\u00d3N");
		assertThat(carpeta.getCarpetasIndice().get(0).getDocumentosIndice()).extracting("ordenDocumentoExpediente")
				.containsExactly("4");
		assertThat(indice.getExpedientesIndice().get(0).getDocumentosIndice()).extracting("valorHuella")
				.containsExactly("huellaE");
	}

	@Test
	public void previsualizaElIndiceSinFirmar() throws Exception {
		IndiceExpedienteEni indice = Ejemplos.expediente().getIndiceExpediente();
		// The preview serializes only the index. It includes the entries and nested folders but no
		// signature element, even though the fixture index carries a CSV signature.
		String xml = UtilidadesEni.generarPrevisualizacionIndiceExpediente(indice);
		assertThat(xml).contains("<eniexpind:indice", "<eniconexpind:DocumentoIndizado Id=\"DOC_1\">",
				"<eniconexpind:IdentificadorCarpeta>SUBCARPETA<").doesNotContain("<enids:firma");
		// Entries keep the order in which they were added.
		assertThat(xml.indexOf("DOC_1")).isLessThan(xml.indexOf("DOC_2"));
		// A null index yields null from both the utility and the converter rather than an
		// exception.
		assertThat(UtilidadesEni.generarPrevisualizacionIndiceExpediente(null)).isNull();
		assertThat(new ConversorExpedienteEni().generarIndiceExpedienteEni(null)).isNull();
	}

	@Test
	public void unIndiceVacioSeGuardaYSeLee() throws Exception {
		// The smallest expediente this test saves: no organs, interesados or visualization, and an
		// index with only a date.
		ExpedienteEni exp = new ExpedienteEni();
		exp.establecerIdentificador("EXPEDIENTE00000000000000000001");
		exp.setFechaApertura(Ejemplos.FECHA);
		exp.setEstado(Ejemplos.expediente().getEstado());
		exp.setClasificacion("XXXXXXXXX_PRO_000000000000000000000000000001");
		IndiceExpedienteEni indice = new IndiceExpedienteEni();
		indice.setFechaIndice(Ejemplos.FECHA);
		exp.setIndiceExpediente(indice);

		ExpedienteEni leido = leer(xml(exp, false));
		// No organs were set, yet the organism part reads back as XXXXXXXXX, the same code that
		// starts the classification.
		assertThat(leido.getIdentificador()).isEqualTo("ES_XXXXXXXXX_2020_EXP_EXPEDIENTE00000000000000000001");
		// Missing organs come back as an empty list, while missing interesados and visualization
		// come back null.
		assertThat(leido.getOrganos()).isEmpty();
		assertThat(leido.getInteresados()).isNull();
		assertThat(leido.getVisualizacionIndice()).isNull();
		// Empty index lists read back as empty lists, not null.
		assertThat(leido.getIndiceExpediente().getDocumentosIndice()).isEmpty();
		assertThat(leido.getIndiceExpediente().getFirmas()).isEmpty();
	}

	@Test
	public void cadaMetadatoSeAsignaUnaVezYNuncaTrasLeer() throws Exception {
		ExpedienteEni exp = Ejemplos.expediente();
		// Each setter throws once its metadata has a value, even when the new value is null.
		assertThatThrownBy(() -> exp.setFechaApertura(new Date())).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.setOrganos(null)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.setInteresados(null)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.setEstado(null)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.setClasificacion("otra")).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.establecerIdentificador("EXPEDIENTE00000000000000000002")).hasMessage(ALTERAR);
		assertThatThrownBy(() -> exp.setIndiceExpediente(new IndiceExpedienteEni()))
				.hasMessage("No se puede alterar el expediente, el índice del expediente ya tiene valor asignado");
		assertThatThrownBy(() -> exp.setVisualizacionIndice(null))
				.hasMessage("No se puede alterar el expediente, la visualización del expediente ya tiene valor asignado");
		// An expediente read from XML refuses changes as well.
		ExpedienteEni leido = leer(xml(exp, false));
		assertThatThrownBy(() -> leido.setClasificacion("otra")).hasMessage(ALTERAR);

		ExpedienteEni nuevo = new ExpedienteEni();
		assertThatThrownBy(() -> nuevo.establecerIdentificador("CORTO"))
				.hasMessage("El identificador especifico CORTO no cumple con un formato válido.");
		// Eight characters instead of nine, so the organism code is rejected.
		assertThatThrownBy(() -> nuevo.setOrganos(java.util.Arrays.asList("E1234567")))
				.hasMessage("El código de organismo E1234567 no cumple con un formato válido.");
		// A rejected value does not lock the field, so this valid one is accepted.
		nuevo.establecerIdentificador("EXPEDIENTE00000000000000000001");
		// With only the specific part set, getIdentificador still returns null.
		assertThat(nuevo.getIdentificador()).isNull();
	}
}
