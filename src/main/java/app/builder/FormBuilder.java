package app.builder;

import app.sync.ConsentComponent;
import app.sync.FormData;

/**
 * Gathers what a form is made from: the consent component and the page.
 */
public final class FormBuilder {
    public final ConsentComponent component;
    public FormData formData;

    public FormBuilder(ConsentComponent component) {
        this.component = component;
    }
}
