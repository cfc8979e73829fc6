/*
 * Base frame for the tool's windows: it sets size, title, icon and close behaviour, builds a
 * header panel with two logos around a heading, and keeps an empty BorderLayout panel that
 * subclasses fill and install as the content pane. Each constructor creates jContentPanel first
 * and calls estableceLayout last, so both pnlImagen and jContentPanel exist before any subclass
 * constructor body runs.
 */
package es.pelvovio.eni.componentes;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Image;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class JVentana extends JFrame {

	private static final long serialVersionUID = 1L;
	
	/**
	 * Default 850 by 450 size, used by the first two constructors and by the third when it gets a
	 * null dimension.
	 */
	private static Dimension TAMANO_VENTANA = new Dimension(850, 450);
	
	protected static String TITULO = "Esquema Nacional de Interoperabilidad";
	
	protected static String RUTA_ICONO = "/imagenes/eniFav.png";
	
	protected static final Color COLOR_FONDO = new Color(238, 238, 238);
	
	private JLabel lblImagen;
	private JLabel lblImagenAndalucia;
	protected JPanel pnlImagen;
	protected JPanel pnlImagenFEDE;
	
	private JPanel jContentPanel = null;
	
	public JVentana() {
		super();
		this.jContentPanel = new JPanel();
		jContentPanel.setLayout(new BorderLayout());
		this.setSize(TAMANO_VENTANA);
		this.setTitle(TITULO);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		// Centring is based on the current size, so it has to follow setSize.
		this.setLocationRelativeTo(null);
		this.setResizable(false);
		Image icon = new ImageIcon(getClass().getResource(RUTA_ICONO)).getImage();
		this.setIconImage(icon);
		estableceLayout("");
	}
	
	public JVentana(String cabecera) {
		super();
		this.jContentPanel = new JPanel();
		jContentPanel.setLayout(new BorderLayout());
		this.setSize(TAMANO_VENTANA);
		this.setTitle(TITULO);
		this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		this.setLocationRelativeTo(null);
		this.setResizable(false);
		Image icon = new ImageIcon(getClass().getResource(RUTA_ICONO)).getImage();
		this.setIconImage(icon);
		estableceLayout(cabecera);
	}
	
	/**
	 * Each boxed argument may be null and then falls back to a default: 850 by 450, TITULO,
	 * DISPOSE_ON_CLOSE and not resizable. The frame is left hidden for the caller to show.
	 */
	public JVentana(Dimension dimensiones, String titulo, Integer modoCierre, Boolean redimensionable, String cabecera) {
		super();
		this.jContentPanel = new JPanel();
		jContentPanel.setLayout(new BorderLayout());
		Image icon = new ImageIcon(getClass().getResource(RUTA_ICONO)).getImage();
		this.setIconImage(icon);
		this.setSize(dimensiones != null? dimensiones : TAMANO_VENTANA);
		this.setTitle(titulo != null? titulo : TITULO);
		this.setDefaultCloseOperation(modoCierre != null? modoCierre.intValue() : JFrame.DISPOSE_ON_CLOSE);
		this.setResizable(redimensionable != null? redimensionable.booleanValue() : false);
		this.setLocationRelativeTo(null);
		this.setVisible(Boolean.FALSE);
		estableceLayout(cabecera);
	}
	
	/**
	 * Construye el panel de cabecera con los logos y el texto indicado
	 * @param cabecera texto de la cabecera; si es vacio se usa uno por defecto
	 */
	private void estableceLayout(String cabecera) {
		// A new header panel is made on each call, and each constructor calls this once.
		pnlImagen = 	new JPanel(new FlowLayout(FlowLayout.LEFT ));
		Box boxImagen = Box.createHorizontalBox();
		lblImagen = new JLabel(new ImageIcon(getClass().getResource("/imagenes/eni.png")));
		lblImagenAndalucia = new JLabel(new ImageIcon(getClass().getResource("/imagenes/andaluciaEuropa.png")));
		boxImagen.add(Box.createHorizontalStrut(15));
		boxImagen.add(lblImagen);
		boxImagen.add(Box.createHorizontalStrut(150));
		String mensaje = "Acceso a la herramienta";
		// A null or empty cabecera keeps the default heading; the text is placed inside HTML, so
		// any markup in it is rendered as markup.
		if(cabecera != null && !"".equals(cabecera)) {
			mensaje = cabecera;
		}
		JLabel lblDestino = new JLabel("<html><h2><font color='#00A8D3'>" + mensaje + "</font></h2>"
				+ "<br/><br/><br/></html>");
		boxImagen.add(lblDestino);
		boxImagen.add(Box.createHorizontalStrut(180));
		boxImagen.add(lblImagenAndalucia);
		pnlImagen.add(boxImagen);
	}
	

	/**
	 * @return the jContentPanel
	 */
	public JPanel getjContentPanel() {
		return jContentPanel;
	}

	/**
	 * @param jContentPanel the jContentPanel to set
	 */
	public void setjContentPanel(JPanel jContentPanel) {
		// Only replaces the reference; the frame keeps its current content pane until
		// setContentPane is called with the new panel.
		this.jContentPanel = jContentPanel;
	}
	
	/**
	 * Establece la operacion de cierre de la ventana
	 * @param metodoCierre operacion de cierre
	 */
	public void metodoCierre(int metodoCierre){
		// JPanelMetadatosDoc passes DO_NOTHING_ON_CLOSE here so that its close box does nothing.
		this.setDefaultCloseOperation(metodoCierre);
	}
}
