package es.pelvovio.nti.xsd;

/**
 * Class IndiceContenido.
 * 
 */
@SuppressWarnings("serial")
public class IndiceContenido implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _fechaIndiceElectronico.
	 */
	private java.util.Date _fechaIndiceElectronico;
	
	/**
	 * Field _tipoIndiceContenidoChoice.
	 */
	private es.pelvovio.nti.xsd.TipoIndiceContenidoChoice _tipoIndiceContenidoChoice;
	
	public IndiceContenido() {
		super();
		// Never null: with no items in the XML Castor creates no choice, and the readers walk it.
		this._tipoIndiceContenidoChoice = new es.pelvovio.nti.xsd.TipoIndiceContenidoChoice();
	}
	
	/**
	 * Returns the value of field 'fechaIndiceElectronico'.
	 * 
	 * @return the value of field 'FechaIndiceElectronico'.
	 */
	public java.util.Date getFechaIndiceElectronico() {
		// Returns the stored Date itself. java.util.Date is mutable, so changing it changes this
		// index's date.
		return this._fechaIndiceElectronico;
	} // -- java.util.Date getFechaIndiceElectronico()
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'Id'.
	 */
	public java.lang.String getId() {
		return this._id;
	} // -- java.lang.String getId()
	
	/**
	 * Returns the value of field 'tipoIndiceContenidoChoice'.
	 * 
	 * @return the value of field 'TipoIndiceContenidoChoice'.
	 */
	public es.pelvovio.nti.xsd.TipoIndiceContenidoChoice getTipoIndiceContenidoChoice() {
		return this._tipoIndiceContenidoChoice;
	} // -- es.pelvovio.nti.xsd.TipoIndiceContenidoChoice getTipoIndiceContenidoChoice()
	
	/**
	 * Sets the value of field 'fechaIndiceElectronico'.
	 * 
	 * @param fechaIndiceElectronico the value of field 'fechaIndiceElectronico'.
	 */
	public void setFechaIndiceElectronico(final java.util.Date fechaIndiceElectronico) {
		// Keeps the caller's Date by reference, not a copy.
		this._fechaIndiceElectronico = fechaIndiceElectronico;
	} // -- void setFechaIndiceElectronico(java.util.Date)
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'tipoIndiceContenidoChoice'.
	 * 
	 * @param tipoIndiceContenidoChoice the value of field 'tipoIndiceContenidoChoice'.
	 */
	public void setTipoIndiceContenidoChoice(final es.pelvovio.nti.xsd.TipoIndiceContenidoChoice tipoIndiceContenidoChoice) {
		// Stores the value as given, null included. After a null here, the constructor's
		// never-null choice no longer holds.
		this._tipoIndiceContenidoChoice = tipoIndiceContenidoChoice;
	} // -- void setTipoIndiceContenidoChoice(es.pelvovio.nti.xsd.TipoIndiceContenidoChoice)
	
}
