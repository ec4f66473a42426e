/*
 * A Runnable holding a MainActivity reference whose run method does nothing.
 */
package unnamed;

import info.mivetro.activities.MainActivity;

public class MainEmptyRunnable implements Runnable {
	final MainActivity activity;
	
	public MainEmptyRunnable(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {}
}
