/*
 * Tests DocumentoEni directly, without the windows. They cover storing to XML with both
 * serializers and reading it back, CSV generation, reading hand-written resources, and rewriting
 * an XML signature unchanged. They also check that each metadatum can be set only once, the format
 * rules, and that input and output failures reach the caller. The helpers xml and leer pass
 * through UTF-8 byte arrays, so a document can be stored and read again in memory.
 */
package es.pelvovio.nti;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class DocumentoEniTest {

	/**
	 * The message given by every setter whose metadatum already has a value, and by the setters of
	 * a document read from XML.
	 */
	private static final String ALTERAR = "No se puede alterar el documento, el metadato ya tiene valor asignado";

	/**
	 * xerces chooses between the two serializers storeToXML offers, and the bytes are decoded as
	 * UTF-8 to match how leer encodes them.
	 */
	private static String xml(DocumentoEni doc, boolean xerces) throws ConversorException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		doc.storeToXML(out, xerces);
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static DocumentoEni leer(String xml) throws ConversorException {
		return new DocumentoEni(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
	}

	/**
	 * The name is taken from the classpath root, and this helper is package-visible so other tests
	 * in the package can load resources too.
	 */
	static DocumentoEni recurso(String nombre) throws ConversorException {
		return new DocumentoEni(DocumentoEniTest.class.getResourceAsStream("/" + nombre));
	}

	@Test
	public void guardaConAmbosSerializadoresYLeeLosMismosValores() throws Exception {
		// Both serializers run the same checks, so any difference between them fails the test.
		for (boolean xerces : new boolean[] { false, true }) {
			String xml = xml(Ejemplos.documento(), xerces);
			// The namespace prefixes are checked as literal text, so each serializer must write
			// these exact prefixes.
			assertThat(xml).contains("<enidoc:documento", "<enifile:ValorBinario>", "<enidocmeta:Identificador>",
					"<enids:FirmaBase64>", "<enidocmeta:TipoDocumental>TD14<");

			DocumentoEni doc = leer(xml);
			// With two organs the identifier takes the first: ES_, E12345678, the year 2020 of
			// FECHA and the specific id.
			assertThat(doc.getIdentificador()).isEqualTo("ES_E12345678_2020_" + Ejemplos.ID_ESPECIFICO);
			assertThat(doc.getFechaCaptura()).isEqualTo(Ejemplos.FECHA);
			assertThat(doc.getOrganos()).containsExactly("E12345678", "A00000001");
			assertThat(doc.getEstadoElaboracion()).isEqualTo(EstadoElaboracionDocumento.EE04);
			assertThat(doc.getIdentificadorDocumentoOrigen()).isEqualTo(Ejemplos.ID_ORIGEN);
			assertThat(doc.getTipoDocumental()).isEqualTo(TipoDocumentalDocumento.TD14);
			assertThat(doc.isOrigenCiudadano()).isTrue();
			assertThat(doc.getContenido()).isEqualTo(Ejemplos.CONTENIDO);
			assertThat(doc.getNombreFormato()).isEqualTo(NombreFormatoDocumento.PDF);
			assertThat(doc.getIdContenido()).isEqualTo("ID_01");
			assertThat(doc.getVersionNTI()).isEqualTo("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
			FirmaEni firma = doc.getFirmas().get(0);
			assertThat(firma.getId()).isEqualTo("FIRMA_1");
			// The signature refers to the content through #ID_01, the content id read just above.
			assertThat(firma.getRef()).isEqualTo("#ID_01");
			assertThat(firma.getTipoFirma()).isEqualTo(TipoFirma.TF02);
			assertThat(firma.getFirmaBase64()).isEqualTo(Ejemplos.FIRMA);
		}
	}

	@Test
	public void guardaYLeeElCsvGeneradoYSinOrganosUsaElCodigoComodin() throws Exception {
		DocumentoEni doc = new DocumentoEni();
		doc.setNombreFormato(NombreFormatoDocumento.TXT);
		doc.setReferenciaFichero("textos/nota.txt");
		doc.establecerIdentificador(Ejemplos.ID_ESPECIFICO);
		doc.setFechaCaptura(Ejemplos.FECHA);
		doc.setEstadoElaboracion(EstadoElaboracionDocumento.EE01);
		doc.setTipoDocumental(TipoDocumentalDocumento.TD01);
		// establecerCSV generates the value from the code, and a second call fails because the CSV
		// is already set.
		doc.establecerCSV("APLI01");
		assertThatThrownBy(() -> doc.establecerCSV("APLI02")).hasMessage(ALTERAR);

		String xml = xml(doc, false);
		// With no organs the stored XML carries the placeholder XXXXXXXXX, while reading gives an
		// empty organ list and an identifier that keeps the placeholder.
		assertThat(xml).contains("<enidocmeta:Organo>XXXXXXXXX</enidocmeta:Organo>", "<enids:ValorCSV>APLI01");
		DocumentoEni leido = leer(xml);
		assertThat(leido.getIdentificador()).isEqualTo("ES_XXXXXXXXX_2020_" + Ejemplos.ID_ESPECIFICO);
		assertThat(leido.getOrganos()).isEmpty();
		assertThat(leido.getReferenciaFichero()).isEqualTo("textos/nota.txt");
		// The document holds a file reference instead of content, so the content read back is
		// null.
		assertThat(leido.getContenido()).isNull();
		assertThat(leido.getNombreFormato()).isEqualTo(NombreFormatoDocumento.TXT);
		assertThat(leido.getCSV().getValor()).isEqualTo(doc.getCSV().getValor());
		// A generated CSV has an empty regulation.
		assertThat(leido.getCSV().getRegulacion()).isEmpty();
	}

	@Test
	public void leeDocumentosEscritosAManoConDatosXmlYReferencia() throws Exception {
		DocumentoEni datos = recurso("documento-datosxml.xml");
		assertThat(datos.getIdentificador()).isEqualTo("ES_L01234567_2019_ACTAPLENO000000000000000000001");
		// Milliseconds since the epoch give the exact instant, so the time of day must be read
		// too, not only the date.
		assertThat(datos.getFechaCaptura()).isEqualTo(new Date(1551777630000L));
		assertThat(datos.getNombreFormato()).isEqualTo(NombreFormatoDocumento.XML);
		// XML-format content is embedded as XML data, yet it is read back as bytes and decoded
		// here as UTF-8.
		assertThat(new String(datos.getContenido(), StandardCharsets.UTF_8)).contains("<acta><punto orden=\"1\">Aprobaci\u00f3n</punto></acta>");
		assertThat(datos.getEstadoElaboracion()).isEqualTo(EstadoElaboracionDocumento.EE01);
		assertThat(datos.getTipoDocumental()).isEqualTo(TipoDocumentalDocumento.TD10);
		// The first signature of this resource keeps a parsed ds:Signature object.
		assertThat(datos.getFirmas().get(0).getSignature()).isNotNull();

		DocumentoEni referencia = recurso("documento-referencia.xml");
		assertThat(referencia.getReferenciaFichero()).isEqualTo("documentos/resolucion.pdf");
		assertThat(referencia.getContenido()).isNull();
		assertThat(referencia.getIdContenido()).isEqualTo("ID_02");
		// A CSV written in the file is read as it stands, together with its regulation.
		assertThat(referencia.getCSV().getValor()).isEqualTo("APLI01q1w2e3r4t5y6u7i8");
		assertThat(referencia.getCSV().getRegulacion()).isEqualTo("Orden 1/2021");
		assertThat(referencia.getFirmas().get(1).getTipoFirma()).isEqualTo(TipoFirma.TF06);
		assertThat(referencia.getFirmas().get(1).getReferenciaFirma()).isEqualTo("firmas/resolucion.pdf");
	}

	@Test
	public void laFirmaXmlSeEscribeDeNuevoSinCambios() throws Exception {
		String xml = xml(recurso("documento-datosxml.xml"), false);
		// Collapsing whitespace makes indentation irrelevant, while every signature element, value
		// and the accented key name must come back as they were.
		assertThat(xml.replaceAll("\\s+", " ")).contains("<ds:Signature Id=\"Signature-1\"> <ds:SignedInfo> "
				+ "<ds:CanonicalizationMethod Algorithm=\"http://www.w3.org/TR/2001/REC-xml-c14n-20010315\"/> "
				+ "<ds:Reference URI=\"#ID_01\"> <ds:DigestValue>q1w2e3r4t5y6u7i8o9p0</ds:DigestValue> </ds:Reference> "
				+ "</ds:SignedInfo> <ds:SignatureValue>c2lnbmF0dXJl</ds:SignatureValue> "
				+ "<ds:KeyInfo> <ds:KeyName>Jos\u00e9 N\u00fa\u00f1ez</ds:KeyName> </ds:KeyInfo> </ds:Signature>");
		assertThat(leer(xml).getFirmas().get(0).getSignature().getId()).isEqualTo("Signature-1");
	}

	@Test
	public void cadaMetadatoSeAsignaUnaVezYNuncaTrasLeer() throws Exception {
		// Ejemplos.documento has every metadatum set, so each setter below must refuse.
		DocumentoEni doc = Ejemplos.documento();
		assertThatThrownBy(() -> doc.setFechaCaptura(new Date())).hasMessage(ALTERAR);
		// Even null is refused once a value is set.
		assertThatThrownBy(() -> doc.setOrganos(null)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.setEstadoElaboracion(EstadoElaboracionDocumento.EE01)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.setTipoDocumental(TipoDocumentalDocumento.TD01)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.setNombreFormato(NombreFormatoDocumento.TXT)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.establecerIdentificador(Ejemplos.ID_ESPECIFICO)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.setFirmas(null)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> doc.setContenido(new byte[1])).hasMessage(ALTERAR);
		// Content and file reference exclude each other in both orders, and this case has its own
		// message.
		assertThatThrownBy(() -> doc.setReferenciaFichero("otro.pdf")).hasMessage("El documento tiene contenido");

		DocumentoEni leido = leer(xml(doc, false));
		// A document read from XML refuses changes too, CSV included.
		assertThatThrownBy(() -> leido.setTipoDocumental(TipoDocumentalDocumento.TD01)).hasMessage(ALTERAR);
		assertThatThrownBy(() -> leido.establecerCSV("APLI01")).hasMessage(ALTERAR);

		DocumentoEni referencia = new DocumentoEni();
		referencia.setReferenciaFichero("otro.pdf");
		assertThatThrownBy(() -> referencia.setContenido(new byte[1])).hasMessage("El documento tiene contenido");
	}

	@Test
	public void validaIdentificadoresOrganosYEstadoDelOriginal() throws Exception {
		DocumentoEni doc = new DocumentoEni();
		assertThatThrownBy(() -> doc.establecerIdentificador("CORTO"))
				.hasMessage("El identificador especifico CORTO no cumple con un formato v\u00e1lido");
		// One bad code rejects the whole list, so the organs remain null.
		assertThatThrownBy(() -> doc.setOrganos(Arrays.asList("E12345678", "X1")))
				.hasMessage("El c\u00f3digo de organismo X1 no cumple con un formato v\u00e1lido");
		assertThat(doc.getOrganos()).isNull();
		doc.establecerIdentificador(Ejemplos.ID_ESPECIFICO);
		// The identifier stays null until the capture date supplies the year; since no organ is
		// set, it then takes XXXXXXXXX.
		assertThat(doc.getIdentificador()).isNull();
		doc.setFechaCaptura(Ejemplos.FECHA);
		assertThat(doc.getIdentificador()).isEqualTo("ES_XXXXXXXXX_2020_" + Ejemplos.ID_ESPECIFICO);

		// The original-document identifier is accepted only when the state is EE04.
		assertThatThrownBy(() -> doc.setIdentificadorDocumentoOrigen(Ejemplos.ID_ORIGEN))
				.hasMessage("Metadato no valido, el tipo documental debe ser EE04 - Copia electr\u00f3nica parcial aut\u00e9ntica");
		doc.setEstadoElaboracion(EstadoElaboracionDocumento.EE04);
		assertThatThrownBy(() -> doc.setIdentificadorDocumentoOrigen("ES_1"))
				.hasMessage("El identificador del documento ES_1 no cumple con un formato v\u00e1lido");
	}

	@Test
	public void sinIdentificadorNoSeGuardaYLoQueNoEsEniNoSeLee() throws Exception {
		DocumentoEni doc = new DocumentoEni();
		doc.setContenido(Ejemplos.CONTENIDO);
		doc.setNombreFormato(NombreFormatoDocumento.PDF);
		doc.setEstadoElaboracion(EstadoElaboracionDocumento.EE01);
		doc.setTipoDocumental(TipoDocumentalDocumento.TD01);
		// Without an identifier storing fails as a ConversorException.
		assertThatThrownBy(() -> doc.storeToXML(new ByteArrayOutputStream()))
				.isInstanceOf(ConversorException.class).hasMessage("Error al generar XML");
		// A root element in a namespace other than ENI fails when parsed.
		assertThatThrownBy(() -> leer("<enidoc:documento xmlns:enidoc='x'/>")).hasMessage("Error al parsear el XML");
	}

	@Test
	public void losFallosDeLecturaYEscrituraLleganAlLlamador() throws Exception {
		DocumentoEni doc = new DocumentoEni();
		// An IOException from the stream is wrapped in ConversorException and the content stays
		// null.
		assertThatThrownBy(() -> doc.setContenido(new InputStream() {
			@Override
			public int read() throws IOException {
				throw new IOException("lectura");
			}
		})).isInstanceOf(ConversorException.class).hasCauseInstanceOf(IOException.class);
		assertThat(doc.getContenido()).isNull();

		OutputStream lleno = new OutputStream() {
			@Override
			public void write(int b) throws IOException {
				throw new IOException("disco lleno");
			}
		};
		// Both serializers wrap a failing output stream's IOException in ConversorException.
		assertThatThrownBy(() -> Ejemplos.documento().storeToXML(lleno))
				.isInstanceOf(ConversorException.class).hasCauseInstanceOf(IOException.class);
		assertThatThrownBy(() -> Ejemplos.documento().storeToXML(lleno, true))
				.isInstanceOf(ConversorException.class).hasCauseInstanceOf(IOException.class);
	}
}
