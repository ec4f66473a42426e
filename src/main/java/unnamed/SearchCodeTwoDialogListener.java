/*
 * Finishes the search activity when the user confirms the dialog shown for reply code 2.
 */
package unnamed;

import android.content.DialogInterface;

class SearchCodeTwoDialogListener implements DialogInterface.OnClickListener {

    final FindTaxisRequest request;

    SearchCodeTwoDialogListener(FindTaxisRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        request.searchActivity.finish();
    }
}
