package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.SPKIDataType;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class SPKIDataTypeDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class SPKIDataTypeDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	private String _nsURI = "http://www.w3.org/2000/09/xmldsig#";
	private String _xmlName = "SPKIDataType";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public SPKIDataTypeDescriptor() {
		super();
		this._nsURI = "http://www.w3.org/2000/09/xmldsig#";
		this._elementDefinition = false;
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _items
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.SPKIDataTypeItem.class, "_items", null, NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final SPKIDataType target = (SPKIDataType) object;
				return target.getSPKIDataTypeItem();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final SPKIDataType target = (SPKIDataType) object;
					// Appends one item per parsed occurrence, keeping document order.
					target.addSPKIDataTypeItem((es.pelvovio.nti.xsd.SPKIDataTypeItem) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					final SPKIDataType target = (SPKIDataType) object;
					target.removeAllSPKIDataTypeItem();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.SPKIDataTypeItem();
			}
		});
		desc.setSchemaType("list");
		desc.setComponentType("es.pelvovio.nti.xsd.SPKIDataTypeItem");
		desc.setHandler(handler);
		// Container: Castor flattens the item class into the parent, so items are written inline
		// rather than as nested elements.
		desc.setContainer(true);
		// An explicit item descriptor lets Castor map the flattened item content without looking
		// it up by class.
		desc.setClassDescriptor(new es.pelvovio.nti.xsd.descriptors.SPKIDataTypeItemDescriptor());
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		// Zero items is valid, so an empty SPKIDataType passes validation.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.SPKIDataTypeDescriptor()
	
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
		return es.pelvovio.nti.xsd.SPKIDataType.class;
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
