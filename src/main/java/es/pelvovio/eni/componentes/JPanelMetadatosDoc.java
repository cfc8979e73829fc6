/*
 * Shows a fixed-layout window with the metadata of one ENI document and a button that writes the
 * document's content to disk. The constructor takes the header from JVentana, then fills a
 * metadata panel and a button panel with lazily created labels and buttons. Each of them is placed
 * at absolute coordinates because every panel here uses a null layout. The JFormReadDoc form that
 * opened the window is disabled once the window is visible. It is enabled again by the Cerrar
 * button, which also disposes this window, while the frame's own close box is set to do nothing.
 */
package es.pelvovio.eni.componentes;

import es.pelvovio.nti.DocumentoEni;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;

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

/**
 * Extends JVentana to reuse the header panel pnlImagen and the content panel jContentPanel that
 * its constructor builds.
 */
public class JPanelMetadatosDoc  extends JVentana{

	private static final long serialVersionUID = 1L;
	
	/**
	 * JPanel de la ventana
	 *  
	 */
	private JPanel panelPrincipal = null;
	
	private JButton cerrar = null;
	
	/**
	 * Form that opened this window; it must be a JFormReadDoc, since both the constructor and the
	 * close listener cast it to that type.
	 */
	private JVentana pantallaAnterior = null;
		
	/**
	 * Set to this at the end of construction so the anonymous close listener can dispose the
	 * window.
	 */
	private JVentana pantallaActual = null;
	
	/**
	 * Panel de metadatos
	 */
	JPanel panelMetadatos =  new JPanel();
	
	/**
	 * Panel de botones
	 */
	JPanel panelBotones =  new JPanel();


	private JLabel identificadorLabel;

	private JLabel identificador;

	private JLabel fechaLabel;

	private JLabel fecha;

	private JLabel estadoElaboracionLabel;

	private JLabel estadoElaboracion;

	private JLabel tipoDocumentalLabel;

	private JLabel tipoDocumental;

	private JLabel idDocOrgLabel;

	private JLabel idDocOrg;

	private JLabel organoLabel;

	private JLabel organo;

	private JLabel numFirmasLabel;

	private JLabel numFirmas;

	private JLabel descargaLabel;

	private JButton descarga;

	/**
	 * Constructor de la clase
	 * @param anterior pantalla desde la que se abre, se deshabilita mientras esta abierta
	 * @param cabecera cabecera que tendra la pantalla
	 * @param documento documento con los metadatos
	 * @param titulo ruta del fichero del documento
	 */
	public JPanelMetadatosDoc(JVentana anterior, String cabecera, DocumentoEni documento, String titulo) {
		// A null title makes JVentana use its default title, which the next line replaces with
		// cabecera; cabecera also becomes the heading drawn in the header.
		super(new Dimension(750, 650), null, JFrame.DO_NOTHING_ON_CLOSE, false,
				cabecera);
		this.setTitle(cabecera);		
		
		// The close box is ignored, so the window cannot go away without the Cerrar button, and
		// that button is what re-enables the previous form.
		this.metodoCierre(JFrame.DO_NOTHING_ON_CLOSE);

		panelPrincipal = new JPanel();
		// With a null layout each child needs explicit bounds, which is why every getter below
		// calls setBounds.
		panelPrincipal.setLayout(null);
		
		crearComponentesVentana(documento, titulo);
							
		// Added to the BorderLayout content panel with no constraint, panelPrincipal goes in the
		// centre and fills the window.
		getjContentPanel().add(panelPrincipal);
		setContentPane(getjContentPanel());
		this.setVisible(true);
		// The previous form is disabled only after this window is shown; the cast throws
		// ClassCastException if anterior is not a JFormReadDoc.
		pantallaAnterior = anterior; 
		((JFormReadDoc)pantallaAnterior).deshabilitarFormulario();
		pantallaActual = this;
	}

	
	private void crearComponentesVentana(DocumentoEni docEni, String titulo) {
		// Imagen
		pnlImagen.setBounds(new Rectangle(0, 0, 550, 80));
		// pnlImagen was already built by JVentana during the super call and takes the top 80
		// pixels.
		panelPrincipal.add(pnlImagen, null);
		// Panel de metadatos
		panelPrincipal.add(getPanelMetadatos(docEni, titulo), null);
		panelPrincipal.add(getPanelBotones(), null);
		
	}


