/*
 * Builds a scrollable window that shows an ENI expediente's metadata and index, lets the user save
 * its rendered visualization to disk, and disables the calling form until the window is closed.
 * The constructor builds the panels, then sizes the content from altoPanel. Each row-building step
 * places its row at the current altoPanel and then advances it by 30 pixels, so rows stack top to
 * bottom in call order. All labels and values are added directly to panelMetadatos with absolute
 * coordinates; the index, folder and document panels are empty bordered frames whose bounds are
 * computed from the same counters so that they surround those rows. The index methods share
 * heightBloque, posDoc and the column fields, so they must run in the order getPanelMetadatos
 * calls them.
 */
package es.pelvovio.eni.componentes;

import es.pelvovio.nti.ExpedienteEni;
import es.pelvovio.nti.util.CarpetaIndice;
import es.pelvovio.nti.util.DocumentoIndice;
import es.pelvovio.nti.util.ExpedienteIndice;
import es.pelvovio.nti.util.InteresadoEni;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

public class JPanelMetadatosExp extends JVentana{

	private static final long serialVersionUID = 1L;
	private JPanel panelPrincipal			= null;
	private JPanel panelMetadatos			= null;
	private JPanel panelBotones				= null;
	/**
	 * Form that opened this window; it must be a JFormReadExp, because the constructor and the
	 * close button cast it to disable and re-enable it.
	 */
	private JVentana pantallaAnterior		= null;
	/**
	 * Reference to this window used by the close button's listener, where "this" would name the
	 * anonymous listener instead.
	 */
	private JVentana pantallaActual 		= null;
	
	/**
	 * Created once by getDescarga; its listener writes the visualization bytes captured when it
	 * was built.
	 */
	private JButton descarga     	= null;
	private JButton cerrar     		= null;
	
	//Etiquetas expediente electronico
	private JLabel identificador, idEspecifico, organo, interesados, clasificacion, fecha, estado, 
		versionNTI, descargaLabel, fechaIndice, nFirmas;	
	//Etiquetas documento
	private JLabel docIdentificador, docValorHuella, docFuncionResumen, docFechaIncorporacion, 
		docOrden;
	//Etiquetas carpeta
	private JLabel carpIdentificador;
	
	//Etiquetas expediente
	private JLabel expFecha;
	
	/**
	 * Holds both the next row's y coordinate in panelMetadatos and the running height. It starts
	 * at 30 so the first row sits below the titled border, and each shown row adds 30 (60 for the
	 * download button).
	 */
	public int altoPanel = 30;
	/**
	 * Value of altoPanel when the index block starts; a row drawn at y=altoPanel lands at
	 * y=altoPanel-posPanelInc inside the index panel.
	 */
	public int posPanelInc;
	/**
	 * Offsets inside the parent frame where the current document, folder or sub-expediente frame
	 * starts, taken from heightBloque (or from posDoc for documents nested in a folder or
	 * sub-expediente).
	 */
	public int posBloqueDoc;
	public int posBloqueCarp;
	public int posBloqueExp;
	/**
	 * Next row's y inside the current folder or sub-expediente frame; it is reset to 30, below the
	 * frame title, for each one.
	 */
	public int posDoc;
	/**
	 * Column x positions and widths read by getLabel and the value builders; the index methods
	 * change them for indentation, so each row uses whatever values were set last.
	 */
	public int posHorizontalLabel, posHorizontalContent, widthLabel, widthContent;
	/**
	 * Height used so far inside the index panel, not counting its 30-pixel title. It grows in step
	 * with altoPanel, so altoPanel == posPanelInc + 30 + heightBloque holds from the title onward.
	 */
	public int heightBloque;
	
