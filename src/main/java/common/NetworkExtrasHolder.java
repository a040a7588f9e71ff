package common;

import android.os.Bundle;

import java.util.HashMap;

import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

/**
 * The extras an ad request carries for mediation adapters, networks and custom events.
 */
public final class NetworkExtrasHolder {
    public final Bundle adapterExtras = new Bundle();
    public final HashMap<Class<? extends NetworkExtras>, NetworkExtras> networkExtras = new HashMap<>();
    public final Bundle customEventExtras = new Bundle();

    public void addNetworkExtras(NetworkExtras extras) {
        networkExtras.put(extras.getClass(), extras);
    }

    /**
     * Custom events' extras are kept under the custom event's class name.
     */
    public void addCustomEventExtras(Class<? extends CustomEvent> cls, Bundle bundle) {
        customEventExtras.putBundle(cls.getName(), bundle);
    }
}
