/*
 * Base for tasks: stores a name that toString returns; subclasses supply run.
 */
package com.rensalix.task;

public abstract class BaseTask implements Task {
    private final String name;

    protected BaseTask(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
