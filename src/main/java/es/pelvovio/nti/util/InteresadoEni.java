package es.pelvovio.nti.util;

import java.io.Serializable;

/**
 * Clase que encapsula la informacion de un interesado de un expediente.
 * 
 */
public class InteresadoEni implements Serializable{

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = 673630943751581886L;

	/*
	 * Identificador del interesado en el expediente.
	 */
	private String identificador;

	/**
	 * Null until setIdentificador is called.
	 */
	public String getIdentificador() {
		return identificador;
	}

	/**
	 * Asigna el identificador del interesado.
	 */
	public void setIdentificador(String identificador) {
		// Stored as given, with no check for format, null or empty text.
		this.identificador = identificador;
	}
}
