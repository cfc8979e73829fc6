package es.pelvovio.nti.util;

import es.pelvovio.nti.impl.ConversorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Clase que encapsula la informacion de una carpeta incluida en el indice de un expediente.
 * 
 */
public class CarpetaIndice implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -8264159528971134076L;

	/*
	 * Id de la carpeta dentro del indice.
	 */
	private String id = null;
	
	/*
	 * Identificador de la carpeta.
	 */
	private String identificadorCarpeta;
	
	/*
	 * Lista de documentos incluidos en la carpeta.
	 */
	private List<DocumentoIndice> documentosIndice;
	
	/*
	 * Lista de expedientes incluidos en la carpeta.
	 */
	private List<ExpedienteIndice> expedientesIndice;
	
	/*
	 * Lista de carpetas incluidas en la carpeta.
	 */
	private List<CarpetaIndice> carpetasIndice;
	
	/**
	 * Las listas se inicializan vacias, no a null.
	 */
	public CarpetaIndice(){
		// With empty lists, callers can add items through the getters without a null check. The
		// setters also stay open until something is added.
		documentosIndice = new ArrayList<DocumentoIndice>();
		expedientesIndice = new ArrayList<ExpedienteIndice>();
		carpetasIndice = new ArrayList<CarpetaIndice>();
	}

	/**
	 * Null until setId stores a non-null value.
	 */
	public String getId() {
		return id;
	}

	/**
	 * Asigna el id de la carpeta.
	 */
	public void setId(String id) throws ConversorException {
		// El id solo se puede asignar una vez. Si se asigna null, sigue pudiendo asignarse despues.
		if (this.id == null){
			this.id = id;
		}else{
			// Any second non-null id fails, even one equal to the current value.
			throw new ConversorException("El id de la carpeta ya tiene valor asignado.");
		}
	}

	public String getIdentificadorCarpeta() {
		return identificadorCarpeta;
	}

	/**
	 * Asigna el identificador de la carpeta.
	 */
	public void setIdentificadorCarpeta(String identificadorCarpeta) {
		this.identificadorCarpeta = identificadorCarpeta;
	}

	/**
	 * Returns the list itself, not a copy. Items added through it count as content, and from then
	 * on setDocumentosIndice throws.
	 */
	public List<DocumentoIndice> getDocumentosIndice() {
		return documentosIndice;
	}

	/**
	 * Asigna una lista de DocumentoIndice.
	 */
	public void setDocumentosIndice(List<DocumentoIndice> documentosIndice) throws ConversorException {
		// Solo se puede sustituir mientras la lista actual sea null o este vacia.
		if(this.documentosIndice == null || this.documentosIndice.size() == 0){
			// The given list is kept by reference. If it is null or empty, the setter stays open
			// for another call.
			this.documentosIndice = documentosIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de documentos de la carpeta, ya incluye algún documento.");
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
			// After a null list is set, getExpedientesIndice returns null until a new list is set.
			this.expedientesIndice = expedientesIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de expedientes de la carpeta, ya incluye algún expediente.");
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
			// A folder may hold other folders, so this list can nest to any depth.
			this.carpetasIndice = carpetasIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de carpetas de la carpeta, ya incluye alguna carpeta.");
		}
	}
}
