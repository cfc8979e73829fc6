/*
 * Builds the shared fixtures for the NTI tests: one filled DocumentoEni, one ExpedienteEni whose
 * index nests documents, a folder with a subfolder, a subexpediente and a CSV signature, and index
 * entries derived from an order string. The tests serialize these objects, read them back and
 * compare the result with these constants or with entries rebuilt by documentoIndice. Changing a
 * value here therefore changes what those assertions expect.
 */
package es.pelvovio.nti;

import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.util.CarpetaIndice;
import es.pelvovio.nti.util.DocumentoIndice;
import es.pelvovio.nti.util.ExpedienteIndice;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.util.IndiceExpedienteEni;
import es.pelvovio.nti.util.InteresadoEni;
import es.pelvovio.nti.util.VisualizacionIndiceEni;
import es.pelvovio.nti.xsd.Estado;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Documentos y expedientes ENI de ejemplo para las pruebas.
 */
public class Ejemplos {

	/**
	 * Only the specific part of the identifier. establecerIdentificador checks its format, so a
	 * value of the wrong shape, such as CORTO in the tests, throws instead of being stored.
	 */
	public static final String ID_ESPECIFICO = "ACTA0000000000000000000000001A";
	public static final String ID_ORIGEN = "ES_E12345678_2020_ORIGINAL0000000000000000000001";
	/**
	 * Also used as the binary of the index visualization, which the round-trip test compares byte
	 * for byte with what is read back.
	 */
	public static final byte[] CONTENIDO = "%PDF-1.4 contenido de prueba".getBytes();
	public static final byte[] FIRMA = "firma XAdES de prueba".getBytes();
	/** 2020-09-13 12:26:40 UTC */
	public static final Date FECHA = new Date(1600000000000L);

	/**
	 * Documento con contenido PDF, dos órganos, estado EE04 y una firma FirmaBase64.
	 */
	public static DocumentoEni documento() throws ConversorException {
		DocumentoEni doc = new DocumentoEni();
		doc.setNombreFormato(NombreFormatoDocumento.PDF);
		doc.setContenido(CONTENIDO);
		doc.establecerIdentificador(ID_ESPECIFICO);
		doc.setFechaCaptura(FECHA);
		doc.setOrganos(Arrays.asList("E12345678", "A00000001"));
		doc.setEstadoElaboracion(EstadoElaboracionDocumento.EE04);
		doc.setIdentificadorDocumentoOrigen(ID_ORIGEN);
		doc.setTipoDocumental(TipoDocumentalDocumento.TD14);
		FirmaEni firma = new FirmaEni();
		firma.setId("FIRMA_1");
		firma.setRef("#ID_01");
		firma.setTipoFirma(TipoFirma.TF02);
		firma.setFirmaBase64(FIRMA);
		// Copied into an ArrayList so the list can grow, which the fixed-size result of
		// Arrays.asList does not allow.
		doc.setFirmas(new ArrayList<FirmaEni>(Arrays.asList(firma)));
		return doc;
	}

	/**
	 * Makes an index entry whose id, identifier, hash value and order all come from orden, so
	 * ExpedienteEniTest can rebuild the expected entry from the same string. For orden "3" the id
	 * is DOC_3 and the hash is huella3. Each call creates a new object, so entries are never
	 * shared between lists.
	 */
	public static DocumentoIndice documentoIndice(String orden) throws ConversorException {
		DocumentoIndice doc = new DocumentoIndice();
		doc.setId("DOC_" + orden);
		doc.setIdentificadorDocumento("ES_E12345678_2020_DOCUMENTO0000000000000000000" + orden);
		doc.setValorHuella("huella" + orden);
		doc.setFuncionResumen("SHA1");
		doc.setFechaIncorporacionExpediente(FECHA);
		doc.setOrdenDocumentoExpediente(orden);
		return doc;
	}

