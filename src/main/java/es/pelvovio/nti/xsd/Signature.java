package es.pelvovio.nti.xsd;

/**
 * Class Signature. The ds:Signature element keeps every child element (SignedInfo,
 * SignatureValue, KeyInfo, Object...) as the AnyNode Castor reads, so it is written back as it
 * came.
 * 
 */
@SuppressWarnings("serial")
public class Signature implements java.io.Serializable {
	
	/**
	 * Field _id.
	 */
	private java.lang.String _id;
	
	/**
	 * Field _anyObject.
	 */
	private java.util.List<java.lang.Object> _anyObject;
	
	public Signature() {
		super();
		// Starts empty. Children are kept in the order they were added, and getAnyObject returns
		// them in that order.
		this._anyObject = new java.util.ArrayList<java.lang.Object>();
	}
	
	/**
	 * 
	 * 
	 * @param vAnyObject
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addAnyObject(final java.lang.Object vAnyObject) throws java.lang.IndexOutOfBoundsException {
		// Accepts any Object, null included. Nothing here checks what kind of child it is.
		this._anyObject.add(vAnyObject);
	} // -- void addAnyObject(java.lang.Object)
	
	/**
	 * Method getAnyObject.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public java.lang.Object[] getAnyObject() {
		java.lang.Object[] array = new java.lang.Object[0];
		return this._anyObject.toArray(array);
	} // -- java.lang.Object[] getAnyObject()
	
	/**
	 * Returns the value of field 'id'.
	 * 
	 * @return the value of field 'Id'.
	 */
	public java.lang.String getId() {
		return this._id;
	} // -- java.lang.String getId()
	
	/**
	 */
	public void removeAllAnyObject() {
		// Removes every child at once. The Id is left unchanged.
		this._anyObject.clear();
	} // -- void removeAllAnyObject()
	
	/**
	 * Sets the value of field 'id'.
	 * 
	 * @param id the value of field 'id'.
	 */
	public void setId(final java.lang.String id) {
		this._id = id;
	} // -- void setId(java.lang.String)
	
}