	/**
	 * Constructor parametrizado de la clase JPanelMetadatosExp que muestra
	 * los metadatos de un expediente y permite descargar su visualizacion
	 */
	public JPanelMetadatosExp(JVentana anterior, String cabecera, ExpedienteEni eni, String ruta){
		
		// Fixed 750x650 window created with DO_NOTHING_ON_CLOSE, so the Cerrar button's listener
		// is what disposes it and re-enables the previous form.
		super(new Dimension(750, 650),null,JFrame.DO_NOTHING_ON_CLOSE,false,cabecera);
		this.setTitle(cabecera);		
		this.metodoCierre(JFrame.DO_NOTHING_ON_CLOSE);
		
		//Creamos panel principal
		panelPrincipal = new JPanel();
		panelPrincipal.setLayout(new BorderLayout());
		
		//Creamos componentes ventana
		crearComponentesVentana(eni, ruta);
		
		// Must run after crearComponentesVentana: only then does altoPanel hold the full metadata
		// height and cerrar exist, since it is created when getPanelBotones calls getCerrar. With
		// altoPanel at 330, the preferred height is 510 and the button's top is 460.
		panelPrincipal.setPreferredSize(new Dimension(750, altoPanel+180));
		cerrar.setBounds(new Rectangle(300, altoPanel+130, 150, 40));
		
		// Scrolling is vertical only, and each wheel or arrow step moves 16 pixels.
		JScrollPane scroll = new JScrollPane(panelPrincipal, 
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED, 
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scroll.getVerticalScrollBar().setUnitIncrement( 16 );

		this.setContentPane(this.getjContentPanel());
		this.getjContentPanel().add(scroll);
		
		this.setVisible(true);
		
		// The previous form is disabled only after this window is visible; an anterior that is not
		// a JFormReadExp throws ClassCastException here.
		pantallaAnterior = anterior;
		//Desactivamos la pantalla anterior
		((JFormReadExp)pantallaAnterior).deshabilitarFormulario();
		
		pantallaActual = this;
	}
	
	
	/**
	 * Order matters: the image first, then the metadata (which reads and advances altoPanel), then
	 * the buttons.
	 */
	private void crearComponentesVentana(ExpedienteEni eni, String ruta) {
		//Cargar imagen juntadendalucía
		pnlImagen.setBounds(new Rectangle(0, 0, 550, 80));
		panelPrincipal.add(pnlImagen, null);
		
		//Añadimos panelMetadatos
		panelPrincipal.add(this.getPanelMetadatos(eni, ruta), null);
		
		panelPrincipal.add(this.getPanelBotones(), null);
	}
	
	/*
	 * Método que permite crear el panel de botones 
	 */
	private JPanel getPanelBotones() {
		panelBotones = new JPanel();
		panelBotones.setBounds(new Rectangle(10, 540, 700, 60));
		panelBotones.setLayout(null);
		
		panelBotones.add(getCerrar(), null);
		
		return panelBotones;
	}
	
	/*
	 * Método que permite crear el panel de metadatos del expediente
	 */
	private JPanel getPanelMetadatos(ExpedienteEni eni, String ruta) {
		// Top-level rows use a label column at x=10 and a content column starting at x=110.
		posHorizontalLabel = 10;
		posHorizontalContent = 110;
		widthLabel = 90;
		widthContent = 580;
		
		panelMetadatos = new JPanel();
		panelMetadatos.setLayout(null);
		// The border title is the file name after the last File.separator. A ruta with no
		// separator gives -1+1=0 and keeps the whole ruta; on Unix, "/tmp/exp.xml" gives
		// "exp.xml".
		panelMetadatos.setBorder(BorderFactory.createTitledBorder("Expediente ENI: " + 
				ruta.substring(ruta.lastIndexOf(File.separator)+1)));
		
		//Identificador
		if(eni.getIdentificador()!=null) {
			panelMetadatos.add(this.getLabel("Identificador", identificador));
			panelMetadatos.add(this.getContent(eni.getIdentificador(), identificador));
			altoPanel+=30;
		}
		//IdEspecifico
		if(eni.getIdEspecifico()!=null) {
			panelMetadatos.add(this.getLabel("IdEspecifico", idEspecifico));
			panelMetadatos.add(this.getContent(eni.getIdEspecifico(), idEspecifico));
			altoPanel+=30;
		}
		//Organos
		if(eni.getOrganos()!=null && !eni.getOrganos().isEmpty()) {
			panelMetadatos.add(this.getLabel("Órgano", organo));
			panelMetadatos.add(this.getOrgano(eni.getOrganos(), organo));
			altoPanel+=30;
		}
		//Interesados
		if(eni.getInteresados()!=null && !eni.getInteresados().isEmpty()) {
			panelMetadatos.add(this.getLabel("Interesados", interesados));
			panelMetadatos.add(this.getInteresados(eni.getInteresados(), interesados));
			altoPanel+=30;
		}
		//Fecha
		if(eni.getFechaApertura()!=null) {
			panelMetadatos.add(this.getLabel("Fecha Apertura",fecha));
			panelMetadatos.add(this.getFecha(eni.getFechaApertura(),fecha));
			altoPanel+=30;
		}
		//Estado
		if(eni.getEstado().getContent()!=null) {
			panelMetadatos.add(this.getLabel("Estado",estado));
			panelMetadatos.add(this.getEstado(eni.getEstado().getContent(),estado));
			altoPanel+=30;
		}
		//Clasificacion
		if(eni.getClasificacion()!=null) {
			panelMetadatos.add(this.getLabel("Clasificación", clasificacion));
			panelMetadatos.add(this.getContent(eni.getClasificacion(), clasificacion));
			altoPanel+=30;
		}
		//Version NTI
		if(eni.getVersionNTI()!=null) {
			panelMetadatos.add(this.getLabel("Versión NTI",versionNTI));
			panelMetadatos.add(this.getContent(eni.getVersionNTI(),versionNTI));
			altoPanel+=30;
		}
		//Panel visualización documento
		if(eni.getVisualizacionIndice()!=null) {
			panelMetadatos.add(this.getLabel("Visualización",descargaLabel));
			panelMetadatos.add(this.getDescarga(eni.getVisualizacionIndice().getValorBinario(),
					eni.getVisualizacionIndice().getNombreFormato(), ruta),
					null);
			altoPanel+=60;
		}
		
				
		//ÍNDICE DEL EXPEDIENTE
		if(eni.getIndiceExpediente()!=null) {			
			panelMetadatos.add(getPanelIndiceExpediente(eni));
		}
		
		// The height is altoPanel plus a 20-pixel margin, and the panel starts at y=100, below the
		// 80-pixel image panel.
		panelMetadatos.setBounds(new Rectangle(10, 100, 700, altoPanel+20));
		
		return panelMetadatos;
	}
	
	/* Permite crear un panel con todos los datos del índice de un expediente */
	private JPanel getPanelIndiceExpediente(ExpedienteEni eni) {
		// Records where the index block starts and resets the in-block height; for index rows the
		// label column moves to x=30 and the content column to x=120.
		posPanelInc = altoPanel;
		heightBloque = 0;
		posHorizontalLabel = 30;
		posHorizontalContent = 120;
		
		JPanel panelIndiceExpediente = new JPanel();
		panelIndiceExpediente.setLayout(null);
		// Both branches reserve 30 pixels for the border title; only the title text differs.
		if(eni.getIndiceExpediente().getId() != null) {
			panelIndiceExpediente.setBorder(BorderFactory.createTitledBorder("Indice del Expediente: "+
					eni.getIndiceExpediente().getId()));
			altoPanel+=30;
		} else {
			panelIndiceExpediente.setBorder(BorderFactory.createTitledBorder("Indice del Expediente"));
			altoPanel+=30;
		}
		
		// Index rows are still drawn on panelMetadatos at absolute y. The invariant altoPanel =
		// posPanelInc + 30 + heightBloque makes them fall inside this panel's frame.
		if(eni.getIndiceExpediente().getFechaIndice() != null) {
			panelMetadatos.add(this.getLabel("Fecha Índice", fechaIndice));
			panelMetadatos.add(this.getFecha(eni.getIndiceExpediente().getFechaIndice(),
					fechaIndice));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		// Only the number of signatures is shown, not their content.
		if(eni.getIndiceExpediente().getFirmas() != null && !eni.getIndiceExpediente().getFirmas().isEmpty()) {
			panelMetadatos.add(this.getLabel("Nº Firmas", nFirmas));
			panelMetadatos.add(this.getContent(Integer.toString(eni.getIndiceExpediente().getFirmas().size()), 
					nFirmas));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		if(eni.getIndiceExpediente().getDocumentosIndice() != null) {		
			List<DocumentoIndice> documentos = eni.getIndiceExpediente().getDocumentosIndice();
			if(documentos != null && !documentos.isEmpty()) {
				// Before each child frame, 30 pixels are reserved for its title. The column layout
				// is reset for each item because getPanelCarpetas and getPanelExpedientes change
				// it for their nested documents.
				for(DocumentoIndice doc: documentos) {
					altoPanel+=30;
					heightBloque+=30;
					posHorizontalLabel = 40;
					posHorizontalContent = 170;
					widthLabel = 140;
					widthContent = 500;
					panelIndiceExpediente.add(this.getPanelDocumentos(doc));
				}
			}
		}
		
		// Folder frames come after all document frames, so they stack below them.
		if(eni.getIndiceExpediente().getCarpetasIndice() != null) {		
			List<CarpetaIndice> carpetas = eni.getIndiceExpediente().getCarpetasIndice();
			if(carpetas != null && !carpetas.isEmpty()) {
				for(CarpetaIndice carp: carpetas) {
					altoPanel+=30;
					heightBloque+=30;
					posHorizontalLabel = 40;
					posHorizontalContent = 170;
					widthLabel = 140;
					widthContent = 500;
					panelIndiceExpediente.add(this.getPanelCarpetas(carp));
				}
			}
		}
		
		if(eni.getIndiceExpediente().getExpedientesIndice() != null) {		
			List<ExpedienteIndice> expedientes = eni.getIndiceExpediente().getExpedientesIndice();
			if(expedientes != null && !expedientes.isEmpty()) {
				for(ExpedienteIndice exp: expedientes) {
					altoPanel+=30;
					heightBloque+=30;
					posHorizontalLabel = 40;
					posHorizontalContent = 170;
					widthLabel = 140;
					widthContent = 500;
					panelIndiceExpediente.add(this.getPanelExpedientes(exp));
				}
			}
		}
		
		// The frame spans from its start to the current altoPanel plus 10 pixels. Starting at 300
		// and ending at 450 gives a frame at y=300 that is 160 pixels tall.
		panelIndiceExpediente.setBounds(new Rectangle(10, posPanelInc, 680, altoPanel-posPanelInc+10));
		
		return panelIndiceExpediente;
	}
	
	/*Permite crear un panel con todos los datos de un documento */ 
	private JPanel getPanelDocumentos(DocumentoIndice doc) {
		// The frame starts at heightBloque, which the caller has already advanced by 30 for the
		// title, so its rows start 30 pixels below the frame's top.
		posBloqueDoc = heightBloque;
		
		JPanel panelDocumentos = new JPanel();
		panelDocumentos.setLayout(null);
		
		if(doc.getId() != null) {
			panelDocumentos.setBorder(BorderFactory.createTitledBorder(
					"Documento: "+doc.getId()));
		} else {
			panelDocumentos.setBorder(BorderFactory.createTitledBorder("Documento"));
		}
				
		// Each field that is present draws a row on panelMetadatos and advances both counters by
		// 30.
		if(doc.getIdentificadorDocumento() != null) {
			panelMetadatos.add(this.getLabel("Identificador", docIdentificador));
			panelMetadatos.add(this.getContent(doc.getIdentificadorDocumento(), 
					docIdentificador));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		if(doc.getValorHuella() != null) {
			panelMetadatos.add(this.getLabel("Valor Huella", docValorHuella));
			panelMetadatos.add(this.getContent(doc.getValorHuella(), 
					docValorHuella));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		if(doc.getFuncionResumen() != null) {
			panelMetadatos.add(this.getLabel("Funcion Resumen", docFuncionResumen));
			panelMetadatos.add(this.getContent(doc.getFuncionResumen(), 
					docFuncionResumen));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		if(doc.getFechaIncorporacionExpediente() != null) {
			panelMetadatos.add(this.getLabel("Fecha Incorporación", docFechaIncorporacion));
			panelMetadatos.add(this.getFecha(doc.getFechaIncorporacionExpediente(), 
					docFechaIncorporacion));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		if(doc.getOrdenDocumentoExpediente() != null) {
			panelMetadatos.add(this.getLabel("Orden", docOrden));
			panelMetadatos.add(this.getContent(doc.getOrdenDocumentoExpediente(), 
					docOrden));
			altoPanel+=30;
			heightBloque+=30;
		}
		
		// The height covers the rows plus the 30-pixel title. Example: an index starting at
		// altoPanel 300 with one date row puts the first document at heightBloque 60; two fields
		// bring heightBloque to 120, giving a frame at y=60 that is 90 pixels tall, around rows at
		// relative y 90 and 120.
		panelDocumentos.setBounds(new Rectangle(10, posBloqueDoc, 660, heightBloque+30-posBloqueDoc));
		
		return panelDocumentos;
	}

	/*Permite crear un panel con todos los datos de una carpeta */
	private JPanel getPanelCarpetas(CarpetaIndice carp) {
		// posDoc starts at 30, below this frame's title, and follows each row. It therefore equals
		// 30 + heightBloque - posBloqueCarp, which is the next row's y inside this frame.
		posBloqueCarp = heightBloque;
		posDoc = 30;
		
		JPanel panelCarpetas = new JPanel();
		panelCarpetas.setLayout(null);
		
		if(carp.getId() != null) {
			panelCarpetas.setBorder(BorderFactory.createTitledBorder(
					"Carpeta: "+carp.getId()));
		} else {
			panelCarpetas.setBorder(BorderFactory.createTitledBorder("Carpeta"));
		}
		
		if(carp.getIdentificadorCarpeta() != null) {
			panelMetadatos.add(this.getLabel("Identificador", carpIdentificador));
			panelMetadatos.add(this.getContent(carp.getIdentificadorCarpeta(), 
					carpIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(carp.getCarpetasIndice()!=null && !carp.getCarpetasIndice().isEmpty()) {
			// Subfolders and sub-expedientes are reported only as counts; only documents get their
			// own nested frames.
			panelMetadatos.add(this.getLabel("Nº Carpetas", carpIdentificador));
			panelMetadatos.add(this.getContent(Integer.toString(carp.getCarpetasIndice().size()), 
					carpIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(carp.getExpedientesIndice()!=null && !carp.getExpedientesIndice().isEmpty()) {
			panelMetadatos.add(this.getLabel("Nº Expedientes", carpIdentificador));
			panelMetadatos.add(this.getContent(Integer.toString(carp.getExpedientesIndice().size()), 
					carpIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(carp.getDocumentosIndice() != null && !carp.getDocumentosIndice().isEmpty()) {
			List<DocumentoIndice> documentos = carp.getDocumentosIndice();
			if(documentos != null && !documentos.isEmpty()) {
				// The loop reserves 30 pixels for the nested document title in heightBloque but
				// not in posDoc, so the document frame starts at posDoc and its rows at posDoc+30.
				// The posDoc+=30 afterwards restores the offset. Nested documents are indented
				// further, with the label at x=50 and content at x=180.
				for(DocumentoIndice doc: documentos) {
					altoPanel+=30;
					heightBloque+=30;
					posHorizontalLabel = 50;
					posHorizontalContent = 180;
					widthLabel = 130;
					widthContent = 480;
					panelCarpetas.add(this.getPanelDocumentos(doc, posDoc));
					posDoc+=30;
				}
				// Adds 10 pixels of bottom padding after the nested documents.
				altoPanel+=10;
				heightBloque+=10;
			}
		}
		
		// The bounds are relative to the index panel and run from where the folder started to the
		// current heightBloque plus 30.
		panelCarpetas.setBounds(new Rectangle(10, posBloqueCarp, 660, heightBloque+30-posBloqueCarp));
		
		return panelCarpetas;
	}
	
	/*Permite crear un panel con todos los datos de un expediente del índice */
	private JPanel getPanelExpedientes(ExpedienteIndice exp) {
		// Uses the same layout scheme as getPanelCarpetas, with a date row in place of the
		// identifier row.
		posBloqueExp = heightBloque;
		posDoc = 30;
		
		JPanel panelExpediente = new JPanel();
		panelExpediente.setLayout(null);
		
		if(exp.getId() != null) {
			panelExpediente.setBorder(BorderFactory.createTitledBorder(
					"Expediente: "+exp.getId()));
		} else {
			panelExpediente.setBorder(BorderFactory.createTitledBorder("Expediente"));
		}
				
		if(exp.getFechaIndice() != null) {
			panelMetadatos.add(this.getLabel("Fecha Índice", expFecha));
			panelMetadatos.add(this.getFecha(exp.getFechaIndice(), 
					expFecha));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(exp.getCarpetasIndice()!=null && !exp.getCarpetasIndice().isEmpty()) {
			panelMetadatos.add(this.getLabel("Nº Carpetas", carpIdentificador));
			panelMetadatos.add(this.getContent(Integer.toString(exp.getCarpetasIndice().size()), 
					carpIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(exp.getExpedientesIndice()!=null && !exp.getExpedientesIndice().isEmpty()) {
			panelMetadatos.add(this.getLabel("Nº Expedientes", carpIdentificador));
			panelMetadatos.add(this.getContent(Integer.toString(exp.getExpedientesIndice().size()), 
					carpIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(exp.getDocumentosIndice() != null && !exp.getDocumentosIndice().isEmpty()) {
			List<DocumentoIndice> documentos = exp.getDocumentosIndice();
			if(documentos != null && !documentos.isEmpty()) {
				for(DocumentoIndice doc: documentos) {
					altoPanel+=30;
					heightBloque+=30;
					posHorizontalLabel = 50;
					posHorizontalContent = 180;
					widthLabel = 130;
					widthContent = 480;
					panelExpediente.add(this.getPanelDocumentos(doc, posDoc));
					posDoc+=30;
				}
				altoPanel+=10;
				heightBloque+=10;
			}
		}
		
		panelExpediente.setBounds(new Rectangle(10, posBloqueExp, 660, heightBloque+30-posBloqueExp));
		
		return panelExpediente;
	}

	
	/*Permite crear una etiqueta que identifique al dato*/
	private JLabel getLabel(String label, JLabel jlabel) {
		// This class never assigns the label fields passed in, so jlabel arrives null and each
		// call creates a new label at the current altoPanel. A non-null label would be returned
		// unchanged, keeping its old position and text.
		if (jlabel == null) {
			jlabel = new JLabel();
			jlabel.setText(label+":");
			jlabel.setBounds(new Rectangle(posHorizontalLabel, altoPanel, widthLabel, 20));
		}
		return jlabel;
	}

	/*Permite crear una etiqueta con el contenido del dato*/
	private JLabel getContent(String documento, JLabel jlabel) {
		// Value labels are disabled so they render greyed, and they sit in the content column of
		// the current row.
		if (jlabel == null) {
			jlabel = new JLabel();
			jlabel.setText(documento);
			jlabel.setBounds(new Rectangle(posHorizontalContent, altoPanel, widthContent, 20));
			jlabel.setEnabled(false);
		}
		return jlabel;
	}
	
	/*Permite crear una etiqueta para identificar el contenido de los organos*/
	private JLabel getOrgano(List<String> organos, JLabel jlabel){
		if(jlabel == null){
			jlabel = new JLabel();
			jlabel.setBounds(new Rectangle(posHorizontalContent, altoPanel, widthContent, 20));
			// Joins the entries with ", ", so ["A", "B"] gives "A, B"; cont tells whether a
			// separator is needed. A new JLabel's text is empty, so the first entry stands alone.
			if(organos!=null&&!organos.isEmpty()){
				int cont = 0;
				for(String org : organos){
					String contenidoOrg = jlabel.getText();
					if(cont!=0){
						contenidoOrg += ", ";
					}
					
					cont++;
					jlabel.setText(contenidoOrg+org);
				}
			}
			jlabel.setEnabled(false);
		}
		return jlabel;
	}
	
	/*Permite crear una etiqueta para identificar el contenido de los interesados*/
	private JLabel getInteresados(List<InteresadoEni> interesados, JLabel jlabel){
		if(jlabel == null){
			jlabel = new JLabel();
			jlabel.setBounds(new Rectangle(posHorizontalContent, altoPanel, widthContent, 20));
			if(interesados!=null&&!interesados.isEmpty()){
				int cont = 0;
				// Uses the same joining as getOrgano, with each interesado's identifier.
				for(InteresadoEni interesado : interesados){
					String contenidoInte = jlabel.getText();
					if(cont!=0){
						contenidoInte += ", ";
					}
					
					cont++;
					jlabel.setText(contenidoInte+interesado.getIdentificador());
				}
			}
			jlabel.setEnabled(false);
		}
		return jlabel;
	}

	
	/*Permite crear una etiqueta para identificar el contenido de una fecha*/
	private JLabel getFecha(Date date, JLabel jlabel){
		if(jlabel == null){
			jlabel = new JLabel();
			jlabel.setBounds(new Rectangle(posHorizontalContent, altoPanel, widthContent, 20));
			// Formats the date as day/month/four-digit year in the default time zone; every caller
			// checks the date for null first.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			
			String strFecha = sdf.format(date);
			
			jlabel.setText(strFecha);
			jlabel.setEnabled(false);
		}
		return jlabel;
	}
	
	/* Permite devolver el tipo de dato especificado en el apartado estado */
	private JLabel getEstado (String estado, JLabel jlabel) {
		if(jlabel == null){
			jlabel = new JLabel();
			String nombreEstado = "";
			//E01 - Abierto, E02 - Cerrado, E03 - Indice para remisión cerrado 
			if(estado.equals("E01")){
				nombreEstado = "E01 - Abierto";
			} else {
				if(estado.equals("E02")){
					nombreEstado = "E02 - Cerrado";
				} else {
					if(estado.equals("E03")){
						nombreEstado = "E03 - Indice para remisión cerrado";
					}
				}
			}
			jlabel.setText(nombreEstado);
			jlabel.setBounds(new Rectangle(posHorizontalContent, altoPanel, widthContent, 20));
			jlabel.setEnabled(false);
		}
		return jlabel;
	}
	

	/*Permite crear un panel con todos los datos de un documento.
	 * Es diferente porque el panel se posiciona según posDoc*/
	private JPanel getPanelDocumentos(DocumentoIndice doc, int posIni) {
		// posIni is not read. Instead, posDoc, which every caller passes as posIni, gives the
		// frame's top inside the folder or sub-expediente. Besides altoPanel and heightBloque,
		// each row here also advances posDoc.
		posBloqueDoc = posDoc;
		JPanel panelDocumentos = new JPanel();
		panelDocumentos.setLayout(null);
		
		if(doc.getId() != null) {
			panelDocumentos.setBorder(BorderFactory.createTitledBorder(
					"Documento: "+doc.getId()));
		} else {
			panelDocumentos.setBorder(BorderFactory.createTitledBorder("Documento"));
		}
				
		if(doc.getIdentificadorDocumento() != null) {
			panelMetadatos.add(this.getLabel("Identificador", docIdentificador));
			panelMetadatos.add(this.getContent(doc.getIdentificadorDocumento(), 
					docIdentificador));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(doc.getValorHuella() != null) {
			panelMetadatos.add(this.getLabel("Valor Huella", docValorHuella));
			panelMetadatos.add(this.getContent(doc.getValorHuella(), 
					docValorHuella));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(doc.getFuncionResumen() != null) {
			panelMetadatos.add(this.getLabel("Funcion Resumen", docFuncionResumen));
			panelMetadatos.add(this.getContent(doc.getFuncionResumen(), 
					docFuncionResumen));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(doc.getFechaIncorporacionExpediente() != null) {
			panelMetadatos.add(this.getLabel("Fecha Incorporación", docFechaIncorporacion));
			panelMetadatos.add(this.getFecha(doc.getFechaIncorporacionExpediente(),
					docFechaIncorporacion));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		if(doc.getOrdenDocumentoExpediente() != null) {
			panelMetadatos.add(this.getLabel("Orden", docOrden));
			panelMetadatos.add(this.getContent(doc.getOrdenDocumentoExpediente(), 
					docOrden));
			altoPanel+=30;
			heightBloque+=30;
			posDoc+=30;
		}
		
		// The height spans from the start to posDoc plus 30: starting at 60 with two rows gives
		// posDoc 120 and a height of 90. The width of 640 fits inside the 660-wide parent frame.
		panelDocumentos.setBounds(new Rectangle(10, posBloqueDoc, 640, posDoc+30-posBloqueDoc));
		return panelDocumentos;
	}

	/*Permite descargar el fichero*/
	private JButton getDescarga(byte[] contenido, String formato, String ruta) {
		// Built only once; later calls return the same button, with the destino and content from
		// the first call.
		if (descarga == null) {
			descarga = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/descarga.png"));
			descarga.setIcon(icon);
			descarga.setIconTextGap(5);
			descarga.setCursor(new Cursor(Cursor.HAND_CURSOR));
			descarga.setText("Descargar");
			descarga.setBounds(new Rectangle(posHorizontalContent, altoPanel, 150, 40));
			// The saved file sits next to the expediente file, with its last extension swapped for
			// the format name: "/tmp/exp.xml" with format "pdf" gives "/tmp/exp.pdf"; when the
			// extension already is the format name, in any case, it is appended instead
			// ("/tmp/exp.xml" with "XML" gives "/tmp/exp.xml.XML"), so the expediente is kept. A ruta
			// with no "." makes lastIndexOf return -1 and substring throw before the button exists.
			String destino = (ruta.toLowerCase().endsWith("." + formato.toLowerCase()) ? ruta
					: ruta.substring(0, ruta.lastIndexOf(".")))+"."+formato;
			descarga.setToolTipText("El documento se descargará en la ruta: "+destino);
			
			descarga.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {	
					// The write happens before the message and the opening, so a failed write
					// shows only the error dialog.
					try {
						// The file is overwritten if it exists.
						try (FileOutputStream fileOutputStream = new FileOutputStream(destino)) {
							fileOutputStream.write(contenido);
						}
						JOptionPane.showMessageDialog(null, "Expediente descargado correctamente guardado en: "+ destino, "INFORMACIÓN", JOptionPane.INFORMATION_MESSAGE);
						//Abrir el documento
						File path = new File (destino);
						Desktop.getDesktop().open(path);				
					} catch (FileNotFoundException ex) {
						JOptionPane.showMessageDialog(null, "El fichero no existe", "ERROR", JOptionPane.ERROR_MESSAGE);
					} catch (IOException ex) {
						JOptionPane.showMessageDialog(null, "Error al escribir en fichero", "ERROR", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return descarga;
	}
	
	/*
	 * Método que permite crear el botón "Cerrar" del panel de botones
	 */	
	private JButton getCerrar() {
		// Created once, from getPanelBotones; the constructor later repositions it.
		if (cerrar == null) {
			cerrar = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/cancel.png"));
			cerrar.setIcon(icon);
			cerrar.setIconTextGap(5);
			cerrar.setCursor(new Cursor(Cursor.HAND_CURSOR));
			cerrar.setText("Cerrar");
			
			cerrar.addActionListener(new ActionListener() {
				// Disposes this window and then re-enables the previous form, undoing the disable
				// step in the constructor.
				public void actionPerformed(ActionEvent e) {
					//Cerrar ventana de metadatos
					pantallaActual.dispose();
		
					//Activamos form_read en la pantalla anterior
					((JFormReadExp)pantallaAnterior).habilitarFormulario();
				}
			});
		}
		return cerrar;
	}
}
