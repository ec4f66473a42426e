/*
 * Closes a dialog shown through DialogUtils by dismissing it, so no cancel listener is triggered.
 * DialogUtils is stored but unused.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.utils.DialogUtils;

public class DialogUtilsDismissListener implements DialogInterface.OnClickListener {

    final DialogUtils utils;

    public DialogUtilsDismissListener(DialogUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
