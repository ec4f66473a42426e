// Stand-in for Google Maps Android API's com.google.android.gms.maps.GoogleMap (not served): no map is
// drawn. The camera, markers and lines are kept in memory; the plain view pans the camera with a drag and,
// with the my-location layer on, shows a button that goes to the last fix Android's LocationManager holds.
package com.google.android.gms.maps;

import android.content.Context;
import android.location.Location;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import com.google.android.gms.location.LocationClient;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

	public interface CancelableCallback {
		void onFinish();

		void onCancel();
	}

	public interface OnMyLocationButtonClickListener {
		boolean onMyLocationButtonClick();
	}

	final FrameLayout view;
	private final ImageButton myLocationButton;
	private final UiSettings uiSettings = new UiSettings();
	private final List<Marker> markers = new ArrayList<Marker>();
	private final List<Polyline> polylines = new ArrayList<Polyline>();
	private CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2);
	private boolean myLocationEnabled;
	private OnMyLocationButtonClickListener myLocationButtonClickListener;
	private float lastX;
	private float lastY;

	GoogleMap(Context context) {
		view = new FrameLayout(context) {
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_MOVE && uiSettings.scrollGesturesEnabled) {
					// Degrees per pixel at this zoom, on a flat map 256 pixels wide at zoom 0.
					double degrees = 360 / (256 * Math.pow(2, camera.zoom));
					camera = new CameraPosition(new LatLng(camera.target.latitude + (event.getY() - lastY) * degrees,
							camera.target.longitude - (event.getX() - lastX) * degrees), camera.zoom);
				}
				lastX = event.getX();
				lastY = event.getY();
				return true;
			}
		};
		myLocationButton = new ImageButton(context);
		myLocationButton.setImageResource(android.R.drawable.ic_menu_mylocation);
		myLocationButton.setVisibility(View.GONE);
		myLocationButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (myLocationButtonClickListener == null || !myLocationButtonClickListener.onMyLocationButtonClick()) {
					Location location = getMyLocation();
					if (location != null) {
						animateCamera(new CameraUpdate(new LatLng(location.getLatitude(), location.getLongitude()), Float.NaN), null);
					}
				}
			}
		});
		view.addView(myLocationButton, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.RIGHT));
	}

	public void setMyLocationEnabled(boolean enabled) {
		myLocationEnabled = enabled;
		myLocationButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setOnMyLocationButtonClickListener(OnMyLocationButtonClickListener listener) {
		myLocationButtonClickListener = listener;
	}

	public Location getMyLocation() {
		return myLocationEnabled ? new LocationClient(view.getContext(), null, null).getLastLocation() : null;
	}

	// Nothing is drawn, so padding changes nothing.
	public void setPadding(int left, int top, int right, int bottom) {
	}

	public UiSettings getUiSettings() {
		return uiSettings;
	}

	public CameraPosition getCameraPosition() {
		return camera;
	}

	public void moveCamera(CameraUpdate update) {
		camera = new CameraPosition(update.target, Float.isNaN(update.zoom) ? camera.zoom : update.zoom);
	}

	// The move takes no time, so the callback hears at once that it finished.
	public void animateCamera(CameraUpdate update, CancelableCallback callback) {
		moveCamera(update);
		if (callback != null) {
			callback.onFinish();
		}
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	public Polyline addPolyline(PolylineOptions options) {
		Polyline polyline = new Polyline(options);
		polylines.add(polyline);
		return polyline;
	}
}
