package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapTripActivity;

public class MapTripCancelListener2 implements DialogInterface.OnCancelListener {
    
    final MapTripActivity activity;

    
    public MapTripCancelListener2(MapTripActivity activity) {
        this.activity = activity;
    }

    
    public void onCancel(DialogInterface dialog) {
        MapTripActivity.getCancelButton(this.activity).setEnabled(true);
    }
    
}
