// Stand-in for Google Play services' com.google.android.gms.location.LocationRequest (not served):
// the priority picks the LocationManager provider that LocationClient listens to.
package com.google.android.gms.location;

public class LocationRequest {
	public static final int PRIORITY_HIGH_ACCURACY = 100;

	int priority;
	long fastestInterval;

	public LocationRequest setPriority(int priority) {
		this.priority = priority;
		return this;
	}

	// LocationManager takes one minimum time between fixes, the fastest interval below.
	public LocationRequest setInterval(long millis) {
		return this;
	}

	public LocationRequest setFastestInterval(long millis) {
		fastestInterval = millis;
		return this;
	}
}
