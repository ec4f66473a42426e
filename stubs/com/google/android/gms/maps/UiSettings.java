// Stand-in for Google Maps Android API's com.google.android.gms.maps.UiSettings (not served): the plain map
// view only pans with a drag, so only the scroll setting is kept.
package com.google.android.gms.maps;

public final class UiSettings {
	boolean scrollGesturesEnabled = true;

	public void setScrollGesturesEnabled(boolean enabled) {
		scrollGesturesEnabled = enabled;
	}

	public void setZoomControlsEnabled(boolean enabled) {
	}

	public void setZoomGesturesEnabled(boolean enabled) {
	}

	public void setTiltGesturesEnabled(boolean enabled) {
	}

	public void setRotateGesturesEnabled(boolean enabled) {
	}
}
