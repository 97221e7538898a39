package com.rensalix.task;

import java.util.List;

/**
 * Starts every task at once and is done when all of them are.
 */
public final class ParallelTask extends BaseTask {
    private final List<Task> tasks;

    public ParallelTask(List<Task> tasks) {
        super("Parallel " + tasks);
        this.tasks = tasks;
    }

    @Override
    public void run(Runnable done) {
        int[] left = {tasks.size()};
        if (left[0] == 0) {
            done.run();
        }
        for (Task task : tasks) {
            task.run(() -> {
                if (--left[0] == 0) {
                    done.run();
                }
            });
        }
    }
}
