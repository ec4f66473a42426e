// Stand-in for the Google Maps v1 add-on's com.google.android.maps.MapController (not served): moves the
// MapView's centre at once.
package com.google.android.maps;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	public void animateTo(GeoPoint point) {
		mapView.centre = point;
		mapView.invalidate();
	}
}
