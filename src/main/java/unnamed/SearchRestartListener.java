/*
 * Dialog click handler that sends the taxi request again through the search activity's
 * doRequestTaxi, whichever button value triggered it.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class SearchRestartListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchRestartListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        SearchActivity.doRequestTaxi(this.activity);
    }
    
}
