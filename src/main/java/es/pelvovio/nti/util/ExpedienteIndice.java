package es.pelvovio.nti.util;

/**
 * Clase que encapsula la informacion de un expediente (subexpediente) incluido en el indice
 * de un expediente. Un expediente indizado tiene el mismo contenido que un indice: id, fecha del
 * indice y listas de documentos, expedientes y carpetas, con las mismas reglas de asignacion.
 * 
 */
public class ExpedienteIndice extends IndiceExpedienteEni {

	/**
	 * Identificador de version para la serializacion.
	 */
	private static final long serialVersionUID = -8470999105573365L;

}
