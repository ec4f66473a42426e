package unnamed;

import android.content.res.Resources;

/**
 * Built from the other instance's assets, display metrics and configuration, so only getString
 * behaves differently.
 */
public class StringlessResources extends Resources {
    public StringlessResources(Resources other) {
        super(other.getAssets(), other.getDisplayMetrics(), other.getConfiguration());
    }

    @Override
    public String getString(final int id) {
        // Return an empty string for all string resources.
        return "";
    }
}
