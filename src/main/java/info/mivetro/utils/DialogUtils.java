/*
 * Builds and shows a fresh AlertDialog on each call on the stored context: error and info variants
 * with an "Aceptar" button, a yes/no variant labelled from string resources, and a variant that
 * cannot be cancelled. Callers supply their own click listeners, except for the error dialog and
 * the two-argument info dialog, which pass this instance to their own listener classes.
 */
package info.mivetro.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import info.mivetro.R;

import unnamed.DialogUtilsCancelAltListener;
import unnamed.DialogUtilsCancelListener;

/**
 * Shows the app's alert dialogs on the given context.
 */
public class DialogUtils {

	/**
	 * Kept for every later call; each dialog is built on it.
	 */
	private Context context;

	public DialogUtils(Context context) {
		this.context = context;
	}

	public void showErrorDialog(String message) {
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle("Error")
				.setMessage(message).setPositiveButton("Aceptar", new DialogUtilsCancelListener(this)).show();
	}

	public void showInfoDialog(String title, String message) {
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(title)
				.setMessage(message).setPositiveButton("Aceptar", new DialogUtilsCancelAltListener(this)).show();
	}

	public void showInfoDialog(String title, String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_info).setTitle(title)
				.setMessage(message).setPositiveButton("Aceptar", listener).show();
	}

	/**
	 * A null yes or no listener still lets that button close the dialog, doing nothing else.
	 */
	public void showYesNoDialog(String title, String message, DialogInterface.OnClickListener yes, DialogInterface.OnClickListener no) {
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
				.setMessage(message).setPositiveButton(context.getString(R.string.si), yes)
				.setNegativeButton(context.getString(R.string.no), no).show();
	}

	/**
	 * setCancelable(false) blocks the back key and outside touches, so the user can leave only
	 * through the button and its listener.
	 */
	public void showAttentionDialogNoCancelable(String title, String message, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(context).setIcon(android.R.drawable.ic_dialog_alert).setTitle(title)
				.setMessage(message).setCancelable(false).setPositiveButton("Aceptar", listener).show();
	}
}
