/*
 * Represents an electronic case file that is either built up through set-once setters and written
 * as XML, or parsed from XML into a read-only state. The parsing constructor checks the stream
 * with the inherited validarExpedienteEniFile, copies the metadata, rebuilds the signature list
 * and walks the content index through three mutually recursive parsea methods. storeToXML takes
 * the reverse path: it rebuilds an Expediente from the fields, fills defaults, converts the index
 * with UtilidadesEni, adds the signatures and copies the converted XML into the caller's stream.
 * The conversion flag is set only at the end of the parsing constructor; once it is true, every
 * setter throws and getIdentificador returns the stored identifier instead of deriving one.
 */
package es.pelvovio.nti;

import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.impl.ConversorExpedienteEni;
import es.pelvovio.nti.util.CarpetaIndice;
import es.pelvovio.nti.util.CsvEni;
import es.pelvovio.nti.util.DocumentoIndice;
import es.pelvovio.nti.util.ExpedienteIndice;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.util.IndiceExpedienteEni;
import es.pelvovio.nti.util.InteresadoEni;
import es.pelvovio.nti.util.TransformConstants;
import es.pelvovio.nti.util.UtilidadesEni;
import es.pelvovio.nti.util.VisualizacionIndiceEni;
import es.pelvovio.nti.xsd.CSV;
import es.pelvovio.nti.xsd.CarpetaIndizada;
import es.pelvovio.nti.xsd.ContenidoFirma;
import es.pelvovio.nti.xsd.DocumentoIndizado;
import es.pelvovio.nti.xsd.Estado;
import es.pelvovio.nti.xsd.Expediente;
import es.pelvovio.nti.xsd.ExpedienteIndizado;
import es.pelvovio.nti.xsd.Firma;
import es.pelvovio.nti.xsd.FirmaConCertificado;
import es.pelvovio.nti.xsd.Firmas;
import es.pelvovio.nti.xsd.Indice;
import es.pelvovio.nti.xsd.IndiceContenido;
import es.pelvovio.nti.xsd.MetadatosExp;
import es.pelvovio.nti.xsd.TipoCarpetaIndizadaChoiceItem;
import es.pelvovio.nti.xsd.TipoContenidoChoice;
import es.pelvovio.nti.xsd.TipoIndiceContenidoChoice;
import es.pelvovio.nti.xsd.TipoIndiceContenidoChoiceItem;
import es.pelvovio.nti.xsd.VisualizacionIndice;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ExpedienteEni extends ConversorExpedienteEni implements Serializable
{
	private static final long serialVersionUID = 5347286638217801912L;
	/**
	 * True only after the parsing constructor finishes; it switches all setters to throwing and
	 * makes getIdentificador return the parsed value unchanged.
	 */
	private boolean conversion = false;
	/**
	 * Written as the root Id by storeToXML; it comes from the XML root when parsed, or stays at
	 * the constructor default when built.
	 */
	private String idContenido = null;
		
	/*
	 * Campos del expediente.
	 */
	private String idEspecifico = null;
	/**
	 * In build mode this holds the last identifier derived by getIdentificador, even one that then
	 * failed validation; in parsed mode it is the value read from the file.
	 */
	private String identificador = null;
	private Date fechaApertura = null;
	/**
	 * Parsed lists never contain ORG_X, and storeToXML writes ORG_X when this is null or empty, so
	 * the placeholder is never kept in memory.
	 */
	private List<String> organos = null;
	private List<InteresadoEni> interesados = null;
	private Estado estado = null;
	private String clasificacion = null;
	private String versionNTI = null;
	
	private IndiceExpedienteEni indiceExpediente = null;
	private VisualizacionIndiceEni visualizacionIndice = null;
	
	/**
	 * Placeholder organ code: dropped when parsing, written when no organ is set, and used in the
	 * derived identifier when the list is empty.
	 */
	private static final String ORG_X = "XXXXXXXXX";
	
	/**
	 * Starts in build mode with every metadata field null, so each set-once setter can be called
	 * once.
	 */
	public ExpedienteEni() {
		super();
		idEspecifico = null;
		identificador = null;
		fechaApertura = null;
		organos = null;
		interesados = null;
		estado = null;
		clasificacion = null;
		
		indiceExpediente = null;
		visualizacionIndice = null;
		// The parsing constructor takes the content id from the root's Id instead. storeToXML writes
		// this value as the file id.
		idContenido = "ID_01";
		versionNTI = null;
	}
	
	/**
	 * Parses and fills every field, then locks the object. Unlike storeToXML, it keeps the file's
	 * own versionNTI and identificador rather than deriving them.
	 */
	public ExpedienteEni(InputStream in) throws ConversorException {
		Expediente exp = super.validarExpedienteEniFile(in);
		this.idContenido = exp.getId();
		identificador = exp.getMetadatosExp().getIdentificador();
		fechaApertura = exp.getMetadatosExp().getFechaAperturaExpediente();
		estado = exp.getMetadatosExp().getEstado();
		clasificacion = exp.getMetadatosExp().getClasificacion();
		versionNTI = exp.getMetadatosExp().getVersionNTI();
		
        String[] orgs = exp.getMetadatosExp().getOrgano();
        // A null or empty organ array leaves organos null; an array holding only ORG_X yields an
        // empty list, not null.
        if (orgs != null && orgs.length > 0){
        	organos = new ArrayList<String>();
        	for (String org : orgs){
        		if (!ORG_X.equals(org)){
        			organos.add(org);
        		}
        	}
        }
        
        // Each party's identifier string is wrapped in its own InteresadoEni; nothing else about
        // the party is read.
        String[] interesados = exp.getMetadatosExp().getInteresado();
        if (interesados != null && interesados.length > 0){
        	this.interesados = new ArrayList<InteresadoEni>();
        	InteresadoEni intEni = null;
        	for (String inte : interesados){
        		intEni = new InteresadoEni();
        		intEni.setIdentificador(inte);
        		this.interesados.add(intEni);
        	}
        }
        
        // The index is always created here, even when it has no signatures or content, so
        // getIndiceExpediente is non-null after parsing.
        Indice indExp = exp.getIndice();
        indiceExpediente = new IndiceExpedienteEni();
        
        Firmas firIndice = indExp.getFirmas();
        if(firIndice != null && firIndice.getFirma() != null && 
        		firIndice.getFirma().length > 0){
        	List<FirmaEni> firEni = new ArrayList<FirmaEni>();
        	FirmaEni firmaEni = null;
        	for(Firma firma : firIndice.getFirma()){
        		// A signature lacking a type or a content is skipped, so the list can be shorter
        		// than the XML array, and may even be empty.
        		if (firma.getTipoFirma() != null && firma.getContenidoFirma() != null){
        			firmaEni = new FirmaEni();
        			firmaEni.setId(firma.getId());
        			firmaEni.setRef(firma.getRef());
        			firmaEni.setTipoFirma(firma.getTipoFirma());
        			// TF01 signatures are read as a CSV value plus its generation rule; every
        			// other type is read as a certificate signature.
        			if (firma.getTipoFirma().equals(TipoFirma.TF01)){
        				if (firma.getContenidoFirma().getCSV() != null){
	        				CsvEni csvEni = new CsvEni();
	        				csvEni.setValor(firma.getContenidoFirma().getCSV().getValorCSV());
	        				csvEni.setRegulacion(firma.getContenidoFirma().getCSV().getRegulacionGeneracionCSV());
	        				firmaEni.setCSV(csvEni);
        				}
        			}else{
        				if (firma.getContenidoFirma().getFirmaConCertificado() != null){
	        				// Only the first non-null of FirmaBase64, Signature and
	        				// ReferenciaFirma is copied; the other two stay unset on the FirmaEni.
	        				if (firma.getContenidoFirma().getFirmaConCertificado().getFirmaBase64() != null){
	        					firmaEni.setFirmaBase64(firma.getContenidoFirma().getFirmaConCertificado().getFirmaBase64());
	        				}else if (firma.getContenidoFirma().getFirmaConCertificado().getSignature() != null){
	        					firmaEni.setSignature(firma.getContenidoFirma().getFirmaConCertificado().getSignature());
	        				}else if (firma.getContenidoFirma().getFirmaConCertificado().getReferenciaFirma() != null){
	        					firmaEni.setReferenciaFirma(firma.getContenidoFirma().getFirmaConCertificado().getReferenciaFirma());
	        				}
        				}
        			}
        			firEni.add(firmaEni);
        		}
        	}
        	indiceExpediente.setFirmas(firEni);
        }
        
        IndiceContenido indCont = indExp.getIndiceContenido();
        TipoIndiceContenidoChoice tipConInd = indCont.getTipoIndiceContenidoChoice();
        TipoIndiceContenidoChoiceItem[] contsIndice = tipConInd.getTipoIndiceContenidoChoiceItem();
        TipoIndiceContenidoChoiceItem item = null;
        DocumentoIndice docIndNew = null;
        ExpedienteIndice expIndNew = null;
        CarpetaIndice carInd = null;
        
        indiceExpediente.setId(indCont.getId());
        indiceExpediente.setFechaIndice(indCont.getFechaIndiceElectronico());
        
        // With no items, the three index lists on indiceExpediente stay unset instead of empty,
        // unlike parseaCarpetaIndizada, which always sets them.
        if(contsIndice != null && contsIndice.length > 0){
        	List<DocumentoIndice> lstDocInd = new ArrayList<DocumentoIndice>();
        	List<ExpedienteIndice> lstExpInd = new ArrayList<ExpedienteIndice>();
        	List<CarpetaIndice> lstCarInd = new ArrayList<CarpetaIndice>();
        	
        	// Items are split by kind into separate lists, keeping order within a kind but not the
        	// interleaving across kinds; an item with none of the three kinds is dropped.
        	for(int i = 0; i < contsIndice.length; i++){
        		item = contsIndice[i];
        		if(item.getDocumentoIndizado() != null){
        			docIndNew = parseaDocIndizado(item.getDocumentoIndizado());
        			lstDocInd.add(docIndNew);
        		}else if(item.getExpedienteIndizado() != null){
        			expIndNew = parseaExpedienteIndizado(item.getExpedienteIndizado());
        			lstExpInd.add(expIndNew);
        		}else if(item.getCarpetaIndizada() != null){
        			carInd = parseaCarpetaIndizada(item.getCarpetaIndizada());
        			lstCarInd.add(carInd);
        		}
        	}
        	
        	indiceExpediente.setDocumentosIndice(lstDocInd);
        	indiceExpediente.setExpedientesIndice(lstExpInd);
        	indiceExpediente.setCarpetasIndice(lstCarInd);
        }
        
        VisualizacionIndice visInd = exp.getVisualizacionIndice();
        
        // Without a visualization element the field stays null and storeToXML writes none.
        if (visInd != null){
        	visualizacionIndice = new VisualizacionIndiceEni();
        	visualizacionIndice.setNombreFormato(visInd.getNombreFormato());
        	// Both the inline binary value and the file reference are copied as they are, so one
        	// of them may be null.
        	visualizacionIndice.setValorBinario(
        		visInd.getTipoContenidoChoice().getValorBinario());
        	visualizacionIndice.setReferenciaFichero(visInd.getTipoContenidoChoice().getReferenciaFichero());
        	visualizacionIndice.setId(visInd.getId());
        }
        
        // Set last, so the setters called nowhere above are not blocked while fields are being
        // filled.
        conversion = true;
	}
	
	/**
	 * Converts one indexed folder. Nested folders and subfiles recurse through this method and
	 * parseaExpedienteIndizado, so depth follows the nesting in the XML.
	 */
	private CarpetaIndice parseaCarpetaIndizada(CarpetaIndizada carInd) throws ConversorException{
		CarpetaIndice carIndNew = new CarpetaIndice();
		// The Id is copied only when present, leaving whatever default CarpetaIndice has
		// otherwise.
		if(carInd.getId() != null){
			carIndNew.setId(carInd.getId());
		}
		carIndNew.setIdentificadorCarpeta(carInd.getIdentificadorCarpeta());
		
		TipoCarpetaIndizadaChoiceItem[] elems =
			carInd.getTipoCarpetaIndizadaChoice().getTipoCarpetaIndizadaChoiceItem();
		
		List<DocumentoIndice> lstDocInd = new ArrayList<DocumentoIndice>();
		List<ExpedienteIndice> lstExpInd = new ArrayList<ExpedienteIndice>();
		List<CarpetaIndice> lstCarInd = new ArrayList<CarpetaIndice>();
		
		TipoCarpetaIndizadaChoiceItem elem = null;
		DocumentoIndice docInd = null;
		ExpedienteIndice expInd = null;
		CarpetaIndice carIndBean = null;
		
		// Same three-way split as the top-level index: order is kept within each kind, and items
		// of no kind are dropped.
		for (int i = 0; i < elems.length; i++){
			elem = elems[i];
			if (elem.getDocumentoIndizado() != null){
				docInd = parseaDocIndizado(elem.getDocumentoIndizado());
				lstDocInd.add(docInd);
			}else if (elem.getExpedienteIndizado() != null){
				expInd = parseaExpedienteIndizado(elem.getExpedienteIndizado());
				lstExpInd.add(expInd);
			}else if (elem.getCarpetaIndizada() != null){
				carIndBean = parseaCarpetaIndizada(elem.getCarpetaIndizada());
				lstCarInd.add(carIndBean);
			}
		}
		
		// The lists are always set, even when empty, so callers can iterate them without a null
		// check.
		carIndNew.setDocumentosIndice(lstDocInd);
		carIndNew.setExpedientesIndice(lstExpInd);
		carIndNew.setCarpetasIndice(lstCarInd);
		
		return carIndNew;
	}
	
	/**
	 * Converts an indexed subfile: its index date and Id, then its items split by kind, recursing
	 * for nested subfiles and folders; the lists are always set, even when empty.
	 */
	private ExpedienteIndice parseaExpedienteIndizado(ExpedienteIndizado expInd) throws ConversorException{
		ExpedienteIndice expIndNew = new ExpedienteIndice();
		expIndNew.setFechaIndice(expInd.getFechaIndiceElectronico());
		if (expInd.getId() != null){
			expIndNew.setId(expInd.getId());
		}
		
		TipoIndiceContenidoChoiceItem[] elems = expInd.getTipoIndiceContenidoChoice().getTipoIndiceContenidoChoiceItem();
		
		List<DocumentoIndice> lstDocInd = new ArrayList<DocumentoIndice>();
		List<ExpedienteIndice> lstExpInd = new ArrayList<ExpedienteIndice>();
		List<CarpetaIndice> lstCarInd = new ArrayList<CarpetaIndice>();
		
		TipoIndiceContenidoChoiceItem elem = null;
		DocumentoIndice docInd = null;
		ExpedienteIndice expIndBean = null;
		CarpetaIndice carInd = null;
		
		for (int i = 0; i < elems.length; i++){
			elem = elems[i];
			if (elem.getDocumentoIndizado() != null){
				docInd = parseaDocIndizado(elem.getDocumentoIndizado());
				lstDocInd.add(docInd);
			}else if (elem.getExpedienteIndizado() != null){
				expIndBean = parseaExpedienteIndizado(elem.getExpedienteIndizado());
				lstExpInd.add(expIndBean);
			}else if (elem.getCarpetaIndizada() != null){
				carInd = parseaCarpetaIndizada(elem.getCarpetaIndizada());
				lstCarInd.add(carInd);
			}
		}
		
		expIndNew.setDocumentosIndice(lstDocInd);
		expIndNew.setExpedientesIndice(lstExpInd);
		expIndNew.setCarpetasIndice(lstCarInd);
		
		return expIndNew;
	}
	
	/**
	 * Leaf of the recursion: copies the document's index entry fields one to one and reads no
	 * nested content.
	 */
	private DocumentoIndice parseaDocIndizado(DocumentoIndizado docInd) throws ConversorException{
		DocumentoIndice docIndNew = new DocumentoIndice();
		if (docInd.getId() != null){
			docIndNew.setId(docInd.getId());
		}
		
		docIndNew.setFechaIncorporacionExpediente(docInd.getFechaIncorporacionExpediente());
		docIndNew.setFuncionResumen(docInd.getFuncionResumen());
		docIndNew.setIdentificadorDocumento(docInd.getIdentificadorDocumento());
		docIndNew.setOrdenDocumentoExpediente(docInd.getOrdenDocumentoExpediente());
		docIndNew.setValorHuella(docInd.getValorHuella());
		
		return docIndNew;
	}
	
	/**
	 * Requires indiceExpediente to be set, since getFirmas is called on it directly. The caller's
	 * stream is closed here, whether the copy succeeds or fails.
	 */
	public void storeToXML(OutputStream out) throws ConversorException
    {
		try
		{			
			Expediente expediente = new Expediente();
			MetadatosExp metadatosExp = new MetadatosExp();
			Indice indiceExp = null;
			
			// A fixed namespace string is always written as the version; the versionNTI field read
			// at parse time is not used here.
			metadatosExp.setVersionNTI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
			// Goes through the getter, so in build mode the identifier is derived now and may be
			// null if idEspecifico or fechaApertura are missing or the result fails validation.
			metadatosExp.setIdentificador(this.getIdentificador());
			
			// When no organ is set, exactly one ORG_X entry is written, so the organ element is
			// never empty.
			if(this.organos != null && this.organos.size() > 0)
			{
				for(String vOrgano:this.organos)
				{
					metadatosExp.addOrgano(vOrgano);
				}
			}
			else
			{
				metadatosExp.addOrgano(ORG_X);
			}
			
			if(this.interesados != null && this.interesados.size() > 0)
			{
				for(InteresadoEni vInte:this.interesados)
				{
					metadatosExp.addInteresado(vInte.getIdentificador());
				}
			}
			
			// A missing opening date becomes the current time at write; the field itself stays
			// null, so each write can stamp a different date.
			Date fecha = fechaApertura;
			if (fecha == null)
			{
				fecha = new Date();
			}
			
			metadatosExp.setFechaAperturaExpediente(fecha);
			metadatosExp.setEstado(estado);
			metadatosExp.setClasificacion(clasificacion);
			
			expediente.setMetadatosExp(metadatosExp);
			
			//Paso de IndiceExpedienteEni a Indice
			indiceExp = UtilidadesEni.generaIndiceSinFirma(indiceExpediente);
			Firmas firmas = null;
			Firma firma = null;
			ContenidoFirma contenidoFirma = null;
			FirmaConCertificado firmaConCertificado = null;
			//FIRMA-INICIO
			if (indiceExpediente.getFirmas() != null && indiceExpediente.getFirmas().size() > 0){
				firmas = new Firmas();
				for (FirmaEni firmaEni : indiceExpediente.getFirmas()){
					firma = new Firma();
					contenidoFirma = new ContenidoFirma();
					firma.setTipoFirma(firmaEni.getTipoFirma());
					// TF01 reads value and rule from getCSV, so such a FirmaEni must carry a
					// CsvEni; other types copy all three certificate fields, leaving null the ones
					// that were never set.
					if (firmaEni.getTipoFirma().equals(TipoFirma.TF01)){
						CSV csvXml = new CSV();
						csvXml.setValorCSV(firmaEni.getCSV().getValor());
						csvXml.setRegulacionGeneracionCSV(firmaEni.getCSV().getRegulacion());
						contenidoFirma.setCSV(csvXml);
					}else{
						firmaConCertificado = new FirmaConCertificado();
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
			indiceExp.setFirmas(firmas);
			//FIRMA-FIN
			
			expediente.setIndice(indiceExp);
			
			if(this.visualizacionIndice != null){
				VisualizacionIndice visInd = new VisualizacionIndice();
				visInd.setId(visualizacionIndice.getId());
				visInd.setNombreFormato(visualizacionIndice.getNombreFormato());
				TipoContenidoChoice tipoContenidoChoice = new TipoContenidoChoice();
				tipoContenidoChoice.setReferenciaFichero(
					visualizacionIndice.getReferenciaFichero());
				tipoContenidoChoice.setValorBinario(visualizacionIndice.getValorBinario());
				visInd.setTipoContenidoChoice(tipoContenidoChoice);
				expediente.setVisualizacionIndice(visInd);
			}
	
			// Written last, after all content is set, so the root carries the constructor default
			// or the parsed Id.
			expediente.setId(idContenido);
			
			// Genera
			InputStream xml = this.convertirExpedienteAEni(expediente);
			// Plain copy loop: it stops when read returns 0 or -1. If out.close throws, xml.close
			// in the same finally block is not reached.
			byte[] buf = new byte[TransformConstants.BUFFER_SIZE];
			int len;
			try {
				while ((len = xml.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
				xml.close();
			}
		}catch(IOException e)
		{
			// Any IOException from the conversion or the copy reaches callers only as
			// ConversorException.
			throw new ConversorException(e);
		}
	}
	
	/**
	 * Same steps as storeToXML(OutputStream), except that serializerFactory is passed on to
	 * convertirExpedienteAEni to choose how the XML is produced.
	 */
	public void storeToXML(OutputStream out, boolean serializerFactory) throws ConversorException
    {
		try
		{			
			Expediente expediente = new Expediente();
			MetadatosExp metadatosExp = new MetadatosExp();
			Indice indiceExp = null;
			
			// Fixed namespace string as in the other overload; the versionNTI field is not used.
			metadatosExp.setVersionNTI("http://administracionelectronica.gob.es/ENI/XSD/v1.0/expediente-e");
			metadatosExp.setIdentificador(this.getIdentificador());
			
			if(this.organos != null && this.organos.size() > 0)
			{
				for(String vOrgano:this.organos)
				{
					metadatosExp.addOrgano(vOrgano);
				}
			}
			else
			{
				// Same single ORG_X fallback as the one-argument overload.
				metadatosExp.addOrgano(ORG_X);
			}
			
			if(this.interesados != null && this.interesados.size() > 0)
			{
				for(InteresadoEni vInte:this.interesados)
				{
					metadatosExp.addInteresado(vInte.getIdentificador());
				}
			}
			
			Date fecha = fechaApertura;
			if (fecha == null)
			{
				fecha = new Date();
			}
			
			metadatosExp.setFechaAperturaExpediente(fecha);
			metadatosExp.setEstado(estado);
			metadatosExp.setClasificacion(clasificacion);
			
			expediente.setMetadatosExp(metadatosExp);
			
			//Paso de IndiceExpedienteEni a Indice
			indiceExp = UtilidadesEni.generaIndiceSinFirma(indiceExpediente);
			Firmas firmas = null;
			Firma firma = null;
			ContenidoFirma contenidoFirma = null;
			FirmaConCertificado firmaConCertificado = null;
			//FIRMA-INICIO
			if (indiceExpediente.getFirmas() != null && indiceExpediente.getFirmas().size() > 0){
				firmas = new Firmas();
				for (FirmaEni firmaEni : indiceExpediente.getFirmas()){
					firma = new Firma();
					contenidoFirma = new ContenidoFirma();
					firma.setTipoFirma(firmaEni.getTipoFirma());
					if (firmaEni.getTipoFirma().equals(TipoFirma.TF01)){
						CSV csvXml = new CSV();
						csvXml.setValorCSV(firmaEni.getCSV().getValor());
						csvXml.setRegulacionGeneracionCSV(firmaEni.getCSV().getRegulacion());
						contenidoFirma.setCSV(csvXml);
					}else{
						firmaConCertificado = new FirmaConCertificado();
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
			indiceExp.setFirmas(firmas);
			//FIRMA-FIN
			
			expediente.setIndice(indiceExp);
			
			if(this.visualizacionIndice != null){
				VisualizacionIndice visInd = new VisualizacionIndice();
				visInd.setId(visualizacionIndice.getId());
				visInd.setNombreFormato(visualizacionIndice.getNombreFormato());
				TipoContenidoChoice tipoContenidoChoice = new TipoContenidoChoice();
				tipoContenidoChoice.setReferenciaFichero(
					visualizacionIndice.getReferenciaFichero());
				tipoContenidoChoice.setValorBinario(visualizacionIndice.getValorBinario());
				visInd.setTipoContenidoChoice(tipoContenidoChoice);
				expediente.setVisualizacionIndice(visInd);
			}
	
			// The root Id is set last, as in the other overload.
			expediente.setId(idContenido);
			
			// Genera
			InputStream xml = this.convertirExpedienteAEni(expediente, serializerFactory);
			byte[] buf = new byte[TransformConstants.BUFFER_SIZE];
			int len;
			try {
				// Same copy loop, and the same close order, as the one-argument overload.
				while ((len = xml.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
			} finally {
				out.close();
				xml.close();
			}
		}catch(IOException e)
		{
			throw new ConversorException(e);
		}
	}
	
	/**
	 * Null after parsing; it is only set through establecerIdentificador.
	 */
	public String getIdEspecifico()
	{
		return idEspecifico;
	}

	/**
	 * Parsed mode returns the stored value. Build mode rebuilds on every call: with first organ O,
	 * an opening year Y and idEspecifico S, it yields ES_O_Y_EXP_S, using ORG_X for O when there
	 * are no organs, then returns it only if UtilidadesEni accepts it.
	 */
	public String getIdentificador() 
	{
		if (!conversion)
		{
			String formato = "yyyy";
			SimpleDateFormat dateFormat = new SimpleDateFormat(formato);
			// Only the first organ is used; the others do not affect the identifier.
			if (organos != null && organos.size() > 0 && 
					fechaApertura != null && idEspecifico != null)
			{
				identificador = "ES_" + organos.get(0) +
				"_" + dateFormat.format(fechaApertura) + "_EXP_" + idEspecifico;
			}
			else if(fechaApertura != null && idEspecifico != null)
			{
				identificador = "ES_" + ORG_X + "_" + 
				dateFormat.format(fechaApertura) + "_EXP_" + idEspecifico;
			}
			else
			{
				// Missing date or idEspecifico returns null without touching the identificador
				// field.
				return null;
			}
			
			// A rejected value is still kept in the identificador field, but null is returned.
			if (UtilidadesEni.validarIdentificadorExpediente(identificador))
			{
				return identificador;
			}
			else
			{
				return null;
			}
		}
		else
		{
			return identificador;
		}
	}

	/**
	 * Set once, build mode only: accepts exactly 30 characters, otherwise throws. A null argument
	 * fails at length() with a NullPointerException.
	 */
	public void establecerIdentificador(String idEspecifico) throws ConversorException
	{
		if (!conversion && this.idEspecifico == null)
		{
			if( idEspecifico.length() != 30 )
			{
				throw new ConversorException("El identificador especifico " + idEspecifico +
						" no cumple con un formato válido.");
				
			}
			this.idEspecifico = idEspecifico;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}
	
	public Date getFechaApertura() 
	{
		return fechaApertura;
	}

	/**
	 * Like every setter here, this accepts a value only in build mode while the field is still
	 * null; passing null keeps the field open for a later call.
	 */
	public void setFechaApertura(Date fechaApertura) throws ConversorException
	{
		if (!conversion && this.fechaApertura == null)
		{
			this.fechaApertura = fechaApertura;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}

	public List<String> getOrganos() 
	{
		return organos;
	}

	/**
	 * Each organ code is checked before anything is stored, so one invalid code throws and leaves
	 * the field null; a null list is accepted unchecked.
	 */
	public void setOrganos(List<String> organos) throws ConversorException
	{
		if (!conversion && this.organos == null)
		{
			if(organos != null)
			{
				for(String organo:organos)
				{
					if( !UtilidadesEni.validarOrganismo(organo) )
					{
						throw new ConversorException("El código de organismo " + organo + 
								" no cumple con un formato válido.");
					}
				}
			}
			this.organos = organos;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}

	public List<InteresadoEni> getInteresados() 
	{
		return interesados;
	}

	/**
	 * The caller's list is stored by reference, so later changes to it show up in what storeToXML
	 * writes.
	 */
	public void setInteresados(List<InteresadoEni> interesados) throws ConversorException
	{
		if (!conversion && this.interesados == null)
		{
			this.interesados = interesados;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}

	public Estado getEstado() 
	{
		return estado;
	}

	/**
	 * Set-once in build mode; the value is written unchanged as the file state.
	 */
	public void setEstado(Estado estado) throws ConversorException
	{
		if (!conversion && this.estado == null)
		{
			this.estado = estado;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}

	public String getClasificacion() 
	{
		return clasificacion;
	}

	/**
	 * Set-once in build mode; the value is written unchanged as the classification.
	 */
	public void setClasificacion(String clasificacion) throws ConversorException
	{
		if (!conversion && this.clasificacion == null)
		{
			this.clasificacion = clasificacion;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el metadato ya tiene valor asignado");
		}
	}

	public IndiceExpedienteEni getIndiceExpediente() 
	{
		return indiceExpediente;
	}

	/**
	 * Must be called in build mode before storeToXML, which reads this index and its signatures
	 * directly.
	 */
	public void setIndiceExpediente(IndiceExpedienteEni indiceExpediente) 
		throws ConversorException 
	{
		if (!conversion && this.indiceExpediente == null)
		{
			this.indiceExpediente = indiceExpediente;
		}
		else
		{
			throw new ConversorException("No se puede alterar el expediente, el índice del expediente ya tiene valor asignado");
		}
	}

	public VisualizacionIndiceEni getVisualizacionIndice() 
	{
		return visualizacionIndice;
	}

	/**
	 * Optional in build mode; when left null, storeToXML writes no visualization element.
	 */
	public void setVisualizacionIndice(VisualizacionIndiceEni visualizacionIndice) 
		throws ConversorException 
	{
			if (!conversion && this.visualizacionIndice == null){
				this.visualizacionIndice = visualizacionIndice;
			}else{
			throw new ConversorException("No se puede alterar el expediente, la visualización del expediente ya tiene valor asignado");
		}
	}
	
	public String getIdContenido(){
		return idContenido;
	}

	/**
	 * Null in build mode; in parsed mode it is the version read from the file, which storeToXML
	 * does not write back.
	 */
	public String getVersionNTI() {
		return versionNTI;
	}
}
