/*
 * Slides a marker from one position to another over 500 milliseconds by reposting itself on a
 * handler about every 16 ms. Each frame interpolates latitude and longitude separately between
 * from and to. On the last frame it sets the marker's visibility. If a taxi is still awaited, it
 * also draws a red segment from the last taxi position to the current one and keeps it in the
 * route lines.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.LinearInterpolator;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import info.mivetro.activities.MapTripActivity;

public class MarkerAnimationRunnable implements Runnable {
	final MapTripActivity activity;
	
	private final long startTime;
	private final LinearInterpolator interpolator;
	private final LatLng from;
	private final LatLng to;
	private final Marker marker;
	private final Handler handler;
	private final boolean hideMarker;
	
	public MarkerAnimationRunnable(MapTripActivity activity,
			long startTime,
			LinearInterpolator interpolator,
			LatLng from,
			LatLng to,
			Marker marker,
			Handler handler,
			boolean hideMarker) {
		
		this.activity = activity;
		this.startTime = startTime;
		this.interpolator = interpolator;
		this.from = from;
		this.to = to;
		this.marker = marker;
		this.handler = handler;
		this.hideMarker = hideMarker;
	}
	
	@Override
	public void run() 
    {
   long elapsed;
   float t;
   float v;
   
   double currentLng;
   double currentLat;
   
   elapsed = SystemClock.uptimeMillis() - startTime;
   // Progress is elapsed time over 500 ms, capped at 1. For example, 250 ms elapsed gives t = 0.5,
   // and the linear interpolator leaves that as v = 0.5, halfway between the points.
   t = Math.min(elapsed/500f, 1f);
   v = interpolator.getInterpolation(t);
   currentLng = v * to.longitude + (1 - v) * from.longitude;
   currentLat = v * to.latitude + (1 - v) * from.latitude;
   marker.setPosition(new LatLng(currentLat, currentLng));

   if (v < 1.0) 
   {
       handler.postDelayed(this, 16);
   } 
   else 
   {
		if(hideMarker==true) 
		{
			marker.setVisible(false);
		} 
		else 
		{
			marker.setVisible(true);
		}
		if(MapTripActivity.getAwaitingTaxi(activity))
		{
			final Polyline polyline = MapTripActivity.getMap2(activity).addPolyline(new PolylineOptions().add(MapTripActivity.getLastTaxiPosition(activity), MapTripActivity.getTaxiPosition(activity))
				.width(2).color(Color.RED));
			MapTripActivity.getRouteLines(activity).add(polyline);
		}   
   }
    }
}
