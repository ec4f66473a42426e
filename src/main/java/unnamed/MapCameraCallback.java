/*
 * Re-enables interaction with MapActivity's map once a camera animation ends, whether it finished
 * or was cancelled, so an interrupted animation does not leave the map locked.
 */
package unnamed;

import com.google.android.gms.maps.GoogleMap;

import info.mivetro.activities.MapActivity;

public class MapCameraCallback implements GoogleMap.CancelableCallback {
	final MapActivity activity;
	
	public MapCameraCallback(MapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onFinish() {
		MapActivity.setMapInteractive(activity, true);
	}
	
	@Override
	public void onCancel() {
		MapActivity.setMapInteractive(activity, true);
	}
}
