package es.pelvovio.nti.xsd;

/**
 * Class Estado.
 * 
 */
@SuppressWarnings("serial")
public class Estado implements java.io.Serializable {
	
	/**
	 * internal content storage
	 */
	private java.lang.String _content;
	
	public Estado() {
		super();
	}
	
	/**
	 * Returns the value of field 'content'.
	 * 
	 * @return the value of field 'Content'.
	 */
	public java.lang.String getContent() {
		// Null until setContent is called. The element's whole text content is held in this one
		// string.
		return this._content;
	} // -- java.lang.String getContent()
	
	/**
	 * Sets the value of field 'content'.
	 * 
	 * @param content the value of field 'content'.
	 */
	public void setContent(final java.lang.String content) {
		// Stored as given, and null or empty text is accepted.
		this._content = content;
	} // -- void setContent(java.lang.String)
	
}
