/*
 * Dialog click handler that sends the user to phone verification. It starts VerifyActivity with
 * the search activity's phone and user as the celular and usuario extras, then finishes the search
 * screen so pressing back does not return to it.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import info.mivetro.activities.SearchActivity;
import info.mivetro.activities.VerifyActivity;

public class VerifyPhoneListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public VerifyPhoneListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(this.activity.getApplicationContext(), VerifyActivity.class);
        intent.putExtra("celular", SearchActivity.getPhone(this.activity));
        intent.putExtra("usuario", SearchActivity.getUser(this.activity));
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
