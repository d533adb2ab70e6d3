/*
 * Checks that Cronometro.convertTime turns the gap between two millisecond readings into
 * minutes:seconds:hundredths.
 */
package lm.com.mx.JuegoPanamericano;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CronometroTest {

	@Test
	public void convertTimeGivesMinutesSecondsAndHundredths() {
		Cronometro crono = new Cronometro();
		// A 59 ms gap truncates to 5 hundredths.
		assertEquals("00:00:05", crono.convertTime(1000, 1059));
		assertEquals("00:01:09", crono.convertTime(0, 1099));
		// 83450 ms is 83 s, which is 1 min 23 s, plus 45 hundredths.
		assertEquals("01:23:45", crono.convertTime(0, 83450));
	}
}
