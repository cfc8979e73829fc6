package es.pelvovio.nti.xsd;

/**
 * Class EstadoElaboracion.
 * 
 */
@SuppressWarnings("serial")
public class EstadoElaboracion implements java.io.Serializable {
	
	/**
	 * Field _valorEstadoElaboracion.
	 */
	private es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento _valorEstadoElaboracion;
	
	/**
	 * Field _identificadorDocumentoOrigen.
	 */
	private java.lang.String _identificadorDocumentoOrigen;
	
	/**
	 * Both fields start null.
	 */
	public EstadoElaboracion() {
		super();
	}
	
	/**
	 * Returns the value of field 'identificadorDocumentoOrigen'.
	 * 
	 * @return the value of field 'IdentificadorDocumentoOrigen'.
	 */
	public java.lang.String getIdentificadorDocumentoOrigen() {
		// Independent of valorEstadoElaboracion. Nothing here requires it to be set or unset for
		// any state.
		return this._identificadorDocumentoOrigen;
	} // -- java.lang.String getIdentificadorDocumentoOrigen()
	
	/**
	 * Returns the value of field 'valorEstadoElaboracion'.
	 * 
	 * @return the value of field 'ValorEstadoElaboracion'.
	 */
	public es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento getValorEstadoElaboracion() {
		return this._valorEstadoElaboracion;
	} // -- es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento getValorEstadoElaboracion()
	
	/**
	 * Sets the value of field 'identificadorDocumentoOrigen'.
	 * 
	 * @param identificadorDocumentoOrigen the value of field 'identificadorDocumentoOrigen'.
	 */
	public void setIdentificadorDocumentoOrigen(final java.lang.String identificadorDocumentoOrigen) {
		this._identificadorDocumentoOrigen = identificadorDocumentoOrigen;
	} // -- void setIdentificadorDocumentoOrigen(java.lang.String)
	
	/**
	 * Sets the value of field 'valorEstadoElaboracion'.
	 * 
	 * @param valorEstadoElaboracion the value of field 'valorEstadoElaboracion'.
	 */
	public void setValorEstadoElaboracion(final es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento valorEstadoElaboracion) {
		// Null leaves the state unset, and any value replaces the previous one.
		this._valorEstadoElaboracion = valorEstadoElaboracion;
	} // -- void setValorEstadoElaboracion(es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento)
	
}
