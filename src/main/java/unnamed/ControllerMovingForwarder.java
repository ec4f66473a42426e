/*
 * Fans out map start-moving and stop-moving events to every moving listener registered on the
 * given controller, passing the stop position through. The listener collection is asked for on
 * each event rather than kept here. An empty collection means the event reaches no one.
 */
package unnamed;

import com.google.android.maps.GeoPoint;

import couk.chrisjenx.androidmaplib.AbstractAMLController;
import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;

public class ControllerMovingForwarder implements StartStopMovingCallbacks {

    final AbstractAMLController controller;

    public ControllerMovingForwarder(AbstractAMLController controller) {
        this.controller = controller;
    }

    @Override
    public void onMapStoppedMoving(final GeoPoint centre) {
        for (StartStopMovingCallbacks movingListener : AbstractAMLController.getMovingListeners(controller)) {
            movingListener.onMapStoppedMoving(centre);
        }
    }

    @Override
    public void onMapStartedMoving() {
        for (StartStopMovingCallbacks movingListener : AbstractAMLController.getMovingListeners(controller)) {
            movingListener.onMapStartedMoving();
        }
    }

}
