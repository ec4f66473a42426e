/*
 * Closes a GPS prompt dialog by cancelling it. The GPSTracker is stored but not used by the click.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.utils.GPSTracker;

public class GpsCancelListener implements DialogInterface.OnClickListener {

    final GPSTracker tracker;

    public GpsCancelListener(GPSTracker tracker){
        this.tracker = tracker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
