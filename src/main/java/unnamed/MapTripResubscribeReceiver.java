package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.mivetro.activities.MapTripActivity;

public class MapTripResubscribeReceiver extends BroadcastReceiver {
	final MapTripActivity activity;
	
	public MapTripResubscribeReceiver(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		// The trip is resubscribed only once its channel has connected, but the Pubnub reconnect
		// always happens.
		if (MapTripActivity.getTripConnected(activity)) {
			MapTripActivity.resubscribeTrip(activity);
		}
		MapTripActivity.getPubnub(activity).disconnectAndResubscribe();
	}
}
