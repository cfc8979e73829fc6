package es.pelvovio.nti.util;

import java.io.Serializable;

/**
 * Clase que encapsula la informacion del CSV (codigo seguro de verificacion) de una firma.
 * 
 */
public class CsvEni implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -6125202150539405044L;

	/*
	 * Valor del CSV.
	 */
	private String valor;
	
	/*
	 * Referencia a la orden, resolucion o documento que define la creacion del CSV.
	 */
	private String regulacion;

	/**
	 * Null until setValor is called. No check is made on format or length.
	 */
	public String getValor() {
		return valor;
	}

	/**
	 * Asigna el valor del CSV.
	 */
	public void setValor(String valor) {
		this.valor = valor;
	}

	public String getRegulacion() {
		return regulacion;
	}

	/**
	 * Asigna la regulacion de generacion del CSV.
	 */
	public void setRegulacion(String regulacion) {
		// Stored as given. It may be null whether or not the value is set.
		this.regulacion = regulacion;
	}
}
