package unnamed;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the rating dialog without saving anything.
 */
public class DialogDismissListener2 implements View.OnClickListener {

    private final Dialog dialog;

    public DialogDismissListener2(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
