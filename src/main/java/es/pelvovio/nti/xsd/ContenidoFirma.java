package es.pelvovio.nti.xsd;

/**
 * Class ContenidoFirma.
 * 
 */
@SuppressWarnings("serial")
public class ContenidoFirma implements java.io.Serializable {
	
	/**
	 * Field _CSV.
	 */
	private es.pelvovio.nti.xsd.CSV _CSV;
	
	/**
	 * Field _firmaConCertificado.
	 */
	private es.pelvovio.nti.xsd.FirmaConCertificado _firmaConCertificado;
	
	/**
	 * Both CSV and firmaConCertificado start null. Nothing in this class requires that either one,
	 * or only one, is set.
	 */
	public ContenidoFirma() {
		super();
	}
	
	/**
	 * Returns the value of field 'CSV'.
	 * 
	 * @return the value of field 'CSV'.
	 */
	public es.pelvovio.nti.xsd.CSV getCSV() {
		return this._CSV;
	} // -- es.pelvovio.nti.xsd.CSV getCSV()
	
	/**
	 * Returns the value of field 'firmaConCertificado'.
	 * 
	 * @return the value of field 'FirmaConCertificado'.
	 */
	public es.pelvovio.nti.xsd.FirmaConCertificado getFirmaConCertificado() {
		return this._firmaConCertificado;
	} // -- es.pelvovio.nti.xsd.FirmaConCertificado getFirmaConCertificado()
	
	/**
	 * Sets the value of field 'CSV'.
	 * 
	 * @param CSV the value of field 'CSV'.
	 */
	public void setCSV(final es.pelvovio.nti.xsd.CSV CSV) {
		// Setting the CSV does not clear firmaConCertificado, and setting the certificate
		// signature does not clear the CSV.
		this._CSV = CSV;
	} // -- void setCSV(es.pelvovio.nti.xsd.CSV)
	
	/**
	 * Sets the value of field 'firmaConCertificado'.
	 * 
	 * @param firmaConCertificado the value of field 'firmaConCertificado'.
	 */
	public void setFirmaConCertificado(final es.pelvovio.nti.xsd.FirmaConCertificado firmaConCertificado) {
		this._firmaConCertificado = firmaConCertificado;
	} // -- void setFirmaConCertificado(es.pelvovio.nti.xsd.FirmaConCertificado)
	
}
