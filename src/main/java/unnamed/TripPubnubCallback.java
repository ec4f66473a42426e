/*
 * Receives trip channel events from Pubnub for MapTripActivity. Connecting sets a flag, and each
 * incoming JSON message has its mensaje string forwarded to the activity's Pubnub handler in a
 * Message bundle, so it is processed on that handler's thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.pubnub.api.Callback;

import info.mivetro.activities.MapTripActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TripPubnubCallback extends Callback {
	final MapTripActivity activity;
	
	public TripPubnubCallback(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void connectCallback(String channel, Object message) {
		super.connectCallback(channel, message);
		// Marks the trip channel as connected; the resubscribe receiver checks this flag.
		MapTripActivity.setTripConnected(activity, true);
	}
	@Override
	public void successCallback(String channel, Object objetoJSON) {
		try {
			JSONObject jsonObject = ((JSONObject) objetoJSON);
			String mensaje = "";
			// A message without mensaje throws here and is dropped without reaching the handler.
			mensaje = jsonObject.getString("mensaje");
			Bundle bundle = new Bundle();
			bundle.putString("mensaje", mensaje);
			
			Message newMessage = Message.obtain();
			newMessage.setData(bundle);
			
			MapTripActivity.getPubnubHandler(activity).sendMessage(newMessage);
			
		} catch (JSONException e) {
			
		}
	}
}
