/*
 * Dialog button listener that finishes the favourites activity, ignoring which button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.FavoriteActivity;

public class FavoriteCloseListener implements DialogInterface.OnClickListener {
	
	final FavoriteActivity activity;

	public FavoriteCloseListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
