/*
 * Result callback for a Status that does nothing when the result arrives.
 */
package unnamed;

import com.google.android.gms.appstate.AppStateClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a$c;

public class SilentStatusCallback implements a$c<Status> {
    /**
     * Stored at construction; the callback itself never reads it.
     */
    final AppStateClient client;

    public SilentStatusCallback(final AppStateClient client) {
        this.client = client;
    }

    @Override
    public void a(final Status result) {
        // Do nothing.
    }
}
