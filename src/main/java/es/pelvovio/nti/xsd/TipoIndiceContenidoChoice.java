package es.pelvovio.nti.xsd;

/**
 * Class TipoIndiceContenidoChoice.
 * 
 */
@SuppressWarnings("serial")
public class TipoIndiceContenidoChoice implements java.io.Serializable {
	
	/**
	 * Field _items.
	 */
	private java.util.List<es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem> _items;
	
	public TipoIndiceContenidoChoice() {
		super();
		// Starts empty so the getter returns a zero-length array, never null, when nothing was
		// added.
		this._items = new java.util.ArrayList<es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem>();
	}
	
	/**
	 * 
	 * 
	 * @param vTipoIndiceContenidoChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addTipoIndiceContenidoChoiceItem(final es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem vTipoIndiceContenidoChoiceItem) throws java.lang.IndexOutOfBoundsException {
		this._items.add(vTipoIndiceContenidoChoiceItem);
	} // -- void addTipoIndiceContenidoChoiceItem(es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem)
	
	/**
	 * Method getTipoIndiceContenidoChoiceItem.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[] getTipoIndiceContenidoChoiceItem() {
		es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[] array = new es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[0];
		return this._items.toArray(array);
	} // -- es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[] getTipoIndiceContenidoChoiceItem()
	
	/**
	 */
	public void removeAllTipoIndiceContenidoChoiceItem() {
		this._items.clear();
	} // -- void removeAllTipoIndiceContenidoChoiceItem()
	
	/**
	 * 
	 * 
	 * @param vTipoIndiceContenidoChoiceItemArray
	 */
	public void setTipoIndiceContenidoChoiceItem(final es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[] vTipoIndiceContenidoChoiceItemArray) {
		// -- copy array
		_items.clear();
		
		// The list is already cleared by this point, so a null array throws NullPointerException
		// after the old items are gone. Items are copied one by one, so later changes to the array
		// do not reach the list, though the item objects themselves are shared.
		for (int i = 0; i < vTipoIndiceContenidoChoiceItemArray.length; i++) {
			this._items.add(vTipoIndiceContenidoChoiceItemArray[i]);
		}
	} // -- void setTipoIndiceContenidoChoiceItem(es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem[])
	
}
