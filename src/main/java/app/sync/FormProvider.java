package app.sync;

/**
 * Makes a new form of the given page on every call.
 */
public final class FormProvider implements InstanceProvider<ConsentFormImpl> {
    public final InstanceProvider<Client> clients;
    public final FormData formData;

    public FormProvider(InstanceProvider<Client> clients, FormData formData) {
        this.clients = clients;
        this.formData = formData;
    }

    @Override
    public ConsentFormImpl get() {
        return new ConsentFormImpl(clients.get(), formData);
    }
}
