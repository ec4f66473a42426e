/*
 * Runnable that, in one SharedPreferences edit, removes a list of keys, stores a string under the
 * key g.b.a gives for keyType, then commits.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.ads.conversiontracking.g;

import java.util.Iterator;
import java.util.List;

public final class PreferenceUpdateTask
  implements Runnable
{
  final List keysToRemove;
  final g.b keyType;
  final SharedPreferences preferences;
  final String value;

  public PreferenceUpdateTask(SharedPreferences preferences, List keysToRemove, g.b key, String value)
  {
    this.preferences = preferences;
    this.keysToRemove = keysToRemove;
    this.keyType = key;
    this.value = value;
  }

  public void run() {
    SharedPreferences.Editor localEditor = this.preferences.edit();
    // Each element is cast to String, so a non-String entry throws ClassCastException before
    // anything is committed. An empty list removes nothing.
    Iterator localIterator = this.keysToRemove.iterator();
    while (localIterator.hasNext()) {
      String str = (String)localIterator.next();
      localEditor.remove(str);
    }

    localEditor.putString(g.b.a(this.keyType), this.value);
    // commit writes synchronously on the thread running this task, and its boolean result is
    // ignored.
    localEditor.commit();
  }
}
