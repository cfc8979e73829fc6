package es.pelvovio.nti.xsd;

/**
 * Class SignaturePropertyTypeItem.
 * 
 */
@SuppressWarnings("serial")
public class SignaturePropertyTypeItem implements java.io.Serializable {
	
	/**
	 * Field _anyObject.
	 */
	private java.lang.Object _anyObject;
	
	/**
	 * Holds one untyped value, starting null. setAnyObject accepts anything, so readers must check
	 * the type before casting.
	 */
	public SignaturePropertyTypeItem() {
		super();
	}
	
	/**
	 * Returns the value of field 'anyObject'.
	 * 
	 * @return the value of field 'AnyObject'.
	 */
	public java.lang.Object getAnyObject() {
		return this._anyObject;
	} // -- java.lang.Object getAnyObject()
	
	/**
	 * Sets the value of field 'anyObject'.
	 * 
	 * @param anyObject the value of field 'anyObject'.
	 */
	public void setAnyObject(final java.lang.Object anyObject) {
		this._anyObject = anyObject;
	} // -- void setAnyObject(java.lang.Object)
	
}
