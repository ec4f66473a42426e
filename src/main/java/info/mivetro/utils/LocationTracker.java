/*
 * Wraps a Google Play services LocationClient. The constructor builds a high-accuracy request and
 * starts connecting. When the connection comes up, onConnected reads the last known location,
 * subscribes the given listener to periodic updates, and reports the first result and its source
 * to FirstTimeLocation. start and stop reconnect or disconnect the same client.
 */
package info.mivetro.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesClient;
import com.google.android.gms.location.LocationClient;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;

public class LocationTracker implements 
             GooglePlayServicesClient.ConnectionCallbacks, 
             GooglePlayServicesClient.OnConnectionFailedListener {
	
		Context context;
	    private LocationClient client;
	    private LocationRequest request;
	    private LocationListener listener;
	    private FirstTimeLocation firstTimeLocation;
	    
	    private Location location;
	    /**
	     * Only NONE, LOCATION_SERVICES and GPS are ever assigned by this class.
	     */
	    private LOCATION_SOURCE source;

	    public enum LOCATION_SOURCE {
	        NONE, LOCATION_SERVICES, GPS, NETWORK, GOOGLEMAP
	    }

	    public LocationTracker(Context context, LocationListener listener, FirstTimeLocation firstTimeLocation) {
	        this.context = context;
	        this.listener = listener;
	        client = new LocationClient(this.context, this, this);
	        request = new LocationRequest();
	        request.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	        // Set the update interval to 1 seconds
	        request.setInterval(1000);
	        // Set the fastest update interval to 1 seconds
	        request.setFastestInterval(1000);
	     
	        // Connecting starts here, so the update request and the first-time report in
	        // onConnected happen without start ever being called.
	        client.connect();
	        
	        location = null;
	        source = LocationTracker.LOCATION_SOURCE.NONE;
	        
	        this.firstTimeLocation = firstTimeLocation;
	    }
	    
	    public void start() {
	        // Repeated calls while the client is connected do nothing.
	        if (!client.isConnected()) {
	        	client.connect();
	        }
	    }

	    public boolean isConnected() {
	        return client.isConnected();
	    }

	    public void stop() {
	        // Guarded, so stopping a client that is not connected does nothing.
	        if (client != null && client.isConnected()) {
	        	client.disconnect();
	        }
	    }

	    public LocationClient getLocationClient() {
	        return client;
	    }

	    /**
	     * Connection failure is ignored: no retry happens, and findFirstTimeLocation is never
	     * called for that attempt.
	     */
	    @Override
	    public void onConnectionFailed(ConnectionResult result) {
	        
	    }

	    @Override
	    public void onConnected(Bundle bundle) {
	        location = client.getLastLocation();
	        source = LocationTracker.LOCATION_SOURCE.LOCATION_SERVICES;
	        // A null last location is still labelled GPS and passed on, so findFirstTimeLocation
	        // must accept a null location.
	        if (location == null) {
	            source = LocationTracker.LOCATION_SOURCE.GPS;
	        }
	        // With a null listener no periodic updates are requested, but the first-time report
	        // below still runs.
	        if (listener != null) {
	            client.requestLocationUpdates(request, listener);
	        }
	        firstTimeLocation.findFirstTimeLocation(location, source);
	    }

	    @Override
	    public void onDisconnected() {

	    }


}
