/*
 * Sends a cancellation for the current trip from MapTripActivity, using the chosen dialog item's
 * index as the cancellation code; TripCancelRequest reports the result and closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapTripActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class TripCancelClickListener implements DialogInterface.OnClickListener {
	final MapTripActivity activity;
	
	public TripCancelClickListener(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		JSONObject obj = new JSONObject();
		try {
			obj.put("UUID", MapTripActivity.getTripUuid(activity));
			// which is the clicked list item's index, so tapping the third item sends the code
			// "2".
			obj.put("CodigoCancelacion", Integer.toString(which));
			obj.put("usuario", MapTripActivity.getUser(activity));
		} catch (JSONException excepcion) {;}
		
		TripCancelRequest cancelTask = new TripCancelRequest(this, MapTripActivity.getUser(activity), MapTripActivity.getPassword(activity));
		cancelTask.execute(Config.getServerWSPasajeroURI()+"cancelarViajePasajero", obj);
	}
}
