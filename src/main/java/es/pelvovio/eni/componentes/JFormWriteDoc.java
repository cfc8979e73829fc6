package es.pelvovio.eni.componentes;

import com.sun.org.apache.xml.internal.security.exceptions.Base64DecodingException;
import com.sun.org.apache.xml.internal.security.utils.Base64;
import com.toedter.calendar.JDateChooser;

import es.pelvovio.nti.DocumentoEni;
import es.pelvovio.nti.impl.ConversorException;
import es.pelvovio.nti.util.FirmaEni;
import es.pelvovio.nti.xsd.types.EstadoElaboracionDocumento;
import es.pelvovio.nti.xsd.types.NombreFormatoDocumento;
import es.pelvovio.nti.xsd.types.TipoDocumentalDocumento;
import es.pelvovio.nti.xsd.types.TipoFirma;

import java.awt.Cursor;
import java.awt.Desktop;
import java.awt.Dimension;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Pantalla para escribir documentos.
 */
public class JFormWriteDoc extends JVentana {

	private static final long serialVersionUID = 1L;
	private JPanel panelPrincipal = null;
	private JButton escribir = null;
	private JButton volver = null;
	private JButton limpiar = null;
	private JVentana pantallaAnterior = null;
	private JVentana pantallaActual = null;
	JPanel panelContenido = new JPanel();
	JPanel panelMetadatos = new JPanel();
	JPanel panelFirma = new JPanel();
	JPanel panelBotones = new JPanel();
	private JButton examinar;
	private JLabel rutaDocumentosLabel;
	private JTextField rutaDocumentos;
	private JFrame popupSeleccionFichero = new JFrame();
	private JFileChooser seleccionFichero = new JFileChooser();
	private JLabel formatoLabel;
	private JComboBox formato;
	private JLabel identificadorLabel;
	private JTextField identificador;
	private JLabel fechaLabel;
	private JDateChooser fecha;
	private JLabel estadoElaboracionLabel;
	private JComboBox estadoElaboracion;
	private JLabel tipoDocumentalLabel;
	private JComboBox tipoDocumental;
	private JLabel idDocOrgLabel;
	private JTextField idDocOrg;
	private JLabel organoLabel;
	private JTextField organo;
	private JLabel csvEniLabel;
	private JCheckBox csvEni;
	private JLabel csvLabel;
	private JTextField csv;
	private JLabel tipoFirmaLabel;
	private JComboBox tipoFirma;
	private JLabel firmaLabel;
	private JTextArea firma;
	private JScrollPane scrollTextArea;

	public JFormWriteDoc(JVentana anterior, String cabecera) {
		super(new Dimension(850,600), null, JFrame.EXIT_ON_CLOSE, false, cabecera);
		setTitle(cabecera);
		metodoCierre(JFrame.EXIT_ON_CLOSE);
		this.panelPrincipal = new JPanel();
		panelPrincipal.setLayout(null);
		crearComponentesVentana();
		getjContentPanel().add(panelPrincipal);
		this.setContentPane(getjContentPanel());
		// Every format value becomes an accepted extension. FileNameExtensionFilter compares
		// extensions case-insensitively, so "informe.PDF" and "informe.pdf" are both listed.
		seleccionFichero.addChoosableFileFilter(new FileNameExtensionFilter("*.*", calcularExtensiones()));
		setVisible(true);
		this.pantallaAnterior = anterior;
		this.pantallaActual = this;
	}

	/**
	 * Obtiene todas las extensiones para el filtro del selector de ficheros.
	 * @return listaExtensiones todas las extensiones de la enumeracion.
	 */
	private String[] calcularExtensiones() {
		// Same values as calcularListaExtensiones, as an array for the file filter constructor.
		NombreFormatoDocumento[] formatos = NombreFormatoDocumento.values();
		String[] formatosDocumento = new String[formatos.length];
		int indice = 0;
		for (NombreFormatoDocumento formato : formatos) {
			formatosDocumento[indice] = formato.getValue();
			indice++;
		}
		return formatosDocumento;		
	}
	
	/**
	 * Obtiene todas las extensiones para validar el fichero seleccionado.
	 * @return listaExtensiones todas las extensiones de la enumeracion.
	 */
	private List<String> calcularListaExtensiones() {

		// List form of the format values, used for contains() in popUpFileChooser.
		NombreFormatoDocumento[] formatos = NombreFormatoDocumento.values();
		List<String> formatosDocumento = new ArrayList<String>();
		for (NombreFormatoDocumento formato : formatos) {
			formatosDocumento.add(formato.getValue());
		}
		return formatosDocumento;		
	}

	/**
	 * Crea los componentes de la ventana.
	 */
	private void crearComponentesVentana() {
		// With a null layout every component is placed by absolute bounds. The panels stack at y
		// 90, 210, 360 and 510 with heights 120, 150, 150 and 60, ending at 570 inside the
		// 600-pixel-high window.
		pnlImagen.setBounds(new Rectangle(0, 0, 550, 80));
		panelPrincipal.add(pnlImagen, null);
		panelPrincipal.add(getPanelContenido(), null);
		panelPrincipal.add(getPanelMetadatos(), null);
		panelPrincipal.add(getPanelFirma(), null);
		panelPrincipal.add(getPanelBotones(), null);
	}

