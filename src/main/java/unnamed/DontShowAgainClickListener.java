/*
 * Handles a "don't show again" button: it records the choice in shared preferences and closes the
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

public class DontShowAgainClickListener implements View.OnClickListener {

    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    public DontShowAgainClickListener(SharedPreferences.Editor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // With a null editor, nothing is saved and the dialog is only dismissed.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            // commit writes the flag to storage at once, before the dialog closes.
            editor.commit();
        }
        dialog.dismiss();
    }
}
