/*
 * Closes a dialog shown through DialogUtils by cancelling it. The DialogUtils reference is held,
 * but onClick does not use it.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.utils.DialogUtils;

public class DialogUtilsCancelAltListener implements DialogInterface.OnClickListener {

    final DialogUtils utils;

    public DialogUtilsCancelAltListener(DialogUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
