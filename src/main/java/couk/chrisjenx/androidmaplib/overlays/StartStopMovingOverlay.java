package couk.chrisjenx.androidmaplib.overlays;

import android.graphics.Canvas;
import android.view.MotionEvent;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;
import com.google.android.maps.Overlay;

import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;

/**
 * A convenient overlay for the map view that watches as the map's actually moving
 * We can then trigger events when it has started or stopped moving.
 *
 */
public final class StartStopMovingOverlay extends Overlay {

    private boolean mapMoving = false;
    private boolean touchHeld = false;
    /**
     * A stop is reported only once two draws in a row see the same top-left point with no touch
     * held, so the first draw after a touch only records a point.
     */
    private GeoPoint lastPoint = new GeoPoint(0, 0);
    private GeoPoint currentPoint;
    private StartStopMovingCallbacks listener;

    @Override
    public boolean onTouchEvent(MotionEvent e, MapView mapView) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Fires only on the change into moving, so touching again before the map settles
                // does not repeat the start callback.
                if (listener != null && !mapMoving)
                    listener.onMapStartedMoving();
                touchHeld = true;
                mapMoving = true;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchHeld = false;
                break;
        }
        // Returning false leaves the event unconsumed, so the MapView still pans.
        return false;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (!shadow) {
            // Called on every draw pass over the map; the map has stopped once
            // the top-left point no longer changes and no touch is held.
            if (mapMoving) {
                currentPoint = mapView.getProjection().fromPixels(0, 0);
                if (currentPoint.equals(lastPoint) && !touchHeld) {
                    mapMoving = false;
                    if (listener != null) listener.onMapStoppedMoving(mapView.getMapCenter());
                } else {
                    lastPoint = currentPoint;
                }
            }
        }
    }

    public boolean isMapMoving() {
        return mapMoving;
    }

    public final void setStoppedMovingListener(StartStopMovingCallbacks listener) {
        this.listener = listener;
    }

}
