package es.pelvovio.nti.impl;

import es.pelvovio.nti.xsd.Documento;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.io.StringWriter;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.xml.sax.InputSource;

/**
 * Esta clase es la encargada de convertir beans de metadatos a documentos eni
 * 
 */
public class ConversorDocumentoEni implements Serializable{

	private static final long serialVersionUID = 2442636899238506057L;

	/**
	 * Serialises the document bean to indented ENI XML and returns it as UTF-8 bytes in memory. On
	 * normal return the stream is never null. Any I/O, marshalling or validation failure is
	 * wrapped in ConversorException with the same message.
	 */
	protected InputStream convertirDocumentoAEni(Documento documento) throws ConversorException {
		InputStream stream = null;
		StringWriter stringWriter = new StringWriter();
		try{
			// The marshaller writes into stringWriter, so the text is only complete once marshal()
			// returns and is read afterwards.
			Marshaller marshal = generaCabeceraXmlDocumento(stringWriter);
			//Generamos el XML
			marshal.marshal(documento);
			
			//Obtenemos el XML generado en un String
			String xml = stringWriter.toString();
			
			//Empaquetamos el XML en un stream
			stream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}catch (IOException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (MarshalException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al generar XML",e);
		} 
		return stream;
	}
	
	/**
	 * Same as the single-argument version. When serializerFactory is true, the Xerces serializer
	 * factory is used instead of Castor's default.
	 */
	protected InputStream convertirDocumentoAEni(Documento documento, boolean serializerFactory) throws ConversorException {
		InputStream stream = null;
		StringWriter stringWriter = new StringWriter();
		try{
			Marshaller marshal = generaCabeceraXmlDocumento(stringWriter, serializerFactory);
			//Generamos el XML
			marshal.marshal(documento);
			
			//Obtenemos el XML generado en un String
			String xml = stringWriter.toString();
			
			//Empaquetamos el XML en un stream
			stream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}catch (IOException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (MarshalException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al generar XML",e);
		} 
		return stream;
	}

	private Marshaller generaCabeceraXmlDocumento(StringWriter stringWriter) throws IOException{
		Marshaller marshal = new Marshaller();
		//Con el parámetro indent hacemos que el CASTOR formatee el XML
		marshal.setProperty("org.exolab.castor.indent", "true");
		// The prefixes chosen here are the ones that appear in the output. Renaming a prefix
		// changes the XML text but not the namespace URIs.
		marshal.setNamespaceMapping("enidocmeta", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		marshal.setNamespaceMapping("enidoc", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
		marshal.setNamespaceMapping("enifile", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		marshal.setNamespaceMapping("enids", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		marshal.setNamespaceMapping("ds", "http://www.w3.org/2000/09/xmldsig#");
		// This becomes the xsi:schemaLocation attribute of the root element, pointing at the
		// document schema.
		marshal.setSchemaLocation("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/documentoEni.xsd");
		//Guardamos el XML generado con el Marshaller en un stringWriter
		marshal.setWriter(stringWriter);
		// The XML declaration will say UTF-8. Callers encode the text to bytes with the same
		// charset, so the declared and actual encodings match.
		marshal.setEncoding("UTF-8");
		
		return marshal;
	}
	
		
	/**
	 * Permite elegir si se usa la fábrica de serializadores de Xerces.
	 *  
	 * */
	private Marshaller generaCabeceraXmlDocumento(StringWriter stringWriter, boolean serializerFactory) throws IOException{
		Marshaller marshal = new Marshaller();
		//Con el parámetro indent hacemos que el CASTOR formatee el XML
		marshal.setProperty("org.exolab.castor.indent", "true");
		// The property is only set when requested. With false, Castor keeps whichever serializer
		// factory it is configured with.
		if (serializerFactory) {
			marshal.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
		}
		
		marshal.setNamespaceMapping("enidocmeta", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		marshal.setNamespaceMapping("enidoc", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
		marshal.setNamespaceMapping("enifile", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		marshal.setNamespaceMapping("enids", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		marshal.setNamespaceMapping("ds", "http://www.w3.org/2000/09/xmldsig#");
		marshal.setSchemaLocation("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/documentoEni.xsd");
		//Guardamos el XML generado con el Marshaller en un stringWriter
		marshal.setWriter(stringWriter);
		marshal.setEncoding("UTF-8");
		
		return marshal;
	}
	
	/**
	 * Parses an ENI document from the stream into a Documento. Parse errors and binding validation
	 * errors are reported with different messages. The stream is not closed here.
	 */
	protected Documento validarDocumentoEniFile(InputStream documento) throws ConversorException{
		Documento doc = null;
		try{
			InputSource ism = new InputSource(documento);
            
			Unmarshaller unmarshaller = new Unmarshaller(Documento.class);
			//Desactivamos la resolución de entidades externas
			unmarshaller.setProperty("org.exolab.castor.sax.features-to-disable",
					"http://xml.org/sax/features/external-general-entities,http://xml.org/sax/features/external-parameter-entities");
            // External general and parameter entities are switched off before parsing, so the
            // input cannot pull in outside files or URLs. Any IllegalStateException raised while
            // binding is reported as an identifier format error.
            doc = (Documento)unmarshaller.unmarshal(ism);
		}catch (IllegalStateException e) {
			throw new ConversorException("Error en el formato del Identificador.",e);
		}catch (MarshalException e) {
			throw new ConversorException("Error al parsear el XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al validar XML obtenido",e);
		}
		return doc;
	}
	
}
