// Stand-in for Google Maps Android API's com.google.android.gms.maps.model.Marker (not served):
// holds the marker's position and visibility in memory; nothing is drawn.
package com.google.android.gms.maps.model;

public final class Marker {
	private LatLng position;
	private boolean visible = true;

	public Marker(MarkerOptions options) {
		this.position = options.position;
	}

	public LatLng getPosition() {
		return position;
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
