package com.rensalix.task;

public final class Tasks {
    private Tasks() {
    }

    /** A task that runs the runnable and is done at once. */
    public static BaseTask fromRunnable(Runnable runnable, String name) {
        return new BaseTask(name) {
            @Override
            public void run(Runnable done) {
                runnable.run();
                done.run();
            }
        };
    }
}
