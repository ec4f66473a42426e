/*
 * Dialog click handler that passes the same dialog and id to a new CancelTripReasonListener for
 * the search activity, so both dialogs share that click handling.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class SearchStopListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchStopListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        new CancelTripReasonListener(this.activity).onClick(dialog, id);
    }
    
}
