package com.google.android.gms.ads.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.NetworkExtras;
import com.google.android.gms.ads.mediation.customevent.CustomEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzbTest {
    interface Adapter extends MediationAdapter { }

    interface Event extends CustomEvent { }

    @Test
    public void collectsExtrasByClassAndChains() {
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        Bundle event = new Bundle();
        NetworkExtras extras = new NetworkExtras() { };
        zzb builder = new zzb();
        assertSame(builder, builder.zzd(Adapter.class, first).zzd(Adapter.class, second)
                .zzc(extras).zze(Event.class, event).zzf("a").zzf("b"));
        assertSame(second, builder.a.adapterExtras.getBundle(Adapter.class.getName()));
        assertSame(extras, builder.a.networkExtras.get(extras.getClass()));
        assertSame(event, builder.a.customEventExtras.getBundle(Event.class.getName()));
        assertEquals("b", builder.b);
    }
}
