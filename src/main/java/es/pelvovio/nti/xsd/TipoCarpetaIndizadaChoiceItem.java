package es.pelvovio.nti.xsd;

/**
 * Class TipoCarpetaIndizadaChoiceItem.
 * 
 */
@SuppressWarnings("serial")
public class TipoCarpetaIndizadaChoiceItem implements java.io.Serializable {
	
	/**
	 * Field _documentoIndizado.
	 */
	private es.pelvovio.nti.xsd.DocumentoIndizado _documentoIndizado;
	
	/**
	 * Field _expedienteIndizado.
	 */
	private es.pelvovio.nti.xsd.ExpedienteIndizado _expedienteIndizado;
	
	/**
	 * Field _carpetaIndizada.
	 */
	private es.pelvovio.nti.xsd.CarpetaIndizada _carpetaIndizada;
	
	/**
	 * All three fields start null. Each setter writes only its own field, so setting one never
	 * clears the other two, and readers must test each getter for null.
	 */
	public TipoCarpetaIndizadaChoiceItem() {
		super();
	}
	
	/**
	 * Returns the value of field 'carpetaIndizada'.
	 * 
	 * @return the value of field 'CarpetaIndizada'.
	 */
	public es.pelvovio.nti.xsd.CarpetaIndizada getCarpetaIndizada() {
		return this._carpetaIndizada;
	} // -- es.pelvovio.nti.xsd.CarpetaIndizada getCarpetaIndizada()
	
	/**
	 * Returns the value of field 'documentoIndizado'.
	 * 
	 * @return the value of field 'DocumentoIndizado'.
	 */
	public es.pelvovio.nti.xsd.DocumentoIndizado getDocumentoIndizado() {
		return this._documentoIndizado;
	} // -- es.pelvovio.nti.xsd.DocumentoIndizado getDocumentoIndizado()
	
	/**
	 * Returns the value of field 'expedienteIndizado'.
	 * 
	 * @return the value of field 'ExpedienteIndizado'.
	 */
	public es.pelvovio.nti.xsd.ExpedienteIndizado getExpedienteIndizado() {
		return this._expedienteIndizado;
	} // -- es.pelvovio.nti.xsd.ExpedienteIndizado getExpedienteIndizado()
	
	/**
	 * Sets the value of field 'carpetaIndizada'.
	 * 
	 * @param carpetaIndizada the value of field 'carpetaIndizada'.
	 */
	public void setCarpetaIndizada(final es.pelvovio.nti.xsd.CarpetaIndizada carpetaIndizada) {
		// Keeps the caller's reference as given. Later changes to that folder object are seen
		// through this item.
		this._carpetaIndizada = carpetaIndizada;
	} // -- void setCarpetaIndizada(es.pelvovio.nti.xsd.CarpetaIndizada)
	
	/**
	 * Sets the value of field 'documentoIndizado'.
	 * 
	 * @param documentoIndizado the value of field 'documentoIndizado'.
	 */
	public void setDocumentoIndizado(final es.pelvovio.nti.xsd.DocumentoIndizado documentoIndizado) {
		this._documentoIndizado = documentoIndizado;
	} // -- void setDocumentoIndizado(es.pelvovio.nti.xsd.DocumentoIndizado)
	
	/**
	 * Sets the value of field 'expedienteIndizado'.
	 * 
	 * @param expedienteIndizado the value of field 'expedienteIndizado'.
	 */
	public void setExpedienteIndizado(final es.pelvovio.nti.xsd.ExpedienteIndizado expedienteIndizado) {
		this._expedienteIndizado = expedienteIndizado;
	} // -- void setExpedienteIndizado(es.pelvovio.nti.xsd.ExpedienteIndizado)
	
}
