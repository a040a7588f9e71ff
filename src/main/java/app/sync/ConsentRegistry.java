package app.sync;

import android.app.Application;
import android.content.Context;

/**
 * Holds the consent component of the running application.
 */
public final class ConsentRegistry {
    private static ConsentRegistry instance;

    public final ConsentComponent component;

    private ConsentRegistry(Application application) {
        component = new ConsentComponent(application);
    }

    /**
     * The registry of the context's application, made on first use.
     */
    public static synchronized ConsentRegistry get(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.component.application != application) {
            instance = new ConsentRegistry(application);
        }
        return instance;
    }

    public FormLoader getFormLoader() {
        return component.formLoader;
    }
}
