/*
 * Picks the first position for MapActivity's marker after the base FirstTimeLocation logic has
 * run. It tries, in order, the location it is handed, the last known fix of the best enabled
 * coarse provider, and the coordinates saved under lastLat and lastLong by
 * MapLocationUpdateListener. A fixed location is stored first, so a position is set even when
 * every source fails.
 */
package unnamed;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.maps.model.LatLng;

import info.mivetro.activities.MapActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.FirstTimeLocation;
import info.mivetro.utils.LocationTracker.LOCATION_SOURCE;

public class MapFirstLocationFinder extends FirstTimeLocation {
    final MapActivity activity;
    
    private MapFirstLocationFinder(MapActivity activity) {
        this.activity = activity;
    }
    
    // Public entry point; the second argument is ignored
    public MapFirstLocationFinder(MapActivity activity, MapFirstLocationFinder ignored) {
        this(activity);
    }
    
    @Override
    public void findFirstTimeLocation(Location location, LOCATION_SOURCE source) {
        super.findFirstTimeLocation(location, source);
        
        // Default position set before any lookup; each branch below overwrites it when it finds
        // something better.
        LatLng localizacionTest = new LatLng(-34.895106, -56.1670901);
        Location nuevaLocalizacion = new Location("Test");
        nuevaLocalizacion.setLatitude(localizacionTest.latitude);
        nuevaLocalizacion.setLongitude(localizacionTest.longitude);
        MapActivity.setLastLocation(activity, nuevaLocalizacion);
        if(location != null) {
            // Only a location passed in by the caller marks the location as ready; the fallbacks
            // below set the position without that flag.
            MapActivity.setLocationReady(activity, true);
            MapActivity.setLastLocation(activity, location);
        } else {
            LocationManager lm = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            Criteria crit = new Criteria();//Para obtener el mejor proveedor posible.
            // getBestProvider with enabledOnly true returns only a currently enabled provider that
            // matches coarse accuracy, or null if there is none.
            crit.setAccuracy(Criteria.ACCURACY_COARSE);
            String provider = lm.getBestProvider(crit, true);
            if (provider != null && provider != ""){
                location = lm.getLastKnownLocation(provider);
            }
            if (location != null){
                MapActivity.setLastLocation(activity, location);
            } else { //Se usa la ultima posicion guardada
                final double latitudConfig = Config.readConfigFloat(activity.getApplicationContext(), "lastLat");
                final double longitudConfig = Config.readConfigFloat(activity.getApplicationContext(), "lastLong");
                // Config values of 0 are taken as nothing saved, so a stored position lying
                // exactly on the equator or prime meridian is skipped. Only this fallback sets the
                // trip-requested flag.
                if (latitudConfig != 0 && longitudConfig != 0){
                    LatLng unaPosicionTest2 = new LatLng(latitudConfig, longitudConfig);
                    Location nuevaLocalizacion2 = new Location("Test");
                    nuevaLocalizacion2.setLatitude(unaPosicionTest2.latitude);
                    nuevaLocalizacion2.setLongitude(unaPosicionTest2.longitude);
                    MapActivity.setLastLocation(activity, nuevaLocalizacion2);
                    MapActivity.setTripRequested(activity, true);
                }
            }
        }
        if (MapActivity.getLastLocation(activity) != null)
            activity.cambiarPosicionMarcador(MapActivity.getLastLocation(activity));
    }
}
