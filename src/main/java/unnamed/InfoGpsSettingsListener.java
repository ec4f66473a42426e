/*
 * Opens the system location settings from an InformacionGPS prompt dialog. It starts the settings
 * screen from the listener that InformacionGPS holds.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import info.mivetro.utils.InformacionGPS;

public class InfoGpsSettingsListener implements DialogInterface.OnClickListener {

    final InformacionGPS gps;

    public InfoGpsSettingsListener(InformacionGPS gps){
        this.gps = gps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The listener object from InformacionGPS is cast to Activity, so it must be an Activity
        // or the click throws ClassCastException.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Activity)InformacionGPS.getListener(gps)).startActivity(intent);
    }
}
