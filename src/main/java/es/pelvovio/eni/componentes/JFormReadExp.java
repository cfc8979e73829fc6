/*
 * Shows a form where the user picks an XML file through a file chooser, parses it as an
 * ExpedienteEni and opens JPanelMetadatosExp with the parsed record and its path. The constructor
 * builds an absolutely positioned panel, creates each component through a getter that builds it on
 * the first call, registers the XML filter on the reused chooser and makes the window visible.
 * Examinar writes the chosen path into a read-only field, Limpiar clears it, Leer checks and
 * parses it, and Volver disposes this form and shows again the window passed in as anterior.
 */
package es.pelvovio.eni.componentes;

import es.pelvovio.nti.ExpedienteEni;
import es.pelvovio.nti.impl.ConversorException;

import java.awt.Cursor;
import java.awt.Image;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.WindowConstants;
import javax.swing.filechooser.FileNameExtensionFilter;

/** Ventana que permite acceder al panel de datos del expediente.
 */
public class JFormReadExp extends JVentana {

	private static final long serialVersionUID = 1L;

    /**
     * Shared geometry of the path row: the label goes at (X, Y + 40) = (100, 190), 120 by 20; the
     * field and the Examinar button follow on the same row, offset by SEPARACION_ETIQUETA and by
     * multiples of AMPLIACION_ANCHO.
     */
    private static final Integer X = 100;
    private static final Integer Y = 150;
    private static final Integer ANCHO = 120;
    private static final Integer AMPLIACION_ANCHO = 30;
    private static final Integer ALTO = 20;
    private static final Integer SEPARACION_ALTO = 40;
    private static final Integer SEPARACION_ETIQUETA = 130;

	private JPanel panelMenu = null;
    private JButton leer = null;
	private JButton volver = null;
	private JButton limpiar = null;

	/**
	 * Read by the Volver and Leer listeners; pantallaActual holds the form because `this` inside
	 * an anonymous listener is the listener object.
	 */
	private JVentana pantallaAnterior = null;
	private JVentana pantallaActual = null;

	private JButton examinar;
	private JLabel rutaDocumentosLabel;
	private JTextField rutaDocumentos;

	/**
	 * Created with the form and reused for every Examinar click; the frame is never shown and
	 * serves only as the owner of the open dialog.
	 */
	private JFrame popupSeleccionFichero = new JFrame();
	private JFileChooser seleccionFichero = new JFileChooser();

	public JFormReadExp(JVentana anterior, String cabecera) {

		super(cabecera);

		this.setTitle(cabecera);
		this.metodoCierre(WindowConstants.EXIT_ON_CLOSE);
		this.panelMenu = new JPanel();
		// Without a layout manager, setBounds alone fixes position and size, so every component
		// added below needs explicit bounds.
		this.panelMenu.setLayout(null);

		crearComponentesVentana();
		
		// Añadimos componentes a la ventana

		this.getjContentPanel().add(this.panelMenu);
		setContentPane(this.getjContentPanel());

		// This becomes the only filter offered once popUpFileChooser turns off the accept-all
		// filter.
		seleccionFichero.addChoosableFileFilter(new FileNameExtensionFilter("Fichero XML", "xml"));

		this.setVisible(Boolean.TRUE);

		// Guardamos información de la pantalla anterior y de la actual
		// Se utilizan para volver
		pantallaAnterior = anterior;
		pantallaActual = this;

	}

	/*
	 * Añade la imagen y los componentes del formulario al panel
	 */
	private void crearComponentesVentana() {

		// A banner across the top 150 pixels; the path row at y=190 and the buttons at y=250 sit
		// below it.
		this.pnlImagen.setBounds(new Rectangle(0, 0, 550, 150));
		this.panelMenu.add(this.pnlImagen, null);
		
		// Ruta del fichero
		// Etiqueta de la ruta
		this.panelMenu.add(this.getRutaDocumentosLabel(), null);
		// Campo de la ruta
		this.panelMenu.add(this.getRutaDocumentos(), null);
		this.panelMenu.add(this.getExaminar(), null);
		
		// Botón Leer
		this.panelMenu.add(this.getLeer(), null);
		// Botón Volver
		this.panelMenu.add(this.getVolver(), null);
		// Botón Limpiar
		this.panelMenu.add(this.getLimpiar(), null);

	}


