/*
 * Dialog click handler that restarts the search wait. While the search is running it resets the
 * progress bar and starts a fresh SearchTimer of 120000 ms that ticks every 1000 ms. Otherwise it
 * sends the taxi request again. Both paths clear the timer-expired flag.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;
import info.mivetro.activities.SearchTimer;

public class SearchTimerListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchTimerListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int id) {
        if (SearchActivity.isSearching(this.activity)) {
            SearchActivity.getProgressBar(this.activity).setProgress(0);
            SearchActivity.setTimer(this.activity, new SearchTimer(this.activity, 120000L, 1000L));
            SearchActivity.getTimer(this.activity).start();
            SearchActivity.setTimerExpired(this.activity, false);
            return;
        }
        SearchActivity.doRequestTaxi(this.activity);
        SearchActivity.setTimerExpired(this.activity, false);
    }
    
}
