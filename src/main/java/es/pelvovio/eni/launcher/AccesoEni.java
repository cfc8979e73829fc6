/*
 * Program entry point: builds the JAcceso component and calls its mostrar method.
 */
package es.pelvovio.eni.launcher;

import es.pelvovio.eni.componentes.JAcceso;

public class AccesoEni {
	public static void main(String[] args) {
		JAcceso eni = new JAcceso();
		eni.mostrar();
	}
}
