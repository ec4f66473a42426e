/*
 * A PubNub callback that ignores incoming messages. Errors are left to the base Callback's
 * handling.
 */
package unnamed;

import com.pubnub.api.Callback;
import com.pubnub.api.PubnubError;

public class PubnubEventCallback extends Callback {
    public PubnubEventCallback() {}

    @Override
    public void successCallback(String channel, Object message) {
    }

    @Override
    public void errorCallback(String channel, PubnubError error){
        super.errorCallback(channel, error);
    }
}
