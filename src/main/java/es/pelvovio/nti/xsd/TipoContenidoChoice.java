package es.pelvovio.nti.xsd;

/**
 * Class TipoContenidoChoice.
 * 
 */
@SuppressWarnings("serial")
public class TipoContenidoChoice implements java.io.Serializable {
	
	/**
	 * Field _valorBinario.
	 */
	private byte[] _valorBinario;
	
	/**
	 * Field _referenciaFichero.
	 */
	private java.lang.String _referenciaFichero;
	
	/**
	 * The DatosXML element itself, kept as the AnyNode Castor builds for it; its children are the
	 * embedded XML.
	 */
	private java.lang.Object _datosXML;
	
	/**
	 * All three fields start null. Each setter touches only its own field, so setting one leaves
	 * the other two as they were.
	 */
	public TipoContenidoChoice() {
		super();
	}
	
	/**
	 * Returns the value of field 'datosXML'.
	 * 
	 * @return the value of field 'DatosXML'.
	 */
	public java.lang.Object getDatosXML() {
		return this._datosXML;
	} // -- java.lang.Object getDatosXML()
	
	/**
	 * Returns the value of field 'referenciaFichero'.
	 * 
	 * @return the value of field 'ReferenciaFichero'.
	 */
	public java.lang.String getReferenciaFichero() {
		return this._referenciaFichero;
	} // -- java.lang.String getReferenciaFichero()
	
	/**
	 * Returns the value of field 'valorBinario'.
	 * 
	 * @return the value of field 'ValorBinario'.
	 */
	public byte[] getValorBinario() {
		return this._valorBinario;
	} // -- byte[] getValorBinario()
	
	/**
	 * Sets the value of field 'datosXML'.
	 * 
	 * @param datosXML the value of field 'datosXML'.
	 */
	public void setDatosXML(final java.lang.Object datosXML) {
		this._datosXML = datosXML;
	} // -- void setDatosXML(java.lang.Object)
	
	/**
	 * Sets the value of field 'referenciaFichero'.
	 * 
	 * @param referenciaFichero the value of field 'referenciaFichero'.
	 */
	public void setReferenciaFichero(final java.lang.String referenciaFichero) {
		this._referenciaFichero = referenciaFichero;
	} // -- void setReferenciaFichero(java.lang.String)
	
	/**
	 * Sets the value of field 'valorBinario'.
	 * 
	 * @param valorBinario the value of field 'valorBinario'.
	 */
	public void setValorBinario(final byte[] valorBinario) {
		// Stores the caller's array without copying it. Later writes to that array change the
		// stored content.
		this._valorBinario = valorBinario;
	} // -- void setValorBinario(byte)
	
}
