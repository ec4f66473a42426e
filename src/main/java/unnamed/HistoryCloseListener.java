/*
 * Dialog button listener that finishes the history activity, whatever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.HistoryActivity;

public class HistoryCloseListener implements DialogInterface.OnClickListener {
	
	final HistoryActivity activity;

	public HistoryCloseListener(HistoryActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
