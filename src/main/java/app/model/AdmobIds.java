/*
 * Wraps five ad ID strings read from JSON as a value object with getters, equals, hashCode and a
 * debug toString. Every field starts null and nothing in the class assigns it, so values arrive
 * only through Gson reading the SerializedName keys.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import util.Equality;

public final class AdmobIds {

    @SerializedName("banner_id")
    private final String bannerId = null;

    @SerializedName("interstitial_id")
    private final String interstitialId = null;

    @SerializedName("rewarded_interstitial_id")
    private final String rewardedInterstitialId = null;

    @SerializedName("native_ad_id")
    private final String nativeAdId = null;

    @SerializedName("app_open_id")
    private final String appOpenId = null;

    public final String getAppOpenId() {
        return appOpenId;
    }

    public final String getBannerId() {
        return bannerId;
    }

    public final String getInterstitialId() {
        return interstitialId;
    }

    public final String getNativeAdId() {
        return nativeAdId;
    }

    public final String getRewardedInterstitialId() {
        return rewardedInterstitialId;
    }

    /**
     * Compares the five fields in declaration order through Equality.areEqual, returning false at
     * the first pair that differs; only another AdmobIds instance can be equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AdmobIds)) {
            return false;
        } else {
            AdmobIds that = (AdmobIds)other;
            if (!Equality.areEqual(this.bannerId, that.bannerId)) {
                return false;
            } else if (!Equality.areEqual(this.interstitialId, that.interstitialId)) {
                return false;
            } else if (!Equality.areEqual(this.rewardedInterstitialId, that.rewardedInterstitialId)) {
                return false;
            } else if (!Equality.areEqual(this.nativeAdId, that.nativeAdId)) {
                return false;
            } else {
                return Equality.areEqual(this.appOpenId, that.appOpenId);
            }
        }
    }

    public final int hashCode() {
        // Folds the fields in the order equals checks them as h = h * 31 + fieldHash, a null field
        // adding 0; with every field null the result is 0, and int overflow simply wraps.
        return ((((this.bannerId == null ? 0 : this.bannerId.hashCode()) * 31 + (this.interstitialId == null ? 0 : this.interstitialId.hashCode())) * 31 + (this.rewardedInterstitialId == null ? 0 : this.rewardedInterstitialId.hashCode())) * 31 + (this.nativeAdId == null ? 0 : this.nativeAdId.hashCode())) * 31 + (this.appOpenId == null ? 0 : this.appOpenId.hashCode());
    }

    public final String toString() {
        // Two printed labels, rewardInterstitialId and nativeAdvancedId, differ from the field
        // names, so searches in logged output must use these labels.
        return "Admob(bannerId=" + this.bannerId + ", interstitialId=" + this.interstitialId + ", rewardInterstitialId=" + this.rewardedInterstitialId + ", nativeAdvancedId=" + this.nativeAdId + ", appOpenId=" + this.appOpenId + ')';
    }
}
