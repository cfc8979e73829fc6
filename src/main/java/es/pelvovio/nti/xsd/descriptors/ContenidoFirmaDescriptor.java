package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.ContenidoFirma;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class ContenidoFirmaDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class ContenidoFirmaDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	private String _nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
	private String _xmlName = "ContenidoFirma";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ContenidoFirmaDescriptor() {
		super();
		// Repeats the field initialiser; both must change together if the namespace ever changes.
		this._nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
		// True makes Castor treat ContenidoFirma as an element in its own right, so it can be
		// marshalled as a root with its own name.
		this._elementDefinition = true;
		// Choice compositor: exactly one of CSV or FirmaConCertificado is expected, even though
		// each field below is marked required.
		setCompositorAsChoice();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _CSV
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.CSV.class, "_CSV", "CSV", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ContenidoFirma target = (ContenidoFirma) object;
				return target.getCSV();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ContenidoFirma target = (ContenidoFirma) object;
					target.setCSV((es.pelvovio.nti.xsd.CSV) value);
				} catch (final Exception ex) {
					// Wrapping with only ex.toString() drops the original stack trace; a value of
					// the wrong type, a ClassCastException, surfaces this way.
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// Castor calls this to create the child before filling it while unmarshalling; the
				// parent argument is ignored.
				return new es.pelvovio.nti.xsd.CSV();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.CSV");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		// Required and minOccurs 1 apply within the choice, so validation checks whichever branch
		// is present.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		// The order of addSequenceElement calls sets element order when marshalling; swapping the
		// two blocks changes output order.
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _firmaConCertificado
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.FirmaConCertificado.class, "_firmaConCertificado",
				"FirmaConCertificado", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final ContenidoFirma target = (ContenidoFirma) object;
				return target.getFirmaConCertificado();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final ContenidoFirma target = (ContenidoFirma) object;
					target.setFirmaConCertificado((es.pelvovio.nti.xsd.FirmaConCertificado) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.FirmaConCertificado();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.FirmaConCertificado");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.ContenidoFirmaDescriptor()
	
	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Null means no specific access mode is declared for this class.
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
		return es.pelvovio.nti.xsd.ContenidoFirma.class;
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
		// The descriptor validates instances itself using the field validators it registered.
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
