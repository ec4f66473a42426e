package couk.chrisjenx.androidmaplib.interfaces;

import com.google.android.maps.GeoPoint;

/**
 * Told when the map starts moving and, with its centre, when it stops.
 */
public interface StartStopMovingCallbacks {

    void onMapStoppedMoving(GeoPoint centre);

    void onMapStartedMoving();
}
