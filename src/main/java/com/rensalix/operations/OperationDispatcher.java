/*
 * Logs each operation's name at FINE, then hands the operation to the executor it was built with.
 * When the operation runs, and on which thread, is up to that executor.
 */
package com.rensalix.operations;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs named operations on its executor.
 */
public final class OperationDispatcher {
    private static final Logger LOG = Logger.getLogger(OperationDispatcher.class.getName());
    private final Executor executor;

    public OperationDispatcher(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(String name, Runnable operation) {
        LOG.fine("Dispatch " + name);
        executor.execute(operation);
    }
}
