package es.pelvovio.nti.util;

import es.pelvovio.nti.impl.ConversorException;

import java.io.Serializable;

/**
 * Clase que encapsula la informacion de la visualizacion del indice de un expediente.
 * 
 */
public class VisualizacionIndiceEni implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -6447172079383900810L;

	/*
	 * Id de la visualizacion del indice.
	 */
	private String id = null;
	
	/*
	 * Nombre del formato de la visualizacion.
	 */
	private String nombreFormato;
	
	/*
	 * Contenido binario de la visualizacion. Alternativo a referenciaFichero.
	 */
	private byte[] valorBinario;
	
	/*
	 * Referencia al fichero con la visualizacion. Alternativo a valorBinario.
	 */
	private String referenciaFichero;

	public String getId() {
		return id;
	}

	/**
	 * Asigna el id de la visualizacion del indice.
	 */
	public void setId(String id) throws ConversorException {
		// El id solo se puede asignar una vez. Si se asigna null, sigue pudiendo asignarse despues.
		if (this.id == null){
			this.id = id;
		}else{
			// Fails for any second non-null id, even one identical to the current value.
			throw new ConversorException("El id de la visualización del índice ya tiene valor asignado.");
		}
	}

	public String getNombreFormato() {
		return nombreFormato;
	}

	/**
	 * Asigna el nombre del formato de la visualizacion.
	 */
	public void setNombreFormato(String nombreFormato) {
		this.nombreFormato = nombreFormato;
	}

	/**
	 * Returns the array itself, so writing into it changes the stored content.
	 */
	public byte[] getValorBinario() {
		return valorBinario;
	}

	/**
	 * Asigna el contenido binario de la visualizacion.
	 */
	public void setValorBinario(byte[] valorBinario) {
		// The array is kept by reference, so later changes by the caller show here. Setting it
		// does not clear referenciaFichero.
		this.valorBinario = valorBinario;
	}

	public String getReferenciaFichero() {
		return referenciaFichero;
	}

	/**
	 * Asigna la referencia al fichero de la visualizacion.
	 */
	public void setReferenciaFichero(String referenciaFichero) {
		// Setting the reference does not clear valorBinario, so both can be non-null at once.
		this.referenciaFichero = referenciaFichero;
	}
}
