package app.sync;

/**
 * What identifies the app to the consent service.
 */
public final class RepositorySettings {
    public final String appId;

    public RepositorySettings(String appId) {
        this.appId = appId;
    }
}
