/*
 * Handles a location update from the Google location API. It stops the tracker if it is connected,
 * stores the fix as MapActivity's last location, flags the camera as moved and moves the marker.
 * It then saves the coordinates under lastLat and lastLong for MapFirstLocationFinder's fallback.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import info.mivetro.activities.MapActivity;
import info.mivetro.config.Config;

public class MapLocationUpdateListener implements LocationListener {
	final MapActivity activity;
	
	private MapLocationUpdateListener(MapActivity activity) {
		this.activity = activity;
	}
	
	// Public entry point; the second argument is ignored
	public MapLocationUpdateListener(MapActivity activity, MapLocationUpdateListener ignored) {
		this(activity);
	}
	
	@Override
	public void onLocationChanged(Location location) {
		if(location != null) {
			if(MapActivity.getLocationTracker(activity).isConnected()) {
				MapActivity.getLocationTracker(activity).stop();
			}
			MapActivity.setLastLocation(activity, location);
			MapActivity.setCameraMoved(activity, true);
			
			activity.cambiarPosicionMarcador(MapActivity.getLastLocation(activity));
			
			// Coordinates are narrowed to float for Config, so they keep only about seven
			// significant digits when read back.
			Config.writeConfigFloat(activity.getApplicationContext(), "lastLat", (float)MapActivity.getLastLocation(activity).getLatitude());
            Config.writeConfigFloat(activity.getApplicationContext(), "lastLong", (float)MapActivity.getLastLocation(activity).getLongitude());
		}
	}
}
