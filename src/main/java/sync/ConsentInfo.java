package sync;

import app.consent.ConsentInformation;
import app.sync.PreferenceStore;
import app.sync.Repository;
import app.sync.TaskScheduler;

/**
 * The app's consent information: its store, the consent worker and what an update works with.
 */
public final class ConsentInfo implements ConsentInformation {
    public final Repository repository;
    public final PreferenceStore store;
    public final TaskScheduler worker;

    public ConsentInfo(Repository repository) {
        this.repository = repository;
        store = repository.store;
        worker = repository.scheduler;
    }
}
