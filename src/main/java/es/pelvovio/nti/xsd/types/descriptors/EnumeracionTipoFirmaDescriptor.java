package es.pelvovio.nti.xsd.types.descriptors;

import java.io.Serializable;

import org.exolab.castor.xml.XMLFieldDescriptor;
import org.exolab.castor.xml.util.XMLClassDescriptorImpl;

/**
 * Castor descriptor that maps TipoFirma to the TipoFirma XML type in the firma namespace.
 */
public class EnumeracionTipoFirmaDescriptor extends XMLClassDescriptorImpl implements Serializable {


	private static final long serialVersionUID = -6979154845524086263L;


	/**
	 * Never assigned, so the prefix is null and chosen during marshalling.
	 */
	private java.lang.String nsPrefix;
    
    
    /**
     * Must match the firma schema target namespace or the type will not bind.
     */
    private java.lang.String nsURI= "http://administracionelectronica.gob.es/ENI/XSD/v1.0/firma";
    
    
    private java.lang.String xmlName = "TipoFirma";
    
    //-- boolean to keep track of the element definition
    private boolean elementDefinition;
    
    
    //--- reference to identity field (if any)
    private XMLFieldDescriptor identity;
    
      /**
       * elementDefinition is false because TipoFirma is a named type, not a global element.
       */
      public EnumeracionTipoFirmaDescriptor() {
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
        // Always null because identity is never assigned, so there is no identity field.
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
        return es.pelvovio.nti.xsd.types.TipoFirma.class;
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
        // Returns itself as validator, so no extra value validation is done.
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
