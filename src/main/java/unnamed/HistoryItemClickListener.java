/*
 * On a tap in the history list, shows the title-bar progress indicator and opens the detail of the
 * tapped entry. The entry is looked up by position in the activity's own list view adapter, not in
 * the parent argument.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import info.mivetro.activities.HistoryActivity;
import info.mivetro.utils.History;

public class HistoryItemClickListener implements AdapterView.OnItemClickListener {
	
	final HistoryActivity activity;
	
	public HistoryItemClickListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.setProgressBarIndeterminateVisibility(true);
		History item = (History) HistoryActivity.getListView(activity).getAdapter().getItem(position);
		HistoryActivity.showHistoryDetail(activity, item);
	}
}
