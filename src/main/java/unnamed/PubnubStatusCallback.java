/*
 * A PubNub status callback that does nothing on success. Errors are left to the base Callback.
 */
package unnamed;

import com.pubnub.api.Callback;
import com.pubnub.api.PubnubError;

public class PubnubStatusCallback extends Callback{

    public PubnubStatusCallback(){}

    @Override
    public void successCallback(String channel, Object message) {
    }

    @Override
    public void errorCallback(String channel, PubnubError error){
        super.errorCallback(channel, error);
    }
}
