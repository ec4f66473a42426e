/*
 * Re-enables MapTripActivity's cancel button when a dialog is cancelled by the back key or an
 * outside touch, so the user can try cancelling again.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapTripActivity;

public class MapTripButtonEnableListener implements DialogInterface.OnCancelListener {
    
    final MapTripActivity activity;

    
    public MapTripButtonEnableListener(MapTripActivity activity) {
        this.activity = activity;
    }

    
    public void onCancel(DialogInterface dialog) {
        MapTripActivity.getCancelButton(this.activity).setEnabled(true);
    }
    
}
