package unnamed;

import android.content.SharedPreferences;

/**
 * A chat's state: values by key, kept in the app's preferences. Reads give the default for a key
 * never written; writes go through an editor.
 */
public final class KeyValueStore {
    private final SharedPreferences preferences;

    public KeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public long getLong(String key, long defaultValue) {
        return preferences.getLong(key, defaultValue);
    }

    public KeyValueEditor edit() {
        return new KeyValueEditor(preferences.edit());
    }
}
