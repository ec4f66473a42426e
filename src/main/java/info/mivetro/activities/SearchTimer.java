/*
 * Drives the on-screen countdown for a search: each tick writes the remaining m:ss into timerText
 * and the elapsed seconds into the progress bar, and onFinish sets timerExpired and shows the
 * timeout dialog if the search is still running.
 */
package info.mivetro.activities;

import android.os.CountDownTimer;

public class SearchTimer extends CountDownTimer {

	final SearchActivity activity;
	public SearchTimer(SearchActivity activity, long totalTime, long millis){
		super(totalTime, millis);
		this.activity = activity;
	}

	@Override
	public void onFinish() {
		activity.timerExpired = true;
		if (SearchActivity.isSearching(activity))
			activity.mostrarVentanaTimeOut();
	}

	@Override
	public void onTick(long millisUntilFinished) {

		// Seconds elapsed out of the two-minute search
		int progress = (int) ((120000L - millisUntilFinished) / 1000L);
		int seconds = (int) ((millisUntilFinished / 1000) % 60);
		int minutes = (int) ((millisUntilFinished / 1000) / 60);

		activity.timerText.setText(minutes + ":" + activity.padTwoDigits(seconds) + " mins");
		SearchActivity.getProgressBar(activity).setProgress(progress);
	}
}