	/**
	 * Inicializa el botón Volver
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getVolver() {
		// Lazy creation: the first call, from crearComponentesVentana, builds and wires the
		// button, and later calls return it unchanged, so the listener is added only once.
		if (volver == null) {
			volver = new JButton();
			Icon icon = new ImageIcon(this.getClass().getResource(
					"/imagenes/atras.png"));
			volver.setIcon(icon);
			volver.setIconTextGap(5);
			volver.setCursor(new Cursor(Cursor.HAND_CURSOR));
			// Volver, Limpiar and Leer share y=250 and a 150 by 40 size, at x=125, 330 and 530,
			// leaving gaps of 55 and 50 pixels between them.
			volver.setBounds(new Rectangle(125, 250, 150, 40));
			volver.setText("Volver");
			volver.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Disposes of this form, as the earlier window builds a new one each time,
					// and shows that window again.
					pantallaActual.dispose();
					pantallaAnterior.setVisible(Boolean.TRUE);
				}
			});
		}
		return volver;
	}

	/**
	 * Inicializa el botón Limpiar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getLimpiar() {
		if (limpiar == null) {
			limpiar = new JButton();
			Icon icon = new ImageIcon(this.getClass().getResource(
					"/imagenes/limpiar.png"));
			limpiar.setIcon(icon);
			limpiar.setIconTextGap(5);
			limpiar.setCursor(new Cursor(Cursor.HAND_CURSOR));
			limpiar.setBounds(new Rectangle(330, 250, 150, 40));
			limpiar.setText("Limpiar");
			limpiar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					vaciarFormulario();
				}
			});
		}
		return limpiar;
	}

	/*
	 * Establece en blanco todos los campos
	 */
	protected void vaciarFormulario() {

		// rutaDocumentos has already been built by the constructor, so it is not null here; once
		// it is cleared, Leer reports the missing path.
		rutaDocumentos.setText("");

	}

	protected void deshabilitarFormulario() {
		// setEnabled(false) on the frame stops it from receiving user input until
		// habilitarFormulario is called.
		this.setEnabled(Boolean.FALSE);
	}

	protected void habilitarFormulario() {
		this.setEnabled(Boolean.TRUE);
	}

