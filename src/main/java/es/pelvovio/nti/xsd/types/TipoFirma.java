/*
 * Maps the signature-type codes TF01 to TF06 to constants with a description. fromValue parses a
 * code string and isValid checks one, while getValue and toString return the code.
 */
package es.pelvovio.nti.xsd.types;

import java.io.Serializable;

public enum TipoFirma implements Serializable{
	TF01 ("TF01", "CSV"),
	TF02 ("TF02", "XAdES internally detached signature"),
	TF03 ("TF03", "XAdES enveloped signature"),
	TF04 ("TF04", "CAdES detached/explicit signature"),
	TF05 ("TF05", "CAdES attached/implicit signature"),
	TF06 ("TF06", "PAdES"),
	;
	
	
	private TipoFirma(final String value,final String descripcion) {
		this.value=value;
		this.descripcion=descripcion;
	}
	
	private final String value;
	private String descripcion;
	
	/**
	 * Matches codes exactly and case-sensitively. A null or unknown code, such as "TF07", throws
	 * IllegalArgumentException rather than returning null.
	 */
	public static TipoFirma fromValue(final String value)
	{
		for (TipoFirma c:TipoFirma.values())
		{
			if (c.value.equals(value))
				return c;
		}
		throw new IllegalArgumentException(value);
	}
	
	public static boolean isValid (final String value)
	{
		for (TipoFirma c:TipoFirma.values())
		{
			if (c.value.equals(value))
				return true;
		}
		return false;
	}
	
	public String getDescripcion()
	{
		return descripcion;
	}
	
	public String getValue()
	{
		return value;
	}
	
	@Override
	public String toString()
	{
		return value;
	}
}
