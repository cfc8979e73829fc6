package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.SPKIDataTypeItem;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class SPKIDataTypeItemDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class SPKIDataTypeItemDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	/**
	 * Never assigned, so the item has no namespace or XML name of its own; only its field carries
	 * the xmldsig namespace.
	 */
	private String _nsURI;
	private String _xmlName;
	private boolean _elementDefinition;
	/**
	 * Never assigned, so getIdentity always returns null.
	 */
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public SPKIDataTypeItemDescriptor() {
		super();
		// Unlike the other descriptors there is no setCompositorAsSequence call here, although the
		// single field is still added as a sequence element.
		this._elementDefinition = false;
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _SPKISexp
		desc = new XMLFieldDescriptorImpl(byte[].class, "_SPKISexp", "SPKISexp", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final SPKIDataTypeItem target = (SPKIDataTypeItem) object;
				return target.getSPKISexp();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final SPKIDataTypeItem target = (SPKIDataTypeItem) object;
					target.setSPKISexp((byte[]) value);
				} catch (final Exception ex) {
					// Any failure in the cast or the setter is rethrown as IllegalStateException
					// that carries only the cause's text.
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("base64Binary");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://www.w3.org/2000/09/xmldsig#");
		// Required, single-valued and minOccurs 1, so each item holds exactly one SPKISexp.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.SPKIDataTypeItemDescriptor()
	
	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Null means this class declares no specific access mode.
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
		return es.pelvovio.nti.xsd.SPKIDataTypeItem.class;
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
		// The descriptor acts as its own validator and applies the field validator set in the
		// constructor.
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
