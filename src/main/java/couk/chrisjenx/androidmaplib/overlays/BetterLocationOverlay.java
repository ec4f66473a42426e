/*
 * Declares a map overlay with an empty body, adding nothing to Overlay.
 */
package couk.chrisjenx.androidmaplib.overlays;

import com.google.android.maps.Overlay;

public class BetterLocationOverlay extends Overlay {



}
