/*
 * Applies a retrieved typeface to the target of a host, and falls back to the typeface given at
 * construction when retrieval fails. Both callback paths lead into applyTypeface, which marks any
 * earlier pending callback on the target as done and refreshes the target only when its typeface
 * actually changes.
 */
package appearance;

import android.graphics.Typeface;

import callbacks.FontCallback;

import text.FontTarget;
import text.FontTargetHost;

public final class ApplyFontCallback extends FontCallback {

    public final Host host;

    public final Typeface typeface;

    /**
     * Once true, applyTypeface ignores every later result delivered to this callback.
     */
    public boolean done;

    public interface Host {
    }

    public ApplyFontCallback(Host host, final Typeface typeface) {
        super(1);
        this.typeface = typeface;
        this.host = host;
    }

    @Override
    public void onFontRetrieved(final Typeface fontTypeface, boolean postWorkerThread) {
        applyTypeface(fontTypeface);
    }

    @Override
    public void onFontRetrievalFailed(int reason) {
        applyTypeface(typeface);
    }

    /**
     * The host must be a FontTargetHost, or the cast throws ClassCastException.
     */
    public final void applyTypeface(final Typeface typeface) {
        FontTarget target;
        boolean set;

        if (!done) {
            target = ((FontTargetHost) host).target;
            if (target.pendingCallback != null) {
                // Mark the previous pending callback as done so its result is ignored.
                target.pendingCallback.done = true;
            }
            // The comparison is by reference, so an equal but distinct Typeface object still
            // replaces the old one and triggers a refresh.
            set = target.typeface != typeface;
            if (set) {
                target.typeface = typeface;
            }
            if (set) {
                target.refresh();
            }
        }
    }
}
