package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import common.NetworkExtrasHolder;

/**
 * A builder whose setters all return this, so calls can be chained.
 */
public final class zzb {

    public final NetworkExtrasHolder a = new NetworkExtrasHolder();

    public String b;

    /**
     * Stores the bundle under the adapter's class name, so a second call for the same class
     * replaces the earlier bundle.
     */
    public final zzb zzd(Class<? extends MediationAdapter> cls, Bundle bundle) {
        this.a.adapterExtras.putBundle(cls.getName(), bundle);
        return this;
    }

    public final zzb zzc(NetworkExtras networkExtras) {
        this.a.addNetworkExtras(networkExtras);
        return this;
    }

    public final zzb zze(Class<? extends CustomEvent> cls, Bundle bundle) {
        this.a.addCustomEventExtras(cls, bundle);
        return this;
    }

    /**
     * A later call overwrites the earlier value.
     */
    public final zzb zzf(String value) {
        this.b = value;
        return this;
    }
}
