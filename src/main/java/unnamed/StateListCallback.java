/*
 * Result callback that turns a StateListResult into an OnStateListLoadedListener call carrying the
 * result's status code and state buffer.
 */
package unnamed;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.appstate.OnStateListLoadedListener;
import com.google.android.gms.common.api.a$c;

public class StateListCallback implements a$c<AppStateManager.StateListResult> {
    final AppStateClient client;
    final OnStateListLoadedListener listener;

    public StateListCallback(final AppStateClient client, final OnStateListLoadedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void a(final AppStateManager.StateListResult result) {
        // The buffer object is passed on as is, and result and its Status must be non-null because
        // both are dereferenced first.
        this.listener.onStateListLoaded(result.getStatus().getStatusCode(), result.getStateBuffer());
    }
}
