package es.pelvovio.nti.xsd;

/**
 * Class DocumentoIndizado.
 * 
 */
@SuppressWarnings("serial")
public class DocumentoIndizado implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _identificadorDocumento.
	 */
	private java.lang.String _identificadorDocumento;
	
	/**
	 * Field _valorHuella.
	 */
	private java.lang.String _valorHuella;
	
	/**
	 * Field _funcionResumen.
	 */
	private java.lang.String _funcionResumen;
	
	/**
	 * Field _fechaIncorporacionExpediente.
	 */
	private java.util.Date _fechaIncorporacionExpediente;
	
	/**
	 * Field _ordenDocumentoExpediente.
	 */
	private java.lang.String _ordenDocumentoExpediente;
	
	/**
	 * All fields start null. Unlike DocumentoIndice, every setter here overwrites freely,
	 * including the id and the incorporation date.
	 */
	public DocumentoIndizado() {
		super();
	}
	
	/**
	 * Returns the value of field 'fechaIncorporacionExpediente'.
	 * 
	 * @return the value of field 'FechaIncorporacionExpediente'.
	 */
	public java.util.Date getFechaIncorporacionExpediente() {
		// Returns the Date object itself, not a copy.
		return this._fechaIncorporacionExpediente;
	} // -- java.util.Date getFechaIncorporacionExpediente()
	
	/**
	 * Returns the value of field 'funcionResumen'.
	 * 
	 * @return the value of field 'FuncionResumen'.
	 */
	public java.lang.String getFuncionResumen() {
		return this._funcionResumen;
	} // -- java.lang.String getFuncionResumen()
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'Id'.
	 */
	public java.lang.String getId() {
		return this._id;
	} // -- java.lang.String getId()
	
	/**
	 * Returns the value of field 'identificadorDocumento'.
	 * 
	 * @return the value of field 'IdentificadorDocumento'.
	 */
	public java.lang.String getIdentificadorDocumento() {
		return this._identificadorDocumento;
	} // -- java.lang.String getIdentificadorDocumento()
	
	/**
	 * Returns the value of field 'ordenDocumentoExpediente'.
	 * 
	 * @return the value of field 'OrdenDocumentoExpediente'.
	 */
	public java.lang.String getOrdenDocumentoExpediente() {
		// Held as text, so a string comparison puts "10" before "9".
		return this._ordenDocumentoExpediente;
	} // -- java.lang.String getOrdenDocumentoExpediente()
	
	/**
	 * Returns the value of field 'valorHuella'.
	 * 
	 * @return the value of field 'ValorHuella'.
	 */
	public java.lang.String getValorHuella() {
		// Only the text of the hash is stored. The function that produced it is held in
		// funcionResumen.
		return this._valorHuella;
	} // -- java.lang.String getValorHuella()
	
	/**
	 * Sets the value of field 'fechaIncorporacionExpediente'.
	 * 
	 * @param fechaIncorporacionExpediente the value of field 'fechaIncorporacionExpediente'.
	 */
	public void setFechaIncorporacionExpediente(final java.util.Date fechaIncorporacionExpediente) {
		// Kept by reference, so changing the Date afterwards changes this entry.
		this._fechaIncorporacionExpediente = fechaIncorporacionExpediente;
	} // -- void setFechaIncorporacionExpediente(java.util.Date)
	
	/**
	 * Sets the value of field 'funcionResumen'.
	 * 
	 * @param funcionResumen the value of field 'funcionResumen'.
	 */
	public void setFuncionResumen(final java.lang.String funcionResumen) {
		this._funcionResumen = funcionResumen;
	} // -- void setFuncionResumen(java.lang.String)
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		// No write-once rule applies here, unlike DocumentoIndice.setId.
		this._id = id;
	} // -- void setId(java.lang.String)
	
	/**
	 * Sets the value of field 'identificadorDocumento'.
	 * 
	 * @param identificadorDocumento the value of field 'identificadorDocumento'.
	 */
	public void setIdentificadorDocumento(final java.lang.String identificadorDocumento) {
		this._identificadorDocumento = identificadorDocumento;
	} // -- void setIdentificadorDocumento(java.lang.String)
	
	/**
	 * Sets the value of field 'ordenDocumentoExpediente'.
	 * 
	 * @param ordenDocumentoExpediente the value of field 'ordenDocumentoExpediente'.
	 */
	public void setOrdenDocumentoExpediente(final java.lang.String ordenDocumentoExpediente) {
		this._ordenDocumentoExpediente = ordenDocumentoExpediente;
	} // -- void setOrdenDocumentoExpediente(java.lang.String)
	
	/**
	 * Sets the value of field 'valorHuella'.
	 * 
	 * @param valorHuella the value of field 'valorHuella'.
	 */
	public void setValorHuella(final java.lang.String valorHuella) {
		this._valorHuella = valorHuella;
	} // -- void setValorHuella(java.lang.String)
	
}
