package es.pelvovio.nti.xsd;

/**
 * Class MetadatosExp.
 * 
 */
@SuppressWarnings("serial")
public class MetadatosExp implements java.io.Serializable {
	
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
	 * Field _fechaAperturaExpediente.
	 */
	private java.util.Date _fechaAperturaExpediente;
	
	/**
	 * Field _clasificacion.
	 */
	private java.lang.String _clasificacion;
	
	/**
	 * Field _estado.
	 */
	private es.pelvovio.nti.xsd.Estado _estado;
	
	/**
	 * Field _interesadoList.
	 */
	private java.util.List<java.lang.String> _interesadoList;
	
	/**
	 * Both lists are created here so that their getters return empty arrays instead of failing.
	 * The other fields start null.
	 */
	public MetadatosExp() {
		super();
		this._organoList = new java.util.ArrayList<java.lang.String>();
		this._interesadoList = new java.util.ArrayList<java.lang.String>();
	}
	
	/**
	 * 
	 * 
	 * @param vInteresado
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addInteresado(final java.lang.String vInteresado) throws java.lang.IndexOutOfBoundsException {
		// Appends with no checks. Null and repeated entries are kept in the order they were added.
		this._interesadoList.add(vInteresado);
	} // -- void addInteresado(java.lang.String)
	
	/**
	 * 
	 * 
	 * @param vOrgano
	 * @throws java.lang.IndexOutOfBoundsException if the index given is outside
	 * the bounds of the collection
	 */
	public void addOrgano(final java.lang.String vOrgano) throws java.lang.IndexOutOfBoundsException {
		// Only the organ list grows; the interesado list is a separate list with its own add and
		// clear.
		this._organoList.add(vOrgano);
	} // -- void addOrgano(java.lang.String)
	
	/**
	 * Returns the value of field 'clasificacion'.
	 * 
	 * @return the value of field 'Clasificacion'.
	 */
	public java.lang.String getClasificacion() {
		return this._clasificacion;
	} // -- java.lang.String getClasificacion()
	
	/**
	 * Returns the value of field 'estado'.
	 * 
	 * @return the value of field 'Estado'.
	 */
	public es.pelvovio.nti.xsd.Estado getEstado() {
		return this._estado;
	} // -- es.pelvovio.nti.xsd.Estado getEstado()
	
	/**
	 * Returns the value of field 'fechaAperturaExpediente'.
	 * 
	 * @return the value of field 'FechaAperturaExpediente'.
	 */
	public java.util.Date getFechaAperturaExpediente() {
		return this._fechaAperturaExpediente;
	} // -- java.util.Date getFechaAperturaExpediente()
	
	/**
	 * Returns the value of field 'identificador'.
	 * 
	 * @return the value of field 'Identificador'.
	 */
	public java.lang.String getIdentificador() {
		return this._identificador;
	} // -- java.lang.String getIdentificador()
	
	/**
	 * Method getInteresado.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public java.lang.String[] getInteresado() {
		java.lang.String[] array = new java.lang.String[0];
		// Builds a new array on each call, zero-length when the list is empty. Editing it does not
		// change the list.
		return this._interesadoList.toArray(array);
	} // -- java.lang.String[] getInteresado()
	
	/**
	 * Method getOrgano.Returns the contents of the collection in an Array.
	 * 
	 * @return this collection as an Array
	 */
	public java.lang.String[] getOrgano() {
		java.lang.String[] array = new java.lang.String[0];
		return this._organoList.toArray(array);
	} // -- java.lang.String[] getOrgano()
	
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
	public void removeAllInteresado() {
		// Clears only the interesado list. Arrays returned earlier keep their contents.
		this._interesadoList.clear();
	} // -- void removeAllInteresado()
	
	/**
	 */
	public void removeAllOrgano() {
		this._organoList.clear();
	} // -- void removeAllOrgano()
	
	/**
	 * Sets the value of field 'clasificacion'.
	 * 
	 * @param clasificacion the value of field 'clasificacion'.
	 */
	public void setClasificacion(final java.lang.String clasificacion) {
		this._clasificacion = clasificacion;
	} // -- void setClasificacion(java.lang.String)
	
	/**
	 * Sets the value of field 'estado'.
	 * 
	 * @param estado the value of field 'estado'.
	 */
	public void setEstado(final es.pelvovio.nti.xsd.Estado estado) {
		this._estado = estado;
	} // -- void setEstado(es.pelvovio.nti.xsd.Estado)
	
	/**
	 * Sets the value of field 'fechaAperturaExpediente'.
	 * 
	 * @param fechaAperturaExpediente the value of field 'fechaAperturaExpediente'.
	 */
	public void setFechaAperturaExpediente(final java.util.Date fechaAperturaExpediente) {
		// Keeps the caller's Date by reference, so later changes to that Date change the opening
		// date here.
		this._fechaAperturaExpediente = fechaAperturaExpediente;
	} // -- void setFechaAperturaExpediente(java.util.Date)
	
	/**
	 * Sets the value of field 'identificador'.
	 * 
	 * @param identificador the value of field 'identificador'.
	 */
	public void setIdentificador(final java.lang.String identificador) {
		this._identificador = identificador;
	} // -- void setIdentificador(java.lang.String)
	
	/**
	 * Sets the value of field 'versionNTI'.
	 * 
	 * @param versionNTI the value of field 'versionNTI'.
	 */
	public void setVersionNTI(final java.lang.String versionNTI) {
		this._versionNTI = versionNTI;
	} // -- void setVersionNTI(java.lang.String)
	
}
