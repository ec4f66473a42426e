/*
 * Receives broadcasts on behalf of a VerifyActivity. onReceive takes no action on the intent or
 * context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import info.mivetro.activities.VerifyActivity;

public class VerifyReceiver extends BroadcastReceiver {

    final VerifyActivity verifyActivity;

    public VerifyReceiver(VerifyActivity verifyActivity) {
        this.verifyActivity = verifyActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
