/*
 * Checks that SearchAdBuilder keeps each kind of extras keyed by class, that every adder and
 * setter returns the builder itself for chaining, and that a later value under the same key or
 * setter replaces the earlier one.
 */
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
public class SearchAdBuilderTest {
    /**
     * Empty sub-interfaces give distinct classes whose names serve as bundle keys.
     */
    interface Adapter extends MediationAdapter { }

    interface Event extends CustomEvent { }

    @Test
    public void collectsExtrasByClassAndChains() {
        Bundle first = new Bundle();
        Bundle second = new Bundle();
        Bundle event = new Bundle();
        // An anonymous subclass, so the extras are keyed by their own runtime class.
        NetworkExtras extras = new NetworkExtras() { };
        SearchAdBuilder builder = new SearchAdBuilder();
        assertSame(builder, builder.addNetworkExtrasBundle(Adapter.class, first).addNetworkExtrasBundle(Adapter.class, second)
                .addNetworkExtras(extras).addCustomEventExtrasBundle(Event.class, event).setQuery("a").setQuery("b"));
        // Both bundles went under the same adapter class name; the second replaced the first.
        assertSame(second, builder.extras.adapterExtras.getBundle(Adapter.class.getName()));
        assertSame(extras, builder.extras.networkExtras.get(extras.getClass()));
        assertSame(event, builder.extras.customEventExtras.getBundle(Event.class.getName()));
        // Of the two setQuery calls, the last one wins.
        assertEquals("b", builder.query);
    }
}
