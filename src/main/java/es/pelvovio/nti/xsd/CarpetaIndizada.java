package es.pelvovio.nti.xsd;

/**
 * Class CarpetaIndizada.
 * 
 */
@SuppressWarnings("serial")
public class CarpetaIndizada implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _identificadorCarpeta.
	 */
	private java.lang.String _identificadorCarpeta;
	
	/**
	 * Field _tipoCarpetaIndizadaChoice.
	 */
	private es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice _tipoCarpetaIndizadaChoice;
	
	public CarpetaIndizada() {
		super();
		// Never null: with no items in the XML Castor creates no choice, and the readers walk it.
		this._tipoCarpetaIndizadaChoice = new es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice();
	}
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'Id'.
	 */
	public java.lang.String getId() {
		return this._id;
	} // -- java.lang.String getId()
	
	/**
	 * Returns the value of field 'identificadorCarpeta'.
	 * 
	 * @return the value of field 'IdentificadorCarpeta'.
	 */
	public java.lang.String getIdentificadorCarpeta() {
		return this._identificadorCarpeta;
	} // -- java.lang.String getIdentificadorCarpeta()
	
	/**
	 * Returns the value of field 'tipoCarpetaIndizadaChoice'.
	 * 
	 * @return the value of field 'TipoCarpetaIndizadaChoice'.
	 */
	public es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice getTipoCarpetaIndizadaChoice() {
		// Returns the choice object itself, created in the constructor unless replaced. Items
		// added to it belong to this folder.
		return this._tipoCarpetaIndizadaChoice;
	} // -- es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice getTipoCarpetaIndizadaChoice()
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		// Unlike CarpetaIndice.setId, this setter can overwrite an existing id at any time.
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'identificadorCarpeta'.
	 * 
	 * @param identificadorCarpeta the value of field 'identificadorCarpeta'.
	 */
	public void setIdentificadorCarpeta(final java.lang.String identificadorCarpeta) {
		this._identificadorCarpeta = identificadorCarpeta;
	} // -- void setIdentificadorCarpeta(java.lang.String)
	
	/**
	 * Sets the value of field 'tipoCarpetaIndizadaChoice'.
	 * 
	 * @param tipoCarpetaIndizadaChoice the value of field 'tipoCarpetaIndizadaChoice'.
	 */
	public void setTipoCarpetaIndizadaChoice(final es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice tipoCarpetaIndizadaChoice) {
		// Passing null here undoes the constructor's default, and readers that walk the choice
		// will then hit null.
		this._tipoCarpetaIndizadaChoice = tipoCarpetaIndizadaChoice;
	} // -- void setTipoCarpetaIndizadaChoice(es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice)
	
}
