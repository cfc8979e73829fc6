package es.pelvovio.nti.xsd.types.descriptors;

import java.io.Serializable;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Castor descriptor that maps TipoDocumentalDocumento to the TipoDocumental type in the
 * documento-e metadata namespace. It shares that namespace with the estado de elaboración
 * descriptor.
 */
public class EnumeracionTipoDocumentalDescriptor extends XMLClassDescriptorImpl implements Serializable {

	private static final long serialVersionUID = 2701828484103992194L;

	//--------------------------/
    //- Class/Member Variables -/
    //--------------------------/
  private java.lang.String nsPrefix;
    
    
    /**
     * Must stay identical to the documento-e metadata target namespace so that both descriptors in
     * it bind correctly.
     */
    private java.lang.String nsURI= "http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e/metadatos";
    
    
    private java.lang.String xmlName = "TipoDocumental";
    
    //-- boolean to keep track of the element definition
    private boolean elementDefinition;
    
    
    //--- reference to identity field (if any)
    private XMLFieldDescriptor identity;
    
      /**
       * The type is described as a named type, not a global element, so elementDefinition is
       * false.
       */
      public EnumeracionTipoDocumentalDescriptor() {
        super();
        elementDefinition = false;
        
    }

    /**
     * Method getAccessMode.
     * 
     * @return the access mode specified for this class.
     */
	@Override
    public org.exolab.castor.mapping.AccessMode getAccessMode()
	{
        // A null access mode means this descriptor sets no specific access mode.
        return null;
    } //-- org.exolab.castor.mapping.AccessMode getAccessMode() 

    /**
     * Method getIdentity.
     * 
     * @return the identity field, null if this class has no
     * identity.
     */
    @Override
    public org.exolab.castor.mapping.FieldDescriptor getIdentity()
	{
        // Always null because identity is never set, so the type has no identity field.
        return identity;
    } //-- org.exolab.castor.mapping.FieldDescriptor getIdentity() 

    /**
     * Method getJavaClass.
     * 
     * @return the Java class represented by this descriptor.
     */
    @Override
    public java.lang.Class getJavaClass()
	{
        return es.pelvovio.nti.xsd.types.TipoDocumentalDocumento.class;
    } //-- java.lang.Class getJavaClass() 

    /**
     * Method getNameSpacePrefix.
     * 
     * @return the namespace prefix to use when marshaling as XML.
     */
    @Override
    public java.lang.String getNameSpacePrefix()
	{
        return nsPrefix;
    } //-- java.lang.String getNameSpacePrefix() 

    /**
     * Method getNameSpaceURI.
     * 
     * @return the namespace URI used when marshaling and
     * unmarshaling as XML.
     */
    @Override
    public java.lang.String getNameSpaceURI()
	{
        return nsURI;
    } //-- java.lang.String getNameSpaceURI() 

    /**
     * Method getValidator.
     * 
     * @return a specific validator for the class described by this
     * ClassDescriptor.
     */
    @Override
    public org.exolab.castor.xml.TypeValidator getValidator()
	{
        // The descriptor is its own validator, with no extra checks on values.
        return this;
    } //-- org.exolab.castor.xml.TypeValidator getValidator() 

    /**
     * Method getXMLName.
     * 
     * @return the XML Name for the Class being described.
     */
    @Override
    public java.lang.String getXMLName()
	{
        return xmlName;
    } //-- java.lang.String getXMLName() 

    /**
     * Method isElementDefinition.
     * 
     * @return true if XML schema definition of this Class is that
     * of a global
     * element or element with anonymous type definition.
     */
    @Override
    public boolean isElementDefinition()
	{
        return elementDefinition;
    } //-- boolean isElementDefinition() 
}
