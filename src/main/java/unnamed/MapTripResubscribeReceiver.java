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
		// The trip is resubscribed only while a dialog is pending, but the Pubnub reconnect always
		// happens.
		if (MapTripActivity.getPendingDialog(activity)) {
			MapTripActivity.resubscribeTrip(activity);
		}
		MapTripActivity.getPubnub(activity).disconnectAndResubscribe();
	}
}