	/**
	 * Inicializa el botón Leer
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getLeer() {

		if (leer == null) {

			leer = new JButton();

			// Creacion y anexo de imagen al boton
			Icon icon = new ImageIcon(this.getClass().getResource(
					"/imagenes/leer.png"));
			leer.setIcon(icon);
			leer.setIconTextGap(5);
			leer.setCursor(new Cursor(Cursor.HAND_CURSOR));

			leer.setBounds(new Rectangle(530, 250, 150, 40));
			leer.setText("Leer");
			leer.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The read-only field holds only a path the chooser approved, or is empty
					// after Limpiar; empty text is rejected before any file access.
					if (rutaDocumentos.getText() == null || "".equals(rutaDocumentos.getText())) {
						JOptionPane.showMessageDialog(null,
								"Debe introducir la ruta del expediente",
								"ERROR", JOptionPane.ERROR_MESSAGE);
					} else if (!rutaDocumentos.getText().toLowerCase().endsWith(".xml")) {
						// The check runs on the lowercased path, so "EXP.XML" is accepted; names
						// typed into the chooser get past its filter, which is why the extension
						// is tested again here.
						JOptionPane.showMessageDialog(null,
								"El expediente no tiene la extensión adecuada (xml)",
								"ERROR", JOptionPane.ERROR_MESSAGE);
					} else {

						// Try-with-resources closes the stream after ExpedienteEni and
						// JPanelMetadatosExp are built, or after either one throws; a missing or
						// unreadable path raises an IOException here.
						try (InputStream in = new FileInputStream(rutaDocumentos.getText())) {
							ExpedienteEni expedienteEni = new ExpedienteEni(in);
							new JPanelMetadatosExp(pantallaActual, "Datos Expediente ENI", expedienteEni, rutaDocumentos.getText());
						} catch (IOException excepcion) {
							JOptionPane.showMessageDialog(null,
									"Error en el acceso al expediente", "ERROR",
									JOptionPane.ERROR_MESSAGE);
						} catch (ConversorException excepcion) {
							// Reached when the try block throws ConversorException; only a message
							// is shown, and the form keeps its path for another attempt.
							JOptionPane.showMessageDialog(null,
									"Error en la lectura del expediente", "ERROR",
									JOptionPane.ERROR_MESSAGE);
						}

					}
				}
			});
		}
		return leer;
	}

	private JLabel getRutaDocumentosLabel() {
		if (rutaDocumentosLabel == null) {
			rutaDocumentosLabel = new JLabel();
			rutaDocumentosLabel.setText("Ruta fichero:");
			rutaDocumentosLabel.setBounds(new Rectangle(X, Y
					+ SEPARACION_ALTO, ANCHO, ALTO));
		}
		return rutaDocumentosLabel;
	}

	public JTextField getRutaDocumentos() {
		if (rutaDocumentos == null) {
			rutaDocumentos = new JTextField();
			// x = 100 + 130 = 230, y = 150 + 40 = 190 and width = 120 + 30 * 8 = 360, so the field
			// spans x 230 to 590.
			rutaDocumentos.setBounds(new Rectangle(X
					+ SEPARACION_ETIQUETA, Y + SEPARACION_ALTO, ANCHO
					+ (AMPLIACION_ANCHO * 8), ALTO));
			// Not editable, so the path is set through the chooser or through the public getter.
			rutaDocumentos.setEditable(Boolean.FALSE);
		}
		return rutaDocumentos;
	}

	private JButton getExaminar() {
		if (examinar == null) {
			examinar = new JButton();
			// Creación y anexo de imagen al boton
			Icon icon = new ImageIcon(this.getClass().getResource(
					"/imagenes/examinar.png"));
			examinar.setIcon(icon);
			examinar.setIconTextGap(5);
			examinar.setCursor(new Cursor(Cursor.HAND_CURSOR));

			// x = 100 + 130 + 30 * 12 = 590 and width = 120 + 30 = 150, so the button starts where
			// the field ends.
			examinar.setBounds(new Rectangle(X
					+ SEPARACION_ETIQUETA + (AMPLIACION_ANCHO * 12), Y
					+ SEPARACION_ALTO, ANCHO + AMPLIACION_ANCHO, ALTO));
			examinar.setText("Examinar");

			// Set once on the shared chooser before any dialog is shown, so a directory can never
			// be the approved selection.
			seleccionFichero.setFileSelectionMode(JFileChooser.FILES_ONLY);
			examinar.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					popUpFileChooser();
				}
			});
		}
		return examinar;
	}

	private void popUpFileChooser() {
		String ruta = null;
		// Drops the all-files choice so that the listing shows XML files only.
		seleccionFichero.setAcceptAllFileFilterUsed(false);
		// The hidden frame becomes the parent of the dialog and gets the RUTA_ICONO image as its
		// icon.
		popupSeleccionFichero.add(seleccionFichero);
		Image icon = new ImageIcon(this.getClass().getResource(RUTA_ICONO))
				.getImage();
		popupSeleccionFichero.setIconImage(icon);
		seleccionFichero.setDialogTitle("Selección de fichero");
		int returnVal = seleccionFichero.showOpenDialog(popupSeleccionFichero);
		// Any other result, such as cancel, leaves the field as it was.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = seleccionFichero.getSelectedFile();
			ruta = file.getPath();
			getRutaDocumentos().setText(ruta);
		}
	}

}
