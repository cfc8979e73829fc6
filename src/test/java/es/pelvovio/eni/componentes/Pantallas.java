package es.pelvovio.eni.componentes;

import static org.assertj.core.api.Assertions.assertThat;

import es.pelvovio.eni.launcher.AccesoEni;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;
import java.util.Collection;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.assertj.swing.core.GenericTypeMatcher;
import org.assertj.swing.core.Robot;
import org.assertj.swing.core.matcher.JButtonMatcher;
import org.assertj.swing.edt.GuiActionRunner;
import org.assertj.swing.finder.JFileChooserFinder;
import org.assertj.swing.finder.JOptionPaneFinder;
import org.assertj.swing.finder.WindowFinder;
import org.assertj.swing.fixture.AbstractWindowFixture;
import org.assertj.swing.fixture.FrameFixture;
import org.assertj.swing.fixture.JOptionPaneFixture;
import org.assertj.swing.timing.Condition;
import org.assertj.swing.timing.Pause;

/**
 * Ayudas de las pruebas de las ventanas: localizar un campo por su etiqueta, elegir un fichero,
 * leer los mensajes y ver qué ficheros se han abierto con el escritorio.
 */
class Pantallas {

	/** Fichero en el que el sustituto del escritorio (stubs/desktop) anota lo que abre. */
	static final File ABIERTOS = new File(System.getenv().getOrDefault("ENI_ABIERTOS", "/tmp/eni-abiertos.txt"));

	/** Arranca el programa como lo hace el usuario y devuelve la ventana de acceso. */
	static FrameFixture arrancar(Robot robot) {
		// main runs on the event thread, and the access frame is then found by its type.
		GuiActionRunner.execute(() -> AccesoEni.main(new String[0]));
		return WindowFinder.findFrame(JAcceso.class).using(robot);
	}

	/** Elige el fichero con Examinar y pulsa Leer. */
	static void leer(FrameFixture formulario, File fichero) {
		pulsar(formulario, "Examinar");
		elegirFichero(formulario.robot(), fichero);
		pulsar(formulario, "Leer");
	}

	/** El componente del tipo indicado a la derecha de la etiqueta, en su misma fila. */
	static <T extends Component> T junto(Robot robot, AbstractWindowFixture<?, ?, ?> ventana, String etiqueta, Class<T> tipo) {
		JLabel label = ventana.label(new GenericTypeMatcher<JLabel>(JLabel.class) {
			@Override
			protected boolean isMatching(JLabel l) {
				return etiqueta.equals(l.getText());
			}
		}).target();
		// showing is not required, so disabled or hidden fields next to a label are still found.
		Collection<T> candidatos = robot.finder().findAll(label.getParent(), new GenericTypeMatcher<T>(tipo, false) {
			@Override
			protected boolean isMatching(T c) {
				// The same parent and the same y mean the same row. Only components to the right
				// count, and the nearest one by x wins. With none, get() throws
				// NoSuchElementException.
				return c.getParent() == label.getParent() && c.getY() == label.getY() && c.getX() > label.getX();
			}
		});
		return candidatos.stream().min((a, b) -> a.getX() - b.getX()).get();
	}

	/** Comprueba que la ventana muestra alguna etiqueta con ese texto. */
	static void muestra(AbstractWindowFixture<?, ?, ?> ventana, String texto) {
		// Only showing labels count, so text left in hidden windows does not satisfy the check.
		assertThat(ventana.robot().finder().findAll(ventana.target(), new GenericTypeMatcher<JLabel>(JLabel.class, true) {
			@Override
			protected boolean isMatching(JLabel l) {
				return texto.equals(l.getText());
			}
		})).as(texto).isNotEmpty();
	}

	/** Escribe la ruta en el selector de ficheros abierto, lo acepta y espera a que se cierre. */
	static void elegirFichero(Robot robot, File fichero) {
		JFileChooser selector = JFileChooserFinder.findFileChooser().using(robot).target();
		GuiActionRunner.execute(() -> {
			// The file is set and approved on the event thread without typing in the dialog.
			// Waiting for the close keeps the next step from meeting a still-open modal chooser.
			selector.setSelectedFile(fichero);
			selector.approveSelection();
		});
		cerrado(selector);
	}

	/** Comprueba el mensaje mostrado y lo cierra. */
	static void mensaje(Robot robot, String texto) {
		JOptionPaneFixture aviso = JOptionPaneFinder.findOptionPane().using(robot);
		aviso.requireMessage(texto);
		JButton aceptar = aviso.okButton().target();
		// The test waits for the pane to close, so the next mensaje cannot find this same message
		// again.
		GuiActionRunner.execute(() -> aceptar.doClick());
		cerrado(aviso.target());
	}

	/**
	 * Pulsa el botón con ese texto sin esperar a que termine su acción, que puede abrir un diálogo
	 * modal.
	 */
	static void pulsar(AbstractWindowFixture<?, ?, ?> ventana, String texto) {
		JButton boton = ventana.button(JButtonMatcher.withText(texto)).target();
		// invokeLater keeps a modal dialog opened by the action from blocking the test thread.
		// waitForIdle then lets the action run up to that dialog.
		SwingUtilities.invokeLater(() -> boton.doClick());
		ventana.robot().waitForIdle();
	}

	/** Espera a que el componente deje de mostrarse. */
	static void cerrado(Component componente) {
		Pause.pause(new Condition("cerrado") {
			@Override
			public boolean test() {
				return !componente.isShowing();
			}
		});
	}

	/** Espera a que el sustituto del escritorio anote que se ha abierto el fichero. */
	static void abierto(File fichero) throws Exception {
		// Up to 50 tries 100 ms apart, about 5 seconds. The final assertion reports the recorded
		// lines, and throws if the record file never appeared.
		for (int i = 0; i < 50; i++) {
			if (ABIERTOS.exists()) {
				List<String> lineas = Files.readAllLines(ABIERTOS.toPath());
				if (lineas.contains(fichero.getPath())) {
					return;
				}
			}
			Thread.sleep(100);
		}
		assertThat(Files.readAllLines(ABIERTOS.toPath())).contains(fichero.getPath());
	}
}
