package es.pelvovio.nti.xsd;

/**
 * Class Metadatos.
 * 
 */
@SuppressWarnings("serial")
public class Metadatos implements java.io.Serializable {
	
	/**
	 * Field _versionNTI.
	 */
	private java.lang.String _versionNTI;
	
	/**
	 * Field _identificador.
	 */
	private java.lang.String _identificador;
	
	/**
	 * Field _organoList.
	 */
	private java.util.List<java.lang.String> _organoList;
	
	/**
	 * Field _fechaCaptura.
	 */
	private java.util.Date _fechaCaptura;
	
	/**
	 * Field _origenCiudadanoAdministracion.
	 */
	private boolean _origenCiudadanoAdministracion;
	
	/**
	 * Field _estadoElaboracion.
	 */
	private es.pelvovio.nti.xsd.EstadoElaboracion _estadoElaboracion;
	
	/**
	 * Field _tipoDocumental.
	 */
	private es.pelvovio.nti.xsd.types.TipoDocumentalDocumento _tipoDocumental;
	
	/**
	 * Only the organ list is created here, and the other object fields start null.
	 * origenCiudadanoAdministracion starts false, which cannot be told apart from an explicit
	 * false.
	 */
	public Metadatos() {
		super();
		this._organoList = new java.util.ArrayList<java.lang.String>();
	}
	
	/**
	 * 
	 * 
	 * @param vOrgano
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addOrgano(final java.lang.String vOrgano) throws java.lang.IndexOutOfBoundsException {
		// Appends at the end with no checks. Null and duplicate values are kept, and getOrgano
		// returns them in the order they were added.
		this._organoList.add(vOrgano);
	} // -- void addOrgano(java.lang.String)
	
	/**
	 * Returns the value of field 'estadoElaboracion'.
	 * 
	 * @return the value of field 'EstadoElaboracion'.
	 */
	public es.pelvovio.nti.xsd.EstadoElaboracion getEstadoElaboracion() {
		return this._estadoElaboracion;
	} // -- es.pelvovio.nti.xsd.EstadoElaboracion getEstadoElaboracion()
	
	/**
	 * Returns the value of field 'fechaCaptura'.
	 * 
	 * @return the value of field 'FechaCaptura'.
	 */
	public java.util.Date getFechaCaptura() {
		// Returns the stored Date itself rather than a copy, so changing it changes fechaCaptura
		// here.
		return this._fechaCaptura;
	} // -- java.util.Date getFechaCaptura()
	
	/**
	 * Returns the value of field 'identificador'.
	 * 
	 * @return the value of field 'Identificador'.
	 */
	public java.lang.String getIdentificador() {
		return this._identificador;
	} // -- java.lang.String getIdentificador()
	
	/**
	 * Method getOrgano.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public java.lang.String[] getOrgano() {
		java.lang.String[] array = new java.lang.String[0];
		// Builds a new array on each call. An empty list gives a zero-length array, never null,
		// and changing the array leaves the list as it was.
		return this._organoList.toArray(array);
	} // -- java.lang.String[] getOrgano()
	
	/**
	 * Returns the value of field 'origenCiudadanoAdministracion'.
	 * 
	 * @return the value of field 'OrigenCiudadanoAdministracion'.
	 */
	public boolean getOrigenCiudadanoAdministracion() {
		// Being a primitive, this can never report "unset". It returns false until the setter is
		// called with true.
		return this._origenCiudadanoAdministracion;
	} // -- boolean getOrigenCiudadanoAdministracion()
	
	/**
	 * Returns the value of field 'tipoDocumental'.
	 * 
	 * @return the value of field 'TipoDocumental'.
	 */
	public es.pelvovio.nti.xsd.types.TipoDocumentalDocumento getTipoDocumental() {
		return this._tipoDocumental;
	} // -- es.pelvovio.nti.xsd.types.TipoDocumentalDocumento getTipoDocumental()
	
	/**
	 * Returns the value of field 'versionNTI'.
	 * 
	 * @return the value of field 'VersionNTI'.
	 */
	public java.lang.String getVersionNTI() {
		return this._versionNTI;
	} // -- java.lang.String getVersionNTI()
	
	/**
	 */
	public void removeAllOrgano() {
		// Empties the list in place. Arrays returned earlier by getOrgano keep their old contents.
		this._organoList.clear();
	} // -- void removeAllOrgano()
	
	/**
	 * Sets the value of field 'estadoElaboracion'.
	 * 
	 * @param estadoElaboracion the value of field 'estadoElaboracion'.
	 */
	public void setEstadoElaboracion(final es.pelvovio.nti.xsd.EstadoElaboracion estadoElaboracion) {
		this._estadoElaboracion = estadoElaboracion;
	} // -- void setEstadoElaboracion(es.pelvovio.nti.xsd.EstadoElaboracion)
	
	/**
	 * Sets the value of field 'fechaCaptura'.
	 * 
	 * @param fechaCaptura the value of field 'fechaCaptura'.
	 */
	public void setFechaCaptura(final java.util.Date fechaCaptura) {
		// Keeps the caller's Date by reference, so later changes to it also change this value.
		this._fechaCaptura = fechaCaptura;
	} // -- void setFechaCaptura(java.util.Date)
	
	/**
	 * Sets the value of field 'identificador'.
	 * 
	 * @param identificador the value of field 'identificador'.
	 */
	public void setIdentificador(final java.lang.String identificador) {
		this._identificador = identificador;
	} // -- void setIdentificador(java.lang.String)
	
	/**
	 * Sets the value of field 'origenCiudadanoAdministracion'.
	 * 
	 * @param origenCiudadanoAdministracion the value of field 'origenCiudadanoAdministracion'.
	 */
	public void setOrigenCiudadanoAdministracion(final boolean origenCiudadanoAdministracion) {
		this._origenCiudadanoAdministracion = origenCiudadanoAdministracion;
	} // -- void setOrigenCiudadanoAdministracion(boolean)
	
	/**
	 * Sets the value of field 'tipoDocumental'.
	 * 
	 * @param tipoDocumental the value of field 'tipoDocumental'.
	 */
	public void setTipoDocumental(final es.pelvovio.nti.xsd.types.TipoDocumentalDocumento tipoDocumental) {
		this._tipoDocumental = tipoDocumental;
	} // -- void setTipoDocumental(es.pelvovio.nti.xsd.types.TipoDocumentalDocumento)
	
	/**
	 * Sets the value of field 'versionNTI'.
	 * 
	 * @param versionNTI the value of field 'versionNTI'.
	 */
	public void setVersionNTI(final java.lang.String versionNTI) {
		this._versionNTI = versionNTI;
	} // -- void setVersionNTI(java.lang.String)
	
}
