package info.mivetro.utils;

import android.location.Location;

/**
 * Receives LocationTracker's first fix once it connects (null when none is known yet).
 * Subclasses decide what to do with it.
 */
public class FirstTimeLocation {

	public void findFirstTimeLocation(Location location, LocationTracker.LOCATION_SOURCE source) {
	}
}
