/*
 * Closes the message dialog when its negative button is clicked; MessageDialogShowListener
 * installs it, and the stored listener reference is not read here.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

class DialogDismissListener implements View.OnClickListener {
	final MessageDialogShowListener listener;
	
	private final AlertDialog dialog;
	
	DialogDismissListener(MessageDialogShowListener listener, AlertDialog dialog) {
		this.listener = listener;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
