/*
 * PubNub subscription callback for the notify service. It reads the "mensaje" string from each
 * incoming JSON message and forwards it in a Bundle, under the same key, to the service's handler,
 * which handles it on that handler's own thread. Messages without that key are dropped.
 */
package unnamed;

import android.os.Bundle;
import android.os.Message;

import com.pubnub.api.Callback;

import info.mivetro.activities.NotifyService;

import org.json.JSONException;
import org.json.JSONObject;

public class NotifyMessageCallback extends Callback {
    
    final NotifyService service;

    public NotifyMessageCallback(NotifyService service) {
        this.service = service;
    }

    public void successCallback(String channel, Object message) {
        JSONObject data = (JSONObject)message;
        try {
            String mensaje = data.getString("mensaje");
            Bundle bundle = new Bundle();
            bundle.putString("mensaje", mensaje);
            Message msg = Message.obtain();
            msg.setData(bundle);
            NotifyService.getPubnubHandler(this.service).sendMessage(msg);
        } catch (JSONException e) {}
    }
}
