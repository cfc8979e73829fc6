package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.Signature;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class SignatureDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class SignatureDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	/**
	 * Never assigned, so getNameSpacePrefix always returns null and the prefix is left to the
	 * marshaller.
	 */
	private String _nsPrefix;
	private String _nsURI = "http://www.w3.org/2000/09/xmldsig#";
	private String _xmlName = "Signature";
	private boolean _elementDefinition;
	/**
	 * Never assigned, so getIdentity always returns null.
	 */
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public SignatureDescriptor() {
		super();
		this._nsURI = "http://www.w3.org/2000/09/xmldsig#";
		// True, unlike the metadata descriptors, because Signature is described as a global
		// element.
		this._elementDefinition = true;
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _id
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_id", "Id", NodeType.Attribute);
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Signature target = (Signature) object;
				return target.getId();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Signature target = (Signature) object;
					// Any failure in the cast or the setter is rethrown as IllegalStateException
					// that carries only the cause's text.
					target.setId((java.lang.String) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		// There is no setRequired call and the validator gets no minimum, so Id may be absent.
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _anyObject
		desc = new XMLFieldDescriptorImpl(java.lang.Object.class, "_anyObject", null, NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Signature target = (Signature) object;
				return target.getAnyObject();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Signature target = (Signature) object;
					// Called once per child element, so children are appended in document order.
					target.addAnyObject((java.lang.Object) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					// Clears every collected child, which setValue alone cannot do because it only
					// appends.
					final Signature target = (Signature) object;
					target.removeAllAnyObject();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("list");
		// Component type any means the items are not bound to a specific generated class.
		desc.setComponentType("any");
		desc.setHandler(handler);
		// The pattern "*" matches every element name, so every child of Signature goes into this
		// list.
		desc.setMatches("*");
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		// minOccurs 0, so a Signature with no child elements is accepted.
		fieldValidator.setMinOccurs(0);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.SignatureDescriptor()
	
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
		return es.pelvovio.nti.xsd.Signature.class;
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
		// The descriptor acts as its own validator and applies the field validators set in the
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
