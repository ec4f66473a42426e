// Stand-in for Google Maps Android API's com.google.android.gms.maps.model.Polyline (not served):
// holds the line's points in memory; nothing is drawn.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
	private final List<LatLng> points;

	public Polyline(PolylineOptions options) {
		this.points = options.points;
	}
}
