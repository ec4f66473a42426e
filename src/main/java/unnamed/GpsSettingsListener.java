/*
 * Opens the system location settings from a GPS prompt dialog. It starts the settings screen
 * through the context held by the given GPSTracker.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import info.mivetro.utils.GPSTracker;

public class GpsSettingsListener implements DialogInterface.OnClickListener {

    final GPSTracker tracker;

    public GpsSettingsListener(GPSTracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        // The tracker's context starts the activity directly, without a cast.
        GPSTracker.getContext(tracker).startActivity(intent);
    }
}
