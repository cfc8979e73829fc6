package es.pelvovio.nti.impl;

/**
 * Excepcion que lanzan las clases de conversion de documentos y expedientes ENI
 * cuando no se puede generar, leer, validar o modificar un objeto.
 * 
 */
public class ConversorException extends Exception {

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -7568261564623796991L;

	/**
	 * Crea la excepcion con un mensaje descriptivo del error.
	 * @param mensaje descripcion del error
	 */
	public ConversorException(String mensaje) {
		super(mensaje);
	}

	/**
	 * Crea la excepcion con un mensaje descriptivo del error y la causa original.
	 * @param mensaje descripcion del error
	 * @param causa excepcion que origino el error
	 */
	public ConversorException(String mensaje, Throwable causa) {
		// Keeps the cause so the underlying failure's stack trace is reported together with this
		// one.
		super(mensaje, causa);
	}

	/**
	 * Crea la excepcion a partir de la causa original.
	 * @param causa excepcion que origino el error
	 */
	public ConversorException(Throwable causa) {
		// The message is taken from the cause's toString, or is null when the cause is null.
		super(causa);
	}
}
