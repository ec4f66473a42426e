// Stand-in for Google Maps Android API's com.google.android.gms.maps.model.BitmapDescriptor (not served):
// an image for a marker; nothing is drawn, so it holds none.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {
}
