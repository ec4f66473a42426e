/*
 * Closes MapTripActivity when the dialog button it is attached to is clicked, whatever button
 * index is reported.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapTripActivity;

public class MapTripFinishListener implements DialogInterface.OnClickListener {
	final MapTripActivity activity;
	
	public MapTripFinishListener(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
