/*
 * Asks the server whether the MapActivity user already has a trip in progress. The background step
 * only builds the request, with the user id and the two dialog listeners, and starts
 * TripCheckRequest. That request stores the trip data and offers to reopen or cancel the trip. The
 * listeners reach the activity through this task's activity field.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.AsyncTask;

import info.mivetro.activities.MapActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class MapTripCheckTask extends AsyncTask<Void, Void, Void>{
	final MapActivity activity;
	boolean tripChecked = false;
	
	private MapTripCheckTask(MapActivity activity) {
		
		this.activity = activity;
	}
	
	// Public entry point; the second argument is ignored
	public MapTripCheckTask(MapActivity activity, MapTripCheckTask ignored) {
		this(activity);
	}
	
	@Override
	protected Void doInBackground(Void... arg0) {
		return checkTripInProgress(arg0);
	}
	protected Void checkTripInProgress(Void... param) {
		//verificar en el servidor
		try {
			DialogInterface.OnClickListener yesListener = new MapTripReopenListener(this);
			DialogInterface.OnClickListener noListener = new MapTripCancelListener(this);
			
			JSONObject jsonObj = new JSONObject();
			try {
				jsonObj.put("userid", MapActivity.getUserId(activity));
			} catch (JSONException e) {} 
			
			TripCheckRequest request = new TripCheckRequest(this, MapActivity.getUserName(activity), MapActivity.getUserPassword(activity), new Integer[] {1}, yesListener, noListener);
			request.execute(Config.getServerWSPasajeroURI()+"verificarViajeEnCurso/x", jsonObj);
		} catch (Exception e) {
			e.printStackTrace();
		}		
		
		// Always returns null; the outcome arrives through TripCheckRequest, not through this
		// task's result.
		return null;
	}
	
	
}
