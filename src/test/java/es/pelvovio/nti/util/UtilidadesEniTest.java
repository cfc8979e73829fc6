/*
 * Tests the static helpers of UtilidadesEni. These cover format checks for organism codes,
 * classifications and document or expediente identifiers, as well as building an ENI identifier,
 * generating CSVs and converting between byte arrays and streams. ID30 supplies a valid specific
 * part; appending a character or using a shorter value breaks the length rule.
 */
package es.pelvovio.nti.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.io.ByteArrayInputStream;
import java.util.Date;

import org.junit.Test;

public class UtilidadesEniTest {

	/**
	 * Three runs of ten characters, 30 in all.
	 */
	private static final String ID30 = "ABCDEFGHIJ0123456789ABCDEFGHIJ";

	@Test
	public void validaOrganismosClasificacionesEIdentificadores() {
		// Codes starting with E and the placeholder XXXXXXXXX pass; a B prefix or eight characters
		// fail.
		assertThat(UtilidadesEni.validarOrganismo("E12345678")).isTrue();
		assertThat(UtilidadesEni.validarOrganismo("XXXXXXXXX")).isTrue();
		assertThat(UtilidadesEni.validarOrganismo("B12345678")).isFalse();
		assertThat(UtilidadesEni.validarOrganismo("L1234567")).isFalse();

		assertThat(UtilidadesEni.validarClasificacion("A01234567_PRO_" + ID30)).isTrue();
		assertThat(UtilidadesEni.validarClasificacion("XXXXXXXXX_PRO_" + ID30)).isTrue();
		// Thirty-one characters after _PRO_ fail, so the code length is exact.
		assertThat(UtilidadesEni.validarClasificacion("A01234567_PRO_" + ID30 + "X")).isFalse();

		assertThat(UtilidadesEni.validarIdentificadorDocumento("ES_E12345678_2020_" + ID30)).isTrue();
		assertThat(UtilidadesEni.validarIdentificadorDocumento("ES_XXXXXXXXX_2020_" + ID30)).isTrue();
		// The year must have four digits.
		assertThat(UtilidadesEni.validarIdentificadorDocumento("ES_E12345678_20_" + ID30)).isFalse();
		// Document and expediente identifiers exclude each other: EXP_ after the year makes a
		// document identifier invalid, and its absence makes an expediente identifier invalid.
		assertThat(UtilidadesEni.validarIdentificadorDocumento("ES_E12345678_2020_EXP_" + ID30)).isFalse();

		assertThat(UtilidadesEni.validarIdentificadorExpediente("ES_E12345678_2020_EXP_" + ID30)).isTrue();
		assertThat(UtilidadesEni.validarIdentificadorExpediente("ES_XXXXXXXXX_2020_EXP_" + ID30)).isTrue();
		assertThat(UtilidadesEni.validarIdentificadorExpediente("ES_E12345678_2020_" + ID30)).isFalse();
	}

	@Test
	public void generaElIdentificadorEniSoloSiEsValido() {
		Date fecha = new Date(1600000000000L);
		// The year comes from the date: 1600000000000 ms falls in 2020, giving ES_E12345678_2020_
		// followed by ID30.
		assertThat(UtilidadesEni.generaIdentificadorEni("E12345678", ID30, fecha)).isEqualTo("ES_E12345678_2020_" + ID30);
		// An invalid specific part, an invalid organism code or a null input gives null rather
		// than an exception.
		assertThat(UtilidadesEni.generaIdentificadorEni("E12345678", "CORTO", fecha)).isNull();
		assertThat(UtilidadesEni.generaIdentificadorEni("Z12345678", ID30, fecha)).isNull();
		assertThat(UtilidadesEni.generaIdentificadorEni(null, ID30, fecha)).isNull();
		assertThat(UtilidadesEni.generaIdentificadorEni("E12345678", ID30, null)).isNull();
	}

	@Test
	public void generaCsvDeSeisYDeCincoMasSeisCaracteres() throws Exception {
		CsvEni csv = UtilidadesEni.generarCSV("APLI01");
		// Twenty-two characters: the 6-character application code plus 16 characters from the
		// Base64 alphabet.
		assertThat(csv.getValor()).startsWith("APLI01").hasSize(22);
		assertThat(csv.getValor().substring(6)).matches("[A-Za-z0-9+/]{16}");
		assertThat(csv.getRegulacion()).isEmpty();
		// Two calls give different values, so the suffix is not fixed.
		assertThat(UtilidadesEni.generarCSV("APLI01").getValor()).isNotEqualTo(csv.getValor());

		CsvEni libre = UtilidadesEni.generarCSV("APLI0", "LIBRE1");
		// A five-character application code plus six free characters make an 11-character prefix.
		// Three digits follow, and the whole value is 30 characters long.
		assertThat(libre.getValor()).startsWith("APLI0LIBRE1").hasSize(30);
		assertThat(libre.getValor().substring(11, 14)).matches("\\d{3}");
	}

	@Test
	public void rechazaCodigosDeLongitudErronea() {
		// Failures are wrapped: the outer message is generic and the root cause states the length
		// rule. A null code is treated like one of the wrong length.
		assertThatThrownBy(() -> UtilidadesEni.generarCSV("APLI0")).hasMessage("No se pudo generar el código CSV.")
				.hasRootCauseMessage("El identificador de la aplicación debe tener 6 caracteres.");
		assertThatThrownBy(() -> UtilidadesEni.generarCSV(null)).hasRootCauseMessage("El identificador de la aplicación debe tener 6 caracteres.");
		assertThatThrownBy(() -> UtilidadesEni.generarCSV("APLI01", "LIBRE1"))
				.hasRootCauseMessage("El identificador de la aplicación debe tener 5 caracteres.");
		assertThatThrownBy(() -> UtilidadesEni.generarCSV("APLI0", "LIBRE"))
				.hasRootCauseMessage("Los caracteres de libre disposición deben ser 6.");
	}

	@Test
	public void conviertenEntreBytesYFlujos() throws Exception {
		byte[] datos = "contenido".getBytes();
		assertThat(UtilidadesEni.inputStreamToByte(new ByteArrayInputStream(datos))).isEqualTo(datos);
		// A null stream gives null, whereas null bytes give an empty stream rather than null.
		assertThat(UtilidadesEni.inputStreamToByte(null)).isNull();
		assertThat(UtilidadesEni.byteToInputStream(datos).readAllBytes()).isEqualTo(datos);
		assertThat(UtilidadesEni.byteToInputStream(null).readAllBytes()).isEmpty();
	}
}
