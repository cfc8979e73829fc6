package es.pelvovio.nti.xsd;

/**
 * Class FirmaConCertificado.
 * 
 */
@SuppressWarnings("serial")
public class FirmaConCertificado implements java.io.Serializable {
	
	/**
	 * Field _firmaBase64.
	 */
	private byte[] _firmaBase64;
	
	/**
	 * Field _signature.
	 */
	private es.pelvovio.nti.xsd.Signature _signature;
	
	/**
	 * Field _referenciaFirma.
	 */
	private java.lang.String _referenciaFirma;
	
	/**
	 * All three fields start null. The setters are independent, so the raw bytes, the Signature
	 * and the reference can each be set or left null on their own.
	 */
	public FirmaConCertificado() {
		super();
	}
	
	/**
	 * Returns the value of field 'firmaBase64'.
	 * 
	 * @return the value of field 'FirmaBase64'.
	 */
	public byte[] getFirmaBase64() {
		// Returns the stored array itself, so writing into it changes this object's value.
		return this._firmaBase64;
	} // -- byte[] getFirmaBase64()
	
	/**
	 * Returns the value of field 'referenciaFirma'.
	 * 
	 * @return the value of field 'ReferenciaFirma'.
	 */
	public java.lang.String getReferenciaFirma() {
		return this._referenciaFirma;
	} // -- java.lang.String getReferenciaFirma()
	
	/**
	 * Returns the value of field 'signature'.
	 * 
	 * @return the value of field 'Signature'.
	 */
	public es.pelvovio.nti.xsd.Signature getSignature() {
		return this._signature;
	} // -- es.pelvovio.nti.xsd.Signature getSignature()
	
	/**
	 * Sets the value of field 'firmaBase64'.
	 * 
	 * @param firmaBase64 the value of field 'firmaBase64'.
	 */
	public void setFirmaBase64(final byte[] firmaBase64) {
		// Stores the caller's array without copying it. Later changes the caller makes to that
		// array show up here.
		this._firmaBase64 = firmaBase64;
	} // -- void setFirmaBase64(byte)
	
	/**
	 * Sets the value of field 'referenciaFirma'.
	 * 
	 * @param referenciaFirma the value of field 'referenciaFirma'.
	 */
	public void setReferenciaFirma(final java.lang.String referenciaFirma) {
		this._referenciaFirma = referenciaFirma;
	} // -- void setReferenciaFirma(java.lang.String)
	
	/**
	 * Sets the value of field 'signature'.
	 * 
	 * @param signature the value of field 'signature'.
	 */
	public void setSignature(final es.pelvovio.nti.xsd.Signature signature) {
		this._signature = signature;
	} // -- void setSignature(es.pelvovio.nti.xsd.Signature)
	
}
