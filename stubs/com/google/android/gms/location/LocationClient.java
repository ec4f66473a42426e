// Stand-in for Google Play services' com.google.android.gms.location.LocationClient (not served): it takes
// its fixes from Android's own LocationManager instead of Google's fused location service.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.GooglePlayServicesClient;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects on the next main-thread turn without checking anything, so the failure listener it is
 * given is never called, unlike Google's client; updates come from GPS for high-accuracy requests
 * and from the network provider for every other priority.
 */
public class LocationClient {
	private final LocationManager manager;
	private final GooglePlayServicesClient.ConnectionCallbacks callbacks;
	private final List<android.location.LocationListener> updates = new ArrayList<android.location.LocationListener>();
	private boolean connecting;
	private boolean connected;

	public LocationClient(Context context, GooglePlayServicesClient.ConnectionCallbacks callbacks,
			GooglePlayServicesClient.OnConnectionFailedListener failedListener) {
		this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
		this.callbacks = callbacks;
	}

	// Asynchronous as the real client: onConnected follows on the main thread.
	public void connect() {
		if (connected || connecting) {
			return;
		}
		connecting = true;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				if (connecting) {
					connecting = false;
					connected = true;
					callbacks.onConnected(null);
				}
			}
		});
	}

	public void disconnect() {
		connecting = false;
		connected = false;
		for (android.location.LocationListener update : updates) {
			manager.removeUpdates(update);
		}
		updates.clear();
	}

	public boolean isConnected() {
		return connected;
	}

	// The newest fix that an enabled provider holds, or null.
	public Location getLastLocation() {
		Location last = null;
		for (String provider : manager.getProviders(true)) {
			Location location = manager.getLastKnownLocation(provider);
			if (location != null && (last == null || location.getTime() > last.getTime())) {
				last = location;
			}
		}
		return last;
	}

	public void requestLocationUpdates(LocationRequest request, LocationListener listener) {
		String provider = request.priority == LocationRequest.PRIORITY_HIGH_ACCURACY
				? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		android.location.LocationListener update = listener::onLocationChanged;
		manager.requestLocationUpdates(provider, request.fastestInterval, 0, update, Looper.getMainLooper());
		updates.add(update);
	}
}
