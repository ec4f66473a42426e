/*
 * Re-checks the out-of-bounds overlay each time the map stops moving. The start of a move is
 * ignored, so bounds are checked only where the map comes to rest.
 */
package unnamed;

import com.google.android.maps.GeoPoint;

import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;
import couk.chrisjenx.androidmaplib.overlays.OutOfBoundsOverlay;

public class OverlayMovingListener implements StartStopMovingCallbacks {

    final OutOfBoundsOverlay overlay;

    public OverlayMovingListener(OutOfBoundsOverlay overlay) {
        this.overlay = overlay;
    }

    @Override
    public void onMapStoppedMoving(GeoPoint centre) {
        OutOfBoundsOverlay.checkBounds(overlay);
    }

    @Override
    public void onMapStartedMoving() {
    }
}
