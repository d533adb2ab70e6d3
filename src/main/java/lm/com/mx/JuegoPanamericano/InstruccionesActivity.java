/*
 * Shows one layout as a full-screen screen with no title bar. The layout comes from the field, so
 * a subclass that sets it in its constructor gets a different screen with the same window setup.
 */
package lm.com.mx.JuegoPanamericano;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

public class InstruccionesActivity extends Activity {

	// The screen's only content; LegalesActivity shows its own layout the same way.
	int layout = R.layout.instrucciones;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features and flags are set before setContentView, because a feature requested
		// after the content exists throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		super.onCreate(savedInstanceState);
		setContentView(layout);
	}
}
