/*
 * Lists the accepted format names as constants whose code equals the constant's own name.
 * fromValue and isValid parse a name string, and getValue and toString return it unchanged.
 */
package es.pelvovio.nti.xsd.types;

import java.io.Serializable;

/**
 * Spelling variants such as JPG/JPEG and HTM/HTML are separate constants, and each one parses to
 * itself.
 */
public enum NombreFormatoDocumento implements Serializable {
		
		GML("GML"),
		WFS("WFS"),
		WMS("WMS"),
		GZIP("GZIP"),
		ZIP("ZIP"),
		AVI("AVI"),
		MPEG("MPEG"),
		MP4("MP4"),
		WEBM("WEBM"),
		MP3("MP3"),
		OGG("OGG"),
		OGA("OGA"),
		CSV("CSV"),
		TXT("TXT"),
		HTML("HTML"),
		HTM("HTM"),
		CSS("CSS"),
		JPG("JPG"),
		JPEG("JPEG"),
		MHTML("MHTML"),
		MHT("MHT"),
		ODT("ODT"),
		ODS("ODS"),
		ODP("ODP"),
		ODG("ODG"),
		DOCX("DOCX"),
		XLSX("XLSX"),
		PPTX("PPTX"),
		PDF("PDF"),
		PNG("PNG"),
		RTF("RTF"),
		SVG("SVG"),
		TIFF("TIFF"),
		XML("XML"),
		

	;
	
	
	private NombreFormatoDocumento(final String value) {
		this.value=value;
	}
	
	private String value;
	
	/**
	 * The match is exact, so "PDF" returns PDF while "pdf" or null throws
	 * IllegalArgumentException.
	 */
	public static NombreFormatoDocumento fromValue(final String value)
	{
		for (NombreFormatoDocumento c:NombreFormatoDocumento.values())
		{
			if (c.value.equals(value))
				return c;
		}
		throw new IllegalArgumentException(value);
	}
	
	public static boolean isValid (final String value)
	{
		for (NombreFormatoDocumento c:NombreFormatoDocumento.values())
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
	
	@Override
	public String toString()
	{
		return value;
	}
}
