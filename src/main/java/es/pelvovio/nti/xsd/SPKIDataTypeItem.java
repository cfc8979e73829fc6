package es.pelvovio.nti.xsd;

/**
 * Class SPKIDataTypeItem.
 * 
 */
@SuppressWarnings("serial")
public class SPKIDataTypeItem implements java.io.Serializable {
	
	/**
	 * Field _SPKISexp.
	 */
	private byte[] _SPKISexp;
	
	public SPKIDataTypeItem() {
		super();
	}
	
	/**
	 * Returns the value of field 'SPKISexp'.
	 * 
	 * @return the value of field 'SPKISexp'.
	 */
	public byte[] getSPKISexp() {
		return this._SPKISexp;
	} // -- byte[] getSPKISexp()
	
	/**
	 * Sets the value of field 'SPKISexp'.
	 * 
	 * @param SPKISexp the value of field 'SPKISexp'.
	 */
	public void setSPKISexp(final byte[] SPKISexp) {
		// Stores the caller's array without copying it, so later writes to that array show up
		// here.
		this._SPKISexp = SPKISexp;
	} // -- void setSPKISexp(byte)
	
}
