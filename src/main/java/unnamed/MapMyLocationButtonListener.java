/*
 * Handles the map's my-location button by recentring the marker on the map's current fix, or on
 * the stored last location when the map has none.
 */
package unnamed;

import android.location.Location;

import com.google.android.gms.maps.GoogleMap;

import info.mivetro.activities.MapActivity;

public class MapMyLocationButtonListener implements GoogleMap.OnMyLocationButtonClickListener {
    final MapActivity activity;
    
    public MapMyLocationButtonListener(MapActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onMyLocationButtonClick() {
        // Returning true consumes the click. False is returned only when no position exists at
        // all, which lets the map apply its default behaviour, and the reloading flag is reset
        // because nothing was reloaded.
        boolean result = true;
        MapActivity.setReloading(activity, true);
        Location nuevaLocation = MapActivity.getGoogleMap(activity).getMyLocation();
        if (nuevaLocation != null) {
            MapActivity.setLastLocation(activity, nuevaLocation);
            activity.cambiarPosicionMarcador(nuevaLocation);
        } else if (MapActivity.getLastLocation(activity) != null) {
            activity.cambiarPosicionMarcador(MapActivity.getLastLocation(activity));
        } else {
            MapActivity.setReloading(activity, false);
            result = false;
        } 
        return result;
    }
}
