package unnamed;

import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.RingtonePreference;
import android.text.TextUtils;

import info.mivetro.R;

/**
 * Keeps a preference's summary showing its current value in readable form.
 */
public class PreferenceSummaryListener implements Preference.OnPreferenceChangeListener {


    @Override
    public boolean onPreferenceChange(Preference preference, Object value) {

        String stringValue = value.toString();

        if (preference instanceof ListPreference) {
            // For list preferences, look up the correct display value in
            // the preference's 'entries' list.
            ListPreference listPreference = (ListPreference) preference;
            // A value that is not among the entries gives -1, and that clears the summary.
            int index = listPreference.findIndexOfValue(stringValue);

            // Set the summary to reflect the new value.
            preference.setSummary(
                    index >= 0
                            ? listPreference.getEntries()[index]
                            : null);

        } else if (preference instanceof RingtonePreference) {

            // An empty ringtone value means silent.
            if (TextUtils.isEmpty(stringValue)) {
                preference.setSummary(R.string.pref_silent);
            } else {
                Ringtone ringtone = RingtoneManager.getRingtone(preference.getContext(),
                        Uri.parse(stringValue));

                // A URI that does not resolve to a ringtone leaves the summary blank.
                if (ringtone == null) {
                    preference.setSummary(null);
                } else {
                    // Set the summary to reflect the new ringtone display
                    // name.
                    String name = ringtone.getTitle(preference.getContext());
                    preference.setSummary(name);
                }
            }

        } else {
            // For other preferences, set the summary to the value's
            // simple string representation.
            preference.setSummary(stringValue);
        }
        // Returning true lets Android save the new value. False would reject it.
        return true;
    }
}
