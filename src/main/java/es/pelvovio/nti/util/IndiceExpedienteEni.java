package es.pelvovio.nti.util;

import es.pelvovio.nti.impl.ConversorException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Clase que encapsula la informacion de un indice de un expediente.
 * 
 *
 */
public class IndiceExpedienteEni implements Serializable{

	
	/**
	 * Changing this value stops instances serialized under the current value from deserializing.
	 */
	private static final long serialVersionUID = 8653490197506962646L;
	/*
	 * Id del indice. Es el identificador interno del índice del expediente y lo genera el sistema.
	 */
	private String id = null;
	
	/*
	 * Fecha en la que se genera el índice. El índice de un expediente se genera automáticamente por
	 * el sistema en el momento en el que se produce cualquiera de los siguientes eventos:
	 * - La incorporación de cualquier objeto al expediente: documento, subexpediente, carpeta.
	 * - La modificación de alguno de los metadatos del expediente que dan valor a los metadatos indice.
	 * - Eliminación de objetos del expediente: documento, subexpediente, carpeta.
	 */
	private Date fechaIndice;
	
	/*
	 * Lista de documentos del indice. Esta lista contiene los documentos que por estar vivos deben estar 
	 * incluidos en el índice. Solo se recogen los identificadores en el índice de aquellos documentos que 
	 * formen parte del expediente.
	 */
	private List<DocumentoIndice> documentosIndice;
	
	/*
	 * Lista de expedientes del indice. Esta lista contiene los expedientes que por estar vivos deben estar 
	 * incluidos en el índice. Solo se recogen los identificadores en el índice de aquellos expedientes que 
	 * formen parte del expediente.
	 */
	private List<ExpedienteIndice> expedientesIndice;
	
	/*
	 * Lista de carpetas del indice. Esta lista contiene las carpetas que por estar vivas deben estar 
	 * incluidas en el índice. Solo se recogen los identificadores en el índice de aquellas carpetas que 
	 * formen parte del expediente.
	 */
	private List<CarpetaIndice> carpetasIndice;
	
	/*
	 * Lista de firmas del indice. Cada una de las firmas del objeto índice. Puede haber más de una firma en 
	 * el caso de que se sigan varias políticas. Por ejemplo: una en formato xades presente en la propiedad 
	 * firmaBase64; y otra en formato CSV presente en la propiedad CSV.
	 */
	private List<FirmaEni> firmas;
	
	/**
	 * The lists start empty rather than null, so the getters return a usable list until a setter
	 * is passed null.
	 */
	public IndiceExpedienteEni(){
		fechaIndice = null;
		documentosIndice = new ArrayList<DocumentoIndice>();
		expedientesIndice = new ArrayList<ExpedienteIndice>();
		carpetasIndice = new ArrayList<CarpetaIndice>();
		firmas = new ArrayList<FirmaEni>();
	}

	public String getId() {
		return id;
	}

	/**
	 * Asigna el id del indice.
	 */
	public void setId(String id) throws ConversorException {
		// The id can be set once, and a second call throws. A first call with null leaves the id
		// unset, so it can still be assigned later.
		if (this.id == null){
			this.id = id;
		}else{
			throw new ConversorException("El id del índice ya tiene valor asignado.");			
		}
	}

	public Date getFechaIndice() {
		return fechaIndice;
	}

	/**
	 * Asigna la fecha del indice.
	 */
	public void setFechaIndice(Date fechaIndice) throws ConversorException {
		// The same set-once rule as the id applies, so passing null leaves the date assignable.
		if (this.fechaIndice == null){
			this.fechaIndice = fechaIndice;
		}else{
			throw new ConversorException("No se puede alterar la fecha del índice, ya tiene valor asignado.");
		}
	}

	/**
	 * Returns the held list itself. Elements added through it count as content, so
	 * setDocumentosIndice throws afterwards.
	 */
	public List<DocumentoIndice> getDocumentosIndice() {
		return documentosIndice;
	}

	/**
	 * Asigna una lista de DocumentoIndice.
	 */
	public void setDocumentosIndice(List<DocumentoIndice> documentosIndice) throws ConversorException {
		// Replacement is allowed only while the current list is null or empty. The given list is
		// stored as is, not copied, so later changes by the caller show up here. Setting an empty
		// list keeps it replaceable.
		if(this.documentosIndice == null || this.documentosIndice.size() == 0){
			this.documentosIndice = documentosIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de documentos del índice, ya incluye algún documento.");
		}
	}

	public List<ExpedienteIndice> getExpedientesIndice() {
		return expedientesIndice;
	}

	/**
	 * Asigna una lista de ExpedienteIndice.
	 */
	public void setExpedientesIndice(List<ExpedienteIndice> expedientesIndice) throws ConversorException {
		// Follows the same rule as the document list.
		if(this.expedientesIndice == null || this.expedientesIndice.size() == 0){
			this.expedientesIndice = expedientesIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de expedientes del índice, ya incluye algún expediente.");
		}
	}

	public List<CarpetaIndice> getCarpetasIndice() {
		return carpetasIndice;
	}

	/**
	 * Asigna una lista de CarpetaIndice.
	 */
	public void setCarpetasIndice(List<CarpetaIndice> carpetasIndice) throws ConversorException {
		// Follows the same rule as the document list.
		if(this.carpetasIndice == null || this.carpetasIndice.size() == 0){
			this.carpetasIndice = carpetasIndice;
		}else{
			throw new ConversorException("No se puede alterar la lista de carpetas del índice, ya incluye alguna carpeta.");
		}		
	}

	public List<FirmaEni> getFirmas() {
		return firmas;
	}

	/**
	 * Asigna una lista de firmas al indice.
	 */
	public void setFirmas(List<FirmaEni> firmas) throws ConversorException {
		// Once one FirmaEni is in the list, the whole list can no longer be replaced, though the
		// getter still allows adding more.
		if(this.firmas == null || this.firmas.size() == 0){
			this.firmas = firmas;
		}else{
			throw new ConversorException("No se puede alterar la lista de firmas del índice, ya incluye alguna firma.");
		}
	}
}
