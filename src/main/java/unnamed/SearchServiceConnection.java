/*
 * Links the search screen to the notify service. On connect it marks the service bound, keeps the
 * binder, registers the activity's PubNub handler under the "_search" key and stores the service
 * instance taken from the binder. On disconnect it clears the flag and the stored service. The
 * binder must be stored before the following lines read it back.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import info.mivetro.activities.NotifyServiceBinder;
import info.mivetro.activities.SearchActivity;

public class SearchServiceConnection implements ServiceConnection {
    
    final SearchActivity activity;

    public SearchServiceConnection(SearchActivity activity) {
        this.activity = activity;
    }

    public void onServiceConnected(ComponentName className, IBinder service) {
        SearchActivity.setServiceBound(this.activity, true);
        SearchActivity.setLocalBinder(this.activity, (NotifyServiceBinder) service);
        SearchActivity.getLocalBinder(this.activity).registerHandler(SearchActivity.getPubnubHandler(this.activity), "_search");
        SearchActivity.setNotifyService(this.activity, SearchActivity.getLocalBinder(this.activity).getServerInstance());
    }

    public void onServiceDisconnected(ComponentName className) {
        SearchActivity.setServiceBound(this.activity, false);
        SearchActivity.setNotifyService(this.activity, null);
    }
    
}
