package unnamed;

import com.google.android.maps.GeoPoint;

import couk.chrisjenx.androidmaplib.AbstractAMLController;
import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;

import java.util.List;

public class ControllerMovingForwarder implements StartStopMovingCallbacks {

    final AbstractAMLController controller;

    public ControllerMovingForwarder(AbstractAMLController controller) {
        this.controller = controller;
    }

    @Override
    public void onMapStoppedMoving(final GeoPoint centre) {
        for (StartStopMovingCallbacks movingListener : (List<StartStopMovingCallbacks>) AbstractAMLController.b(controller)) {
            movingListener.onMapStoppedMoving(centre);
        }
    }

    @Override
    public void onMapStartedMoving() {
        for (StartStopMovingCallbacks movingListener : (List<StartStopMovingCallbacks>) AbstractAMLController.b(controller)) {
            movingListener.onMapStartedMoving();
        }
    }

}
