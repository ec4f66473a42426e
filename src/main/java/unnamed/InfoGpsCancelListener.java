/*
 * Closes an InformacionGPS prompt dialog by cancelling it. The held InformacionGPS is not read.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.utils.InformacionGPS;

public class InfoGpsCancelListener implements DialogInterface.OnClickListener {

    final InformacionGPS gps;

    public InfoGpsCancelListener(InformacionGPS gps){
        this.gps = gps;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
