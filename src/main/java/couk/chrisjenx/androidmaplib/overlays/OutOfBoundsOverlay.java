package couk.chrisjenx.androidmaplib.overlays;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import couk.chrisjenx.androidmaplib.interfaces.OutOfBoundsCallbacks;

/**
 * Checks, each time the map stops, whether the map's centre lies within the bounds given by their
 * top-left and bottom-right corners, and tells the listener. Draws nothing.
 */
public class OutOfBoundsOverlay extends Overlay {

    private final MapView mapView;
    private final GeoPoint topLeft;
    private final GeoPoint bottomRight;
    private final OutOfBoundsCallbacks listener;

    public OutOfBoundsOverlay(MapView mapView, GeoPoint topLeft, GeoPoint bottomRight, OutOfBoundsCallbacks listener) {
        this.mapView = mapView;
        this.topLeft = topLeft;
        this.bottomRight = bottomRight;
        this.listener = listener;
    }

    public static void checkBounds(OutOfBoundsOverlay overlay) {
        overlay.checkBounds();
    }

    private void checkBounds() {
        final GeoPoint centre = mapView.getMapCenter();
        if (centre.getLatitudeE6() > topLeft.getLatitudeE6() || centre.getLatitudeE6() < bottomRight.getLatitudeE6()
                || centre.getLongitudeE6() < topLeft.getLongitudeE6() || centre.getLongitudeE6() > bottomRight.getLongitudeE6()) {
            listener.mapOutOfBounds(centre);
        } else {
            listener.mapInsideBounds();
        }
    }
}
