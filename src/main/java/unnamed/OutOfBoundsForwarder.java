/*
 * Relays out-of-bounds and back-inside-bounds map events to every out-of-bounds listener
 * registered on the controller, passing the map centre through for the first. The listener
 * collection is fetched from the controller on each event, not held here.
 */
package unnamed;

import com.google.android.maps.GeoPoint;

import couk.chrisjenx.androidmaplib.AbstractAMLController;
import couk.chrisjenx.androidmaplib.interfaces.OutOfBoundsCallbacks;

public class OutOfBoundsForwarder implements OutOfBoundsCallbacks {

    final AbstractAMLController controller;

    public OutOfBoundsForwarder(AbstractAMLController controller) {
        this.controller = controller;
    }

    @Override
    public void mapOutOfBounds(final GeoPoint centre) {
        for (OutOfBoundsCallbacks outOfBoundsListener : AbstractAMLController.getOutOfBoundsListeners(controller)) {
            outOfBoundsListener.mapOutOfBounds(centre);
        }
    }

    @Override
    public void mapInsideBounds() {
        for (OutOfBoundsCallbacks outOfBoundsListener : AbstractAMLController.getOutOfBoundsListeners(controller)) {
            outOfBoundsListener.mapInsideBounds();
        }
    }
}
