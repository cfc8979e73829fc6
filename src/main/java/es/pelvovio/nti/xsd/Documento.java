package es.pelvovio.nti.xsd;

/**
 * Class Documento.
 * 
 */
@SuppressWarnings("serial")
public class Documento implements java.io.Serializable {
	
	/**
	 * Field _contenido.
	 */
	private es.pelvovio.nti.xsd.Contenido _contenido;
	
	/**
	 * Field _metadatos.
	 */
	private es.pelvovio.nti.xsd.Metadatos _metadatos;
	
	/**
	 * Field _firmas.
	 */
	private es.pelvovio.nti.xsd.Firmas _firmas;
	
	/**
	 * Contenido, metadatos and firmas all start null, so a new Documento has none of them.
	 */
	public Documento() {
		super();
	}
	
	/**
	 * Returns the value of field 'contenido'.
	 * 
	 * @return the value of field 'Contenido'.
	 */
	public es.pelvovio.nti.xsd.Contenido getContenido() {
		return this._contenido;
	} // -- es.pelvovio.nti.xsd.Contenido getContenido()
	
	/**
	 * Returns the value of field 'firmas'.
	 * 
	 * @return the value of field 'Firmas'.
	 */
	public es.pelvovio.nti.xsd.Firmas getFirmas() {
		// Returns null until setFirmas is called. Unlike the index choices, nothing fills it in
		// advance.
		return this._firmas;
	} // -- es.pelvovio.nti.xsd.Firmas getFirmas()
	
	/**
	 * Returns the value of field 'metadatos'.
	 * 
	 * @return the value of field 'Metadatos'.
	 */
	public es.pelvovio.nti.xsd.Metadatos getMetadatos() {
		return this._metadatos;
	} // -- es.pelvovio.nti.xsd.Metadatos getMetadatos()
	
	/**
	 * Sets the value of field 'contenido'.
	 * 
	 * @param contenido the value of field 'contenido'.
	 */
	public void setContenido(final es.pelvovio.nti.xsd.Contenido contenido) {
		// Each part is held by reference, so changing the Contenido after setting it changes this
		// document.
		this._contenido = contenido;
	} // -- void setContenido(es.pelvovio.nti.xsd.Contenido)
	
	/**
	 * Sets the value of field 'firmas'.
	 * 
	 * @param firmas the value of field 'firmas'.
	 */
	public void setFirmas(final es.pelvovio.nti.xsd.Firmas firmas) {
		this._firmas = firmas;
	} // -- void setFirmas(es.pelvovio.nti.xsd.Firmas)
	
	/**
	 * Sets the value of field 'metadatos'.
	 * 
	 * @param metadatos the value of field 'metadatos'.
	 */
	public void setMetadatos(final es.pelvovio.nti.xsd.Metadatos metadatos) {
		this._metadatos = metadatos;
	} // -- void setMetadatos(es.pelvovio.nti.xsd.Metadatos)
	
}
