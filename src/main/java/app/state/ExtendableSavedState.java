/*
 * Saves a keyed set of Bundles alongside a parent saved state in a Parcel and restores it through
 * CREATOR. writeToParcel and the Parcel constructor must keep the same order: parent state, entry
 * count, key array, then Bundle array, matched by index.
 */
package app.state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import collection.IndexedArrayMap;
import savedstate.AbstractSavedState;

public class ExtendableSavedState extends AbstractSavedState {

    public final IndexedArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        // super(in, loader) runs before the count is read; the arrays are pre-sized from that
        // count because readStringArray and readTypedArray fill a caller-supplied array, so a
        // count of 2 reading keys [a, b] and bundles [x, y] restores a→x and b→y.
        int size = in.readInt();
        String[] keys = new String[size];
        in.readStringArray(keys);
        Bundle[] states = new Bundle[size];
        in.readTypedArray(states, Bundle.CREATOR);
        this.states = new IndexedArrayMap<>(size);
        for (int i = 0; i < size; i++)
            this.states.put(keys[i], states[i]);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(superState, flags);
        int size = states.size;
        dest.writeInt(size);
        String[] keys = new String[size];
        Bundle[] states = new Bundle[size];
        // Entries are split into parallel arrays by map index so key i pairs with bundle i when
        // read back.
        for (int i = 0; i < size; i++) {
            keys[i] = this.states.keyAt(i);
            states[i] = this.states.valueAt(i);
        }
        dest.writeStringArray(keys);
        dest.writeTypedArray(states, 0);
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + states +  "}";
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
            return new ExtendableSavedState(in, loader);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel in) {
            // Without a loader, null is passed on to the constructor.
            return new ExtendableSavedState(in, null);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
}
