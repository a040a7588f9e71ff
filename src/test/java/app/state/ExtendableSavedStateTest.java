/*
 * Checks that an extendable saved state keeps its super state and its keyed bundles in insertion
 * order across a write to a parcel and a read back. It also checks that a byte-array resource
 * hands back the array it was given, with the array length as its size and byte[] as its class.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.resource.BytesResource;

@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {
    @Test
    public void survivesParcelRoundTripInOrder() {
        // The source parcel is laid out in the order CREATOR reads it: the super state, a count of
        // zero, an empty key array and an empty bundle array. Reading it back yields an empty
        // state that the test can fill.
        Parcel source = Parcel.obtain();
        source.writeParcelable(View.BaseSavedState.EMPTY_STATE, 0);
        source.writeInt(0);
        source.writeStringArray(new String[0]);
        source.writeTypedArray(new Bundle[0], 0);
        // The read must start from position zero; without rewinding, it would begin past the data
        // just written.
        source.setDataPosition(0);
        ExtendableSavedState state = ExtendableSavedState.CREATOR.createFromParcel(source);
        Bundle first = new Bundle();
        first.putInt("n", 1);
        Bundle second = new Bundle();
        second.putString("s", "two");
        state.states.put("b", first);
        state.states.put("a", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ExtendableSavedState copy = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        assertEquals(View.BaseSavedState.EMPTY_STATE, copy.superState);
        assertEquals(2, copy.states.size);
        // "b" was put before "a" and still comes first in the copy, so the map keeps insertion
        // order rather than sorting its keys.
        assertEquals("b", copy.states.keyAt(0));
        assertEquals(1, copy.states.valueAt(0).getInt("n"));
        assertEquals("two", copy.states.valueAt(1).getString("s"));
    }

    @Test
    public void bytesResourceIsTheWrappedArray() {
        byte[] bytes = {1, 2, 3};
        BytesResource resource = new BytesResource(bytes);
        // For arrays, assertEquals falls back to Object.equals, which compares identity, so get
        // must return the very array passed in.
        assertEquals(bytes, resource.get());
        assertEquals(3, resource.getSize());
        assertEquals(byte[].class, resource.getResourceClass());
    }
}
