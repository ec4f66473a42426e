/*
 * Result callback that turns a StateDeletedResult into an OnStateDeletedListener call carrying the
 * result's status code and state key.
 */
package unnamed;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.appstate.OnStateDeletedListener;
import com.google.android.gms.common.api.a$c;

public class StateDeletedCallback implements a$c<AppStateManager.StateDeletedResult> {
    final AppStateClient client;
    final OnStateDeletedListener listener;

    public StateDeletedCallback(final AppStateClient client, final OnStateDeletedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(final AppStateManager.StateDeletedResult result) {
        // result and its Status must be non-null, since both are dereferenced before the listener
        // is called.
        this.listener.onStateDeleted(result.getStatus().getStatusCode(), result.getStateKey());
    }
}
