/*
 * Holds the tracker's lock and, when three state checks allow it, adds the items from
 * e.e(tracker).a(100L) to the tracker's collection. It then calls g.c, sets the tracker's flag and
 * wakes one waiting thread.
 */
package unnamed;

import com.google.ads.conversiontracking.e;
import com.google.ads.conversiontracking.g;

public class ConversionSendTask implements Runnable {
  final e tracker;

  private ConversionSendTask(e tracker) {
    this.tracker = tracker;
  }

  // The second parameter only distinguishes this constructor; it is not used.
  public ConversionSendTask(e tracker, ConversionTrackingTask marker) {
    this(tracker);
  }

  public void run() {
    // The checks, the transfer and notify all run while holding the monitor returned by
    // e.a(tracker); calling notify without holding it would throw IllegalMonitorStateException.
    synchronized (e.a(this.tracker)) {
      // Returns with nothing changed unless e.b is true, g.d on e.c is true and e.d is false.
      if (!e.b(this.tracker)
          || !g.d(e.c(this.tracker))
          || e.d(this.tracker))
        return;
      e.f(this.tracker).addAll(e.e(this.tracker).a(100L));
      g.c(e.c(this.tracker));
      e.a(this.tracker, true);
      // Wakes a single thread waiting on the same monitor, after the flag above has been set.
      e.a(this.tracker).notify();
    }
  }
}
