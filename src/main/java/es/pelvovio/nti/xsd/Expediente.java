package es.pelvovio.nti.xsd;

/**
 * Class Expediente.
 * 
 */
@SuppressWarnings("serial")
public class Expediente implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _indice.
	 */
	private es.pelvovio.nti.xsd.Indice _indice;
	
	/**
	 * Field _metadatosExp.
	 */
	private es.pelvovio.nti.xsd.MetadatosExp _metadatosExp;
	
	/**
	 * Field _visualizacionIndice.
	 */
	private es.pelvovio.nti.xsd.VisualizacionIndice _visualizacionIndice;
	
	/**
	 * The id, indice, metadatosExp and visualizacionIndice all start null, so a new Expediente has
	 * no index.
	 */
	public Expediente() {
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
	 * Returns the value of field 'indice'.
	 * 
	 * @return the value of field 'Indice'.
	 */
	public es.pelvovio.nti.xsd.Indice getIndice() {
		// Returns null until setIndice is called, because no empty Indice is created by default.
		return this._indice;
	} // -- es.pelvovio.nti.xsd.Indice getIndice()
	
	/**
	 * Returns the value of field 'metadatosExp'.
	 * 
	 * @return the value of field 'MetadatosExp'.
	 */
	public es.pelvovio.nti.xsd.MetadatosExp getMetadatosExp() {
		return this._metadatosExp;
	} // -- es.pelvovio.nti.xsd.MetadatosExp getMetadatosExp()
	
	/**
	 * Returns the value of field 'visualizacionIndice'.
	 * 
	 * @return the value of field 'VisualizacionIndice'.
	 */
	public es.pelvovio.nti.xsd.VisualizacionIndice getVisualizacionIndice() {
		return this._visualizacionIndice;
	} // -- es.pelvovio.nti.xsd.VisualizacionIndice getVisualizacionIndice()
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		// Overwrites freely, since no write-once rule applies to this id.
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'indice'.
	 * 
	 * @param indice the value of field 'indice'.
	 */
	public void setIndice(final es.pelvovio.nti.xsd.Indice indice) {
		this._indice = indice;
	} // -- void setIndice(es.pelvovio.nti.xsd.Indice)
	
	/**
	 * Sets the value of field 'metadatosExp'.
	 * 
	 * @param metadatosExp the value of field 'metadatosExp'.
	 */
	public void setMetadatosExp(final es.pelvovio.nti.xsd.MetadatosExp metadatosExp) {
		this._metadatosExp = metadatosExp;
	} // -- void setMetadatosExp(es.pelvovio.nti.xsd.MetadatosExp)
	
	/**
	 * Sets the value of field 'visualizacionIndice'.
	 * 
	 * @param visualizacionIndice the value of field 'visualizacionIndice'.
	 */
	public void setVisualizacionIndice(final es.pelvovio.nti.xsd.VisualizacionIndice visualizacionIndice) {
		// The visualization is held apart from the index. Setting one does not build or update the
		// other.
		this._visualizacionIndice = visualizacionIndice;
	} // -- void setVisualizacionIndice(es.pelvovio.nti.xsd.VisualizacionIndice)
	
}
