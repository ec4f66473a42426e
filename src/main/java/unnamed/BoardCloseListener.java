/*
 * Dialog button listener that finishes the board activity, whatever button index it receives.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.BoardActivity;

public class BoardCloseListener implements DialogInterface.OnClickListener {
	
	final BoardActivity activity;

	public BoardCloseListener(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
