/*
 * Tells the Castor XML binding how a Metadatos object maps to a metadatos element in the
 * document-e metadata namespace. The constructor builds a field descriptor per child element and
 * pairs it with an anonymous handler that reads or writes the matching Metadatos accessor. It
 * registers each descriptor both as a field and as the next sequence member, so registration order
 * is element order. Date and enumeration handlers are wrapped in Castor converters before use. The
 * overridden getters hand Castor the namespace, element name, target class and validator that the
 * fields and constructor settle.
 */
package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.Metadatos;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class MetadatosDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class MetadatosDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	/**
	 * Never assigned, so getNameSpacePrefix returns null and this descriptor fixes no prefix.
	 */
	private String _nsPrefix;
	/**
	 * The constructor assigns this same URI again after super() returns, so a change made here
	 * alone is overwritten there.
	 */
	private String _nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos";
	/**
	 * Element local name reported by getXMLName.
	 */
	private String _xmlName = "metadatos";
	private boolean _elementDefinition;
	/**
	 * Never assigned, so getIdentity returns null: Metadatos is described with no identity field.
	 */
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public MetadatosDescriptor() {
		super();
		this._nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos";
		this._elementDefinition = false;
		// With a sequence compositor the children are expected in the order addSequenceElement is
		// called below: VersionNTI, Identificador, Organo, FechaCaptura,
		// OrigenCiudadanoAdministracion, EstadoElaboracion, TipoDocumental. Moving a block changes
		// that order.
		setCompositorAsSequence();
		// desc, handler and fieldValidator are reused by every field block, and each block
		// reassigns all three, so a block's settings must be completed before the next block
		// starts.
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _versionNTI
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_versionNTI", "VersionNTI", NodeType.Element);
		// Marked immutable, as are the other String, Date and enum fields; the boolean and
		// EstadoElaboracion fields are not.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				// Casts the bound object to Metadatos; any other object raises a
				// ClassCastException, which this getter does not catch.
				final Metadatos target = (Metadatos) object;
				return target.getVersionNTI();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				// Any failure, such as a value that is not a String, is rethrown as
				// IllegalStateException carrying only the original exception's text, not the
				// exception itself as cause.
				try {
					final Metadatos target = (Metadatos) object;
					target.setVersionNTI((java.lang.String) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// Null: the string value comes from the element text, so there is no object to
				// create in advance.
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		// Required together with minOccurs 1 below, so a metadatos element lacking VersionNTI
		// fails validation.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _identificador
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_identificador", "Identificador", NodeType.Element);
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				return target.getIdentificador();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					target.setIdentificador((java.lang.String) value);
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
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _organoList
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_organoList", "Organo", NodeType.Element);
		// Organo is repeatable: each occurrence maps to one String entry in the Metadatos organo
		// collection.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				// Hands back the value of getOrgano as a whole, not a single entry.
				return target.getOrgano();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					// Appends rather than replaces: each Organo element read during unmarshalling
					// adds one entry, so three elements give a three-entry collection.
					target.addOrgano((java.lang.String) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			// Lets Castor empty the field; it clears through removeAllOrgano because setValue only
			// ever appends.
			@Override
			public void resetValue(final Object object) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					target.removeAllOrgano();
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
		desc.setComponentType("string");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		// Multivalued with minOccurs 1 and no maximum set here, so one or more Organo elements are
		// accepted.
		desc.setMultivalued(true);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _fechaCaptura
		desc = new XMLFieldDescriptorImpl(java.util.Date.class, "_fechaCaptura", "FechaCaptura", NodeType.Element);
		// FechaCaptura is an xsd dateTime held as java.util.Date.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				return target.getFechaCaptura();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					target.setFechaCaptura((java.util.Date) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// Unlike the String fields this returns an object, a Date that its no-argument
				// constructor sets to the current moment.
				return new java.util.Date();
			}
		});
		// Wraps the plain handler so xsd dateTime text is converted to and from java.util.Date;
		// the wrapper, not the inner handler, is what setHandler installs.
		handler = new org.exolab.castor.xml.handlers.DateFieldHandler(handler);
		desc.setSchemaType("dateTime");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _origenCiudadanoAdministracion
		desc = new XMLFieldDescriptorImpl(java.lang.Boolean.TYPE, "_origenCiudadanoAdministracion", "OrigenCiudadanoAdministracion", NodeType.Element);
		// The field type is primitive boolean (Boolean.TYPE), so these handlers box and unbox
		// between boolean and Boolean.
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				// Boxes through the two Boolean constants rather than allocating a new Boolean.
				return (target.getOrigenCiudadanoAdministracion() ? java.lang.Boolean.TRUE : java.lang.Boolean.FALSE);
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					// ignore null values for non optional primitives
					if (value == null) {
						// Returning early keeps whatever value the primitive field already had,
						// instead of unboxing null, which would throw NullPointerException and
						// surface as IllegalStateException.
						return;
					}
					target.setOrigenCiudadanoAdministracion(((java.lang.Boolean) value).booleanValue());
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		});
		desc.setSchemaType("boolean");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _estadoElaboracion
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.EstadoElaboracion.class, "_estadoElaboracion", "EstadoElaboracion", NodeType.Element);
		// EstadoElaboracion is a complex child type: it is not immutable, newInstance builds an
		// empty EstadoElaboracion for Castor to fill, and its schema type is the class name rather
		// than an xsd type.
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				return target.getEstadoElaboracion();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					target.setEstadoElaboracion((es.pelvovio.nti.xsd.EstadoElaboracion) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.EstadoElaboracion();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.EstadoElaboracion");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
		// -- _tipoDocumental
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.types.TipoDocumentalDocumento.class, "_tipoDocumental", "TipoDocumental", NodeType.Element);
		// TipoDocumental holds an enumeration value of TipoDocumentalDocumento.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final Metadatos target = (Metadatos) object;
				return target.getTipoDocumental();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final Metadatos target = (Metadatos) object;
					target.setTipoDocumental((es.pelvovio.nti.xsd.types.TipoDocumentalDocumento) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return null;
			}
		});
		// Wraps the plain handler in Castor's EnumFieldHandler, which converts between element
		// text and TipoDocumentalDocumento values before delegating to it.
		handler = new org.exolab.castor.xml.handlers.EnumFieldHandler(es.pelvovio.nti.xsd.types.TipoDocumentalDocumento.class, handler);
		desc.setSchemaType("es.pelvovio.nti.xsd.types.TipoDocumentalDocumento");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos");
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.MetadatosDescriptor()
	
	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// Null: no access mode is declared for Metadatos.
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
		// The class every handler above casts to; Castor uses it to pair Metadatos instances with
		// this descriptor.
		return es.pelvovio.nti.xsd.Metadatos.class;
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
		// Returns the descriptor itself, so validation runs through the inherited
		// XMLClassDescriptorImpl logic using the FieldValidators attached in the constructor.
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
		// False, as set in the constructor: the metadatos type is described as a named type, not a
		// global element.
		return _elementDefinition;
	} // -- boolean isElementDefinition()
	
}
