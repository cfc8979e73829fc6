package es.pelvovio.nti.xsd;

/**
 * Class TipoCarpetaIndizadaChoice.
 * 
 */
@SuppressWarnings("serial")
public class TipoCarpetaIndizadaChoice implements java.io.Serializable {
	
	/**
	 * Field _items.
	 */
	private java.util.List<es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem> _items;
	
	public TipoCarpetaIndizadaChoice() {
		super();
		// Starts empty so the getter returns a zero-length array, never null, when nothing was
		// added.
		this._items = new java.util.ArrayList<es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem>();
	}
	
	/**
	 * 
	 * 
	 * @param vTipoCarpetaIndizadaChoiceItem
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addTipoCarpetaIndizadaChoiceItem(final es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem vTipoCarpetaIndizadaChoiceItem) throws java.lang.IndexOutOfBoundsException {
		// Appends in order with no checks. Null and duplicate items are kept.
		this._items.add(vTipoCarpetaIndizadaChoiceItem);
	} // -- void addTipoCarpetaIndizadaChoiceItem(es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem)
	
	/**
	 * Method getTipoCarpetaIndizadaChoiceItem.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem[] getTipoCarpetaIndizadaChoiceItem() {
		es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem[] array = new es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem[0];
		// Builds a new array on each call. Editing it does not change the stored list.
		return this._items.toArray(array);
	} // -- es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem[] getTipoCarpetaIndizadaChoiceItem()
	
	/**
	 */
	public void removeAllTipoCarpetaIndizadaChoiceItem() {
		this._items.clear();
	} // -- void removeAllTipoCarpetaIndizadaChoiceItem()
	
}
