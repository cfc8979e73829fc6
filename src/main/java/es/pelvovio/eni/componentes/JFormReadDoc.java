/*
 * Shows a form where the user picks an XML file with a file chooser, parses it as a DocumentoEni
 * and opens JPanelMetadatosDoc with the result and the file path. The constructor builds a panel
 * with absolute positioning, creates each component through a getter that builds it on first use,
 * adds the XML filter to the shared chooser and shows the window. Examinar fills the read-only
 * path field, Limpiar empties it, Leer validates and parses it, and Volver disposes this form and
 * shows again the window it was opened from.
 */
package es.pelvovio.eni.componentes;

import es.pelvovio.nti.DocumentoEni;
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

public class JFormReadDoc extends JVentana {

	private static final long serialVersionUID = 1L;

    /**
     * Layout of the path row: with X=100, Y=150 and SEPARACION_ALTO=40, the label sits at (100,
     * 190) sized 120 by 20, the field at (230, 190) 360 wide, and Examinar at x=590, right where
     * the field ends.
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
	 * The window to show again on Volver, and this form itself, kept because inside the anonymous
	 * listeners `this` names the listener, not the form.
	 */
	private JVentana pantallaAnterior = null;
	private JVentana pantallaActual = null;

	private JButton examinar;
	private JLabel rutaDocumentosLabel;
	private JTextField rutaDocumentos;

	/**
	 * A hidden frame used only as the owner of the chooser dialog; the one chooser instance is
	 * reused on every Examinar click, so the filter and mode set once stay in place.
	 */
	private JFrame popupSeleccionFichero = new JFrame();
	private JFileChooser seleccionFichero = new JFileChooser();

	public JFormReadDoc(JVentana anterior, String cabecera) {

		super(cabecera);

		this.setTitle(cabecera);
		this.metodoCierre(WindowConstants.EXIT_ON_CLOSE);
		this.panelMenu = new JPanel();
		// With a null layout each component is placed only by its setBounds call, so a component
		// added without bounds has zero size and does not appear.
		this.panelMenu.setLayout(null);

		crearComponentesVentana();
		
		// Añadimos componentes a la ventana

		this.getjContentPanel().add(this.panelMenu);
		setContentPane(this.getjContentPanel());

		// Added once here; popUpFileChooser later removes the accept-all filter, which leaves XML
		// as the only choice listed.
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

		// The image panel takes the top 150 pixels, so the path row starts below it at y=190 and
		// the buttons at y=250.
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
		// Each getter builds its component on the first call only and returns the same instance
		// afterwards, so the listener is attached once; crearComponentesVentana is the first
		// caller.
		if (volver == null) {
			volver = new JButton();
			Icon icon = new ImageIcon(this.getClass().getResource(
					"/imagenes/atras.png"));
			volver.setIcon(icon);
			volver.setIconTextGap(5);
			volver.setCursor(new Cursor(Cursor.HAND_CURSOR));
			// The three buttons share y=250 and a 150 by 40 size: Volver spans x 125 to 275,
			// Limpiar 330 to 480, Leer 530 to 680.
			volver.setBounds(new Rectangle(125, 250, 150, 40));
			volver.setText("Volver");
			volver.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Disposes of this form, as the window it was opened from builds a new one
					// each time, and shows that window again.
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

		// The field is never null here because the constructor creates it through
		// getRutaDocumentos before any button can be clicked.
		rutaDocumentos.setText("");

	}

	protected void deshabilitarFormulario() {
		// Disabling the frame blocks mouse and key input to it and its components until
		// habilitarFormulario enables it again.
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
					// The field is not editable, so it is empty until a file is approved in the
					// chooser, and again after Limpiar.
					if (rutaDocumentos.getText() == null || "".equals(rutaDocumentos.getText())) {
						JOptionPane.showMessageDialog(null,
								"Debe introducir la ruta del documento",
								"ERROR", JOptionPane.ERROR_MESSAGE);
					} else if (!rutaDocumentos.getText().toLowerCase().endsWith(".xml")) {
						// The path is lowercased before the test, so "Doc.XML" passes while
						// "doc.xml.bak" fails; the chooser filter only limits the listing, so a
						// name typed into the chooser can still arrive here with another
						// extension.
						JOptionPane.showMessageDialog(null,
								"El documento no tiene la extensión adecuada (xml)",
								"ERROR", JOptionPane.ERROR_MESSAGE);
					} else {

						// Try-with-resources closes the stream once the DocumentoEni and the
						// metadata window have been built, or once either throws; a missing or
						// unreadable file fails here as an IOException.
						try (InputStream in = new FileInputStream(rutaDocumentos.getText())) {
							DocumentoEni documentoEni = new DocumentoEni(in);
							new JPanelMetadatosDoc(pantallaActual, "Datos Documento ENI", documentoEni, rutaDocumentos.getText());
						} catch (IOException excepcion) {
							JOptionPane.showMessageDialog(null,
									"Error en el acceso al fichero", "ERROR",
									JOptionPane.ERROR_MESSAGE);
						} catch (ConversorException excepcion) {
							// Any ConversorException thrown in the try block ends here; only a
							// message is shown and the form keeps its path.
							JOptionPane.showMessageDialog(null,
									"Error en la lectura del documento", "ERROR",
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
			// x = 100 + 130 = 230 and width = 120 + 30 * 8 = 360, so the field ends at x=590.
			rutaDocumentos.setBounds(new Rectangle(X
					+ SEPARACION_ETIQUETA, Y + SEPARACION_ALTO, ANCHO
					+ (AMPLIACION_ANCHO * 8), ALTO));
			// Read-only so that the path comes from the chooser; the getter is public, and setText
			// through it still works.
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

			// x = 100 + 130 + 30 * 12 = 590 and width = 120 + 30 = 150, which places Examinar
			// directly after the field.
			examinar.setBounds(new Rectangle(X
					+ SEPARACION_ETIQUETA + (AMPLIACION_ANCHO * 12), Y
					+ SEPARACION_ALTO, ANCHO + AMPLIACION_ANCHO, ALTO));
			examinar.setText("Examinar");

			// Set before the listener is attached, so every dialog shown by popUpFileChooser
			// accepts only files, not directories, as the selection.
			seleccionFichero
					.setFileSelectionMode(JFileChooser.FILES_ONLY);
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
		// Removes the all-files entry so that only the XML filter added in the constructor is
		// offered.
		seleccionFichero.setAcceptAllFileFilterUsed(false);
		// The hidden frame parents the dialog and carries the window icon loaded from RUTA_ICONO.
		popupSeleccionFichero.add(seleccionFichero);
		Image icon = new ImageIcon(this.getClass().getResource(RUTA_ICONO))
				.getImage();
		popupSeleccionFichero.setIconImage(icon);
		seleccionFichero.setDialogTitle("Selección de fichero");
		int returnVal = seleccionFichero.showOpenDialog(popupSeleccionFichero);
		// Cancelling or closing the dialog returns another value and leaves the current path
		// unchanged.
		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = seleccionFichero.getSelectedFile();
			ruta = file.getPath();
			getRutaDocumentos().setText(ruta);
		}
	}

}
