/*
 * Handles a "rate app" button: it opens the app's store page, stops the rating prompt from showing
 * again and closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

public class RateAppClickListener implements View.OnClickListener {

    private final Context context;
    private final SharedPreferences.Editor editor;
    private final Dialog dialog;

    public RateAppClickListener(Context context, SharedPreferences.Editor editor, Dialog dialog) {
        this.context = context;
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Open google play app
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=info.mivetro")));
        // The same "dontshowagain" key as the don't-show-again button is set, so rating also stops
        // the prompt. A null editor skips saving.
        if (editor != null) {
            editor.putBoolean("dontshowagain", true);
            editor.commit();
        }
        dialog.dismiss();
    }
}
