package app.sync;

import java.util.concurrent.atomic.AtomicReference;

import app.builder.FormBuilder;

/**
 * Keeps the form the last consent info update brought (none when the service sent no form).
 */
public final class FormLoader {
    public final AtomicReference<FormData> formData = new AtomicReference<>();
    public final InstanceProvider<FormBuilder> builderProvider;

    public FormLoader(InstanceProvider<FormBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }
}
