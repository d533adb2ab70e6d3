/*
 * Drives the race screen under Robolectric: the countdown, tapping the feet to the finish, the
 * result popup, the stored best time, and leaving in the middle of a race. The race moves on the
 * activity's corre thread, so the tests mix real sleeps with idling the main looper to run the UI
 * updates it posts.
 */
package lm.com.mx.JuegoPanamericano;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RaceTest {

	/**
	 * JUnit builds a new instance for each test, so every test starts from a freshly created,
	 * started and resumed activity.
	 */
	private ActivityController<JuegoPanamericanosActivity> controller = Robolectric.buildActivity(JuegoPanamericanosActivity.class).setup();
	private JuegoPanamericanosActivity race = controller.get();

	/**
	 * Alternates left and right taps until the result popup appears. Each pass sleeps in real time
	 * so the race thread can move, then drains the main looper. It gives up after 60 real seconds,
	 * and the final assert then fails.
	 */
	private void runUntilPopup() throws InterruptedException {
		long end = System.currentTimeMillis() + 60000;
		while (race.findViewById(R.id.popup).getVisibility() != View.VISIBLE && System.currentTimeMillis() < end) {
			race.findViewById(R.id.pieIzq).performClick();
			race.findViewById(R.id.pieDer).performClick();
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		assertEquals(View.VISIBLE, race.findViewById(R.id.popup).getVisibility());
	}

	private String text(int id) {
		return ((TextView) race.findViewById(id)).getText().toString();
	}

	@Test
	public void countdownThenTappedRaceShowsAndSavesItsTime() throws InterruptedException {
		View contador = race.findViewById(R.id.contador);
		// Each simulated second of idling shows the next countdown digit; the tap tests that
		// clicks during the countdown are ignored.
		for (int numero : new int[] {R.drawable.numero3, R.drawable.numero2, R.drawable.numero1}) {
			race.findViewById(R.id.pieIzq).performClick();
			ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
			assertEquals(numero, shadowOf(contador.getBackground()).getCreatedFromResId());
		}
		// After the fourth second the countdown image is cleared and the race begins.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertNull(contador.getBackground());
		// The taps during the countdown did not count: the runner is still at its start.
		Thread.sleep(200);
		ShadowLooper.idleMainLooper();
		assertEquals(30, ((RelativeLayout.LayoutParams) race.findViewById(R.id.gabo).getLayoutParams()).leftMargin);
		// The clock must already be ticking, so it cannot still read all zeros.
		assertTrue(text(R.id.Cronometro).matches("\\d\\d:\\d\\d:\\d\\d") && !text(R.id.Cronometro).equals("00:00:00"));

		runUntilPopup();
		String time = text(R.id.lastRace);
		// With no earlier record, the finished time is the last time, the clock reading and the
		// best time.
		assertEquals(text(R.id.Cronometro), time);
		assertEquals(time, text(R.id.bestTime));
		long saved = PreferenceManager.getDefaultSharedPreferences(race).getLong("mejor", 0);
		// The stored value is in milliseconds and must format to the same text that is shown.
		assertEquals(time, new Cronometro().convertTime(0, saved));

		race.findViewById(R.id.bTwit).performClick();
		Intent share = shadowOf(race).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, share.getAction());
		// The share link must end with the finished time after a colon.
		assertTrue(share.getData().toString().endsWith(":" + time));
		race.findViewById(R.id.cerrar).performClick();
		assertTrue(race.isFinishing());
	}

	@Test
	public void betterSavedRecordIsShownAndKept() throws InterruptedException {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
		// 1230 ms formats as 00:01:23. The test expects a tapped race to be slower than this, so
		// the stored record must survive.
		settings.edit().putLong("mejor", 1230).commit();
		// Four simulated seconds get past the countdown.
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		runUntilPopup();
		assertEquals(new Cronometro().convertTime(0, 1230), text(R.id.bestTime));
		assertEquals(1230, settings.getLong("mejor", 0));

		race.findViewById(R.id.volveraJugar).performClick();
		// Play again starts a new race screen and finishes this one.
		assertEquals(JuegoPanamericanosActivity.class.getName(), shadowOf(race).getNextStartedActivity().getComponent().getClassName());
		assertTrue(race.isFinishing());
	}

	@Test
	public void leavingMidRaceEndsTheRaceLoopAndSavesNoTime() throws InterruptedException {
		ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
		race.findViewById(R.id.pieIzq).performClick();
		// Tearing down the activity mid-race must stop the race thread within a second and must
		// not write "mejor".
		controller.pause().stop().destroy();
		race.corre.join(1000);
		assertFalse(race.corre.isAlive());
		ShadowLooper.idleMainLooper();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(race).contains("mejor"));
	}
}
