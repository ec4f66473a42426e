/*
 * Turns a map position into an address text in the background and shows it as MapActivity's status
 * text. Map interaction is turned off in onPreExecute before the lookup starts and turned back on
 * after the text is set, so the user cannot move the map while a lookup is running.
 */
package unnamed;

import android.os.AsyncTask;

import com.google.android.gms.maps.model.LatLng;

import info.mivetro.activities.MapActivity;
import info.mivetro.utils.Utils;

import java.util.Locale;

public class MapReverseGeocodeTask extends AsyncTask<LatLng, Void, String> {
    final MapActivity activity;
    
    private MapReverseGeocodeTask(MapActivity activity) {
        this.activity = activity;
    }
    
    // Public entry point; the second argument is ignored
    public MapReverseGeocodeTask(MapActivity activity, MapReverseGeocodeTask ignored) {
        this(activity);
    }
    
    @Override
    protected String doInBackground(LatLng... posicion) {
        return reverseGeocode(posicion);
    }

    @Override
    protected void onPostExecute(String result) {
        showAddress(result);
    }
    
    protected String reverseGeocode(LatLng... posicion) {
        // Only the first LatLng passed to execute is looked up, using the device's default locale.
        String direccion = Utils.obtenerDireccionGeocode(activity.getApplicationContext(), Locale.getDefault(), posicion[0]);
        
        return direccion;
    }

    protected void showAddress(String result) {
        super.onPostExecute(result);
        MapActivity.setStatusText(activity, result);
        MapActivity.setMapInteractive(activity, true);
    }

    @Override
    protected void onPreExecute() {
        MapActivity.setMapInteractive(activity, false);
        super.onPreExecute();
    }
}
