/*
 * Collects the settings for a search ad request through chained setters, each of which returns the
 * same builder so calls can be strung together. Adapter, network and custom-event extras all go
 * into the one shared extras holder. The query string is kept in a public field.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import common.NetworkExtrasHolder;

public final class SearchAdBuilder {

    public final NetworkExtrasHolder extras = new NetworkExtrasHolder();

    public String query;

    public final SearchAdBuilder addNetworkExtrasBundle(Class<? extends MediationAdapter> cls, Bundle bundle) {
        // Bundles are keyed by the adapter class's fully qualified name, so a second call for the
        // same class replaces the earlier bundle.
        extras.adapterExtras.putBundle(cls.getName(), bundle);
        return this;
    }

    public final SearchAdBuilder addNetworkExtras(NetworkExtras networkExtras) {
        extras.addNetworkExtras(networkExtras);
        return this;
    }

    public final SearchAdBuilder addCustomEventExtrasBundle(Class<? extends CustomEvent> cls, Bundle bundle) {
        extras.addCustomEventExtras(cls, bundle);
        return this;
    }

    public final SearchAdBuilder setQuery(String value) {
        query = value;
        return this;
    }
}
