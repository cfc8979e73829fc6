package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.Firmas;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class FirmasDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class FirmasDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	private String _nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
	private String _xmlName = "firmas";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public FirmasDescriptor() {
		super();
		this._nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
		// False: Firmas is a named type, not a global element, so it is marshalled under the name
		// of whatever element holds it.
		this._elementDefinition = false;
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _firmaList
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.Firma.class, "_firmaList", "firma", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Firmas target = (Firmas) object;
				return target.getFirma();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Firmas target = (Firmas) object;
					// Castor calls setValue once per parsed element, so this appends rather than
					// replaces; repeated elements keep document order.
					target.addFirma((es.pelvovio.nti.xsd.Firma) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					final Firmas target = (Firmas) object;
					// resetValue clears the whole list, letting Castor start from empty before it
					// refills the collection.
					target.removeAllFirma();
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.Firma();
			}
		});
		// Schema type "list" with component type Firma tells Castor the field is a collection
		// whose entries are Firma objects.
		desc.setSchemaType("list");
		desc.setComponentType("es.pelvovio.nti.xsd.Firma");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		desc.setRequired(true);
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		// At least one firma is required; an empty list fails validation with ValidationException.
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.FirmasDescriptor()
	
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
		return es.pelvovio.nti.xsd.Firmas.class;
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
