// Stand-in for the conversion-tracking SDK's com.google.ads.conversiontracking.e (obfuscated name kept; ad
// services are not rebuilt): the tracker's state that its tasks share. Pings are stored, moved to the
// sender's queue, and a sender waits on the lock until pings are pending; none is sent anywhere.
package com.google.ads.conversiontracking;

import java.util.ArrayList;
import java.util.List;

public class e {
	private final Object lock = new Object();
	private final boolean enabled;
	private final g settings;
	private final Store store = new Store();
	private final List<d> queue = new ArrayList<d>();
	private boolean pending;

	public e(g settings, boolean enabled) {
		this.settings = settings;
		this.enabled = enabled;
	}

	// Stores a conversion ping until the next send.
	public void a(d conversion) {
		synchronized (lock) {
			store.pings.add(conversion);
		}
	}

	public static Object a(e tracker) {
		return tracker.lock;
	}

	public static void a(e tracker, boolean pending) {
		tracker.pending = pending;
	}

	public static boolean b(e tracker) {
		return tracker.enabled;
	}

	public static g c(e tracker) {
		return tracker.settings;
	}

	public static boolean d(e tracker) {
		return tracker.pending;
	}

	public static Store e(e tracker) {
		return tracker.store;
	}

	public static List<d> f(e tracker) {
		return tracker.queue;
	}

	public static class Store {
		private final List<d> pings = new ArrayList<d>();

		// Takes out up to max stored pings, oldest first.
		public List<d> a(long max) {
			List<d> taken = new ArrayList<d>(pings.subList(0, (int) Math.min(max, pings.size())));
			pings.subList(0, taken.size()).clear();
			return taken;
		}
	}
}
