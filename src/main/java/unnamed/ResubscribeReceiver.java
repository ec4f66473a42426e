/*
 * Broadcast receiver tied to the notify service that ignores the intent's contents and makes the
 * service's PubNub client disconnect and resubscribe each time it is triggered.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.mivetro.activities.NotifyService;

public class ResubscribeReceiver extends BroadcastReceiver {
    
    final NotifyService service;

    public ResubscribeReceiver(NotifyService service) {
        this.service = service;
    }

    public void onReceive(Context context, Intent intent) {
        NotifyService.getPubnub(this.service).disconnectAndResubscribe();
    }
}
