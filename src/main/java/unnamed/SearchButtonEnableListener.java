/*
 * Dialog click handler that re-enables the search screen's cancel button, ignoring the which value
 * it receives.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class SearchButtonEnableListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public SearchButtonEnableListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        SearchActivity.getCancelButton(this.activity).setEnabled(true);
    }
    
}
