// Stand-in for the conversion-tracking SDK's com.google.ads.conversiontracking.g (obfuscated name kept; ad
// services are not rebuilt): when pings may go out again, the conversion kinds and the preference keys.
package com.google.ads.conversiontracking;

public class g {
	private final long intervalMillis;
	private long lastSent;

	public g(long intervalMillis) {
		this.intervalMillis = intervalMillis;
	}

	// Whether the interval has passed since the last send.
	public static boolean d(g settings) {
		return System.currentTimeMillis() - settings.lastSent >= settings.intervalMillis;
	}

	// Records a send now.
	public static void c(g settings) {
		settings.lastSent = System.currentTimeMillis();
	}

	public enum d {
		DOUBLECLICK_CONVERSION, IAP_CONVERSION, GOOGLE_CONVERSION;

		public static d[] a() {
			return values();
		}
	}

	public static class b {
		private final String key;

		public b(String key) {
			this.key = key;
		}

		public static String a(b keyType) {
			return keyType.key;
		}
	}
}
