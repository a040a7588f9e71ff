/*
 * Models the JSON connect reply, which Gson maps through the SerializedName keys: a success flag,
 * a message string, nested AdmobIds and IronSourceConfig objects, and an ad network string.
 * Getters expose every field but message, which still takes part in equals, hashCode and toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import util.Equality;

public final class ConnectResponse {
    @SerializedName("success")
    private boolean success;
    @SerializedName("message")
    private String message;
    @SerializedName("admob")
    private AdmobIds admob;
    @SerializedName("iron_source")
    private IronSourceConfig ironSource;
    @SerializedName("ad_network")
    private String adNetwork;

    public final String getAdNetwork() {
        return adNetwork;
    }

    public final AdmobIds getAdmob() {
        return admob;
    }

    public final IronSourceConfig getIronSource() {
        return ironSource;
    }

    public final boolean getSuccess() {
        return success;
    }

    /**
     * Checks the primitive flag first, then each reference field through Equality.areEqual in
     * declaration order.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ConnectResponse)) {
            return false;
        } else {
            ConnectResponse that = (ConnectResponse)other;
            if (success != that.success) {
                return false;
            } else if (!Equality.areEqual(message, that.message)) {
                return false;
            } else if (!Equality.areEqual(admob, that.admob)) {
                return false;
            } else if (!Equality.areEqual(ironSource, that.ironSource)) {
                return false;
            } else {
                return Equality.areEqual(adNetwork, that.adNetwork);
            }
        }
    }

    public final int hashCode() {
        // The flag adds 1 or 0 rather than Boolean.hashCode's values; with success true and every
        // other field null the result is 31^4 = 923521.
        int successHash = success ? 1 : 0;

        // Fields are combined in the same order equals compares them; a null field counts as 0.
        return (((((successHash * 31 + (message == null ? 0 : message.hashCode())) * 31 + (admob == null ? 0 : admob.hashCode())) * 31 + (ironSource == null ? 0 : ironSource.hashCode())) * 31 + (adNetwork == null ? 0 : adNetwork.hashCode())));
    }

    public final String toString() {
        return "Connect(success=" + success + ", message=" + message + ", admob=" + admob + ", ironSource=" + ironSource + ", adNetwork=" + adNetwork + ')';
    }
}
