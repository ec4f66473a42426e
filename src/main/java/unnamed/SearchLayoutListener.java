/*
 * Refits the search map's camera through doFitCamera after a layout pass of the view tree it is
 * registered on.
 */
package unnamed;

import android.view.ViewTreeObserver;

import info.mivetro.activities.SearchActivity;

public class SearchLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final SearchActivity searchActivity;

    public SearchLayoutListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onGlobalLayout() {
        // This runs on every global layout pass while the listener stays registered.
        SearchActivity.doFitCamera(searchActivity);
    }
}
