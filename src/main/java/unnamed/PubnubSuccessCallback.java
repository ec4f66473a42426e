/*
 * A PubNub callback whose success handler ignores every message.
 */
package unnamed;

import com.pubnub.api.Callback;

public class PubnubSuccessCallback extends Callback{

    public PubnubSuccessCallback(){}

    @Override
    public void successCallback(String channel, Object message) {
    }

}
