package es.pelvovio.nti.xsd;

/**
 * Class CSV.
 * 
 */
@SuppressWarnings("serial")
public class CSV implements java.io.Serializable {
	
	/**
	 * Field _valorCSV.
	 */
	private java.lang.String _valorCSV;
	
	/**
	 * Field _regulacionGeneracionCSV.
	 */
	private java.lang.String _regulacionGeneracionCSV;
	
	/**
	 * Both fields start null, so a new CSV has neither a value nor a regulation.
	 */
	public CSV() {
		super();
	}
	
	/**
	 * Returns the value of field 'regulacionGeneracionCSV'.
	 * 
	 * @return the value of field 'RegulacionGeneracionCSV'.
	 */
	public java.lang.String getRegulacionGeneracionCSV() {
		return this._regulacionGeneracionCSV;
	} // -- java.lang.String getRegulacionGeneracionCSV()
	
	/**
	 * Returns the value of field 'valorCSV'.
	 * 
	 * @return the value of field 'ValorCSV'.
	 */
	public java.lang.String getValorCSV() {
		return this._valorCSV;
	} // -- java.lang.String getValorCSV()
	
	/**
	 * Sets the value of field 'regulacionGeneracionCSV'.
	 * 
	 * @param regulacionGeneracionCSV the value of field 'regulacionGeneracionCSV'.
	 */
	public void setRegulacionGeneracionCSV(final java.lang.String regulacionGeneracionCSV) {
		// The regulation is independent of the value. Either can be set or null on its own.
		this._regulacionGeneracionCSV = regulacionGeneracionCSV;
	} // -- void setRegulacionGeneracionCSV(java.lang.String)
	
	/**
	 * Sets the value of field 'valorCSV'.
	 * 
	 * @param valorCSV the value of field 'valorCSV'.
	 */
	public void setValorCSV(final java.lang.String valorCSV) {
		// Stored as given, with no check on format or length.
		this._valorCSV = valorCSV;
	} // -- void setValorCSV(java.lang.String)
	
}
