/*
 * Tests the write-once rules of IndiceExpedienteEni: the id and the date each accept one value,
 * and each list can be replaced only while it is empty.
 */
package es.pelvovio.nti.util;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import org.junit.Test;

public class IndiceExpedienteEniTest {

	@Test
	public void idYFechaSeAsignanUnaVez() throws Exception {
		IndiceExpedienteEni indice = new IndiceExpedienteEni();
		// Null does not count as a value, so a real id can still follow.
		indice.setId(null);
		indice.setId("IND");
		assertThatThrownBy(() -> indice.setId("OTRO")).hasMessage("El id del índice ya tiene valor asignado.");
		indice.setFechaIndice(new Date());
		assertThatThrownBy(() -> indice.setFechaIndice(new Date()))
				.hasMessage("No se puede alterar la fecha del índice, ya tiene valor asignado.");
	}

	@Test
	public void lasListasSoloSeSustituyenMientrasEstanVacias() throws Exception {
		IndiceExpedienteEni indice = new IndiceExpedienteEni();
		// getDocumentosIndice returns the list held by the index, so adding through it makes the
		// list non-empty and locks the setter.
		indice.setDocumentosIndice(new ArrayList<DocumentoIndice>());
		indice.getDocumentosIndice().add(new DocumentoIndice());
		// Even null is refused once the list has an element.
		assertThatThrownBy(() -> indice.setDocumentosIndice(null))
				.hasMessage("No se puede alterar la lista de documentos del índice, ya incluye algún documento.");
		indice.setExpedientesIndice(new ArrayList<ExpedienteIndice>(Arrays.asList(new ExpedienteIndice())));
		assertThatThrownBy(() -> indice.setExpedientesIndice(null))
				.hasMessage("No se puede alterar la lista de expedientes del índice, ya incluye algún expediente.");
		indice.setCarpetasIndice(new ArrayList<CarpetaIndice>(Arrays.asList(new CarpetaIndice())));
		assertThatThrownBy(() -> indice.setCarpetasIndice(null))
				.hasMessage("No se puede alterar la lista de carpetas del índice, ya incluye alguna carpeta.");
		indice.setFirmas(new ArrayList<FirmaEni>(Arrays.asList(new FirmaEni())));
		assertThatThrownBy(() -> indice.setFirmas(null))
				.hasMessage("No se puede alterar la lista de firmas del índice, ya incluye alguna firma.");
		// The refused call left the existing list in place with its one signature.
		assertThat(indice.getFirmas()).hasSize(1);
	}
}
