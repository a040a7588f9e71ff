/*
 * Checks how DataBinderMapperImpl handles a view that cannot be bound. A view with no tag throws.
 * A tag for a different layout throws IllegalArgumentException, and the message names both the
 * expected layout and the received tag. A layout the mapper does not bind gives null. The array
 * overload is checked the same way.
 */
package com.raltavio.demonslayer.kimetsunoyaibawallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperImplTest {
    @Test
    public void refusesUntaggedWronglyTaggedAndUnknownLayouts() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        View untagged = new View(RuntimeEnvironment.getApplication());
        View home = new View(RuntimeEnvironment.getApplication());
        // The tag a binding layout's root carries: layout name plus "_0".
        home.setTag("layout/fragment_home_0");

        assertEquals("view must have a tag", assertThrows(RuntimeException.class,
                () -> mapper.getDataBinder(null, untagged, R.layout.fragment_home)).getMessage());
        assertEquals("The tag for fragment_settings is invalid. Received: layout/fragment_home_0",
                assertThrows(IllegalArgumentException.class,
                        () -> mapper.getDataBinder(null, home, R.layout.fragment_settings)).getMessage());
        // activity_main is not a binding layout for this mapper, so a tagged view gives null
        // instead of an error.
        assertNull(mapper.getDataBinder(null, home, R.layout.activity_main));

        // The array overload gives null for an empty array, for a correctly tagged view, and for
        // an unknown layout, yet still throws for an untagged view of a known layout.
        assertNull(mapper.getDataBinder(null, new View[0], R.layout.fragment_home));
        assertNull(mapper.getDataBinder(null, new View[] {home}, R.layout.fragment_home));
        assertNull(mapper.getDataBinder(null, new View[] {untagged}, R.layout.activity_main));
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View[] {untagged}, R.layout.fragment_home));
    }
}
