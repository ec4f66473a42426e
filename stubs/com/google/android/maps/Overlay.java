// Stand-in for the Google Maps v1 add-on's com.google.android.maps.Overlay (not served): a layer of a
// MapView that draws nothing and handles no touch until a subclass does.
package com.google.android.maps;

import android.graphics.Canvas;
import android.view.MotionEvent;

public class Overlay {

	public void draw(Canvas canvas, MapView mapView, boolean shadow) {
	}

	public boolean onTouchEvent(MotionEvent e, MapView mapView) {
		return false;
	}
}
