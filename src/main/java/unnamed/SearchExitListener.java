/*
 * Dialog click handler that leaves the search screen. When the flag says the notify service is
 * bound, it unsubscribes through the binder before unbinding, resets the flag so a later check
 * skips teardown, and stops the service. It finishes the activity in both cases.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class SearchExitListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchExitListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        if (SearchActivity.isServiceBound(this.activity)) {
            SearchActivity.getLocalBinder(this.activity).pubnubUnsuscribe();
            this.activity.unbindService(SearchActivity.getServiceConnection(this.activity));
            SearchActivity.setServiceBound(this.activity, false);
            this.activity.stopService(SearchActivity.getServiceIntent(this.activity));
        }
        this.activity.finish();
    }
    
}
