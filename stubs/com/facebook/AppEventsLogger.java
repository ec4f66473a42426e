// Stand-in for the Facebook SDK's com.facebook.AppEventsLogger, an analytics call whose real SDK reports
// every start to Facebook's servers: it does nothing.
package com.facebook;

import android.content.Context;

public class AppEventsLogger {

	public static void activateApp(Context context, String applicationId) {
	}
}
