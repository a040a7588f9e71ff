package tasks;

import app.sync.StorageTarget;

/**
 * Carries out one storage instruction ("write" or "clear" a key) on each target.
 */
public final class StorageTask implements Runnable {
    public final String operation;
    public final String key;
    public final StorageTarget[] targets;

    public StorageTask(String operation, String key, StorageTarget[] targets) {
        this.operation = operation;
        this.key = key;
        this.targets = targets;
    }

    @Override
    public void run() {
        for (StorageTarget target : targets) {
            target.store(operation, key);
        }
    }
}
