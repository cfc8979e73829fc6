package es.pelvovio.nti.xsd;

import java.io.IOException;

import org.exolab.castor.xml.MarshalException;
import org.exolab.castor.xml.Marshaller;
import org.exolab.castor.xml.Unmarshaller;
import org.exolab.castor.xml.ValidationException;
import org.exolab.castor.xml.Validator;

/**
 * Marshals itself through Castor, which finds the field layout in a descriptor class rather than
 * in this class, so any fields added here are invisible to XML unless the descriptor is changed
 * too.
 */
@SuppressWarnings("serial")
public class X509IssuerSerial extends X509IssuerSerialType implements java.io.Serializable {
	
	/**
	 * Method isValid.
	 * 
	 * @return true if this object is valid according to the schema
	 */
	public boolean isValid() {
		try {
			this.validate();
		} catch (ValidationException vex) {
			// Only a ValidationException means invalid; any other runtime failure from the
			// validator propagates to the caller.
			return false;
		}
		return true;
	} // -- boolean isValid()
	
	/**
	 * Method marshal.
	 * 
	 * @param out
	 * @throws MarshalException if object is null or if any SAXException is
	 * thrown during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 * according to the schema
	 */
	public void marshal(final java.io.Writer out) throws MarshalException, ValidationException {
		// Castor may validate before writing, so an invalid instance fails here with
		// ValidationException and the writer may hold partial output.
		Marshaller.marshal(this, out);
	} // -- void marshal(java.io.Writer)
	
	/**
	 * Method marshal.
	 * 
	 * @param handler
	 * @throws IOException if an IOException occurs during marshaling
	 * @throws ValidationException if this object is an invalid instance
	 * according to the schema
	 * @throws MarshalException if object is null or if any SAXException is
	 * thrown during marshaling
	 */
	public void marshal(final org.xml.sax.ContentHandler handler) throws IOException, MarshalException, ValidationException {
		Marshaller.marshal(this, handler);
	} // -- void marshal(org.xml.sax.ContentHandler)
	
	/**
	 * Method unmarshal_2.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 * thrown during marshaling
	 * @throws ValidationException if the XML document does not match the schema
	 * @return the unmarshaled es.pelvovio.nti.xsd.X509IssuerSerial
	 */
	public static es.pelvovio.nti.xsd.X509IssuerSerial unmarshal_2(final java.io.Reader reader) throws MarshalException, ValidationException {
		// The cast is to this subclass, so the Reader must hold the element Castor maps to
		// X509IssuerSerial, not just any X509IssuerSerialType.
		return (es.pelvovio.nti.xsd.X509IssuerSerial) Unmarshaller.unmarshal(es.pelvovio.nti.xsd.X509IssuerSerial.class, reader);
	} // -- es.pelvovio.nti.xsd.X509IssuerSerial unmarshal_2(java.io.Reader)
	
	/**
	 * Method validate.
	 * 
	 * @throws ValidationException if this object is an invalid instance
	 * according to the schema
	 */
	@Override
	public void validate() throws ValidationException {
		// A new Validator each call keeps validate free of shared state, so concurrent calls on
		// different objects do not interfere.
		final Validator validator = new Validator();
		validator.validate(this);
	} // -- void validate()
	
	/**
	 * Method unmarshal.
	 * 
	 * @param reader
	 * @throws MarshalException if object is null or if any SAXException is
	 * thrown during marshaling
	 * @throws ValidationException if the XML document does not match the schema
	 * @return the unmarshaled es.pelvovio.nti.xsd.X509IssuerSerial
	 */
	public static es.pelvovio.nti.xsd.X509IssuerSerialType unmarshal(final java.io.Reader reader) throws MarshalException, ValidationException {
		// Delegates so the declared return type can stay X509IssuerSerialType while the runtime
		// object is always an X509IssuerSerial.
		return unmarshal_2(reader);
	}
	
} // <-- X509IssuerSerial
