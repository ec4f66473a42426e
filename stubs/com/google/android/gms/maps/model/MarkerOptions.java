// Stand-in for Google Maps Android API's com.google.android.gms.maps.model.MarkerOptions (not served):
// nothing is drawn, so only the position is kept.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	LatLng position;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		return this;
	}
}
