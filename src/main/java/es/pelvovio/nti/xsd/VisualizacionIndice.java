package es.pelvovio.nti.xsd;

/**
 * Class VisualizacionIndice.
 * 
 */
@SuppressWarnings("serial")
public class VisualizacionIndice implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _tipoContenidoChoice.
	 */
	private es.pelvovio.nti.xsd.TipoContenidoChoice _tipoContenidoChoice;
	
	/**
	 * Field _nombreFormato.
	 */
	private java.lang.String _nombreFormato;
	
	/**
	 * Plain holder with no validation. Every field starts as null, and every setter accepts null.
	 */
	public VisualizacionIndice() {
		super();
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
	 * Returns the value of field 'nombreFormato'.
	 * 
	 * @return the value of field 'NombreFormato'.
	 */
	public java.lang.String getNombreFormato() {
		return this._nombreFormato;
	} // -- java.lang.String getNombreFormato()
	
	/**
	 * Returns the value of field 'tipoContenidoChoice'.
	 * 
	 * @return the value of field 'TipoContenidoChoice'.
	 */
	public es.pelvovio.nti.xsd.TipoContenidoChoice getTipoContenidoChoice() {
		// Returns the stored holder itself, not a copy, so changes made through it also show up
		// here.
		return this._tipoContenidoChoice;
	} // -- es.pelvovio.nti.xsd.TipoContenidoChoice getTipoContenidoChoice()
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'nombreFormato'.
	 * 
	 * @param nombreFormato the value of field 'nombreFormato'.
	 */
	public void setNombreFormato(final java.lang.String nombreFormato) {
		this._nombreFormato = nombreFormato;
	} // -- void setNombreFormato(java.lang.String)
	
	/**
	 * Sets the value of field 'tipoContenidoChoice'.
	 * 
	 * @param tipoContenidoChoice the value of field 'tipoContenidoChoice'.
	 */
	public void setTipoContenidoChoice(final es.pelvovio.nti.xsd.TipoContenidoChoice tipoContenidoChoice) {
		// Stores the reference as is. A later change to the caller's object is also seen through
		// this field.
		this._tipoContenidoChoice = tipoContenidoChoice;
	} // -- void setTipoContenidoChoice(es.pelvovio.nti.xsd.TipoContenidoChoice)
	
}
