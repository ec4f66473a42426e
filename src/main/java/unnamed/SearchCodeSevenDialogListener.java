/*
 * Finishes the search activity when the user confirms the dialog shown for reply code 7.
 */
package unnamed;

import android.content.DialogInterface;

class SearchCodeSevenDialogListener implements DialogInterface.OnClickListener {

    final FindTaxisRequest request;

    SearchCodeSevenDialogListener(FindTaxisRequest request) {
        this.request = request;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        request.searchActivity.finish();
    }
}
