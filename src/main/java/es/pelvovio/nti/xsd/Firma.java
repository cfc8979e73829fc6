package es.pelvovio.nti.xsd;

/**
 * Class Firma.
 * 
 */
@SuppressWarnings("serial")
public class Firma implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _ref.
	 */
	private java.lang.String _ref;
	
	/**
	 * Field _tipoFirma.
	 */
	private es.pelvovio.nti.xsd.types.TipoFirma _tipoFirma;
	
	/**
	 * Field _contenidoFirma.
	 */
	private es.pelvovio.nti.xsd.ContenidoFirma _contenidoFirma;
	
	/**
	 * Every field starts null and stays null until its setter is called. Nothing here checks a
	 * value or gives it a default.
	 */
	public Firma() {
		super();
	}
	
	/**
	 * Returns the value of field 'contenidoFirma'.
	 * 
	 * @return the value of field 'ContenidoFirma'.
	 */
	public es.pelvovio.nti.xsd.ContenidoFirma getContenidoFirma() {
		return this._contenidoFirma;
	} // -- es.pelvovio.nti.xsd.ContenidoFirma getContenidoFirma()
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'Id'.
	 */
	public java.lang.String getId() {
		return this._id;
	} // -- java.lang.String getId()
	
	/**
	 * Returns the value of field 'ref'.
	 * 
	 * @return the value of field 'Ref'.
	 */
	public java.lang.String getRef() {
		return this._ref;
	} // -- java.lang.String getRef()
	
	/**
	 * Returns the value of field 'tipoFirma'.
	 * 
	 * @return the value of field 'TipoFirma'.
	 */
	public es.pelvovio.nti.xsd.types.TipoFirma getTipoFirma() {
		return this._tipoFirma;
	} // -- es.pelvovio.nti.xsd.types.TipoFirma getTipoFirma()
	
	/**
	 * Sets the value of field 'contenidoFirma'.
	 * 
	 * @param contenidoFirma the value of field 'contenidoFirma'.
	 */
	public void setContenidoFirma(final es.pelvovio.nti.xsd.ContenidoFirma contenidoFirma) {
		// Keeps the caller's ContenidoFirma reference rather than a copy, so later changes to that
		// object show up here.
		this._contenidoFirma = contenidoFirma;
	} // -- void setContenidoFirma(es.pelvovio.nti.xsd.ContenidoFirma)
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		// Stores the string as given, null included. Nothing here checks its format, or that any
		// ref points at an existing id.
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'ref'.
	 * 
	 * @param ref the value of field 'ref'.
	 */
	public void setRef(final java.lang.String ref) {
		this._ref = ref;
	} // -- void setRef(java.lang.String)
	
	/**
	 * Sets the value of field 'tipoFirma'.
	 * 
	 * @param tipoFirma the value of field 'tipoFirma'.
	 */
	public void setTipoFirma(final es.pelvovio.nti.xsd.types.TipoFirma tipoFirma) {
		this._tipoFirma = tipoFirma;
	} // -- void setTipoFirma(es.pelvovio.nti.xsd.types.TipoFirma)
	
}
