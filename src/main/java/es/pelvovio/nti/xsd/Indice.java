package es.pelvovio.nti.xsd;

/**
 * Class Indice.
 * 
 */
@SuppressWarnings("serial")
public class Indice implements java.io.Serializable {
	
	/**
	 * Field _indiceContenido.
	 */
	private es.pelvovio.nti.xsd.IndiceContenido _indiceContenido;
	
	/**
	 * Field _firmas.
	 */
	private es.pelvovio.nti.xsd.Firmas _firmas;
	
	/**
	 * Both fields start null and nothing is created up front, so callers must check both getters
	 * for null.
	 */
	public Indice() {
		super();
	}
	
	/**
	 * Returns the value of field 'firmas'.
	 * 
	 * @return the value of field 'Firmas'.
	 */
	public es.pelvovio.nti.xsd.Firmas getFirmas() {
		return this._firmas;
	} // -- es.pelvovio.nti.xsd.Firmas getFirmas()
	
	/**
	 * Returns the value of field 'indiceContenido'.
	 * 
	 * @return the value of field 'IndiceContenido'.
	 */
	public es.pelvovio.nti.xsd.IndiceContenido getIndiceContenido() {
		return this._indiceContenido;
	} // -- es.pelvovio.nti.xsd.IndiceContenido getIndiceContenido()
	
	/**
	 * Sets the value of field 'firmas'.
	 * 
	 * @param firmas the value of field 'firmas'.
	 */
	public void setFirmas(final es.pelvovio.nti.xsd.Firmas firmas) {
		// Keeps the Firmas object itself, so signatures added to it later also appear here.
		this._firmas = firmas;
	} // -- void setFirmas(es.pelvovio.nti.xsd.Firmas)
	
	/**
	 * Sets the value of field 'indiceContenido'.
	 * 
	 * @param indiceContenido the value of field 'indiceContenido'.
	 */
	public void setIndiceContenido(final es.pelvovio.nti.xsd.IndiceContenido indiceContenido) {
		this._indiceContenido = indiceContenido;
	} // -- void setIndiceContenido(es.pelvovio.nti.xsd.IndiceContenido)
	
}
