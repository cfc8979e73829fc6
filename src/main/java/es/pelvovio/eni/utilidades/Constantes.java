package es.pelvovio.eni.utilidades;

/**
 * Message kinds used to pick how a message is shown.
 */
public class Constantes {
	/**
	 * Constantes para mostrar los mensajes
	 */
	/** Error */
	public static final int ERROR = 0;
	/** Confirmación */
	public static final int INFO = 1;
	/** Advertencia */
	public static final int WARNING = 2;
}
