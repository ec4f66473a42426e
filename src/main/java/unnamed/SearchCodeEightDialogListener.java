/*
 * Finishes the search activity when the user confirms the out-of-service dialog shown for reply
 * code 8.
 */
package unnamed;

import android.content.DialogInterface;

class SearchCodeEightDialogListener implements DialogInterface.OnClickListener {

    final FindTaxisRequest request;

    SearchCodeEightDialogListener(FindTaxisRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        request.searchActivity.finish();
    }
}
