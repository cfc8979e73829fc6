/*
 * Tests FirmaEni. A signature holds a single form: Base64 bytes, a CSV, an XML Signature or a
 * signature reference. The XML Signature of a parsed document can be returned as the Base64 of its
 * serialized element.
 */
package es.pelvovio.nti.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import es.pelvovio.nti.DocumentoEni;
import es.pelvovio.nti.xsd.Signature;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Test;

public class FirmaEniTest {

	private static final String YA_EXISTE = "Ya existe valor de la firma";

	@Test
	public void soloAdmiteUnaFormaDeFirma() throws Exception {
		// Once one form is stored, setting another throws YA_EXISTE; the pairs below check this in
		// both directions.
		FirmaEni base64 = new FirmaEni();
		base64.setFirmaBase64("firma".getBytes());
		assertThatThrownBy(() -> base64.setCSV(new CsvEni())).hasMessage(YA_EXISTE);
		assertThatThrownBy(() -> base64.setSignature(new Signature())).hasMessage(YA_EXISTE);
		assertThatThrownBy(() -> base64.setReferenciaFirma("ref")).hasMessage(YA_EXISTE);

		FirmaEni csv = new FirmaEni();
		csv.setCSV(new CsvEni());
		assertThatThrownBy(() -> csv.setFirmaBase64("firma".getBytes())).hasMessage(YA_EXISTE);

		FirmaEni referencia = new FirmaEni();
		referencia.setReferenciaFirma("ref");
		assertThatThrownBy(() -> referencia.setSignature(new Signature())).hasMessage(YA_EXISTE);

		FirmaEni xml = new FirmaEni();
		xml.setSignature(new Signature());
		assertThatThrownBy(() -> xml.setReferenciaFirma("ref")).hasMessage(YA_EXISTE);
		// Without an XML Signature, its Base64 view is null.
		assertThat(base64.getSignatureBytesBase64()).isNull();
	}

	@Test
	public void daEnBase64ElXmlDeLaFirmaLeida() throws Exception {
		DocumentoEni doc = new DocumentoEni(getClass().getResourceAsStream("/documento-datosxml.xml"));
		// The MIME decoder accepts line breaks in the Base64 text. The bytes are read as UTF-8, so
		// the accented KeyName must survive serialization intact.
		String xml = new String(Base64.getMimeDecoder().decode(doc.getFirmas().get(0).getSignatureBytesBase64()), StandardCharsets.UTF_8);
		assertThat(xml).contains("<Signature xmlns=\"http://www.w3.org/2000/09/xmldsig#\" Id=\"Signature-1\">",
				"<SignatureValue", ">c2lnbmF0dXJl</SignatureValue>", "<Reference URI=\"#ID_01\">", ">Jos\u00e9 N\u00fa\u00f1ez</KeyName>");
	}
}
