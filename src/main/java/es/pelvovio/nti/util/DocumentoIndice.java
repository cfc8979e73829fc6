package es.pelvovio.nti.util;

import es.pelvovio.nti.impl.ConversorException;

import java.io.Serializable;
import java.util.Date;

/**
 * Clase que encapsula la informacion de un documento incluido en el indice de un expediente.
 * 
 */
public class DocumentoIndice implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -2174152274767693768L;

	/*
	 * Id del documento dentro del indice.
	 */
	private String id = null;
	
	/*
	 * Identificador ENI del documento.
	 */
	private String identificadorDocumento;
	
	/*
	 * Valor de la huella del documento.
	 */
	private String valorHuella;
	
	/*
	 * Funcion resumen utilizada para obtener la huella del documento.
	 */
	private String funcionResumen;
	
	/*
	 * Fecha en la que el documento se incorpora al expediente.
	 */
	private Date fechaIncorporacionExpediente = null;
	
	/*
	 * Orden del documento dentro del expediente.
	 */
	private String ordenDocumentoExpediente;

	public String getId() {
		return id;
	}

	/**
	 * Asigna el id del documento.
	 */
	public void setId(String id) throws ConversorException {
		// El id solo se puede asignar una vez. Si se asigna null, sigue pudiendo asignarse despues.
		if (this.id == null){
			this.id = id;
		}else{
			// Any second non-null assignment fails, including one with the same value.
			throw new ConversorException("El id del documento ya tiene valor asignado.");
		}
	}

	public String getIdentificadorDocumento() {
		return identificadorDocumento;
	}

	/**
	 * Asigna el identificador del documento.
	 */
	public void setIdentificadorDocumento(String identificadorDocumento) {
		this.identificadorDocumento = identificadorDocumento;
	}

	/**
	 * The hash text and funcionResumen are stored separately, and nothing here checks one against
	 * the other.
	 */
	public String getValorHuella() {
		return valorHuella;
	}

	/**
	 * Asigna el valor de la huella del documento.
	 */
	public void setValorHuella(String valorHuella) {
		this.valorHuella = valorHuella;
	}

	public String getFuncionResumen() {
		return funcionResumen;
	}

	/**
	 * Asigna la funcion resumen de la huella del documento.
	 */
	public void setFuncionResumen(String funcionResumen) {
		this.funcionResumen = funcionResumen;
	}

	/**
	 * Returns the stored Date itself, so changing it alters this entry without going through the
	 * setter.
	 */
	public Date getFechaIncorporacionExpediente() {
		return fechaIncorporacionExpediente;
	}

	/**
	 * Asigna la fecha de incorporacion del documento al expediente.
	 */
	public void setFechaIncorporacionExpediente(Date fechaIncorporacionExpediente) throws ConversorException {
		// Misma regla que el id: solo se asigna una vez, y asignar null la deja libre.
		if (this.fechaIncorporacionExpediente == null){
			// The Date is kept by reference, not copied.
			this.fechaIncorporacionExpediente = fechaIncorporacionExpediente;
		}else{
			// Fails for any second non-null date, even an equal one.
			throw new ConversorException("No se puede alterar la fecha de incorporación del documento, ya tiene valor asignado.");
		}
	}

	/**
	 * Held as a String, so a text comparison puts "10" before "9".
	 */
	public String getOrdenDocumentoExpediente() {
		return ordenDocumentoExpediente;
	}

	/**
	 * Asigna el orden del documento dentro del expediente.
	 */
	public void setOrdenDocumentoExpediente(String ordenDocumentoExpediente) {
		this.ordenDocumentoExpediente = ordenDocumentoExpediente;
	}
}
