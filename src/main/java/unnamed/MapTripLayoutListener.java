/*
 * Refits MapTripActivity's camera on every global layout pass of the observed view tree, so the
 * framing follows size changes.
 */
package unnamed;

import android.view.ViewTreeObserver;

import info.mivetro.activities.MapTripActivity;

public class MapTripLayoutListener implements
		ViewTreeObserver.OnGlobalLayoutListener {
	final MapTripActivity activity;
	
	public MapTripLayoutListener(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onGlobalLayout() {
		MapTripActivity.refitCamera(activity);
	}
}
