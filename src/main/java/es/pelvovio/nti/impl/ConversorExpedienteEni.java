package es.pelvovio.nti.impl;

import es.pelvovio.nti.xsd.Expediente;
import es.pelvovio.nti.xsd.Indice;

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
 * Esta clase es la encargada de convertir beans de metadatos a expedientes eni
 * 
 */
public class ConversorExpedienteEni implements Serializable {

	private static final long serialVersionUID = -2007779721701098466L;

	/**
	 * Serialises the expediente bean to indented ENI XML as UTF-8 bytes. Marshalling and
	 * validation failures get separate messages, unlike in the document converter.
	 */
	protected InputStream convertirExpedienteAEni(Expediente expediente) throws ConversorException {
		
		InputStream stream = null;
		StringWriter stringWriter = new StringWriter();
		try{
			Marshaller marshal = generaCabeceraXmlExpediente(stringWriter);
			//Generamos el XML
			marshal.marshal(expediente);
			
			//Obtenemos el XML generado en un String
			String xml = stringWriter.toString();
			
			//Empaquetamos el XML en un stream
			stream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}catch (IOException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (MarshalException e) {
			throw new ConversorException("Error al convertir XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al validar XML",e);
		} 
		return stream;
	}
	
	/**
	 * Variant that uses the Xerces serializer factory when serializerFactory is true. Otherwise
	 * its output matches the single-argument version.
	 */
	protected InputStream convertirExpedienteAEni(Expediente expediente, boolean serializerFactory) throws ConversorException {
		
		InputStream stream = null;
		StringWriter stringWriter = new StringWriter();
		try{
			Marshaller marshal = generaCabeceraXmlExpediente(stringWriter, serializerFactory);
			//Generamos el XML
			marshal.marshal(expediente);
			
			//Obtenemos el XML generado en un String
			String xml = stringWriter.toString();
			
			//Empaquetamos el XML en un stream
			stream = new ByteArrayInputStream(xml.getBytes("UTF-8"));
		}catch (IOException e) {
			throw new ConversorException("Error al generar XML",e);
		} catch (MarshalException e) {
			throw new ConversorException("Error al convertir XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al validar XML",e);
		} 
		return stream;
	}
	
	private Marshaller generaCabeceraXmlExpediente(StringWriter stringWriter) throws IOException{
		Marshaller marshal = new Marshaller();
		//Con el parámetro indent hacemos que el CASTOR formatee el XML
		marshal.setProperty("org.exolab.castor.indent", "true");
		//Aquí declaramos la información de todos los nombre de etiquetas y
		//los esquemas correspondientes
		marshal.setNamespaceMapping("eniexp", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
		// The index, index content, metadata, file content and signature namespaces are all
		// declared up front. Nested elements from those schemas then reuse these prefixes instead
		// of getting generated ones.
		marshal.setNamespaceMapping("eniexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e");
		marshal.setNamespaceMapping("eniconexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		marshal.setNamespaceMapping("eniexpmeta", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/metadatos");
		marshal.setNamespaceMapping("enifile", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		marshal.setNamespaceMapping("enids", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		marshal.setNamespaceMapping("ds", "http://www.w3.org/2000/09/xmldsig#");
		// Points xsi:schemaLocation at the expediente schema rather than the document schema.
		marshal.setSchemaLocation("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/expedienteEni.xsd");
		//Guardamos el XML generado con el Marshaller en un stringWriter
		marshal.setWriter(stringWriter);
		// Must agree with the charset used for getBytes in the callers, or the declared encoding
		// would not match the bytes.
		marshal.setEncoding("UTF-8");
		
		return marshal;
	}
	
		
	/**
	 * Permite elegir si se usa la fábrica de serializadores de Xerces.
	 *  
	 * */
	private Marshaller generaCabeceraXmlExpediente(StringWriter stringWriter, boolean serializerFactory) throws IOException{
		Marshaller marshal = new Marshaller();
		//Con el parámetro indent hacemos que el CASTOR formatee el XML
		marshal.setProperty("org.exolab.castor.indent", "true");
		// Without this property, Castor's configured default serializer is used.
		if (serializerFactory) {
			marshal.setProperty("org.exolab.castor.xml.serializer.factory", "org.exolab.castor.xml.XercesXMLSerializerFactory");
		}
		//Aquí declaramos la información de todos los nombre de etiquetas y 
		//los esquemas correspondientes
		marshal.setNamespaceMapping("eniexp", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
		marshal.setNamespaceMapping("eniexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e");
		marshal.setNamespaceMapping("eniconexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		marshal.setNamespaceMapping("eniexpmeta", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/metadatos");
		marshal.setNamespaceMapping("enifile", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		marshal.setNamespaceMapping("enids", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		marshal.setNamespaceMapping("ds", "http://www.w3.org/2000/09/xmldsig#");
		marshal.setSchemaLocation("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/expedienteEni.xsd");
		//Guardamos el XML generado con el Marshaller en un stringWriter
		marshal.setWriter(stringWriter);
		marshal.setEncoding("UTF-8");
		
		return marshal;
	}
	
	
	/**
	 * Parses an ENI expediente from the stream, with external entity resolution disabled. Errors
	 * are mapped to ConversorException by cause, and the caller keeps ownership of the stream.
	 */
	protected Expediente validarExpedienteEniFile(InputStream expediente) throws ConversorException{
		Expediente exp = null;
		try{
			InputSource ism = new InputSource(expediente);
           
			Unmarshaller unmarshaller = new Unmarshaller(Expediente.class);
			//Desactivamos la resolución de entidades externas
			unmarshaller.setProperty("org.exolab.castor.sax.features-to-disable",
					"http://xml.org/sax/features/external-general-entities,http://xml.org/sax/features/external-parameter-entities");
            // Unmarshalling is bound to Expediente.class, so the result is cast to that type.
            exp = (Expediente)unmarshaller.unmarshal(ism);
		}catch (IllegalStateException e) {
			throw new ConversorException("Error en el formato del Identificador.",e);
		}catch (MarshalException e) {
			throw new ConversorException("Error al parsear el XML",e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al validar XML obtenido",e);
		}
		return exp;
	}
	
	/**
	 * A null index returns null rather than throwing. Unlike the other conversions, the result is
	 * returned as a String instead of a byte stream.
	 */
	public String generarIndiceExpedienteEni(Indice indiceExpediente) throws ConversorException {
		if (indiceExpediente == null) {
			return null;
		}
		
		String xml = null;
		try {
			StringWriter stringWriter = new StringWriter();		

			Marshaller marshal = generaCabeceraXmlIndiceExpedienteENI(stringWriter);

			// Validation is turned off, so the index bean is written even if it would not pass
			// Castor validation. A ValidationException can therefore only come from marshalling
			// itself.
			marshal.setValidation(false);
			marshal.marshal(indiceExpediente);

			xml = stringWriter.toString();
		} catch (MarshalException e) {
			throw new ConversorException("Error al generar XML de índice de expediente", e);
		} catch (ValidationException e) {
			throw new ConversorException("Error al validar XML de índice generado. " + e.getMessage(), e);
		} catch (IOException e) {
			throw new ConversorException("Error al generar XML de índice de expediente. " + e.getMessage(), e);
		}
		 
		return xml;	
	}
	
	/**
	 * Uses the same prefixes as the expediente header but sets no schema location. The index XML
	 * therefore carries no xsi:schemaLocation.
	 */
	private Marshaller generaCabeceraXmlIndiceExpedienteENI(StringWriter stringWriter) throws IOException{
		final Marshaller marshal = new Marshaller();
		//Con el parámetro indent hacemos que el CASTOR formatee el XML
		marshal.setProperty("org.exolab.castor.indent", "true");
		//Aquí declaramos la información de todos los nombre de etiquetas y
		//los esquemas correspondientes

		marshal.setNamespaceMapping("eniexp", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
		marshal.setNamespaceMapping("eniexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e");
		marshal.setNamespaceMapping("eniconexpind", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		marshal.setNamespaceMapping("eniexpmeta", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/metadatos");
		marshal.setNamespaceMapping("enifile", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		marshal.setNamespaceMapping("enids", "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		// The ds prefix is mapped so that signature elements inside the index use the XML
		// Signature namespace.
		marshal.setNamespaceMapping("ds", "http://www.w3.org/2000/09/xmldsig#");

		//Guardamos el XML generado con el Marshaller en un stringWriter
		marshal.setWriter(stringWriter);
		marshal.setEncoding("UTF-8");
		return marshal;
	}
}
