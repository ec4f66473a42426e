/*
 * Runnable that passes its stored conversion to the tracker's a method on whatever thread runs it.
 */
package unnamed;

import com.google.ads.conversiontracking.d;
import com.google.ads.conversiontracking.e;

public class ConversionTrackingTask implements Runnable {
  final e tracker;
  final d conversion;

  public ConversionTrackingTask(
      e tracker, d conversion) {
    this.tracker = tracker;
    this.conversion = conversion;
  }

  public void run() {
    this.tracker.a(this.conversion);
  }
}
