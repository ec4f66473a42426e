/*
 * Maps the ordinal of each g.d constant to a case number: 1, 2 and 3 for the three named
 * constants, 0 for any other.
 */
package unnamed;

import com.google.ads.conversiontracking.g;

public class ConversionTypeSwitchMap {
  /**
   * Sized to the length of g.d.a(), so every ordinal of that type indexes inside the array.
   */
  public static final int[] $SwitchMap$com$google$ads$conversiontracking$g$d = new int[g.d.a().length];

  static {
    // Each assignment has its own guard, so a constant missing at run time leaves its slot at 0
    // and the others are still set.
    try {
      $SwitchMap$com$google$ads$conversiontracking$g$d[g.d.DOUBLECLICK_CONVERSION.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$ads$conversiontracking$g$d[g.d.IAP_CONVERSION.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$google$ads$conversiontracking$g$d[g.d.GOOGLE_CONVERSION.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
