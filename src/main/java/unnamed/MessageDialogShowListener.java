/*
 * Wires the message dialog's buttons once it is shown, because AlertDialog.getButton returns the
 * buttons only after show. Replacing the positive button's click listener this way keeps the
 * dialog open unless MessageSendClickListener dismisses it; the negative button just dismisses.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import info.mivetro.activities.MapTripActivity;

public class MessageDialogShowListener implements DialogInterface.OnShowListener {
	final MapTripActivity activity;
	
	private final AlertDialog dialog;
	private final EditText text;
	
	public MessageDialogShowListener(MapTripActivity activity,
			AlertDialog dialog,
			EditText text) {
		this.activity = activity;
		this.dialog = dialog;
		this.text = text;
	}
	
	@Override
	public void onShow(DialogInterface dialogInterface) {
		Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
		positiveButton.setOnClickListener(new MessageSendClickListener(this, text, dialog));
		
		Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
		negativeButton.setOnClickListener(new DialogDismissListener(this, dialog));
	}
}
