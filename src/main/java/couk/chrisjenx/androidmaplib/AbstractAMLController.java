package couk.chrisjenx.androidmaplib;

import android.os.Looper;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;

import couk.chrisjenx.androidmaplib.interfaces.OutOfBoundsCallbacks;
import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;
import couk.chrisjenx.androidmaplib.overlays.OutOfBoundsOverlay;
import couk.chrisjenx.androidmaplib.overlays.StartStopMovingOverlay;

import java.util.ArrayList;
import java.util.List;

import unnamed.ControllerMovingForwarder;
import unnamed.MapHandler;
import unnamed.OutOfBoundsForwarder;
import unnamed.OverlayMovingListener;

/**
 * Puts its overlays on a MapView and fans their events out: each start and stop of the map to the
 * moving listeners, and on each stop whether the centre left the bounds to the out-of-bounds
 * listeners. Moves to a point go through a handler on the main looper.
 */
public abstract class AbstractAMLController {

    private final MapController mapController;
    private final List<StartStopMovingCallbacks> movingListeners = new ArrayList<StartStopMovingCallbacks>();
    private final List<OutOfBoundsCallbacks> outOfBoundsListeners = new ArrayList<OutOfBoundsCallbacks>();
    private final MapHandler handler;

    protected AbstractAMLController(MapView mapView, GeoPoint boundsTopLeft, GeoPoint boundsBottomRight) {
        mapController = mapView.getController();
        handler = new MapHandler(this, Looper.getMainLooper());
        final StartStopMovingOverlay movingOverlay = new StartStopMovingOverlay();
        movingOverlay.setStoppedMovingListener(new ControllerMovingForwarder(this));
        final OutOfBoundsOverlay outOfBoundsOverlay = new OutOfBoundsOverlay(mapView, boundsTopLeft, boundsBottomRight,
                new OutOfBoundsForwarder(this));
        movingListeners.add(new OverlayMovingListener(outOfBoundsOverlay));
        mapView.getOverlays().add(movingOverlay);
        mapView.getOverlays().add(outOfBoundsOverlay);
    }

    public void animateTo(GeoPoint point) {
        handler.obtainMessage(0, point).sendToTarget();
    }

    public static MapController getMapController(AbstractAMLController controller) {
        return controller.mapController;
    }

    public static List<StartStopMovingCallbacks> getMovingListeners(AbstractAMLController controller) {
        return controller.movingListeners;
    }

    public static List<OutOfBoundsCallbacks> getOutOfBoundsListeners(AbstractAMLController controller) {
        return controller.outOfBoundsListeners;
    }
}
