/*
 * Launches the given intent from MainActivity, then finishes MainActivity and replaces the default
 * transition with the fade_in and stil animations.
 */
package unnamed;

import android.content.Intent;

import info.mivetro.R;
import info.mivetro.activities.MainActivity;

public class MainStartActivityRunnable implements Runnable {
	final MainActivity activity;
	
	private final Intent intent;
	
	public MainStartActivityRunnable(MainActivity activity, Intent intent) {
		this.activity = activity;
		this.intent = intent;
	}
	
	@Override
	public void run() {
		activity.startActivity(intent);
		activity.finish();
		activity.overridePendingTransition(R.anim.fade_in, R.anim.stil);
	}
}
