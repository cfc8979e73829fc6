package es.pelvovio.nti.util;

import com.sun.org.apache.xml.internal.security.utils.Base64;

import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.xsd.Signature;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.nio.charset.Charset;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.ValidationException;

/**
 * Encapsula la informacion de una firma asociada a un Documento o un Expediente.
 * 
 */
public class FirmaEni implements Serializable{

	/**
	 * Changing this value stops instances serialized under the current value from deserializing.
	 */
	private static final long serialVersionUID = 1668336141983742276L;

	/**
	 * Identificador de la firma. En el caso de un documento también sirve para identificar la 
	 * firma mediante la referencia asociada al Documento
	 */
	private String id;
	
	/**
	 * Es la referencia a un Documento en el caso de que la firma vaya asociada a un Documento, 
	 * y a un Expediente en cualquier otro caso
	 */
	private String ref;
	/**
	 * Tipo de la firma. Puede tomar los valores indicados en {@link TipoFirma}
	 */
	private TipoFirma tipoFirma;
	
	
	/**
	 * Contenido de la firma codificado en Base64.
	 */
	private byte[] firmaBase64;
	
	/**
	 * Firma en formato XML
	 */
	private Signature signature;
	
	/**
	 * CSV de la firma
	 */
	private CsvEni CSV;
	
	/**
	 * Reference form of the signature. It is one of four alternative forms, with firmaBase64,
	 * signature and CSV. The setters refuse a value while another form is already non-null.
	 */
	private String referenciaFirma;

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the ref
	 */
	public String getRef() {
		return ref;
	}

	/**
	 * @param ref the ref to set
	 */
	public void setRef(String ref) {
		this.ref = ref;
	}

	/**
	 * @return the tipoFirma
	 */
	public TipoFirma getTipoFirma() {
		return tipoFirma;
	}

	/**
	 * @param tipoFirma the tipoFirma to set
	 */
	public void setTipoFirma(TipoFirma tipoFirma) {
		this.tipoFirma = tipoFirma;
	}
	
	/**
	 * @return the firmaBase64
	 */
	public byte[] getFirmaBase64() {
		return firmaBase64;
	}

	/**
	 * @param firmaBase64 the firmaBase64 to set
	 * @throws ConversorException 
	 */
	public void setFirmaBase64(byte[] firmaBase64) throws ConversorException {
		// Refused if any other form is already held. Its own field is not checked, so calling
		// again overwrites it. Passing null leaves every form empty, so another form can be set
		// later.
		if ((referenciaFirma !=null)||(signature != null)||(CSV != null))
		{
			throw new ConversorException("Ya existe valor de la firma");
		}
		this.firmaBase64 = firmaBase64;
	}

	/**
	 * @return the referenciaFirma
	 */
	public String getReferenciaFirma() {
		return referenciaFirma;
	}

	/**
	 * @param referenciaFirma the referenciaFirma to set
	 * @throws ConversorException 
	 */
	public void setReferenciaFirma(String referenciaFirma) throws ConversorException {
		if ((firmaBase64 !=null)||(signature != null)||(CSV != null))
		{
			throw new ConversorException("Ya existe valor de la firma");
		}
		this.referenciaFirma = referenciaFirma;
	}

	/**
	 * @return the signature
	 */
	public Signature getSignature() {
		return signature;
	}
	
	/**
	 * Devuelve un array de bytes con los bytes en base 64 del objeto firma. 
	 * @return Firma convertida a bytes en base 64
	 * @throws ConversorException
	 */
	public byte[] getSignatureBytesBase64() throws ConversorException {
		// Returns null whenever the firma is held in any form other than a Signature object.
		if (this.signature == null)
			return null;
		StringWriter signatureWriter = new StringWriter();
		Marshaller marshaller = new Marshaller();
		marshaller
				.setProperty(TransformConstants.PROP_FORMAT_XML, "true");
		// Castor validation is off, so the Signature object model is written without being checked
		// first.
		marshaller.setValidation(false);
		try {
			// setWriter declares IOException, so it is wrapped like the marshalling errors below.
			marshaller.setWriter(signatureWriter);
		} catch (IOException e) {
			throw new ConversorException(e);
		}
		// Sets the encoding Castor declares in the XML header it writes.
		marshaller.setEncoding(TransformConstants.COD_XML_GEN);

		try {
			marshaller.marshal(this.signature);
		} catch (MarshalException e) {
			throw new ConversorException(e);
		} catch (ValidationException e) {
			throw new ConversorException(e);
		}
		// The result is the Base64 text of the XML, taken as bytes, not the XML itself. Every 3
		// bytes of XML become 4 characters, so 300 bytes of XML give 400 bytes.
		String signatureXML = signatureWriter.toString();
		String signatureBase64 = Base64.encode(signatureXML.getBytes(Charset.forName(TransformConstants.COD_XML_GEN)));

		return signatureBase64.getBytes();
	}
	
	/**
	 * @param signature the signature to set
	 * @throws ConversorException 
	 */
	public void setSignature(Signature signature) throws ConversorException {
		if ((referenciaFirma !=null)||(firmaBase64 != null)||(CSV != null))
		{
			throw new ConversorException("Ya existe valor de la firma");
		}
		this.signature = signature;
	}

	/**
	 * @return the CSV
	 */
	public CsvEni getCSV() {
		return CSV;
	}

	/**
	 * @param csv the CSV to set
	 * @throws ConversorException 
	 */
	public void setCSV(CsvEni csv) throws ConversorException {
		if ((referenciaFirma !=null)||(signature != null)||(firmaBase64 != null))
		{
			throw new ConversorException("Ya existe valor de la firma");
		}
		CSV = csv;
	}
	

}