	/**
	 * Este metodo inicializa el panel de botones
	 * @return JPanel
	 */
	private JPanel getPanelBotones() {	
		// The buttons start at y 540, below the metadata panel, which ends at 150 + 360 = 510, and
		// inside the 650-pixel-high window.
		panelBotones.setBounds(new Rectangle(10, 540, 700, 60));
		panelBotones.setLayout(null);
		panelBotones.add(getCerrar(), null);		
		return panelBotones;
	}

	
	
	/**
	 * @param documento documento con los metadatos
	 * @param ruta ruta del fichero del documento
	 * @return panel con los metadatos del documento
	 */
	private JPanel getPanelMetadatos(DocumentoEni documento, String ruta) {
		
		panelMetadatos.setBounds(new Rectangle(10, 150, 720, 360));
		panelMetadatos.setLayout(null);
		// The title keeps only the text after the last File.separator: on Windows "C:\docs\a.xml"
		// gives "a.xml", and a path with no separator is shown whole, since lastIndexOf returns -1
		// and substring starts at 0.
		panelMetadatos.setBorder(BorderFactory.createTitledBorder("Documento ENI: " + ruta.substring(ruta.lastIndexOf(File.separator)+1)));
		
		// Rows are spaced 40 pixels apart, from identificador at y 30 to descarga at y 310, with
		// captions at x 10 and values at x 150.
		panelMetadatos.add(getIdentificadorLabel(), null);
		panelMetadatos.add(getIdentificador(documento.getIdentificador()), null);	
		panelMetadatos.add(getFechaLabel(), null);
		panelMetadatos.add(getFecha(documento.getFechaCaptura()), null);		
		panelMetadatos.add(getOrganoLabel(), null);
		panelMetadatos.add(getOrgano(documento.getOrganos()), null);
		
		panelMetadatos.add(getEstadoElaboracionLabel(), null);
		panelMetadatos.add(getEstadoElaboracion(documento.getEstadoElaboracion()), null);
		panelMetadatos.add(getTipoDocumentalLabel(), null);
		panelMetadatos.add(getTipoDocumental(documento.getTipoDocumental()), null);
		panelMetadatos.add(getIdDocOrgLabel(), null);
		panelMetadatos.add(getIdDocOrg(documento.getIdentificadorDocumentoOrigen()), null);
		panelMetadatos.add(getNumFirmasLabel(), null);
		panelMetadatos.add(getNumFirmas(documento.getFirmas()), null);
		panelMetadatos.add(getDescargaLabel());
		panelMetadatos.add(getDescarga(documento.getContenido(), documento.getNombreFormato(), ruta));
		return panelMetadatos;
	}

