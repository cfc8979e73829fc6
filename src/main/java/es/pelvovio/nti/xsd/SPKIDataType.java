package es.pelvovio.nti.xsd;

/**
 * Class SPKIDataType.
 * 
 */
@SuppressWarnings("serial")
public class SPKIDataType implements java.io.Serializable {
	
	/**
	 * Field _items.
	 */
	private java.util.List<es.pelvovio.nti.xsd.SPKIDataTypeItem> _items;
	
	public SPKIDataType() {
		super();
		// Starts empty so that getSPKIDataTypeItem never returns null.
		this._items = new java.util.ArrayList<es.pelvovio.nti.xsd.SPKIDataTypeItem>();
	}
	
	/**
	 * 
	 * 
	 * @param vSPKIDataTypeItem
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addSPKIDataTypeItem(final es.pelvovio.nti.xsd.SPKIDataTypeItem vSPKIDataTypeItem) throws java.lang.IndexOutOfBoundsException {
		// Appends in order. Null and duplicate items are kept as given.
		this._items.add(vSPKIDataTypeItem);
	} // -- void addSPKIDataTypeItem(es.pelvovio.nti.xsd.SPKIDataTypeItem)
	
	/**
	 * Method getSPKIDataTypeItem.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public es.pelvovio.nti.xsd.SPKIDataTypeItem[] getSPKIDataTypeItem() {
		es.pelvovio.nti.xsd.SPKIDataTypeItem[] array = new es.pelvovio.nti.xsd.SPKIDataTypeItem[0];
		// Builds a new array on each call. Changing it leaves the stored list unchanged.
		return this._items.toArray(array);
	} // -- es.pelvovio.nti.xsd.SPKIDataTypeItem[] getSPKIDataTypeItem()
	
	/**
	 */
	public void removeAllSPKIDataTypeItem() {
		this._items.clear();
	} // -- void removeAllSPKIDataTypeItem()
	
}
