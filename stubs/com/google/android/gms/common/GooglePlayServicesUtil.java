// Stand-in for Google Play services' com.google.android.gms.common.GooglePlayServicesUtil (not served):
// the stand-ins need no Play services on the device, so they are always available.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

public class GooglePlayServicesUtil {

	public static int isGooglePlayServicesAvailable(Context context) {
		return ConnectionResult.SUCCESS;
	}

	// Never shown while the check above succeeds; a plain empty dialog.
	public static Dialog getErrorDialog(int errorCode, Activity activity, int requestCode) {
		return new Dialog(activity);
	}
}
