/*
 * Counts launches in the "apprater" preferences and, from the third counted launch on, shows the
 * rating dialog on every launch. The same editor reaches the rate-now and never listeners, so they
 * can record the user's choice in "apprater". Once "dontshowagain" is true, nothing is counted or
 * shown.
 */
package info.mivetro.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

import info.mivetro.R;

import unnamed.RateLaterListener;
import unnamed.DontShowAgainClickListener;
import unnamed.RateAppClickListener;

/**
 * Asks the passenger to rate the app in the store once it has been launched enough times, until
 * the passenger rates it or says never.
 */
public class AppRater {
	private final static int LAUNCHES_UNTIL_PROMPT = 3;

	public static void app_launched(Context context) {
		SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
		if (prefs.getBoolean("dontshowagain", false)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		// A missing count reads as 0, so the first launch stores 1; with the limit of 3, launches
		// 1 and 2 stay silent and launch 3 shows the dialog.
		long launchCount = prefs.getLong("launch_count", 0) + 1;
		editor.putLong("launch_count", launchCount);
		// Committed before the dialog shows, so the count survives even if the dialog is never
		// answered.
		editor.commit();

		if (launchCount >= LAUNCHES_UNTIL_PROMPT) {
			showRateDialog(context, editor);
		}
	}

	private static void showRateDialog(Context context, SharedPreferences.Editor editor) {
		Dialog dialog = new Dialog(context);
		dialog.setTitle(context.getString(R.string.rate_title));
		dialog.setContentView(R.layout.dialog_app_rater);
		dialog.findViewById(R.id.btnRateNow).setOnClickListener(new RateAppClickListener(context, editor, dialog));
		dialog.findViewById(R.id.btnRateLater).setOnClickListener(new RateLaterListener(dialog));
		dialog.findViewById(R.id.btnRateNever).setOnClickListener(new DontShowAgainClickListener(editor, dialog));
		dialog.show();
	}
}