	/**
	 * Obtiene el panel donde se encuentran los botones del formulario.
	 * @return panelBotones panel donde se encuentran los botones.
	 */
	private JPanel getPanelBotones() {
		panelBotones.setBounds(new Rectangle(10, 510, 830, 60));
		panelBotones.setLayout(null);
		panelBotones.add(getVolver(), null);
		panelBotones.add(getLimpiar(), null);
		panelBotones.add(getEscribir(), null);
		return panelBotones;
	}

	/**
	 * Obtiene el panel donde se encuentran los datos de la firma.
	 * @return panelFirma panel donde se encuentran los datos de la firma.
	 */
	private JPanel getPanelFirma() {
		panelFirma.setBounds(new Rectangle(10, 360, 830, 150));
		panelFirma.setLayout(null);
		panelFirma.setBorder(BorderFactory.createTitledBorder("Firma"));
		panelFirma.add(getCsvEniLabel(), null);
		panelFirma.add(getCsvEni(), null);
		panelFirma.add(getCsvLabel(), null);
		panelFirma.add(getCsv(), null);
		panelFirma.add(getTipoFirmaLabel(), null);
		panelFirma.add(getTipoFirma(), null);
		panelFirma.add(getFirmaLabel(), null);
		panelFirma.add(getFirma(), null);
		return panelFirma;
	}

	/**
	 * Obtiene el panel de los metadatos del formulario.
	 * @return panelMetadatos panel de los metadatos.
	 */
	private JPanel getPanelMetadatos() {
		panelMetadatos.setBounds(new Rectangle(10, 210, 830, 150));
		panelMetadatos.setLayout(null);
		panelMetadatos.setBorder(BorderFactory.createTitledBorder("Metadatos"));
		panelMetadatos.add(getIdentificadorLabel(), null);
		panelMetadatos.add(getIdentificador(), null);
		panelMetadatos.add(getFechaLabel(), null);
		panelMetadatos.add(getFecha(), null);
		panelMetadatos.add(getOrganoLabel(), null);
		panelMetadatos.add(getOrgano(), null);
		panelMetadatos.add(getEstadoElaboracionLabel(), null);
		panelMetadatos.add(getEstadoElaboracion(), null);
		panelMetadatos.add(getTipoDocumentalLabel(), null);
		panelMetadatos.add(getTipoDocumental(), null);
		panelMetadatos.add(getIdDocOrgLabel(), null);
		panelMetadatos.add(getIdDocOrg(), null);
		return panelMetadatos;
	}

	/**
	 * Obtiene el panel de los datos sobre el contenido del documento.
	 * @return panelContenido panel de los datos sobre el contenido del documento.
	 */
	private JPanel getPanelContenido() {
		panelContenido.setBounds(new Rectangle(10, 90, 830, 120));
		panelContenido.setLayout(null);
		panelContenido.setBorder(BorderFactory.createTitledBorder("Contenido"));
		panelContenido.add(getRutaDocumentosLabel(), null);
		panelContenido.add(getRutaDocumentos(), null);
		panelContenido.add(getExaminar(), null);
		panelContenido.add(getFormatoLabel(), null);
		panelContenido.add(getFormato(), null);
		return panelContenido;
	}