	/**
	 * Expediente con órganos, interesados, estado y clasificación; su índice tiene dos documentos,
	 * una carpeta con un documento y una subcarpeta, un subexpediente con un documento y una firma
	 * CSV; la visualización del índice es un PDF.
	 */
	public static ExpedienteEni expediente() throws ConversorException {
		ExpedienteEni exp = new ExpedienteEni();
		// The tests read back the full form ES_E12345678_2020_EXP_ followed by this value. A new
		// expediente that holds only this part returns null from getIdentificador.
		exp.establecerIdentificador("EXPEDIENTE00000000000000000001");
		exp.setFechaApertura(FECHA);
		exp.setOrganos(Arrays.asList("E12345678", "L87654321"));
		InteresadoEni interesado = new InteresadoEni();
		interesado.setIdentificador("12345678Z");
		InteresadoEni otro = new InteresadoEni();
		otro.setIdentificador("B12345678");
		exp.setInteresados(Arrays.asList(interesado, otro));
		Estado estado = new Estado();
		estado.setContent("E02");
		exp.setEstado(estado);
		// Starts with the same organism code as the first organ, then _PRO_ and a fixed-length
		// code, as validarClasificacion requires.
		exp.setClasificacion("E12345678_PRO_000000000000000000000000000001");

		IndiceExpedienteEni indice = new IndiceExpedienteEni();
		indice.setId("INDICE_1");
		indice.setFechaIndice(new Date(1699963200000L));
		// Entries are added in the order 1, 2; the preview test relies on DOC_1 appearing before
		// DOC_2.
		indice.setDocumentosIndice(lista(documentoIndice("1"), documentoIndice("2")));
		CarpetaIndice subcarpeta = new CarpetaIndice();
		subcarpeta.setIdentificadorCarpeta("SUBCARPETA");
		CarpetaIndice carpeta = new CarpetaIndice();
		carpeta.setId("CARPETA_1");
		carpeta.setIdentificadorCarpeta("CARPETA");
		carpeta.setDocumentosIndice(lista(documentoIndice("3")));
		// The subfolder has no documents; after a round trip its document list reads back empty.
		carpeta.setCarpetasIndice(lista(subcarpeta));
		indice.setCarpetasIndice(lista(carpeta));
		ExpedienteIndice subexpediente = new ExpedienteIndice();
		subexpediente.setId("EXP_1");
		subexpediente.setFechaIndice(new Date(1650024000000L));
		subexpediente.setDocumentosIndice(lista(documentoIndice("4")));
		indice.setExpedientesIndice(lista(subexpediente));
		FirmaEni firma = new FirmaEni();
		firma.setTipoFirma(TipoFirma.TF01);
		// generarCSV appends random characters, so every call gives a new value. The round trip
		// therefore compares the value it reads with this expediente's own CSV rather than with a
		// constant.
		firma.setCSV(es.pelvovio.nti.util.UtilidadesEni.generarCSV("APLI01"));
		indice.setFirmas(lista(firma));
		exp.setIndiceExpediente(indice);

		VisualizacionIndiceEni visualizacion = new VisualizacionIndiceEni();
		visualizacion.setId("VIS_1");
		visualizacion.setNombreFormato("PDF");
		visualizacion.setValorBinario(CONTENIDO);
		exp.setVisualizacionIndice(visualizacion);
		return exp;
	}

	@SafeVarargs
	public static <T> List<T> lista(T... elementos) {
		return new ArrayList<T>(Arrays.asList(elementos));
	}

	/**
	 * Writes the document as XML into the given file and returns that same file, so a caller can
	 * save it and use the path in one expression.
	 */
	public static File guardar(DocumentoEni doc, File fichero) throws Exception {
		doc.storeToXML(new FileOutputStream(fichero));
		return fichero;
	}

	public static File guardar(ExpedienteEni exp, File fichero) throws Exception {
		exp.storeToXML(new FileOutputStream(fichero));
		return fichero;
	}
}
