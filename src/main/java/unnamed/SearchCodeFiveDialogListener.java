/*
 * Finishes the search activity when the user confirms the dialog shown for reply code 5.
 */
package unnamed;

import android.content.DialogInterface;

class SearchCodeFiveDialogListener implements DialogInterface.OnClickListener {

    final FindTaxisRequest request;

    SearchCodeFiveDialogListener(FindTaxisRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        request.searchActivity.finish();
    }
}