	/**
	 * Obtiene el boton volver,se realiza la acción definida para el boton.
	 * @return volver boton 'volver'.
	 */
	private JButton getVolver() {
		if (volver == null) {
			volver = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/atras.png"));
			volver.setIcon(icon);
			volver.setIconTextGap(5);
			volver.setCursor(new Cursor(Cursor.HAND_CURSOR));
			volver.setText("Volver");
			volver.setBounds(new Rectangle(170, 10, 150, 40));
			volver.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The window is disposed, as the earlier window builds a new one each time.
					pantallaActual.dispose();
					pantallaAnterior.setVisible(true);
				}
			});			
		}
		return volver;
	}

	/**
	 * Obtiene el boton limpiar, se realiza la acción definida.
	 * @return limpiar boton 'limpiar'.
	 */
	private JButton getLimpiar() {
		if (limpiar == null) {
			limpiar = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/limpiar.png"));
			limpiar.setIcon(icon);
			limpiar.setIconTextGap(5);
			limpiar.setBounds(new Rectangle(340, 10, 150, 40));
			limpiar.setCursor(new Cursor(Cursor.HAND_CURSOR));
			limpiar.setText("Limpiar");
			limpiar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					vaciarFormulario();
				}
			});			
		}
		return limpiar;
	}

	/**
	 * Obtiene el boton escribir, se realiza la acción definida para el boton.
	 * @return escribir boton 'escribir'.
	 */
	private JButton getEscribir() {
		if (escribir == null) {
			escribir = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/escribir.png"));
			escribir.setIcon(icon);
			escribir.setIconTextGap(5);
			escribir.setCursor(new Cursor(Cursor.HAND_CURSOR));
			escribir.setText("Escribir");
			escribir.setBounds(new Rectangle(510, 10, 150, 40));
			escribir.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The whole window is disabled while validating and writing. It is re-enabled
					// at the end whatever the outcome, because every checked exception of escribir
					// is caught inside this listener.
					deshabilitarFormulario();
					if(validarFormulario()) {
						try {
							String ruta = escribir();
							JOptionPane.showMessageDialog(null, "Documento XML creado Correctamente", "INFORMACIÓN", JOptionPane.INFORMATION_MESSAGE);
							File path = new File(ruta);
							Desktop.getDesktop().open(path);
							// The form is cleared only after a successful write; on any caught
							// error the entered data stays so it can be corrected.
							vaciarFormulario();
						} catch (ConversorException ex) {
							JOptionPane.showMessageDialog(null, "Error en la conversión del documento", "ERROR", JOptionPane.ERROR_MESSAGE);
						} catch (Base64DecodingException ex) {
							JOptionPane.showMessageDialog(null, "Error en la decodificación de la firma", "ERROR", JOptionPane.ERROR_MESSAGE);
						} catch (FileNotFoundException ex) {
							JOptionPane.showMessageDialog(null, "El fichero no existe", "ERROR", JOptionPane.ERROR_MESSAGE);
						} catch (IOException ex) {
							JOptionPane.showMessageDialog(null, "Error al escribir en fichero", "ERROR", JOptionPane.ERROR_MESSAGE);
						}
					}
					habilitarFormulario();
				}
			});			
		}
		return escribir;
	}

	/**
	 * Verifica si los datos obligatorios se encuentran en el formulario.
	 * @return true si se han introducido los datos correctamente, false en caso contrario y muestra
	 * un mensaje para mostrar qué campos seran validos según:
	 * 	- Ruta del documento es obligatoria.
	 * 	- El identificador debe tener 30 caracteres.
	 * 	- Siempre que se haya seleccionado el csv se debe indicar.
	 * 	- La fecha es obligatoria y debe tener el formato: dd/MM/yyyy.
	 * 	- Si el estado de elaboracion es EE04 se avisa cuando falta el identificador del documento original.
	 * 	- El tipo documental es obligatorio.
	 * 	- Si se selecciona que no se establece el csv entonces se muestra el tipo de firma y debe especificarse.
	 * 	- El campo firma base64 es obligatorio a menos que se establezca el csv.
	 */
	protected boolean validarFormulario() {
		// Checks run in a fixed order, and the first failing one shows its message and ends the
		// check. valido becomes true only in two cases: on the csv branch with a non-empty csv, or
		// on the signature branch with both a signature and a signature type.
		boolean valido = false;
		if(rutaDocumentos.getText() != null && !"".equals(rutaDocumentos.getText())) {
			// The identifier must be exactly 30 characters; no other content rule is applied to it
			// here.
			if(identificador.getText() != null && !"".equals(identificador.getText()) && identificador.getText().length()==30) {
				// A csv whose length is not 6 only triggers a warning; it does not stop valido
				// from becoming true further down.
				if(csvEni.isSelected() && csv.getText() != null && !"".equals(csv.getText()) && csv.getText().length() != 6) {
					JOptionPane.showMessageDialog(null, "El campo csv debe tener 6 caracteres", "AVISO", JOptionPane.WARNING_MESSAGE);
				}
				if(fecha.getDate() != null) {
					// The returned date is discarded; the call only matters for the error message
					// it may show.
					validarFecha(fecha.getDate());
					if(estadoElaboracion.getSelectedItem() != null) {
						// A missing original id for EE04 is also only a warning and does not block
						// writing.
						if(estadoElaboracion.getSelectedItem().equals(EstadoElaboracionDocumento.EE04) && (idDocOrg.getText() == null || "".equals(idDocOrg.getText()))){
							JOptionPane.showMessageDialog(null, "El campo ID Documento Original es obligatorio para el estado seleccionado", "AVISO",JOptionPane.WARNING_MESSAGE);
						}
						if(tipoDocumental.getSelectedItem() != null) {
							if((organo.getText() != null && !"".equals(organo.getText())) && esOrganoValido(organo.getText())) {
								if(csvEni.isSelected()) {
									if(csv.getText() != null && !"".equals(csv.getText())) {
										valido = true;
									} else {
										JOptionPane.showMessageDialog(null, "El campo CSV es obligatorio si selecciona establecer csv", "AVISO",JOptionPane.WARNING_MESSAGE);
									}
								} else {
									if(firma.getText() != null && !"".equals(firma.getText())) {
										if(tipoFirma.getSelectedItem() != null) {
											valido = true;
										} else {
											JOptionPane.showMessageDialog(null, "El campo Tipo Firma es obligatorio a menos que establezca el csv", "AVISO",JOptionPane.WARNING_MESSAGE);
										}
									} else {
										JOptionPane.showMessageDialog(null, "El campo Firma es obligatorio a menos que establezca el csv", "AVISO",JOptionPane.WARNING_MESSAGE);
									}
								}
							} else if(organo.getText() != null && !"".equals(organo.getText())){
								JOptionPane.showMessageDialog(null, "El campo Órgano no tiene un formato válido, debe comenzar por E, A o L seguido de 8 digitos", "AVISO",JOptionPane.WARNING_MESSAGE);
							} else {
								JOptionPane.showMessageDialog(null, "El campo Órgano es obligatorio", "AVISO",JOptionPane.WARNING_MESSAGE);
							}
						} else {
							JOptionPane.showMessageDialog(null, "El campo Tipo Documental es obligatorio", "AVISO",JOptionPane.WARNING_MESSAGE);
						}

					} else {
						JOptionPane.showMessageDialog(null, "El campo Estado Elaboración es obligatorio", "AVISO",JOptionPane.WARNING_MESSAGE);
					}
				} else {
					JOptionPane.showMessageDialog(null, "El campo Fecha es obligatorio y debe tener un formato valido dd/MM/yyyy", "AVISO",JOptionPane.WARNING_MESSAGE);
				}
			} else {
				JOptionPane.showMessageDialog(null, "El campo identificador debe tener 30 caracteres", "AVISO",JOptionPane.WARNING_MESSAGE);
			}		
		} else {
			JOptionPane.showMessageDialog(null, "Debe seleccionar un documento para continuar con el proceso", "AVISO",JOptionPane.WARNING_MESSAGE);
		}
		return valido;
	}

	/**
	 * Valida que el órgano introducido tenga un formato válido:
	 *  - Debe comenzar por una letra mayuscula: E, A, L
	 *  - A continuación 8 dígitos numéricos
	 * @param codOrg código del órgano a validar.
	 * @return true si el código es válido, false en caso contrario.
	 */
	private boolean esOrganoValido(String codOrg) {
		// matches() requires the whole string to fit the pattern, so "E12345678" passes while
		// "e12345678", "E1234567" and "E123456789" fail. By default \d accepts only ASCII digits.
		Pattern pattern = Pattern.compile("[EAL]\\d{8}");
		Matcher matcher = pattern.matcher(codOrg);
		return matcher.matches();
	}
	
	/**
	 * Genera el documento ENI en XML a partir de los datos del formulario.
	 * @return ruta del fichero XML generado.
	 * @throws ConversorException
	 * @throws Base64DecodingException
	 * @throws IOException 
	 */
	protected String escribir() throws ConversorException, Base64DecodingException, IOException {
		
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		DocumentoEni docEni = new DocumentoEni();
		docEni.setNombreFormato((NombreFormatoDocumento) formato.getSelectedItem());
		File file = new File(rutaDocumentos.getText());
		try (InputStream input = new FileInputStream(file)) {
			docEni.setContenido(input);
		}
		docEni.establecerIdentificador(identificador.getText());
		docEni.setFechaCaptura(validarFecha(fecha.getDate()));
		List<String> organos = new ArrayList<String>();
		organos.add(organo.getText());
		docEni.setOrganos(organos);
		docEni.setEstadoElaboracion((EstadoElaboracionDocumento) estadoElaboracion.getSelectedItem());
		docEni.setTipoDocumental((TipoDocumentalDocumento) tipoDocumental.getSelectedItem());
		//Se establece el identificador del documento original solo para el estado EE04
		// getSelectedItem is not null here, because validarFormulario rejects an empty estado
		// before escribir is called from the Escribir button.
		if(estadoElaboracion.getSelectedItem().equals(EstadoElaboracionDocumento.EE04)){
			docEni.setIdentificadorDocumentoOrigen(idDocOrg.getText());
		}
		if(csvEni.isSelected()) {
			docEni.establecerCSV(csv.getText());
		} else {
			List<FirmaEni> firmas = new ArrayList<FirmaEni>();
			FirmaEni firmaEni = new FirmaEni();
			firmaEni.setTipoFirma((TipoFirma) tipoFirma.getSelectedItem());
			// Reached only when csv is not set, in which case validation required both a signature
			// and a type. Invalid Base64 text surfaces as Base64DecodingException in the Escribir
			// listener.
			firmaEni.setFirmaBase64(Base64.decode(firma.getText().getBytes()));
			firmas.add(firmaEni);
			docEni.setFirmas(firmas);
		}
		// The XML is built completely in memory before the output file is opened, so a
		// ConversorException leaves no partial file on disk.
		docEni.storeToXML(out);
		String rutaResultado = "";
		// The output name is the chosen path with its last extension replaced by ".xml", e.g.
		// "C:\docs\informe.pdf" becomes "C:\docs\informe.xml". A source that already ends in
		// ".xml", in any case, gets ".xml" appended instead ("acta.XML" becomes "acta.XML.xml"),
		// so the generated file never overwrites the input. The substring call relies on the path
		// holding a dot, which popUpFileChooser enforces by clearing any path without one.
		if(rutaDocumentos.getText().toLowerCase().endsWith(".xml")) {
			rutaResultado= rutaDocumentos.getText() + ".xml";
		} else {
			rutaResultado= rutaDocumentos.getText().substring(0, rutaDocumentos.getText().lastIndexOf(".")) + ".xml";
		}
		try (OutputStream ficheroResultado = new FileOutputStream(rutaResultado)) {
			out.writeTo(ficheroResultado);
		}
		out.close();
		return rutaResultado;
	}

	/**
	 * Vacia todos los campos del formulario.
	 */
	protected void vaciarFormulario() {
		rutaDocumentos.setText("");
		formato.setSelectedItem(null);
		identificador.setText("");
		fecha.setDate(null);
		estadoElaboracion.setSelectedItem(null);
		tipoDocumental.setSelectedItem(null);
		idDocOrg.setText("");
		organo.setText("");
		csvEni.setSelected(false);
		csv.setText("");
		// setSelected does not fire the checkbox's ActionListener, so the unchecked state is
		// restored by hand here: csv disabled, signature fields enabled.
		csv.setEnabled(false);
		csvLabel.setEnabled(false);
		tipoFirma.setSelectedItem(null);
		firma.setText("");
		tipoFirma.setEnabled(true);
		firma.setEnabled(true);
		tipoFirmaLabel.setEnabled(true);
		firmaLabel.setEnabled(true);
		// Setting the estado combo to null fires its listener, which ignores a null selection, so
		// the original-id field is disabled here explicitly.
		idDocOrg.setEnabled(false);
		idDocOrgLabel.setEnabled(false);
	}

	/**
	 * Deshabilita todos los campos del formulario.
	 */
	protected void deshabilitarFormulario() {
		this.setEnabled(false);
	}

	/**
	 * Habilita todos los campos del formulario.
	 */
	protected void habilitarFormulario() {
		this.setEnabled(true);
	}


	/**
	 * Obtiene el label del campo formato.
	 * @return formatoLabel texto 'Formato'.
	 */
	private JLabel getFormatoLabel() {
		if (formatoLabel == null) {
			formatoLabel = new JLabel();
			formatoLabel.setText("Formato:");
			formatoLabel.setBounds(new Rectangle(10, 70, 100, 20));
		}
		return formatoLabel;
	}

	/**
	 * Obtiene el campo formato.
	 * @return formato campo para especificar la extensión.
	 */
	private JComboBox getFormato() {
		if (formato == null) {
			formato = obtenerComboBoxFormato();
			formato.setBounds(new Rectangle(110, 70, 100, 20));
			// The format combo is disabled and is filled only from the chosen file's extension, so
			// the declared format always follows the selected document. vaciarFormulario resets it
			// to the blank entry.
			formato.setEnabled(false);
		}
		return formato;
	}

	/**
	 * Obtiene el label del campo de la ruta del documento.
	 * @return rutaDocumentosLabel label.
	 */
	private JLabel getRutaDocumentosLabel() {
		if (rutaDocumentosLabel == null) {
			rutaDocumentosLabel = new JLabel();
			rutaDocumentosLabel.setText("Ruta documento:");
			rutaDocumentosLabel.setBounds(new Rectangle(10, 30, 100, 20));
		}
		return rutaDocumentosLabel;
	}

	/**
	 * Obtiene el campo de texto donde se especifica la ruta del documento.
	 * @return rutaDocumentos campo donde se guarda la ruta del documento.
	 */
	private JTextField getRutaDocumentos() {
		if (rutaDocumentos == null) {
			rutaDocumentos = new JTextField();
			rutaDocumentos.setBounds(new Rectangle(110, 30, 530, 20));
			// The path field is read-only, so its content comes only from popUpFileChooser, which
			// blanks it for files with a missing or unsupported extension.
			rutaDocumentos.setEditable(false);
		}
		return rutaDocumentos;
	}

	/**
	 * Obtiene el boton examinar, se realiza la accion.
	 * @return examinar acción de abrir el explorador.
	 */
	private JButton getExaminar() {
		if (examinar == null) {
			examinar = new JButton();
			Icon icon = new ImageIcon(getClass().getResource("/imagenes/examinar.png"));
			examinar.setIcon(icon);
			examinar.setIconTextGap(5);
			examinar.setCursor(new Cursor(Cursor.HAND_CURSOR));
			examinar.setBounds(new Rectangle(640, 30, 150, 20));
			examinar.setText("Examinar");
			seleccionFichero.setFileSelectionMode(JFileChooser.FILES_ONLY);
			examinar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					popUpFileChooser();				
				}
			});

		}
		return examinar;
	}

	/**
	 * Muestra un explorador de ficheros en el cual el usuario puede seleccionar el documento.
	 */
	private void popUpFileChooser() {
		String ruta = null;
		// Only the extension filter added in the constructor remains, so the chooser lists just
		// the NombreFormatoDocumento formats. The extension check below still guards names typed
		// directly into the chooser.
		seleccionFichero.setAcceptAllFileFilterUsed(false);
		// This frame serves only as parent and icon holder for the open dialog.
		popupSeleccionFichero.getContentPane().add(seleccionFichero);
		Image icon = new ImageIcon(getClass().getResource(JVentana.RUTA_ICONO)).getImage();
		popupSeleccionFichero.setIconImage(icon);
		seleccionFichero.setDialogTitle("Selección de fichero");
		int returnVal = seleccionFichero.showOpenDialog(popupSeleccionFichero);
		if(returnVal == JFileChooser.APPROVE_OPTION) {
			File file = seleccionFichero.getSelectedFile();
			ruta = file.getPath();
			rutaDocumentos.setText(ruta);
			if(ruta.contains(".")) {
				// The text after the last dot is upper-cased before it is looked up among the
				// format values, so "informe.pdf" yields "PDF". Only values stored in upper case
				// can ever match here.
				String extension = ruta.substring(ruta.lastIndexOf(".") + 1).toUpperCase();
				if(!calcularListaExtensiones().contains(extension)){
					rutaDocumentos.setText("");
					JOptionPane.showMessageDialog(null, "Fichero seleccionado no válido", "AVISO", JOptionPane.WARNING_MESSAGE);
					formato.getModel().setSelectedItem(null);
				} else {
					// fromValue is reached only after the contains check, so a matching constant
					// exists for this extension.
					formato.getModel().setSelectedItem(NombreFormatoDocumento.fromValue(extension));
				}						
			} else {
				rutaDocumentos.setText("");
				formato.getModel().setSelectedItem(null);
				JOptionPane.showMessageDialog(null, "Fichero seleccionado no válido", "AVISO", JOptionPane.WARNING_MESSAGE);
			}
		}
	}
	
	/**
	 * Obtiene el label del campo tipoDocumental.
	 * @return tipoDocumentalLabel label del tipo documental.
	 */
	private JLabel getTipoDocumentalLabel() {
		if (tipoDocumentalLabel == null) {
			tipoDocumentalLabel = new JLabel();
			tipoDocumentalLabel.setText("Tipo Documental:");
			tipoDocumentalLabel.setBounds(new Rectangle(420, 70, 150, 20));
		}
		return tipoDocumentalLabel;
	}

	/**
	 * Obtiene el combo donde se escoge el tipo documental.
	 * @return tipoDocumental campo donde se guarda el tipo de documental.
	 */
	private JComboBox getTipoDocumental() {
		if (tipoDocumental == null) {
			tipoDocumental = obtenerComboBoxTipo();
			tipoDocumental.setBounds(new Rectangle(570, 70, 200, 20));
		}
		return tipoDocumental;
	}

	/**
	 * Obtiene el label del campo estadoElaboracion.
	 * @return estadoElaboracionLabel label del estado de elaboracion.
	 */
	private JLabel getEstadoElaboracionLabel() {
		if (estadoElaboracionLabel == null) {
			estadoElaboracionLabel = new JLabel();
			estadoElaboracionLabel.setText("Estado Elaboración:");
			estadoElaboracionLabel.setBounds(new Rectangle(420, 30, 150, 20));
		}
		return estadoElaboracionLabel;
	}

	/**
	 * Obtiene el combo donde se escoge el estado de elaboracion.
	 * @return estadoElaboracion combo donde se escoge el estado.
	 */
	private JComboBox getEstadoElaboracion() {
		if (estadoElaboracion == null) {
			estadoElaboracion = obtenerComboBoxEstado();
			estadoElaboracion.setBounds(new Rectangle(570, 30, 200, 20));
			estadoElaboracion.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					if(estadoElaboracion.getSelectedItem() != null) {
						// Only EE04 enables the original-id field. Any other state disables and
						// empties it, so a stale id from an earlier EE04 choice is not written. A
						// null selection leaves the field as it is.
						if(estadoElaboracion.getSelectedItem().equals(EstadoElaboracionDocumento.EE04)){
							idDocOrgLabel.setEnabled(true);
							idDocOrg.setEnabled(true);
						} else {
							idDocOrgLabel.setEnabled(false);
							idDocOrg.setEnabled(false);
							idDocOrg.setText("");
						}
					}
				}
			});
		}
		return estadoElaboracion;
	}

	/**
	 * Obtiene el label del identificador del documento.
	 * @return identicadorLabel label con el texto del identificador.
	 */
	private JLabel getIdentificadorLabel() {
		if (identificadorLabel == null) {
			identificadorLabel = new JLabel();
			identificadorLabel.setText("Identificador:");
			identificadorLabel.setBounds(new Rectangle(10, 30, 100, 20));
		}
		return identificadorLabel;
	}

	/**
	 * Obtiene el campo que contiene el identificador del documento.
	 * @return identificador campo donde se especifica el identificador.
	 */
	private JTextField getIdentificador() {
		if (identificador == null) {
			identificador = new JTextField();
			identificador.setBounds(new Rectangle(110, 30, 300, 20));
		}
		return identificador;
	}
	
	/**
	 * Obtiene el label del identificador del documento origen.
	 * @return idDocOrgLabel label con el texto del identificador.
	 */
	private JLabel getIdDocOrgLabel() {
		if (idDocOrgLabel == null) {
			idDocOrgLabel = new JLabel();
			idDocOrgLabel.setText("Id Documento Original:");
			idDocOrgLabel.setBounds(new Rectangle(420, 110, 150, 20));
			idDocOrgLabel.setEnabled(false);
		}
		return idDocOrgLabel;
	}

	/**
	 * Obtiene el campo que contiene el identificador del documento original.
	 * @return idDocOrg campo donde se especifica el identificador del documento original.
	 */
	private JTextField getIdDocOrg() {
		if (idDocOrg == null) {
			idDocOrg = new JTextField();
			idDocOrg.setBounds(new Rectangle(570, 110, 200, 20));
			idDocOrg.setEnabled(false);
		}
		return idDocOrg;
	}
	
	/**
	 * Obtiene el label del organo.
	 * @return organoLabel label con el texto del organo.
	 */
	private JLabel getOrganoLabel() {
		if (organoLabel == null) {
			organoLabel = new JLabel();
			organoLabel.setText("Órgano:");
			organoLabel.setBounds(new Rectangle(10, 110, 100, 20));
		}
		return organoLabel;
	}

	/**
	 * Obtiene el campo que contiene el organo del documento.
	 * @return organo campo donde se especifica el organo.
	 */
	private JTextField getOrgano() {
		if (organo == null) {
			organo = new JTextField();
			organo.setBounds(new Rectangle(110, 110, 300, 20));
		}
		return organo;
	}

	/**
	 * Obtiene el label del campo fecha.
	 * @return fechaLabel label con el texto de la fecha.
	 */
	private JLabel getFechaLabel() {
		if (fechaLabel == null) {
			fechaLabel = new JLabel();
			fechaLabel.setText("Fecha:");
			fechaLabel.setBounds(new Rectangle(10, 70, 100, 20));
		}
		return fechaLabel;
	}

	/**
	 * Obtiene el campo que contiene la fecha.
	 * @return fecha campo donde se especifica la fecha del documento.
	 */
	private JDateChooser getFecha() {
		if (fecha == null) {
			// The picker starts with today's date, which passes the mandatory date check unless
			// the user clears it.
			fecha = new JDateChooser(new Date());
			fecha.setDateFormatString("dd/MM/yyyy");
			fecha.setBounds(new Rectangle(110, 70, 300, 20));
		}
		return fecha;
	}

	/**
	 * Obtiene el label del campo csvEni.
	 * @return csvEniLabel label con el texto 'Establecer CSV'.
	 */
	private JLabel getCsvEniLabel() {
		if (csvEniLabel == null) {
			csvEniLabel = new JLabel();
			csvEniLabel.setText("Establecer CSV:");
			csvEniLabel.setBounds(new Rectangle(10, 30, 100, 20));
		}
		return csvEniLabel;
	}

	/**
	 * Obtiene el campo que indica que la firma será un csv.
	 * @return csvEni campo que indica si se va a usar el csv o la firma.
	 */
	private JCheckBox getCsvEni() {
		if (csvEni == null) {
			csvEni = new JCheckBox();
			csvEni.setBounds(new Rectangle(110, 30, 20, 20));
			csvEni.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// CSV and signature are mutually exclusive. Checking the box disables and
					// clears the signature fields; unchecking it disables and clears the csv.
					if(csvEni.isSelected()) {
						csvLabel.setEnabled(true);
						csv.setEnabled(true);
						tipoFirmaLabel.setEnabled(false);
						tipoFirma.setEnabled(false);
						tipoFirma.setSelectedItem(null);
						firmaLabel.setEnabled(false);
						firma.setEnabled(false);
						firma.setText("");
					} else {
						csv.setText("");
						csvLabel.setEnabled(false);
						csv.setEnabled(false);
						tipoFirmaLabel.setEnabled(true);
						tipoFirma.setEnabled(true);
						firmaLabel.setEnabled(true);
						firma.setEnabled(true);
					}
				}
			});
		}
		return csvEni;
	}

	/**
	 * Obtiene el label del campo csv.
	 * @return csvLabel label con el texto del csv.
	 */
	private JLabel getCsvLabel() {
		if (csvLabel == null) {
			csvLabel = new JLabel();
			csvLabel.setText("CSV:");
			csvLabel.setBounds(new Rectangle(150, 30, 60, 20));
			csvLabel.setEnabled(false);
		}
		return csvLabel;
	}

	/**
	 * Obtiene el campo que contiene el csv del documento.
	 * @return csv campo donde se especifica el csv.
	 */
	private JTextField getCsv() {
		if (csv == null) {
			csv = new JTextField();
			csv.setBounds(new Rectangle(210, 30, 100, 20));
			csv.setEnabled(false);
		}
		return csv;
	}

	/**
	 * Obtiene el label del campo tipoFirma.
	 * @return tipoFirmaLabel label con el texto del tipo de firma.
	 */
	private JLabel getTipoFirmaLabel() {
		if (tipoFirmaLabel == null) {
			tipoFirmaLabel = new JLabel();
			tipoFirmaLabel.setText("Tipo Firma:");
			tipoFirmaLabel.setBounds(new Rectangle(330, 30, 100, 20));
		}
		return tipoFirmaLabel;
	}

	/**
	 * Obtiene el combo donde se escoge el tipo de firma.
	 * @return tipoFirma campo donde se especifica el tipo de la firma.
	 */
	private JComboBox getTipoFirma() {
		if (tipoFirma == null) {
			tipoFirma = obtenerComboBoxTipoFirma();
			tipoFirma.setBounds(new Rectangle(420, 30, 200, 20));
		}
		return tipoFirma;
	}

	/**
	 * Obtiene el label de la fima base64.
	 * @return firmaLabel label con el texto de la firma base64.
	 */
	private JLabel getFirmaLabel() {
		if (firmaLabel == null) {
			firmaLabel = new JLabel();
			firmaLabel.setText("Firma Base64:");
			firmaLabel.setBounds(new Rectangle(10, 70, 100, 20));
		}
		return firmaLabel;
	}

	/**
	 * Obtiene el panel con scroll que contiene el campo de la firma en Base64.
	 * @return scrollTextArea panel con el campo donde se especifica la firma en Base64.
	 */
	private JScrollPane getFirma() {
		if (firma == null) {
			firma = new JTextArea(3, 5);
			firma.setLineWrap(true);
			firma.setWrapStyleWord(true);
			firma.setAutoscrolls(true);
			scrollTextArea = new JScrollPane(firma);
			scrollTextArea.setBounds(new Rectangle(110, 70, 700, 70));
			scrollTextArea.setVerticalScrollBarPolicy (ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		// Returns the scroll pane that wraps the text area; the firma field itself is the
		// JTextArea inside it.
		return scrollTextArea;
	}

	/**
	 * Verifica que la fecha introducida en el formulario sea correcta según el formato
	 * dd/MM/yyyy y muestra un mensaje de error si no lo es.
	 * @param date fecha a validar.
	 * @return la fecha introducida si es anterior a la actual, la fecha actual en otro caso.
	 */
	private Date validarFecha(Date date) {
		// Returns the earlier of the given date and now: 01/01/2020 is returned as is, while a
		// future date yields the current time. A null date returns the current time without any
		// message.
		Date actual = new Date();
		if (date != null)
		{
			boolean fechaCorrecta = false;
			String cadenaFecha = "";
			try {
				SimpleDateFormat sdfInput = new SimpleDateFormat("dd/MM/yyyy");
				sdfInput.setLenient(false);
				cadenaFecha = sdfInput.format(date);
				String[] array = cadenaFecha.split("/");
				if ("".equals(cadenaFecha)) {
					fechaCorrecta = true;
					actual = new Date();
				} else {
					// The date is formatted and parsed back with a strict "dd/MM/yyyy" format.
					// "yyyy" pads years to four digits, so only years beyond 9999 fail this length
					// check and raise the error message.
					if (array != null && array.length == 3 && array[2].length() == 4) {
						fechaCorrecta = true;
					}
					Date introducida = sdfInput.parse(cadenaFecha);
					if (introducida.before(actual) && fechaCorrecta) {
						actual = introducida;
					}
				}
			} catch (ParseException e) {
				actual = new Date();
				fechaCorrecta = false;
			} 
			if(!fechaCorrecta) {
				JOptionPane.showMessageDialog(null, "La fecha introducida no es correcta.", "ERROR", JOptionPane.ERROR_MESSAGE);	
			}
		}
		return actual;
	}

	/**
	 * Obtiene el comboBox del campo tipoDocumental.
	 * @return combo combo del campo tipoDocumental.
	 */
	private JComboBox obtenerComboBoxTipo() {
		JComboBox comboTipo = new JComboBox();
		TipoDocumentalDocumento[] valores = TipoDocumentalDocumento.values();
		// The leading null entry shows an empty choice and lets vaciarFormulario reset the combo;
		// validarFormulario treats it as a missing value.
		comboTipo.addItem(null);
		for (TipoDocumentalDocumento valor : valores) {
			comboTipo.addItem(valor);
		}
		return comboTipo;
	}
	
	/**
	 * Obtiene el combobox del campo estado de elaboración.
	 * @return combo combobox con los datos del estado de elaboración.
	 */
	private JComboBox obtenerComboBoxEstado() {
		JComboBox comboEstado = new JComboBox();
		EstadoElaboracionDocumento[] valores = EstadoElaboracionDocumento.values();
		// Same leading null entry as the other combos; the estado listener ignores it.
		comboEstado.addItem(null);
		for (EstadoElaboracionDocumento valor : valores) {
			comboEstado.addItem(valor);
		}
		return comboEstado;
	}

	/**
	 * Obtiene el comboBox del campo formato.
	 * @return combo combo del campo formato.
	 */
	private JComboBox obtenerComboBoxFormato() {
		JComboBox comboFormato = new JComboBox();
		NombreFormatoDocumento[] valores = NombreFormatoDocumento.values();
		// Same leading null entry, used when no valid file is selected.
		comboFormato.addItem(null);
		for (NombreFormatoDocumento valor : valores) {
			comboFormato.addItem(valor);
		}
		return comboFormato;
	}
	
	/**
	 * Obtiene el comboBox del campo tipo de firma, sin el tipo TF01.
	 * @return combo combo del campo tipo de firma.
	 */
	private JComboBox obtenerComboBoxTipoFirma() {
		JComboBox comboTipoFirma = new JComboBox();
		TipoFirma[] valores = TipoFirma.values();
		// Same leading null entry, treated as a missing signature type.
		comboTipoFirma.addItem(null);
		for (TipoFirma valor : valores) {
			// TF01 is left out of the choices, so it can never be picked as signature type from
			// this form.
			if(!valor.equals(TipoFirma.TF01)) {
				comboTipoFirma.addItem(valor);
			}
		}
		return comboTipoFirma;
	}

}
