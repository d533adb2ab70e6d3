/*
 * Checks navigation between the simple screens: the splash hands off to home after its delay, the
 * home buttons open their screens, and the instructions and legal screens show their text.
 */
package lm.com.mx.JuegoPanamericano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	@Test
	public void splashOpensHomeAfterThreeSecondsAndFinishes() throws Exception {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		// At 2 s the splash must still be open.
		Thread.sleep(2000);
		assertFalse(splash.isFinishing());
		Intent next = null;
		// Polls up to 100 × 50 ms, so about 5 more seconds, for the delayed start.
		for (int i = 0; i < 100 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) Thread.sleep(50);
		assertEquals(JuegoHomeActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void homeButtonsOpenTheirScreens() {
		JuegoHomeActivity home = Robolectric.buildActivity(JuegoHomeActivity.class).setup().get();
		int[] buttons = {R.id.jugar, R.id.instrucciones, R.id.legales};
		// Parallel to buttons: entry i is the screen button i must open.
		Class<?>[] screens = {JuegoPanamericanosActivity.class, InstruccionesActivity.class, LegalesActivity.class};
		for (int i = 0; i < buttons.length; i++) {
			home.findViewById(buttons[i]).performClick();
			// getNextStartedActivity removes the intent it returns, so each pass checks only the
			// latest click.
			assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void instructionsAndLegalScreensShowTheirText() {
		String instrucciones = text(Robolectric.buildActivity(InstruccionesActivity.class).setup().get());
		// The instructions must mention the countdown and the feet.
		assertTrue(instrucciones.contains("3, 2, 1") && instrucciones.contains("pies"));
		Activity legales = Robolectric.buildActivity(LegalesActivity.class).setup().get();
		assertEquals(legales.getString(R.string.legales), text(legales));
	}

	private static String text(Activity activity) {
		ViewGroup content = activity.findViewById(android.R.id.content);
		// Expects the layout root to be a ViewGroup whose first child is the TextView; any other
		// structure makes a cast fail.
		return ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString();
	}
}
