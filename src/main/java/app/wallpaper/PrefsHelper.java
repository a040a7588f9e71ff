/*
 * Thin helpers over default shared preferences; putPref writes one string value and commits it
 * through apply, which returns before the write reaches disk.
 */
package app.wallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class PrefsHelper {

    public static final SharedPreferences getDefaultPrefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static final void putPref(Context context, String key, String value) {
        SharedPreferences.Editor editor = getDefaultPrefs(context).edit();
        editor.putString(key, value);
        editor.apply();
    }
}
