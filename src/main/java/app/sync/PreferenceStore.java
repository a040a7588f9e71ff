package app.sync;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The consent client's preferences: consent_status, stored_info and the keys the service writes.
 */
public final class PreferenceStore {
    public final SharedPreferences preferences;

    public PreferenceStore(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }
}
