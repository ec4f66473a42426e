// Stand-in for the Google Maps v1 add-on's com.google.android.maps.Projection (not served): turns a pixel
// of the MapView into a point on a flat map at a fixed zoom, around the map's centre.
package com.google.android.maps;

public class Projection {
	// Microdegrees per pixel at zoom 15, on a flat map 256 pixels wide at zoom 0.
	private static final double MICRODEGREES_PER_PIXEL = 360e6 / (256 << 15);

	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint centre = mapView.getMapCenter();
		return new GeoPoint((int) (centre.getLatitudeE6() - (y - mapView.getHeight() / 2) * MICRODEGREES_PER_PIXEL),
				(int) (centre.getLongitudeE6() + (x - mapView.getWidth() / 2) * MICRODEGREES_PER_PIXEL));
	}
}
