/*
 * Only dismisses the rating dialog and changes no preference, so AppRater shows the dialog again
 * on the next launch.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rating dialog without saving anything.
 */
public class RateLaterListener implements View.OnClickListener {

    private final Dialog dialog;

    public RateLaterListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
