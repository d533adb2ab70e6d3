/*
 * Shows the legal-text layout with the instructions screen's full-screen setup.
 */
package lm.com.mx.JuegoPanamericano;

public class LegalesActivity extends InstruccionesActivity {

	/**
	 * Runs before onCreate, so setContentView already gets the legal layout.
	 */
	public LegalesActivity() {
		layout = R.layout.legales;
	}
}
