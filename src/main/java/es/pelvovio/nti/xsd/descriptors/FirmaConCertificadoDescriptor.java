package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.FirmaConCertificado;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FirmaConCertificadoDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class FirmaConCertificadoDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	/**
	 * Describes how FirmaConCertificado maps to XML. _nsPrefix and _identity are never assigned in
	 * this class, so both stay null.
	 */
	private String _nsPrefix;
	private String _nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
	private String _xmlName = "FirmaConCertificado";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public FirmaConCertificadoDescriptor() {
		super();
		this._nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
		this._elementDefinition = false;
		// The three child elements are alternatives. A valid instance carries one of FirmaBase64,
		// Signature or ReferenciaFirma, not several.
		setCompositorAsChoice();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _firmaBase64
		desc = new XMLFieldDescriptorImpl(byte[].class, "_firmaBase64", "FirmaBase64", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final FirmaConCertificado target = (FirmaConCertificado) object;
				return target.getFirmaBase64();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final FirmaConCertificado target = (FirmaConCertificado) object;
					target.setFirmaBase64((byte[]) value);
				} catch (final Exception ex) {
					// Any failure here, including a ClassCastException from a value of the wrong
					// type, surfaces as IllegalStateException. The cause's toString becomes the
					// message, and the cause itself is not attached.
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// No object is created up front, because the byte array is produced from the
				// element's text.
				return null;
			}
		});
		// The bytes appear as base64 text in the XML and as raw bytes in the object.
		desc.setSchemaType("base64Binary");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// No minimum occurrence is set, so a missing FirmaBase64 is not a validation error. The
		// choice decides which element appears.
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _signature
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.Signature.class, "_signature", "Signature", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final FirmaConCertificado target = (FirmaConCertificado) object;
				return target.getSignature();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final FirmaConCertificado target = (FirmaConCertificado) object;
					target.setSignature((es.pelvovio.nti.xsd.Signature) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// Signature has child content of its own, so a fresh instance is handed back for
				// the unmarshaller to fill.
				return new es.pelvovio.nti.xsd.Signature();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.Signature");
		desc.setHandler(handler);
		// Unlike its siblings, this element belongs to the XML-DSig namespace, not to the firma
		// namespace of this class. A Signature written in the firma namespace will not match this
		// field.
		desc.setNameSpaceURI("http://www.w3.org/2000/09/xmldsig#");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _referenciaFirma
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_referenciaFirma", "ReferenciaFirma", NodeType.Element);
		// The string is replaced as a whole value rather than built up in place.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final FirmaConCertificado target = (FirmaConCertificado) object;
				return target.getReferenciaFirma();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final FirmaConCertificado target = (FirmaConCertificado) object;
					target.setReferenciaFirma((java.lang.String) value);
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
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.FirmaConCertificadoDescriptor()
	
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
		return es.pelvovio.nti.xsd.FirmaConCertificado.class;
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
		// The descriptor itself acts as the validator for FirmaConCertificado, applying the field
		// validators set in the constructor.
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
		// Always false, because this class is described as a type used inside other elements
		// rather than as a top-level element.
		return _elementDefinition;
	} // -- boolean isElementDefinition()
	
}
