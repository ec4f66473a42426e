/*
 * Dialog click handler that closes the dialog, opens the search screen from the options activity's
 * stored intent, and finishes the options activity so it does not stay on the back stack.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.OptionsActivity;

public class DismissAndRestartListener implements DialogInterface.OnClickListener {
    
    final OptionsActivity activity;

    public DismissAndRestartListener(OptionsActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        this.activity.startActivity(OptionsActivity.getSearchIntent(this.activity));
        this.activity.finish();
    }
    
}
