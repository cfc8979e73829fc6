/*
 * Holds the metadata, content and signatures of an ENI electronic document and moves them to and
 * from the XML document model handled by the inherited converter. A document is either built empty
 * and filled through write-once setters, or read from a stream, which sets the conversion flag and
 * freezes every setter. storeToXML rebuilds a Documento tree from the fields, fills defaults for
 * missing organs and capture date, and streams the converted XML to the caller. For a new
 * document, getIdentificador builds the identifier on demand from the first organ, the capture
 * year and the specific id; a document read from a stream returns the stored identifier.
 */
package es.pelvovio.nti;

import es.pelvovio.nti.impl.ConversorDocumentoEni;
import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.util.CsvEni;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.util.TransformConstants;
import es.pelvovio.nti.util.UtilidadesEni;
import es.pelvovio.nti.xsd.CSV;
import es.pelvovio.nti.xsd.Contenido;
import es.pelvovio.nti.xsd.ContenidoFirma;
import es.pelvovio.nti.xsd.Documento;
import es.pelvovio.nti.xsd.EstadoElaboracion;
import es.pelvovio.nti.xsd.Firma;
import es.pelvovio.nti.xsd.FirmaConCertificado;
import es.pelvovio.nti.xsd.Firmas;
import es.pelvovio.nti.xsd.Metadatos;
import es.pelvovio.nti.xsd.TipoContenidoChoice;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.exolab.castor.types.AnyNode;

public class DocumentoEni extends ConversorDocumentoEni implements Serializable {

	private static final long serialVersionUID = 2587552248400311656L;

	/** Indica si es una conversión o es una creación */
	private boolean conversion;
	/** Identificador especifico */
	private String idEspecifico;
	/** Identificador del Documento Electrónico. */
	private String identificador;
	/** Fecha de captura del documento electrónico. */
	private Date fechaCaptura;
	/** Órganos intervinientes en las actuaciones administrativas. */
	private List<String> organos;
	/** El estado de elaboración del contenido en el que se encuentra el documento electrónico */
	private EstadoElaboracionDocumento estadoElaboracion;
	/** Si el estado de elaboración es EE04-Copia Electrónica Parcial Autentica</br>
	 * Identificador del documento del cual es copia */
	private String identificadorDocumentoOrigen;
	/** El tipo documental al que pertenece el documento electrónico */
	private TipoDocumentalDocumento tipoDocumental;
	/** Indicador de origen del documento electrónico */
	private boolean origenAdministracion;

	/** Nombre Formato Documento Electronico */
	private NombreFormatoDocumento nombreFormato;
	/** Contenido */
	private byte[] contenido;
	/** Referencia de enlace entre el metadato (firmas) y el contenido */
	private String idContenido;
	/** Referencia al fichero que incluye el Documento Electrónico. */
	private String referenciaFichero;

	/** Firmas */
	private List<FirmaEni> firmas;
	/** Versión ENI */
	private String versionNTI;

	/** Código de órgano usado cuando no se indica ninguno */
	private static final String ORG_X = "XXXXXXXXX";

	/**
	 * Defaults describe a new document under construction: administration origin, content id
	 * ID_01, and every metadata field unset so each write-once setter can run once.
	 */
	public DocumentoEni() {
		conversion = Boolean.FALSE;
		idEspecifico = null;
		identificador = null;
		fechaCaptura = null;
		organos = null;
		estadoElaboracion = null;
		identificadorDocumentoOrigen = null;
		tipoDocumental = null;
		origenAdministracion = Boolean.TRUE;
		nombreFormato = null;
		contenido = null;
		referenciaFichero = null;
		idContenido = "ID_01";
		firmas = null;
		versionNTI = null;
	}

