/*
 * Maps the state codes E01 to E03 to constants with a description. fromValue parses a code and
 * isValid checks one.
 */
package es.pelvovio.nti.xsd.types;

import java.io.Serializable;

public enum EstadosExpediente  implements Serializable  {
	E01 ("E01", "Abierto"),
	E02 ("E02", "Cerrado"),
	E03 ("E03", "Índice para remisión cerrado"),
	;
	
	
	private EstadosExpediente(final String value,final String descripcion) {
		this.value=value;
		this.descripcion=descripcion;
	}
	
	private String value;
	private String descripcion;
	
	/**
	 * Matches codes exactly and case-sensitively. A null or unknown code throws
	 * IllegalArgumentException.
	 */
	public static EstadosExpediente fromValue(final String value)
	{
		for (EstadosExpediente c:EstadosExpediente.values())
		{
			if (c.value.equals(value))
				return c;
		}
		throw new IllegalArgumentException(value);
	}
	
	public static boolean isValid (final String value)
	{
		for (EstadosExpediente c:EstadosExpediente.values())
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
	
	/**
	 * Unlike getValue, joins the code and the description, so E02 prints as "E02 - Cerrado". Use
	 * getValue where only the code is wanted.
	 */
	@Override
	public String toString()
	{
		return new StringBuilder(value).append(" - ").append(descripcion).toString();
	
	}
}
