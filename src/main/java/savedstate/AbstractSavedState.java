package savedstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A view's saved state that carries its parent class's state as superState.
 */
public abstract class AbstractSavedState implements Parcelable {
    public final Parcelable superState;

    protected AbstractSavedState(Parcel source, ClassLoader loader) {
        superState = source.readParcelable(loader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