	/**
	 * Reads the stream into a Documento through the inherited validarDocumentoEniFile, which
	 * throws ConversorException on failure. It then copies the metadata, the content and the
	 * signatures straight into the fields, bypassing the setters.
	 */
	public DocumentoEni(InputStream in) throws ConversorException {
        Documento doc = this.validarDocumentoEniFile(in);

        this.versionNTI = doc.getMetadatos().getVersionNTI();
		this.identificador = doc.getMetadatos().getIdentificador();
		this.fechaCaptura = doc.getMetadatos().getFechaCaptura();
		String[] orgs = doc.getMetadatos().getOrgano();
		// The placeholder organ is dropped, so a document that only carried it reads back with an
		// empty list; when the stream has no organs at all the list stays null.
		if (orgs != null && orgs.length > 0){
		this.organos = new ArrayList<String>();
		    for (String organo : orgs) {
				if(!ORG_X.equals(organo)){
				this.organos.add(organo);
				}
			}
		}

		this.estadoElaboracion = doc.getMetadatos().getEstadoElaboracion().getValorEstadoElaboracion();
		this.identificadorDocumentoOrigen = doc.getMetadatos().getEstadoElaboracion().getIdentificadorDocumentoOrigen();

		this.tipoDocumental = doc.getMetadatos().getTipoDocumental();
		this.origenAdministracion = doc.getMetadatos().getOrigenCiudadanoAdministracion();

		// Only one content form is taken, checked in the order binary, inline XML, file reference;
		// the first non-null one wins.
		if (doc.getContenido().getTipoContenidoChoice().getValorBinario() != null) {
        	this.contenido = doc.getContenido().getTipoContenidoChoice().getValorBinario();
			this.nombreFormato = NombreFormatoDocumento.fromValue(doc.getContenido().getNombreFormato());
		} else if (doc.getContenido().getTipoContenidoChoice().getDatosXML() != null) {
		    AnyNode nodoPadre =  (AnyNode) doc.getContenido().getTipoContenidoChoice().getDatosXML();
	        // If the first child node has children, its text form becomes the content; otherwise
	        // the sibling after it is used. If neither applies, content stays null while the
	        // format is still set to XML.
	        if(nodoPadre!=null && nodoPadre.getFirstChild()!=null){
		         AnyNode nodoFirst = nodoPadre.getFirstChild();
		         if(nodoFirst!=null){
		               if(nodoFirst.getFirstChild()!=null){
		            	   this.contenido = nodoFirst.toString().getBytes(StandardCharsets.UTF_8);
		               }else if(nodoFirst.getNextSibling()!=null){
		            	   AnyNode nodoNext = nodoFirst.getNextSibling();
		            	   if(nodoNext!=null){
		               this.contenido = nodoNext.toString().getBytes(StandardCharsets.UTF_8);
		            	   }
		               }
		         }
	        }
			// Inline XML is kept as UTF-8 bytes, so storeToXML later writes it back as binary
			// content with format XML.
			this.nombreFormato = NombreFormatoDocumento.XML;
		} else if (doc.getContenido().getTipoContenidoChoice().getReferenciaFichero() != null) {
        	this.referenciaFichero = doc.getContenido().getTipoContenidoChoice().getReferenciaFichero();
			this.nombreFormato = NombreFormatoDocumento.fromValue(doc.getContenido().getNombreFormato());
		}
        this.idContenido = doc.getContenido().getId();

    	if (doc.getFirmas() != null) {
    		// Signatures lacking a type or a content are skipped. For CSV signatures (TF01) only
    		// the CSV value and regulation are kept; for other types only the first present of
    		// base64, XML signature or reference is copied.
    		if (doc.getFirmas().getFirma() != null && doc.getFirmas().getFirma().length > 0) {
    			firmas= new ArrayList<FirmaEni>();
    			FirmaEni firmaEni = null;
    			for (Firma firmaOrigen : doc.getFirmas().getFirma()) {
    				if (firmaOrigen.getTipoFirma() != null && firmaOrigen.getContenidoFirma() != null) {
    					firmaEni = new FirmaEni();
    					firmaEni.setId(firmaOrigen.getId());
    					firmaEni.setRef(firmaOrigen.getRef());
    					firmaEni.setTipoFirma(firmaOrigen.getTipoFirma());
    					if (firmaOrigen.getTipoFirma().equals(TipoFirma.TF01)) {
    						if (firmaOrigen.getContenidoFirma().getCSV() != null) {
    							CsvEni csvEni = new CsvEni();
        						csvEni.setValor(firmaOrigen.getContenidoFirma().getCSV().getValorCSV());
        						csvEni.setRegulacion(firmaOrigen.getContenidoFirma().getCSV().getRegulacionGeneracionCSV());
        						firmaEni.setCSV(csvEni);
    						}
    					} else {
    						if (firmaOrigen.getContenidoFirma().getFirmaConCertificado() != null) {
    							if (firmaOrigen.getContenidoFirma().getFirmaConCertificado().getFirmaBase64() != null) {
    								firmaEni.setFirmaBase64(firmaOrigen.getContenidoFirma().getFirmaConCertificado().getFirmaBase64());
    							} else if (firmaOrigen.getContenidoFirma().getFirmaConCertificado().getSignature() != null) {
    								firmaEni.setSignature(firmaOrigen.getContenidoFirma().getFirmaConCertificado().getSignature());
    							} else if (firmaOrigen.getContenidoFirma().getFirmaConCertificado().getReferenciaFirma() != null) {
    								firmaEni.setReferenciaFirma(firmaOrigen.getContenidoFirma().getFirmaConCertificado().getReferenciaFirma());
    							}
    						}
    					}
    					firmas.add(firmaEni);
    				}
    			}
    		}
    	}

    	// From here on every setter and establecer method throws, and getIdentificador returns the
    	// stored identifier instead of building one.
    	conversion = Boolean.TRUE;
	}

