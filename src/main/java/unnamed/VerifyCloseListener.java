/*
 * Closes the verification activity when its dialog button is clicked.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.VerifyActivity;

public class VerifyCloseListener implements DialogInterface.OnClickListener {

    final VerifyActivity verifyActivity;

    public VerifyCloseListener(VerifyActivity verifyActivity) {
        this.verifyActivity = verifyActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The calling activity is looked up but the result is discarded, so only finish has an
        // effect.
        verifyActivity.getCallingActivity();
        verifyActivity.finish();
    }
}
