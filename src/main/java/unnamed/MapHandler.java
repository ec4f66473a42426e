/*
 * Runs map camera moves on the looper it is given. A message whose what is 0 carries a GeoPoint in
 * obj and animates the controller's map to it; any other what value is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.maps.GeoPoint;

import couk.chrisjenx.androidmaplib.AbstractAMLController;

public class MapHandler extends Handler {

    final AbstractAMLController controller;

    public MapHandler(AbstractAMLController controller, Looper looper) {
        super(looper);
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 0:
                // Senders using what 0 must put a GeoPoint in obj, or this cast throws.
                final GeoPoint centre = (GeoPoint) message.obj;
                AbstractAMLController.getMapController(controller).animateTo(centre);
                break;
        }
    }

}