	/**
	 * Builds the Documento tree from the fields and copies the converted XML into out, closing
	 * both out and the converted stream when done, so the caller cannot write more to out
	 * afterwards. Unset metadata gets defaults in the output only; the fields themselves are not
	 * changed.
	 */
	public void storeToXML(OutputStream out) throws ConversorException {
		try {
			Documento documento = new Documento();
			Contenido contenido = new Contenido();
			TipoContenidoChoice tipoContenidoChoice =  new TipoContenidoChoice();
			// Binary content takes precedence over the file reference; the setters keep the two
			// mutually exclusive, and with neither set the choice is left empty.
			if (this.contenido != null) {
				tipoContenidoChoice.setValorBinario(this.contenido);
			} else if (this.referenciaFichero != null) {
				tipoContenidoChoice.setReferenciaFichero(this.referenciaFichero);
			}

			if (this.nombreFormato != null) {
				contenido.setNombreFormato(this.nombreFormato.getValue());
			}
			contenido.setId(this.idContenido);
			contenido.setTipoContenidoChoice(tipoContenidoChoice);
			documento.setContenido(contenido);

			Metadatos metadatos = new Metadatos();
			// A fixed version string is written, not the versionNTI read from a parsed stream.
			metadatos.setVersionNTI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
			// Goes through getIdentificador, so for a new document the identifier is built here
			// and is null if idEspecifico or fechaCaptura is missing, even though the capture date
			// below falls back to the current time.
			metadatos.setIdentificador(this.getIdentificador());
	
			// With no organs the placeholder code is written, the same value the stream
			// constructor filters out when reading.
			if (this.organos != null && this.organos.size() > 0) {
				for (String vOrgano : this.organos) {
					metadatos.addOrgano(vOrgano);
				}
			} else {
				metadatos.addOrgano(ORG_X);
			}
	
			Date fecha = this.fechaCaptura;
			// A missing capture date becomes the current time in the output only; the field stays
			// null.
			if (fecha == null) {
				fecha = new Date();
			}
			metadatos.setFechaCaptura(fecha);
	
			EstadoElaboracion estadoElaboracion = new EstadoElaboracion();
			estadoElaboracion.setValorEstadoElaboracion(this.estadoElaboracion);
			// The origin document id is written only for the EE04 state. estadoElaboracion must be
			// set before storing, since equals is called on it.
			if (this.estadoElaboracion.equals(EstadoElaboracionDocumento.EE04) && this.identificadorDocumentoOrigen != null) {
				estadoElaboracion.setIdentificadorDocumentoOrigen(this.identificadorDocumentoOrigen);
			}
			metadatos.setEstadoElaboracion(estadoElaboracion);
	
			metadatos.setTipoDocumental(this.tipoDocumental);
	
			metadatos.setOrigenCiudadanoAdministracion(this.origenAdministracion);
	
			documento.setMetadatos(metadatos);
		
			Firmas firmas = null;
			Firma firma = null;
			ContenidoFirma contenidoFirma = null;
			// An absent or empty list leaves firmas null, so no signature element is set. TF01
			// entries need a non-null CSV; other types copy all three certificate forms as they
			// stand, nulls included.
			if (this.firmas != null && this.firmas.size() > 0) {
				firmas = new Firmas();
				CSV csvXml = null;
				FirmaConCertificado firmaConCertificado = null;
				for (FirmaEni firmaEni : this.firmas) {
					firma = new Firma();
					contenidoFirma = new ContenidoFirma();
					firma.setTipoFirma(firmaEni.getTipoFirma());
					
					if (firmaEni.getTipoFirma().equals(TipoFirma.TF01)) {
						csvXml = new CSV();
						csvXml.setValorCSV(firmaEni.getCSV().getValor());
						csvXml.setRegulacionGeneracionCSV(firmaEni.getCSV().getRegulacion());
						contenidoFirma.setCSV(csvXml);
					} else {
						firmaConCertificado =  new FirmaConCertificado();
						firmaConCertificado.setFirmaBase64(firmaEni.getFirmaBase64());
						firmaConCertificado.setReferenciaFirma(firmaEni.getReferenciaFirma());
						firmaConCertificado.setSignature(firmaEni.getSignature());
						contenidoFirma.setFirmaConCertificado(firmaConCertificado);
					}
					firma.setId(firmaEni.getId());
					firma.setRef(firmaEni.getRef());
	
					firma.setContenidoFirma(contenidoFirma);
					firmas.addFirma(firma);
				}
			}
	
			documento.setFirmas(firmas);
	
			// The inherited converter turns the tree into XML; its stream is read to the end and
			// closed in the finally block.
			InputStream xml = convertirDocumentoAEni(documento);

			byte[] buf = new byte[TransformConstants.BUFFER_SIZE];
			int len;
			// Copies in 512-byte chunks; an IOException reaches the caller as a ConversorException.
			try {
				while ((len = xml.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
				xml.close();
			}
		} catch (IOException e) {
			throw new ConversorException(e);
		}
	}
	
	/**
	 * Same steps as storeToXML(OutputStream), except that serializerFactory is passed on to
	 * convertirDocumentoAEni.
	 */
	public void storeToXML(OutputStream out, boolean serializerFactory) throws ConversorException {
		try {
			Documento documento = new Documento();
			Contenido contenido = new Contenido();
			TipoContenidoChoice tipoContenidoChoice =  new TipoContenidoChoice();
			if (this.contenido != null) {
				tipoContenidoChoice.setValorBinario(this.contenido);
			} else if (this.referenciaFichero != null) {
				tipoContenidoChoice.setReferenciaFichero(this.referenciaFichero);
			}

			if (this.nombreFormato != null) {
				contenido.setNombreFormato(this.nombreFormato.getValue());
			}
			contenido.setId(this.idContenido);
			contenido.setTipoContenidoChoice(tipoContenidoChoice);
			documento.setContenido(contenido);

			Metadatos metadatos = new Metadatos();
			metadatos.setVersionNTI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/documento-e");
			metadatos.setIdentificador(this.getIdentificador());
	
			if (this.organos != null && this.organos.size() > 0) {
				for (String vOrgano : this.organos) {
					metadatos.addOrgano(vOrgano);
				}
			} else {
				metadatos.addOrgano(ORG_X);
			}
	
			Date fecha = this.fechaCaptura;
			if (fecha == null) {
				fecha = new Date();
			}
			metadatos.setFechaCaptura(fecha);
	
			EstadoElaboracion estadoElaboracion = new EstadoElaboracion();
			estadoElaboracion.setValorEstadoElaboracion(this.estadoElaboracion);
			if (this.estadoElaboracion.equals(EstadoElaboracionDocumento.EE04) && this.identificadorDocumentoOrigen != null) {
				estadoElaboracion.setIdentificadorDocumentoOrigen(this.identificadorDocumentoOrigen);
			}
			metadatos.setEstadoElaboracion(estadoElaboracion);
	
			metadatos.setTipoDocumental(this.tipoDocumental);
	
			metadatos.setOrigenCiudadanoAdministracion(this.origenAdministracion);
	
			documento.setMetadatos(metadatos);
		
			Firmas firmas = null;
			Firma firma = null;
			ContenidoFirma contenidoFirma = null;
			if (this.firmas != null && this.firmas.size() > 0) {
				firmas = new Firmas();
				CSV csvXml = null;
				FirmaConCertificado firmaConCertificado = null;
				for (FirmaEni firmaEni : this.firmas) {
					firma = new Firma();
					contenidoFirma = new ContenidoFirma();
					firma.setTipoFirma(firmaEni.getTipoFirma());
					
					if (firmaEni.getTipoFirma().equals(TipoFirma.TF01)) {
						csvXml = new CSV();
						csvXml.setValorCSV(firmaEni.getCSV().getValor());
						csvXml.setRegulacionGeneracionCSV(firmaEni.getCSV().getRegulacion());
						contenidoFirma.setCSV(csvXml);
					} else {
						firmaConCertificado =  new FirmaConCertificado();
						firmaConCertificado.setFirmaBase64(firmaEni.getFirmaBase64());
						firmaConCertificado.setReferenciaFirma(firmaEni.getReferenciaFirma());
						firmaConCertificado.setSignature(firmaEni.getSignature());
						contenidoFirma.setFirmaConCertificado(firmaConCertificado);
					}
					firma.setId(firmaEni.getId());
					firma.setRef(firmaEni.getRef());

					firma.setContenidoFirma(contenidoFirma);
					firmas.addFirma(firma);
				}
			}

			documento.setFirmas(firmas);

			InputStream xml = convertirDocumentoAEni(documento, serializerFactory);
			
			byte[] buf = new byte[TransformConstants.BUFFER_SIZE];
			int len;
			// Both streams are closed here too, so out cannot be reused by the caller.
			try {
				while ((len = xml.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
				xml.close();
			}
		} catch (IOException e) {
			throw new ConversorException(e);
		}
	}

	/**
	 * For a new document, rebuilds the identifier on each call as ES_, then the organ, the year
	 * and idEspecifico joined by underscores. It takes the first organ, or the placeholder when
	 * the list is null or empty, and stores the result in the field. It returns null when the date
	 * or idEspecifico is missing or UtilidadesEni rejects the result.
	 */
	public String getIdentificador() {
		if (!conversion) {
			// Only the four-digit year of the capture date goes into the identifier. For example,
			// with organs [A, B] and idEspecifico S the result is ES_A_ followed by that year, an
			// underscore and S; with no organs it starts ES_XXXXXXXXX_.
			final String formato = "yyyy";
			final SimpleDateFormat dateFormat = new SimpleDateFormat(formato);
	
			if (this.organos != null && this.organos.size() > 0 && fechaCaptura != null && idEspecifico != null) {
				identificador = new StringBuilder("ES_").append(this.organos.get(0)).append("_")
						.append(dateFormat.format(fechaCaptura)).append("_").append(idEspecifico).toString();
			} else if (fechaCaptura != null && idEspecifico != null) {
				identificador = new StringBuilder("ES_").append(ORG_X).append("_").append(dateFormat.format(fechaCaptura))
						.append("_").append(idEspecifico).toString();
			} else {
				return null;
			}
	
			if (UtilidadesEni.validarIdentificadorDocumento(identificador)) {
				return identificador;
			}
		} else {
			return identificador;
		}

		return null;
	}

	/**
	 * Accepts the specific id only once, only for a new document, and only when it is exactly 30
	 * characters; any other length throws without storing it.
	 */
	public void establecerIdentificador(String idEspecifico) throws ConversorException {
		if (!conversion && this.idEspecifico == null) {
			if (idEspecifico.length() == 30) {
				this.idEspecifico = idEspecifico;
			} else {
				throw new ConversorException("El identificador especifico " + idEspecifico + " no cumple con un formato v\u00e1lido");
			}
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
		
	}

	public Date getFechaCaptura() {
		return fechaCaptura;
	}

	/**
	 * Write-once: passing null leaves the field unset, so a later call can still assign a date.
	 */
	public void setFechaCaptura(Date fechaCaptura) throws ConversorException {
		if (!conversion && this.fechaCaptura == null) {
			this.fechaCaptura = fechaCaptura;
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public List<String> getOrganos() {
		return organos;
	}

	/**
	 * Every code is checked with UtilidadesEni.validarOrganismo before anything is stored, so one
	 * bad code rejects the whole list. A null list passes and leaves the field null, so another
	 * call is still allowed. The caller's list is stored as passed.
	 */
	public void setOrganos(List<String> organos) throws ConversorException {
		if (!conversion && this.organos == null) {
			if (organos != null) {
				for (String organo : organos) {
					if (!UtilidadesEni.validarOrganismo(organo)) {
						throw new ConversorException("El c\u00f3digo de organismo " + organo + " no cumple con un formato v\u00e1lido");
					}
				}
			}
			this.organos = organos; 
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public EstadoElaboracionDocumento getEstadoElaboracion() {
		return estadoElaboracion;
	}

	/**
	 * Write-once like the other setters: it throws once a value is present or when the document
	 * came from a stream.
	 */
	public void setEstadoElaboracion(EstadoElaboracionDocumento estadoElaboracion) throws ConversorException {
		if (!conversion && this.estadoElaboracion == null) {
			this.estadoElaboracion = estadoElaboracion;
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public String getIdentificadorDocumentoOrigen() {
		return identificadorDocumentoOrigen;
	}

	/**
	 * Requires estadoElaboracion to be EE04 already, so setEstadoElaboracion must be called first.
	 * The id must pass UtilidadesEni.validarIdentificadorDocumento.
	 */
	public void setIdentificadorDocumentoOrigen(String identificadorDocumentoOrigen) throws ConversorException {
		if (!conversion && this.identificadorDocumentoOrigen == null) {
			if (this.estadoElaboracion != null && EstadoElaboracionDocumento.EE04.equals(this.estadoElaboracion)) {
				if (UtilidadesEni.validarIdentificadorDocumento(identificadorDocumentoOrigen)) {
					this.identificadorDocumentoOrigen = identificadorDocumentoOrigen;
				} else {
					throw new ConversorException("El identificador del documento " + identificadorDocumentoOrigen + " no cumple con un formato v\u00e1lido");
				}
			} else {
				throw new ConversorException("Metadato no valido, el tipo documental debe ser EE04 - Copia electr\u00f3nica parcial aut\u00e9ntica");
			}
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public TipoDocumentalDocumento getTipoDocumental() {
		return tipoDocumental;
	}

	/**
	 * Also derives origenAdministracion from the type, overwriting the default true; a null type
	 * yields false, so the document reads as citizen origin.
	 */
	public void setTipoDocumental(TipoDocumentalDocumento tipoDocumental) throws ConversorException {
		if (!conversion && this.tipoDocumental == null) {
			this.tipoDocumental = tipoDocumental;
			this.origenAdministracion = this.tipoDocumental != null && this.tipoDocumental.isOrigenAdministracion(); 
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public boolean isOrigenAdministracion() {
		return origenAdministracion;
	}

	/**
	 * The two origin getters always return opposite values of the same flag.
	 */
	public boolean isOrigenCiudadano() {
		return !origenAdministracion;
	}

	public NombreFormatoDocumento getNombreFormato() {
		return nombreFormato;
	}

	/**
	 * Rejects values whose text NombreFormatoDocumento.isValid does not accept; the argument must
	 * be non-null, since getValue is called on it.
	 */
	public void setNombreFormato(NombreFormatoDocumento nombreFormato) throws ConversorException {
		if (!conversion && this.nombreFormato == null) {
			if (NombreFormatoDocumento.isValid(nombreFormato.getValue())) {
				this.nombreFormato = nombreFormato;
			} else {
				throw new ConversorException("El nombre formato " + nombreFormato.getValue() + " no es v\u00e1lido");
			}
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public byte[] getContenido() {
		return contenido;
	}

	/**
	 * Content and file reference exclude each other. Once the reference is set this throws with a
	 * message distinct from the write-once one.
	 */
	public void setContenido(byte[] contenido) throws ConversorException {
		if (this.referenciaFichero == null) {
			if (!conversion && this.contenido == null) {
				this.contenido = contenido;
			} else {
				throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
			}
		} else {
			throw new ConversorException("El documento tiene contenido");
		}
	}
	/**
	 * Reads the whole stream into memory through UtilidadesEni.inputStreamToByte and wraps any
	 * exception in ConversorException.
	 */
	public void setContenido(InputStream contenido) throws ConversorException {
		if(this.referenciaFichero==null){
		if (!conversion && this.contenido == null) {
			try {
				// A read failure leaves content null, so a later attempt may still set it.
				this.contenido = UtilidadesEni.inputStreamToByte(contenido);
			} catch (Exception e) {
				throw new ConversorException(e);
			}
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
		}else{
			throw new ConversorException("El documento tiene contenido");
		}
	}
	public String getReferenciaFichero() {
		return referenciaFichero;
	}

	/**
	 * Mirrors setContenido: refused once binary content exists.
	 */
	public void setReferenciaFichero(String referenciaFichero) throws ConversorException {
		if (this.contenido == null) {
			if (!conversion && this.referenciaFichero == null) {
				this.referenciaFichero = referenciaFichero;
			} else {
				throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
			}
		} else {
			throw new ConversorException("El documento tiene contenido");
		}
	}

	/**
	 * Scans all signatures and returns the CSV of the last one that has one, or null when there is
	 * none.
	 */
	public CsvEni getCSV() {
		CsvEni csv = null;
		if (this.firmas != null && this.firmas.size() > 0) {
			for (FirmaEni firmaEni : this.firmas) {
 				if (firmaEni.getCSV() != null) {
 					csv = firmaEni.getCSV();
				}
			}
		}
		return csv;
	}

	/**
	 * Creates the signature list with a single TF01 signature whose CSV comes from
	 * UtilidadesEni.generarCSV. It is allowed only while no list exists, so setFirmas throws after
	 * this call, and this call throws after setFirmas.
	 */
	public void establecerCSV(String idAplicacion) throws ConversorException {
		if (!conversion && firmas == null) {
			CsvEni csvEni = UtilidadesEni.generarCSV(idAplicacion);
			FirmaEni firmaEni = new FirmaEni();
			firmaEni.setCSV(csvEni);
			firmaEni.setTipoFirma(TipoFirma.TF01);
			firmas = new ArrayList<FirmaEni>();
			firmas.add(firmaEni);
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	public List<FirmaEni> getFirmas() {
		return firmas;
	}

	/**
	 * Stores the caller's list as is; storeToXML later needs each entry to have a type, and TF01
	 * entries to have a CSV.
	 */
	public void setFirmas(List<FirmaEni> firmas) throws ConversorException {
		if (!conversion && this.firmas == null) {
			this.firmas = firmas;
		} else {
			throw new ConversorException("No se puede alterar el documento, el metadato ya tiene valor asignado");
		}
	}

	/**
	 * ID_01 for a new document, or the content id read from the stream.
	 */
	public String getIdContenido() {
		return idContenido;
	}

	/**
	 * Null for a new document; only the stream constructor sets it.
	 */
	public String getVersionNTI(){
		return versionNTI;
	}
}
