/*
 * Closes MapActivity when the dialog button it is attached to is clicked; which button was pressed
 * is not checked.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.MapActivity;

public class MapFinishDialogListener implements DialogInterface.OnClickListener {
	final MapActivity activity;
	
	public MapFinishDialogListener(MapActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}
}
