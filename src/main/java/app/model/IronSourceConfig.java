/*
 * Wraps one key string read by Gson from the app_key JSON field, with equality and hashing based
 * on that key alone.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import util.Equality;

public final class IronSourceConfig {
    @SerializedName("app_key")
    private final String appKey = null;

    public final String getAppKey() {
        return appKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IronSourceConfig)) {
            return false;
        } else {
            IronSourceConfig that = (IronSourceConfig)other;
            return Equality.areEqual(appKey, that.appKey);
        }
    }

    /**
     * Matches equals, which also looks only at appKey; a null key hashes to 0.
     */
    public final int hashCode() {
        return appKey == null ? 0 : appKey.hashCode();
    }

    public final String toString() {
        return "Ironsource(appKey=" + appKey + ')';
    }
}
