/*
 * Handles the negative answer of the trip-in-progress dialog by asking the server to cancel that
 * trip. It sends cancellation code 4, the trip UUID and the MapActivity user's credentials, and
 * CancelTripRequest shows the outcome.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

class MapTripCancelListener implements DialogInterface.OnClickListener {
	final MapTripCheckTask task;
	
	MapTripCancelListener(MapTripCheckTask task) {
		this.task = task;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("UUID", MapActivity.getTripUuid(task.activity));
			obj.put("CodigoCancelacion", "4");
			obj.put("usuario", MapActivity.getUserName(task.activity));
		} catch (JSONException e) {;}
		
		CancelTripRequest cancelTask = new CancelTripRequest(this, MapActivity.getUserName(task.activity), MapActivity.getUserPassword(task.activity));
		cancelTask.execute(Config.getServerWSPasajeroURI()+"cancelarViajePasajero", obj);
	}
}
