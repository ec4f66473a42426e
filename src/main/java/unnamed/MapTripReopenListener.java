/*
 * Handles the positive answer of the trip-in-progress dialog by opening the trip screen through
 * MapActivity, using the data TripCheckRequest stored.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapActivity;

class MapTripReopenListener implements DialogInterface.OnClickListener {
	final MapTripCheckTask task;
	
	MapTripReopenListener(MapTripCheckTask task) {
		this.task = task;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		
		MapActivity.launchTripActivity(task.activity);
	} 
}
