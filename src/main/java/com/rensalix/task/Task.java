package com.rensalix.task;

/**
 * A step that runs and then reports that it is done. Nothing runs before start().
 */
public interface Task {
    void run(Runnable done);

    default void start() {
        run(NoOpRunnable.INSTANCE);
    }

    /** This task, then the next once this one is done. */
    default Task then(Task next) {
        return done -> run(() -> next.run(done));
    }
}
