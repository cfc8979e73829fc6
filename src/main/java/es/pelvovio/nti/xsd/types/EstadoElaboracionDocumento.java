/*
 * Maps document elaboration-state codes such as "EE02" to constants that carry a description.
 * fromValue and isValid parse a code, and getValue and toString both return the bare code.
 */
package es.pelvovio.nti.xsd.types;

import java.io.Serializable;

public enum EstadoElaboracionDocumento implements Serializable {
	EE01 ("EE01", "Original"),
	EE02 ("EE02", "Copia electrónica auténtica con cambio de formato"),
	EE03 ("EE03", "Copia electrónica auténtica de documento papel"),
	EE04 ("EE04", "Copia electrónica parcial auténtica"),
	EE99 ("EE99", "Otros"),
	;
	
	
	private EstadoElaboracionDocumento(final String value,final String descripcion) {
		this.value=value;
		this.descripcion=descripcion;
	}
	
	private String value;
	private String descripcion;
	
	/**
	 * Compares codes case-sensitively in declaration order. A null or unknown code, such as
	 * "ee01", matches nothing and throws IllegalArgumentException.
	 */
	public static EstadoElaboracionDocumento fromValue(final String value)
	{
		for (EstadoElaboracionDocumento c:EstadoElaboracionDocumento.values())
		{
			if (c.value.equals(value))
				return c;
		}
		throw new IllegalArgumentException(value);
	}
	
	/**
	 * Runs the same scan as fromValue but returns false instead of throwing.
	 */
	public static boolean isValid (final String value)
	{
		for (EstadoElaboracionDocumento c:EstadoElaboracionDocumento.values())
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
	
	@Override
	public String toString()
	{ 
		return value;
	}
}
