/*
 * Dialog click handler that closes the search screen. If the service-bound flag is set, it
 * unsubscribes PubNub through the binder, unbinds, clears the flag and stops the notify service.
 * Unsubscribing goes through the binder, so it must come before unbinding. It then finishes the
 * activity.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class SearchCloseListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchCloseListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (SearchActivity.isServiceBound(this.activity)) {
            SearchActivity.getLocalBinder(this.activity).pubnubUnsuscribe();
            this.activity.unbindService(SearchActivity.getServiceConnection(this.activity));
            SearchActivity.setServiceBound(this.activity, false);
            this.activity.stopService(SearchActivity.getServiceIntent(this.activity));
        }
        this.activity.finish();
    }
    
}
