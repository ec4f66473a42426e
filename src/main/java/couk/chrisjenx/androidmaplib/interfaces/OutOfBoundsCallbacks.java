package couk.chrisjenx.androidmaplib.interfaces;

import com.google.android.maps.GeoPoint;

/**
 * Told, each time the map stops, whether its centre lies outside the bounds or inside them.
 */
public interface OutOfBoundsCallbacks {

    void mapOutOfBounds(GeoPoint centre);

    void mapInsideBounds();
}
