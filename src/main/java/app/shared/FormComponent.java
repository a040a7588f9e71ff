package app.shared;

import app.sync.ConsentComponent;
import app.sync.FormData;
import app.sync.FormProvider;

/**
 * Makes forms of one page from the component's clients.
 */
public final class FormComponent {
    public final FormProvider formProvider;

    /**
     * The third argument is not used.
     */
    public FormComponent(ConsentComponent component, FormData formData, Object unused) {
        formProvider = new FormProvider(component.clients, formData);
    }
}
