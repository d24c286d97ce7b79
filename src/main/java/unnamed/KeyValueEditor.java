/*
 * Gathers int, long and string writes on a SharedPreferences editor and stores them all with one
 * apply call.
 */
package unnamed;

import android.content.SharedPreferences;

/** Collects writes to a {@link KeyValueStore}; apply stores them together. */
public final class KeyValueEditor {
    private final SharedPreferences.Editor editor;

    KeyValueEditor(SharedPreferences.Editor editor) {
        this.editor = editor;
    }

    public KeyValueEditor putInt(String key, int value) {
        editor.putInt(key, value);
        // Returns itself so writes chain, as in edit().putInt(k, 1).putLong(t, 2L).apply().
        return this;
    }

    public KeyValueEditor putLong(String key, long value) {
        editor.putLong(key, value);
        return this;
    }

    public KeyValueEditor putString(String key, String value) {
        editor.putString(key, value);
        return this;
    }

    public void apply() {
        // Until this call no write is visible; SharedPreferences apply updates memory at once and
        // writes to disk in the background.
        editor.apply();
    }
}