	/**
	 * Metodo que crea el componente JButton para cerrar la pantalla
	 * @return JButton
	 */
	private JButton getCerrar() {
		// Built once; later calls return the same button with its single listener.
		if (cerrar == null) {
			cerrar = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/cancel.png"));
			cerrar.setIcon(icon);
			cerrar.setIconTextGap(5);
			cerrar.setCursor(new Cursor(Cursor.HAND_CURSOR));
			cerrar.setText("Cerrar");
			cerrar.setBounds(new Rectangle(300, 10, 150, 40));
			cerrar.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Disposing first and then re-enabling the form returns the user to the form
					// with no window left over it.
					pantallaActual.dispose();
					((JFormReadDoc)pantallaAnterior).habilitarFormulario();
				}
			});
		}
		return cerrar;
	}


	private JLabel getTipoDocumentalLabel() {
		if(tipoDocumentalLabel == null) {
			tipoDocumentalLabel = new JLabel();
			tipoDocumentalLabel.setText("Tipo Documental:");		
			tipoDocumentalLabel.setBounds(new Rectangle(10, 190, 140, 20));
		}
		return tipoDocumentalLabel;
	}


	private JLabel getTipoDocumental(TipoDocumentalDocumento tipoDocumental) {
		// Like every value getter here, the argument is used only on the first call, and a null
		// tipoDocumental throws NullPointerException at getDescripcion.
		if(this.tipoDocumental == null) {
			this.tipoDocumental = new JLabel();
			this.tipoDocumental.setText(tipoDocumental.getDescripcion());		
			this.tipoDocumental.setBounds(new Rectangle(150, 190, 500, 20));
			// Disabled labels are drawn greyed out, which marks the values as read-only.
			this.tipoDocumental.setEnabled(false);
		}
		return this.tipoDocumental;
	}


	private JLabel getEstadoElaboracionLabel() {
		if(estadoElaboracionLabel == null) {
			estadoElaboracionLabel = new JLabel();
			estadoElaboracionLabel.setText("Estado Elaboración:");		
			estadoElaboracionLabel.setBounds(new Rectangle(10, 150, 140, 20));
		}
		return estadoElaboracionLabel;
	}


	private JLabel getEstadoElaboracion(EstadoElaboracionDocumento estadoElaboracion) {
		if(this.estadoElaboracion == null) {
			this.estadoElaboracion = new JLabel();
			// A null estadoElaboracion throws NullPointerException here, as tipoDocumental does
			// above.
			this.estadoElaboracion.setText(estadoElaboracion.getDescripcion());		
			this.estadoElaboracion.setBounds(new Rectangle(150, 150, 500, 20));
			this.estadoElaboracion.setEnabled(false);
		}
		return this.estadoElaboracion;
	}


	private JLabel getIdentificadorLabel() {
		if (identificadorLabel == null) {
			identificadorLabel = new JLabel();
			identificadorLabel.setText("Identificador:");		
			identificadorLabel.setBounds(new Rectangle(10, 30, 140, 20));
		}
		return identificadorLabel;
	}


	private JLabel getIdentificador(String identificador) {
		if(this.identificador == null) {
			this.identificador = new JLabel();
			this.identificador.setText(identificador);		
			this.identificador.setBounds(new Rectangle(150, 30, 500, 20));
			this.identificador.setEnabled(false);
		}
		return this.identificador;
	}


	private JLabel getIdDocOrgLabel() {
		if(idDocOrgLabel == null) {
			idDocOrgLabel = new JLabel();
			idDocOrgLabel.setText("Id Documento Original:");		
			idDocOrgLabel.setBounds(new Rectangle(10, 230, 140, 20));
		}
		return idDocOrgLabel;
	}


	private JLabel getIdDocOrg(String identificadorDocumentoOrigen) {
		if(idDocOrg == null) {
			idDocOrg = new JLabel();
			// A null or empty origin identifier is shown as "N/A".
			if(identificadorDocumentoOrigen != null && !"".equals(identificadorDocumentoOrigen)) {
				idDocOrg.setText(identificadorDocumentoOrigen);
			} else {
				idDocOrg.setText("N/A");
			}
			idDocOrg.setBounds(new Rectangle(150, 230, 500, 20));
			idDocOrg.setEnabled(false);
		}
		return idDocOrg;
	}


	private JLabel getOrganoLabel() {
		if(organoLabel == null) {
			organoLabel = new JLabel();
			organoLabel.setText("Órgano:");		
			organoLabel.setBounds(new Rectangle(10, 110, 140, 20));
		}
		return organoLabel;
	}


	private JLabel getOrgano(List<String> organos) {
		if(organo == null) {
			organo = new JLabel();
			organo.setBounds(new Rectangle(150, 110, 500, 20));
			// Each name is appended with a trailing space, so ["A1", "B2"] gives "A1 B2 "; a null
			// or empty list leaves the label blank.
			if(organos != null && !organos.isEmpty()) {
				for (String org : organos) {
					String contenidoOrg = organo.getText();
					organo.setText(contenidoOrg + org + " ");				
				}
			}
			organo.setEnabled(false);
		}
		return organo;
	}


	private JLabel getFechaLabel() {
		if(fechaLabel == null) {
			fechaLabel = new JLabel();
			fechaLabel.setText("Fecha:");		
			fechaLabel.setBounds(new Rectangle(10, 70, 140, 20));
		}
		return fechaLabel;
	}


	private JLabel getFecha(Date fecha) {
		if(this.fecha == null) {
			this.fecha = new JLabel();
			this.fecha.setBounds(new Rectangle(150, 70, 500, 20));
			// Shows the day, month and four-digit year separated by slashes, so fecha must not be
			// null.
			SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
			String strFecha = sdf.format(fecha);
			this.fecha.setText(strFecha);
			this.fecha.setEnabled(false);
		}
		return this.fecha;
	}

	private JLabel getNumFirmasLabel() {
		if(numFirmasLabel == null) {
			numFirmasLabel = new JLabel();
			numFirmasLabel.setText("Nº Firmas:");		
			numFirmasLabel.setBounds(new Rectangle(10, 270, 140, 20));
		}
		return numFirmasLabel;
	}


	private JLabel getNumFirmas(List<FirmaEni> firmas) {
		if(this.numFirmas == null) {
			this.numFirmas = new JLabel();
			this.numFirmas.setBounds(new Rectangle(150, 270, 500, 20));
			// A null or empty list leaves the label blank rather than showing 0; three signatures
			// show "3".
			if( firmas != null && !firmas.isEmpty() ){
				this.numFirmas.setText(firmas.size() + "");
			}			
			this.numFirmas.setEnabled(false);
		}
		return this.numFirmas;
	}
	
	private JLabel getDescargaLabel() {
		if(this.descargaLabel == null) {
			this.descargaLabel = new JLabel();
			this.descargaLabel.setText("Documento:");		
			this.descargaLabel.setBounds(new Rectangle(10, 310, 140, 20));
		}
		return this.descargaLabel;
	}
	
	/**
	 * The parameters are final because the anonymous listener captures them and uses them when the
	 * button is clicked, not when it is built.
	 */
	private JButton getDescarga(final byte[] contenido, final NombreFormatoDocumento nombreFormatoDocumento, final String ruta) {
		if(descarga == null) {
			descarga = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/descarga.png"));
			descarga.setIcon(icon);
			descarga.setIconTextGap(5);
			descarga.setCursor(new Cursor(Cursor.HAND_CURSOR));
			descarga.setText("Descarga");
			descarga.setBounds(new Rectangle(150, 310, 150, 40));
			descarga.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {					
					try {
						// Swaps the extension of the source path for the format value. For
						// example, "/d/doc.xml" with value "pdf" gives "/d/doc.pdf", while "XML",
						// the source's own extension in another case, gives "/d/doc.xml.XML". The
						// content is written next to the source file and overwrites any other
						// file of that name. A path with no "." throws
						// StringIndexOutOfBoundsException, which neither catch block handles.
						String destino = (ruta.toLowerCase().endsWith("." + nombreFormatoDocumento.getValue().toLowerCase()) ? ruta
								: ruta.substring(0, ruta.lastIndexOf("."))) + "."+ nombreFormatoDocumento.getValue();
						//crear fichero fisico.
						try (FileOutputStream fileOutputStream = new FileOutputStream(destino)) {
							// Try-with-resources closes the stream before the dialog, so the file
							// is complete on disk when the user is told and when it is opened.
							fileOutputStream.write(contenido);
						}
						JOptionPane.showMessageDialog(null, "Documento descargado correctamente guardado en: " + destino, "INFORMACIÓN",
								JOptionPane.INFORMATION_MESSAGE);
						
						//Abrir documento
						File path = new File(destino);
						// Opens the written file with the application the system associates with
						// its extension.
						Desktop.getDesktop().open(path);
						
                    } catch (FileNotFoundException ex) {                    
                    	// FileOutputStream throws this when destino cannot be created or opened,
                    	// for example when its folder is missing or writing there is not allowed;
                    	// this catch must come before IOException, its superclass.
                    	JOptionPane.showMessageDialog(null, "El fichero no existe", "ERROR", JOptionPane.ERROR_MESSAGE);
	                } catch (IOException ex) {
	                	// Other write failures land here, and so does a failure of Desktop.open,
	                	// which happens after the success message has already been shown.
	                	JOptionPane.showMessageDialog(null, "Error al escribir en fichero", "ERROR", JOptionPane.ERROR_MESSAGE);
	                }
				}	
			});
		}
		return descarga;
	}

}
