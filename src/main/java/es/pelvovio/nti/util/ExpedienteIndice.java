package es.pelvovio.nti.util;

import es.pelvovio.nti.impl.ConversorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clase que encapsula la informacion de un expediente (subexpediente) incluido en el indice
 * de un expediente.
 * 
 */
public class ExpedienteIndice implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -8470999105573365L;

	/*
	 * Id del expediente dentro del indice.
	 */
	private String id = null;
	
	/*
	 * Fecha en la que se genera el índice del expediente.
	 */
	private Date fechaIndice;
	
	/*
	 * Lista de documentos incluidos en el expediente.
	 */
	private List<DocumentoIndice> documentosIndice;
	
	/*
	 * Lista de expedientes incluidos en el expediente.
	 */
	private List<ExpedienteIndice> expedientesIndice;
	
	/*
	 * Lista de carpetas incluidas en el expediente.
	 */
	private List<CarpetaIndice> carpetasIndice;
	
	/**
	 * Las listas se inicializan vacias, no a null.
	 */
	public ExpedienteIndice(){
		fechaIndice = null;
		documentosIndice = new ArrayList<DocumentoIndice>();
		expedientesIndice = new ArrayList<ExpedienteIndice>();
		carpetasIndice = new ArrayList<CarpetaIndice>();
	}

	public String getId() {
		return id;
	}

	/**
	 * Asigna el id del expediente.
	 */
	public void setId(String id) throws ConversorException {
		// El id solo se puede asignar una vez. Si se asigna null, sigue pudiendo asignarse despues.
		if (this.id == null){
			this.id = id;
		}else{
			throw new ConversorException("El id del expediente ya tiene valor asignado.");
		}
	}

	public Date getFechaIndice() {
		return fechaIndice;
	}

	/**
	 * Asigna la fecha del indice del expediente.
	 */
	public void setFechaIndice(Date fechaIndice) throws ConversorException {
		// Misma regla que el id: solo se asigna una vez, y asignar null la deja libre.
		if (this.fechaIndice == null){
			this.fechaIndice = fechaIndice;
		}else{
			throw new ConversorException("No se puede alterar la fecha del índice del expediente, ya tiene valor asignado.");
		}
	}

	public List<DocumentoIndice> getDocumentosIndice() {
		return documentosIndice;
	}

	/**
	 * Asigna una lista de DocumentoIndice.
	 */
	public void setDocumentosIndice(List<DocumentoIndice> documentosIndice) throws ConversorException {
		// Solo se puede sustituir mientras la lista actual sea null o este vacia.
		if(this.documentosIndice == null || this.documentosIndice.size() == 0){
			this.documentosIndice = documentosIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de documentos del expediente, ya incluye algún documento.");
		}
	}

	public List<ExpedienteIndice> getExpedientesIndice() {
		return expedientesIndice;
	}

	/**
	 * Asigna una lista de ExpedienteIndice.
	 */
	public void setExpedientesIndice(List<ExpedienteIndice> expedientesIndice) throws ConversorException {
		// Misma regla que la lista de documentos.
		if(this.expedientesIndice == null || this.expedientesIndice.size() == 0){
			this.expedientesIndice = expedientesIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de expedientes del expediente, ya incluye algún expediente.");
		}
	}

	public List<CarpetaIndice> getCarpetasIndice() {
		return carpetasIndice;
	}

	/**
	 * Asigna una lista de CarpetaIndice.
	 */
	public void setCarpetasIndice(List<CarpetaIndice> carpetasIndice) throws ConversorException {
		// Misma regla que la lista de documentos.
		if(this.carpetasIndice == null || this.carpetasIndice.size() == 0){
			this.carpetasIndice = carpetasIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de carpetas del expediente, ya incluye alguna carpeta.");
		}
	}
}
