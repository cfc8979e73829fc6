/*
 * Enumerates document-type codes, each with a description and a flag that splits them between
 * administration and citizen origin. fromValue and isValid parse a code string, and getValue and
 * toString return the bare code.
 */
package es.pelvovio.nti.xsd.types;

import java.io.Serializable;

/**
 * TD01 to TD13 and TD99 set the flag to true, while TD14 to TD20 set it to false.
 */
public enum TipoDocumentalDocumento implements Serializable {
	TD01 ("TD01","Resolución",true),
	TD02 ("TD02","Acuerdo",true),
	TD03 ("TD03","Contrato",true),
	TD04 ("TD04","Convenio",true),
	TD05 ("TD05","Declaración",true),
	TD06 ("TD06","Comunicación",true),
	TD07 ("TD07","Notificación",true),
	TD08 ("TD08","Publicación",true),
	TD09 ("TD09","Acuse de recibo",true),
	TD10 ("TD10","Acta",true),
	TD11 ("TD11","Certificado",true),
	TD12 ("TD12","Diligencia",true),
	TD13 ("TD13","Informe",true),
	TD14 ("TD14","Solicitud",false),
	TD15 ("TD15","Denuncia",false),
	TD16 ("TD16","Alegación",false),
	TD17 ("TD17","Recurso",false),
	TD18 ("TD18","Comunicación ciudadano",false),
	TD19 ("TD19","Factura",false),
	TD20 ("TD20","Otros incautados",false),
	TD99 ("TD99","Otros",true),
	;
	
	
	private TipoDocumentalDocumento(final String value,final String descripcion,final boolean isOrigenAdministracion) {
		this.value=value;
		this.descripcion=descripcion;
		this.isOrigenAdministracion=isOrigenAdministracion;
	}
	
	private String value;
	private String descripcion;
	private boolean isOrigenAdministracion;
	
	/**
	 * Scans case-sensitively in declaration order. A null or unknown code, such as "TD21", throws
	 * IllegalArgumentException.
	 */
	public static TipoDocumentalDocumento fromValue(final String value)
	{
		for (TipoDocumentalDocumento c:TipoDocumentalDocumento.values())
		{
			if (c.value.equals(value))
				return c;
		}
		throw new IllegalArgumentException(value);
	}
	
	public static boolean isValid (final String value)
	{
		for (TipoDocumentalDocumento c:TipoDocumentalDocumento.values())
		{
			if (c.value.equals(value))
				return true;
		}
		return false;
	}
	
	public String getValue()
	{
		return value;
	}
	
	public String getDescripcion()
	{
		return descripcion;
	}
	
	public boolean isOrigenAdministracion()
	{
		return isOrigenAdministracion;
	}
	
	/**
	 * Always returns the negation of the flag, so each type falls under exactly one origin. For
	 * example, TD19 gives true here and false from isOrigenAdministracion.
	 */
	public boolean isOrigenCiudadano()
	{
		return !isOrigenAdministracion;
	}
	
	@Override
	public String toString()
	{
		return value;
	}
	
}
