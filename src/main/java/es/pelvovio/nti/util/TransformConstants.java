package es.pelvovio.nti.util;

import java.io.Serializable;

/**
 * Constantes necesarias para la conversion de expedientes basados en xml
 * 
 * 
 */
public class TransformConstants implements Serializable {

	/**
	 * The class has only static constants, which serialization does not write, so no instance
	 * state depends on this value.
	 */
	private static final long serialVersionUID = 4034428808503491144L;

	// -- Constantes especificas
	
	/**
	 * Constante de identificador de xml
	 */
	public static final String ID_CONTENIDO = "ID_01";
	
	/**
	 * Regulacion del CSV
	 */
	public static final String REGULACION_CSV = "";

	// -- URIs de namespaces --//
	/**
	 * Version 1.0 del URI para el namespace del expediente electronico
	 */
	public static final String VERSION_NTI_EXP = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e";
	/**
	 * Version 1.0 del URI para el namespace del documento electronico
	 */
	public static final String VERSION_NTI_DOC = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e";

	/**
	 * URI para el fichero xsd del expediente electronico
	 */
	public static final String SCHEMA_LOCATION_EXPE = VERSION_NTI_EXP + "/"
			+ "expedienteEni.xsd";
	/**
	 * URI para el fichero xsd del documento electronico
	 */
	public static final String SCHEMA_LOCATION_DOC = VERSION_NTI_DOC + "/"
			+ "documentoEni.xsd";

	/**
	 * URI del elemento "expediente". Namespace asociado a la versión 1.0 del Esquema ENI para expedientes electrónicos.
	 */
	public static final String EXPEDIENTE_E_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e";

	/**
	 * URI del namespace de expediente-e/indice-e
	 */
	public static final String INDICE_E_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e";

	/**
	 * Namespace for the content nested under the index, bound to CONTENIDO_PREFIX.
	 */
	public static final String CONTENIDO_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido";

	/**
	 * URI del namespace de expediente-e/metadatos
	 */
	public static final String METADATOS_E_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/metadatos";

	/**
	 * Bound to DOCUMENTO_E_CONTENIDO_PREFIX ("enifile").
	 */
	public static final String DOCUMENTO_E_CONTENIDO_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido";

	/**
	 * URI del namespace de firma
	 */
	public static final String FIRMA_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";

	/**
	 * W3C XML Signature namespace, bound to DS_PREFIX ("ds").
	 */
	public static final String DS_URI = "http://www.w3.org/2000/09/xmldsig#";

	/**
	 * Holds the same value as VERSION_NTI_DOC, just as EXPEDIENTE_E_URI holds the same value as
	 * VERSION_NTI_EXP. Change each pair together.
	 */
	public static final String DOCENI_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e";

	/**
	 * Bound to METADATOS_D_PREFIX.
	 */
	public static final String METADATOS_D_URI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos";

	// -- Prefijos de namespaces --//
	public static final String EXPEDIENTE_E_PREFIX = "eniexp";
	/**
	 * Each prefix pairs with the URI of the same stem, for example eniexp with EXPEDIENTE_E_URI
	 * and eniexpind with INDICE_E_URI. Prefixes must stay distinct, since one element cannot bind
	 * the same prefix to two namespaces.
	 */
	public static final String INDICE_E_PREFIX = "eniexpind";
	public static final String CONTENIDO_PREFIX = "eniconexpind";
	public static final String METADATOS_E_PREFIX = "eniexpmeta";
	public static final String DOCUMENTO_E_CONTENIDO_PREFIX = "enifile";
	public static final String FIRMA_PREFIX = "enids";
	public static final String DS_PREFIX = "ds";

	/**
	 * Document-side prefixes: enidocmeta goes with METADATOS_D_URI and enidoc with DOCENI_URI.
	 */
	public static final String METADATOS_D_PREFIX = "enidocmeta";
	public static final String DOCENI_PREFIX = "enidoc";

	/**
	 * Propiedad de Castor para formatear el Marshaller
	 */
	public static final String PROP_FORMAT_XML = "org.exolab.castor.indent";

	/**
	 * Propiedad de Castor para usar el parser de xerces
	 */
	public static final String PROP_XML_SERIALIZER = "org.exolab.castor.xml.serializer.factory";

	/**
	 * Valor para la propiedad {@link #PROP_XML_SERIALIZER}
	 */
	public static final String PROP_SERIALIZER_FACTORY = "org.exolab.castor.xml.XercesXMLSerializerFactory";

	/**
	 * Codificacion por defecto
	 */
	public static final String COD_XML_GEN = "UTF-8";

	/**
	 * Algoritmo encargado del Hash
	 */
	public static final String FUNCION_HASH = "SHA-1";
	
	/**
	 * Longitud del identificador interno de los objetos: documentos, subexpedientes y carpetas
	 */
	public static final int LONGITUD_ID = 4;

	// -- mensajes de error --

	/**
	 * MSJ_ERROR_EXP_MODIF
	 */
	public static final String MSJ_ERROR_EXP_MODIF = "No se puede alterar el expediente, el metadato ya tiene valor asignado";
	/**
	 * MSJ_ERROR_EXP_MODIF_IND
	 */
	public static final String MSJ_ERROR_EXP_MODIF_IND = "No se puede alterar el expediente, el índice del expediente ya tiene valor asignado";
	/**
	 * MSJ_ERROR_EXP_MODIF_VIS
	 */
	public static final String MSJ_ERROR_EXP_MODIF_VIS = "No se puede alterar el expediente, la visualización del expediente ya tiene valor asignado";

	// -- Otros

	public static final int BUFFER_SIZE = 512;

}
