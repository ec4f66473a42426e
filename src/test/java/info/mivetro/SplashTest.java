/*
 * Checks the splash screen: it shows the version label, starts nothing while the paused main
 * looper has run for less than 3 seconds, then opens MapActivity and finishes itself.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import info.mivetro.activities.MainActivity;
import info.mivetro.activities.MapActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void splashShowsVersionThenOpensMapAfterThreeSeconds() {
		MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("Versión 1.0", ((TextView) splash.findViewById(R.id.version_label)).getText().toString());

		// Idling 2900 ms and then 200 ms more brackets the 3000 ms delay: at 2.9 s nothing has
		// been started, and at 3.1 s the map screen's intent is there.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
		assertNull(shadowOf(splash).getNextStartedActivity());

		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
