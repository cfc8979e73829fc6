package es.pelvovio.nti.xsd;

import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Class X509IssuerSerialType.
 * 
 */
@SuppressWarnings("serial")
public abstract class X509IssuerSerialType implements java.io.Serializable {
	
	public X509IssuerSerialType() {
		super();
	}
	
	/**
	 * 
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 * according to the schema
	 */
	public void validate() throws ValidationException {
		// Runs a generic Castor check of this instance against its class descriptor. Any broken
		// schema rule is thrown as a ValidationException.
		final Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate()
	
}
