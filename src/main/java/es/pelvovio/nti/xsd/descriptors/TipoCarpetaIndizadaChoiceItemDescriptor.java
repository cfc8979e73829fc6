/*
 * Tells the Castor XML binder how a TipoCarpetaIndizadaChoiceItem maps to XML. Each item holds one
 * of three child elements, DocumentoIndizado, ExpedienteIndizado or CarpetaIndizada, all in the
 * indice-e contenido namespace. The constructor builds one field descriptor per element and
 * registers it both as a field and as a member of the choice. Each descriptor has an anonymous
 * handler that reads, writes and creates the value through the item's getters and setters. Castor
 * drives these handlers when it unmarshals and marshals. Most of the remaining overrides return
 * null, because the fields behind them are never assigned and the access mode is a literal null.
 */
package es.pelvovio.nti.xsd.descriptors;

import es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem;

import org.exolab.castor.mapping.FieldHandler;
import org.exolab.castor.xml.FieldValidator;
import org.exolab.castor.xml.NodeType;
import org.exolab.castor.xml.TypeValidator;
import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.XMLFieldHandler;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;
import org.exolab.castor.xml.util.XMLFieldDescriptorImpl;

/**
 * Class TipoCarpetaIndizadaChoiceItemDescriptor.
 * 
 */
@SuppressWarnings("serial")
public class TipoCarpetaIndizadaChoiceItemDescriptor extends XMLClassDescriptorImpl implements java.io.Serializable {
	/**
	 * These fields are never assigned in this class, so each stays null and its getter below
	 * returns null. No XML name, prefix or namespace is declared for the item itself.
	 */
	private String _nsPrefix;
	private String _nsURI;
	private String _xmlName;
	private boolean _elementDefinition;
	/**
	 * This field stays null, so no field of the item serves as its identity.
	 */
	private XMLFieldDescriptor _identity;
	
	/**
	 * Field descriptors
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public TipoCarpetaIndizadaChoiceItemDescriptor() {
		super();
		this._elementDefinition = false;
		// Marks the three element fields added below as alternatives of a choice rather than
		// members of a sequence, so Castor expects one of them to carry the item's value.
		setCompositorAsChoice();
		// The constructor reuses these three locals for each field in turn. Every block overwrites
		// them before use, so one block's handler or validator never reaches the next descriptor.
		XMLFieldDescriptorImpl desc = null;
		FieldHandler handler = null;
		FieldValidator fieldValidator = null;
		// -- _documentoIndizado
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.DocumentoIndizado.class, "_documentoIndizado", "DocumentoIndizado", NodeType.Element);
		// This handler links Castor to the item. getValue serves marshalling, setValue takes the
		// unmarshalled child, and newInstance supplies the empty object that Castor fills from the
		// child element.
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				// The object passed in is expected to be the item. Here a ClassCastException is
				// not caught and propagates unchanged.
				final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
				return target.getDocumentoIndizado();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
					target.setDocumentoIndizado((es.pelvovio.nti.xsd.DocumentoIndizado) value);
				} catch (final Exception ex) {
					// Any failure is rethrown as an IllegalStateException that carries only
					// ex.toString(), so the original exception is not attached as a cause. This
					// includes a ClassCastException when the value is not a DocumentoIndizado.
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				// Example: on reading a DocumentoIndizado child in the contenido namespace, Castor
				// calls this for a fresh DocumentoIndizado, fills it from the element, then hands
				// it to setValue above. The parent argument is ignored.
				return new es.pelvovio.nti.xsd.DocumentoIndizado();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.DocumentoIndizado");
		desc.setHandler(handler);
		// The child element carries this namespace, while getNameSpaceURI for the item itself
		// returns null.
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		// The field is single-valued: one DocumentoIndizado per item, stored through setValue
		// rather than through an add method.
		desc.setMultivalued(false);
		// The descriptor is registered twice, once as a field of the class and once as a member of
		// the choice set up above.
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		// Each field gets a fresh validator with no minOccurs set, unlike fields that call
		// setMinOccurs(1) to make an element mandatory.
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _expedienteIndizado
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.ExpedienteIndizado.class, "_expedienteIndizado", "ExpedienteIndizado", NodeType.Element);
		// This handler follows the same pattern for ExpedienteIndizado. Failures in setValue
		// become an IllegalStateException, and newInstance yields an empty ExpedienteIndizado for
		// Castor to fill.
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
				return target.getExpedienteIndizado();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
					target.setExpedienteIndizado((es.pelvovio.nti.xsd.ExpedienteIndizado) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.ExpedienteIndizado();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.ExpedienteIndizado");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
		// -- _carpetaIndizada
		desc = new XMLFieldDescriptorImpl(es.pelvovio.nti.xsd.CarpetaIndizada.class, "_carpetaIndizada", "CarpetaIndizada", NodeType.Element);
		// The third alternative, CarpetaIndizada, is wired the same way in the same namespace.
		handler = (new XMLFieldHandler() {
			@Override
			public Object getValue(final Object object) throws IllegalStateException {
				final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
				return target.getCarpetaIndizada();
			}
			
			@Override
			public void setValue(final Object object, final Object value) throws IllegalStateException, IllegalArgumentException {
				try {
					final TipoCarpetaIndizadaChoiceItem target = (TipoCarpetaIndizadaChoiceItem) object;
					target.setCarpetaIndizada((es.pelvovio.nti.xsd.CarpetaIndizada) value);
				} catch (final Exception ex) {
					throw new IllegalStateException(ex.toString());
				}
			}
			
			@Override
			public Object newInstance(final Object parent) {
				return new es.pelvovio.nti.xsd.CarpetaIndizada();
			}
		});
		desc.setSchemaType("es.pelvovio.nti.xsd.CarpetaIndizada");
		desc.setHandler(handler);
		desc.setNameSpaceURI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e/indice-e/contenido");
		desc.setMultivalued(false);
		addFieldDescriptor(desc);
		addSequenceElement(desc);
		fieldValidator = new FieldValidator();
		desc.setValidator(fieldValidator);
	} // -- es.pelvovio.nti.xsd.descriptors.TipoCarpetaIndizadaChoiceItemDescriptor()
	
	/**
	 * Method getAccessMode.
	 * 
	 * @return the access mode specified for this class.
	 */
	@Override
	public org.exolab.castor.mapping.AccessMode getAccessMode() {
		// The literal null means no access mode is declared for this class.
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
		// This ties the descriptor to TipoCarpetaIndizadaChoiceItem, the class whose getters and
		// setters the handlers call.
		return es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem.class;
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
		// This returns null, unlike each child field, whose namespace the constructor sets
		// explicitly.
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
		// The descriptor validates its own instances, using the per-field validators and the
		// choice compositor set up in the constructor.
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
		// This is always false, because the constructor is the only place that assigns the field.
		return _elementDefinition;
	} // -- boolean isElementDefinition()
	
}
