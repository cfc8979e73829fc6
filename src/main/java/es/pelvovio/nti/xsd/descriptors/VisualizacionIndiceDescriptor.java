package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.VisualizacionIndice;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class VisualizacionIndiceDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class VisualizacionIndiceDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	private String _nsPrefix;
	/**
	 * The class element is VisualizacionIndice in the expediente-e namespace. Unlike the choice
	 * descriptors, these getters return values.
	 */
	private String _nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e";
	private String _xmlName = "VisualizacionIndice";
	private boolean _elementDefinition;
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public VisualizacionIndiceDescriptor() {
		super();
		// This assigns the same URI that the field initializer already holds.
		this._nsURI = "http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e";
		this._elementDefinition = false;
		// The sequence compositor expects children in order: the content choice first, then
		// NombreFormato.
		setCompositorAsSequence();
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _id
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_id", "Id", NodeType.Attribute);
		// Id is an attribute. No namespace URI is set and it is not added as a sequence element,
		// so it does not take part in child ordering.
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final VisualizacionIndice target = (VisualizacionIndice) object;
				return target.getId();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final VisualizacionIndice target = (VisualizacionIndice) object;
					target.setId((java.lang.String) value);
				} catch (final Exception ex) {
					// Setter failures and wrong value types become IllegalStateException with only
					// the message text.
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// This returns null because the String is taken straight from the attribute text.
				return null;
			}
		});
		desc.setSchemaType("string");
		desc.setHandler(handler);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _tipoContenidoChoice
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.TipoContenidoChoice.class, "_tipoContenidoChoice", "-error-if-this-is-used-", NodeType.Element);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final VisualizacionIndice target = (VisualizacionIndice) object;
				return target.getTipoContenidoChoice();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final VisualizacionIndice target = (VisualizacionIndice) object;
					target.setTipoContenidoChoice((es.pelvovio.nti.xsd.TipoContenidoChoice) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// A new TipoContenidoChoice is created so its chosen element can be filled in
				// before setValue stores it.
				return new es.pelvovio.nti.xsd.TipoContenidoChoice();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.TipoContenidoChoice");
		desc.setHandler(handler);
		// As a container, the choice's element sits directly under VisualizacionIndice. No element
		// with the name given above is read or written.
		desc.setContainer(true);
		// The nested content choice is described by TipoContenidoChoiceDescriptor, given
		// explicitly.
		desc.setClassDescriptor(new es.pelvovio.nti.xsd.descriptors.TipoContenidoChoiceDescriptor());
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _nombreFormato
		desc = new XMLFieldDescriptorImpl(java.lang.String.class, "_nombreFormato", "NombreFormato", NodeType.Element);
		desc.setImmutable(true);
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final VisualizacionIndice target = (VisualizacionIndice) object;
				return target.getNombreFormato();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final VisualizacionIndice target = (VisualizacionIndice) object;
					target.setNombreFormato((java.lang.String) value);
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
		// NombreFormato is in the document-content namespace, not in this class's expediente-e
		// namespace.
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/contenido");
		// Required with minOccurs 1, so validation fails when getNombreFormato returns null.
		desc.setRequired(true);
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		fieldValidator.setMinOccurs(1);
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.VisualizacionIndiceDescriptor()
	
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
		return es.pelvovio.nti.xsd.VisualizacionIndice.class;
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
