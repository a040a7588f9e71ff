/*
 * Looks up the consent component registered for a context's application. consentInfo asks that
 * component's repositories for a repository on each call and wraps it in a new ConsentInfo.
 */
package sync;

import android.content.Context;

import app.sync.ConsentComponent;
import app.sync.ConsentRegistry;

/**
 * Entry to the consent client of a context's application.
 */
public final class ConsentProvider {
    public final ConsentComponent component;

    private ConsentProvider(ConsentComponent component) {
        this.component = component;
    }

    public static ConsentProvider from(Context context) {
        return new ConsentProvider(ConsentRegistry.get(context).component);
    }

    public ConsentInfo consentInfo() {
        return new ConsentInfo(component.repositories.get());
    }
}
