package es.pelvovio.nti.xsd;

/**
 * Class Firmas.
 * 
 */
@SuppressWarnings("serial")
public class Firmas implements java.io.Serializable {
	
	/**
	 * Field _firmaList.
	 */
	private java.util.List<es.pelvovio.nti.xsd.Firma> _firmaList;
	
	public Firmas() {
		super();
		// Starts empty rather than null, so getFirma gives a zero-length array when nothing was
		// added.
		this._firmaList = new java.util.ArrayList<es.pelvovio.nti.xsd.Firma>();
	}
	
	/**
	 * 
	 * 
	 * @param vFirma
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addFirma(final es.pelvovio.nti.xsd.Firma vFirma) throws java.lang.IndexOutOfBoundsException {
		// Null and repeated entries are both kept, in the order they were added.
		this._firmaList.add(vFirma);
	} // -- void addFirma(es.pelvovio.nti.xsd.Firma)
	
	/**
	 * Method getFirma.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public es.pelvovio.nti.xsd.Firma[] getFirma() {
		es.pelvovio.nti.xsd.Firma[] array = new es.pelvovio.nti.xsd.Firma[0];
		// Builds a new array on each call. Changing it leaves the list untouched.
		return this._firmaList.toArray(array);
	} // -- es.pelvovio.nti.xsd.Firma[] getFirma()
	
	/**
	 */
	public void removeAllFirma() {
		this._firmaList.clear();
	} // -- void removeAllFirma()
	
}
