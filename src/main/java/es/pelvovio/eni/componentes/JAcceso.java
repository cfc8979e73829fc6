package es.pelvovio.eni.componentes;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;

/** Ventana de acceso.
 */
public class JAcceso extends JVentana {

	// VARIABLES
	
	/**
	 * Versión de la clase para la serialización
	 */
	private static final long serialVersionUID = 7397124523383560013L;
	
	/**
	 * pnlBotones holds the three action buttons and is added below pnlImagen, so crearBotones must
	 * run before the constructor builds the vertical box.
	 */
	private JPanel pnlBotones;
	private JButton escribirDocumento;
	private JButton leerDocumento;
	private JButton leerExpediente;

	// CONSTRUCTOR
	
	public JAcceso() {
		// Image panel first, then buttons: a vertical Box stacks children in the order they are
		// added.
		Box boxPrincipal = Box.createVerticalBox();
		
		// Creamos los componentes
		crearBotones();
		
		// Los incluimos en la ventana
		boxPrincipal.add(pnlImagen);
		boxPrincipal.add(pnlBotones);
		
		add(boxPrincipal);
		
		// Definimos que hacen al ser pulsados, y que formulario mostrar

		leerDocumento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				abrirFormularioLecturaDocumento();
			}
		});
		
		escribirDocumento.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				abrirFormularioEscrituraDocumento();
			}
		});
		
		leerExpediente.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				abrirFormularioLecturaExpediente();
			}
		});
		
		// Closing the access window ends the whole application, while the forms it opens only hide
		// it and keep a reference to bring it back.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

	}

	// METODOS PUBLICOS

	/**
	 * Oculta esta ventana y abre el formulario de lectura de documento
	 */
	protected void abrirFormularioLecturaDocumento() {
		// The window is hidden, not disposed, so the form's Volver button can show this same
		// instance again with its state intact.
		this.setVisible(Boolean.FALSE);
		new JFormReadDoc(this, "Lectura Documento");		
	}

	/**
	 * Oculta esta ventana y abre el formulario de escritura de documento
	 */
	protected void abrirFormularioEscrituraDocumento() {
		this.setVisible(Boolean.FALSE);
		new JFormWriteDoc(this, "Escritura Documento");
	}

	/**
	 * Oculta esta ventana y abre el formulario de lectura de expediente
	 */
	protected void abrirFormularioLecturaExpediente() {
		this.setVisible(Boolean.FALSE);
		new JFormReadExp(this, "Lectura Expediente");
	}
	
	/** Muestra la ventana
	 */
	public void mostrar() {
		// Shows the same instance again; nothing is rebuilt, so buttons and listeners stay as the
		// constructor left them.
		this.setVisible(Boolean.TRUE);	
	}

	// METODOS PRIVADOS
	/**
	 * Crea los botones de la ventana de acceso y el panel que los contiene
	 */
	private void crearBotones() {
		// Creamos las constantes para uniformizar las separaciones, tamaños, espaciados.
		Dimension dimension = new Dimension(260, 50);
		// One Cursor and one Dimension are shared by all three buttons so they keep the same size
		// and pointer.
		Cursor cursor = new Cursor(Cursor.HAND_CURSOR);

		// Creamos cada botón y le incluimos titulo, imagen y características
		leerDocumento = new JButton("Leer Documento");
		// A vertical Box honours the maximum size, so 260x50 keeps every button at that size
		// instead of stretching to the box width.
		leerDocumento.setMaximumSize(dimension);
		// getResource returns null when the image is not on the classpath, so a renamed or missing
		// file breaks construction here.
		leerDocumento.setIcon(new ImageIcon(this.getClass().getResource("/imagenes/readDoc.png")));
		leerDocumento.setIconTextGap(5);
		leerDocumento.setCursor(cursor);

		escribirDocumento = new JButton("Escribir Documento");
		escribirDocumento.setMaximumSize(dimension);
		escribirDocumento.setIcon(new ImageIcon(this.getClass().getResource("/imagenes/writeDoc.png")));
		escribirDocumento.setIconTextGap(5);
		escribirDocumento.setCursor(cursor);
		
		leerExpediente = new JButton("Leer Expediente");
		leerExpediente.setMaximumSize(dimension);
		leerExpediente.setIcon(new ImageIcon(this.getClass().getResource("/imagenes/readExp.png")));
		leerExpediente.setIconTextGap(5);
		leerExpediente.setCursor(cursor);

		// Objeto Box pra guardar y separar componentes de manera vertical
		Box boxBotones = Box.createVerticalBox();
		// 260 wide matches the button width; 300 high holds three 50-pixel buttons plus two
		// 20-pixel gaps (190) with room to spare.
		boxBotones.setPreferredSize(new Dimension(260, 300));

		// Añadimos componentes a la caja
		boxBotones.add(leerDocumento);
		boxBotones.add(Box.createVerticalStrut(20));
		boxBotones.add(escribirDocumento);
		boxBotones.add(Box.createVerticalStrut(20));
		boxBotones.add(leerExpediente);

		// Creamos panel para centrar la caja
		pnlBotones = new JPanel();
		// The default FlowLayout of the JPanel centres the box horizontally instead of stretching
		// it across the window.
		pnlBotones.add(boxBotones);

	}
	
}
