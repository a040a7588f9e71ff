package app.sync;

/**
 * Gives the same consent worker on every call.
 */
public final class TaskSchedulerProvider implements InstanceProvider<TaskScheduler> {
    private final TaskScheduler scheduler = new TaskScheduler();

    @Override
    public TaskScheduler get() {
        return scheduler;
    }
}
