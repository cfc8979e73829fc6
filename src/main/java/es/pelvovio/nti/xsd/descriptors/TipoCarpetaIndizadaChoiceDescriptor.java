package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class TipoCarpetaIndizadaChoiceDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class TipoCarpetaIndizadaChoiceDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	/**
	 * Namespace and XML name stay null: this choice class has no element of its own and exists
	 * only to hold its items.
	 */
	private String _nsURI;
	private String _xmlName;
	/**
	 * Never an element definition, so it is never marshalled as a root.
	 */
	private boolean _elementDefinition = false;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public TipoCarpetaIndizadaChoiceDescriptor() {
		super();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _items
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem.class, "_items", null, NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final TipoCarpetaIndizadaChoice target = (TipoCarpetaIndizadaChoice) object;
				return target.getTipoCarpetaIndizadaChoiceItem();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final TipoCarpetaIndizadaChoice target = (TipoCarpetaIndizadaChoice) object;
					// One add per parsed item; items keep document order.
					target.addTipoCarpetaIndizadaChoiceItem((es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					final TipoCarpetaIndizadaChoice target = (TipoCarpetaIndizadaChoice) object;
					// Clears every item before Castor refills the collection.
					target.removeAllTipoCarpetaIndizadaChoiceItem();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem();
			}
		});
		desc.setSchemaType("list");
		desc.setComponentType("es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem");
		desc.setHandler(handler);
		desc.setContainer(true);
		// Gives the item descriptor directly so the flattened item content can be mapped.
		desc.setClassDescriptor(new es.pelvovio.nti.xsd.descriptors.TipoCarpetaIndizadaChoiceItemDescriptor());
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		// No items is valid, so an empty choice passes validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.TipoCarpetaIndizadaChoiceDescriptor()
	
	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		return null;
	} // -- org.exolab.castor.mapping.AccessMode getAccessMode()
	
	/**
	 * Method getIdentity.
	 * 
	 * @return the identity field, null if this class has no identity.
	 */
	@Override
	public org.exolab.castor.mapping.FieldDescriptor getIdentity() {
		return _identity;
	} // -- org.exolab.castor.mapping.FieldDescriptor getIdentity()
	
	/**
	 * Method getJavaClass.
	 * 
	 * @return the Java class represented by this descriptor.
	 */
	@Override
	public java.lang.Class getJavaClass() {
		return es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoice.class;
	} // -- java.lang.Class getJavaClass()
	
	/**
	 * Method getNameSpacePrefix.
	 * 
	 * @return the namespace prefix to use when marshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpacePrefix() {
		return _nsPrefix;
	} // -- java.lang.String getNameSpacePrefix()
	
	/**
	 * Method getNameSpaceURI.
	 * 
	 * @return the namespace URI used when marshaling and unmarshaling as XML.
	 */
	@Override
	public java.lang.String getNameSpaceURI() {
		return _nsURI;
	} // -- java.lang.String getNameSpaceURI()
	
	/**
	 * Method getValidator.
	 * 
	 * @return a specific validator for the class described by this
	 * ClassDescriptor.
	 */
	@Override
	public TypeValidator getValidator() {
		return this;
	} // -- org.exolab.castor.xml.TypeValidator getValidator()
	
	/**
	 * Method getXMLName.
	 * 
	 * @return the XML Name for the Class being described.
	 */
	@Override
	public java.lang.String getXMLName() {
		return _xmlName;
	} // -- java.lang.String getXMLName()
	
	/**
	 * Method isElementDefinition.
	 * 
	 * @return true if XML schema definition of this Class is that of a global
	 * element or element with anonymous type definition.
	 */
	@Override
	public boolean isElementDefinition() {
		return _elementDefinition;
	} // -- boolean isElementDefinition()
	
}
