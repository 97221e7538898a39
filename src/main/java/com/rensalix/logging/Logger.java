/*
 * Wraps the java.util.logging logger of a given name, adding format-string helpers.
 */
package com.rensalix.logging;

import java.util.logging.Level;

/**
 * Writes to java.util.logging: log at FINE, info at INFO.
 */
public final class Logger {
    private final java.util.logging.Logger target;

    Logger(String name) {
        target = java.util.logging.Logger.getLogger(name);
    }

    public void log(String format, Object... args) {
        // Checks FINE first so String.format is skipped when the message would be dropped. info
        // and infof format or send every call.
        if (target.isLoggable(Level.FINE)) {
            target.fine(String.format(format, args));
        }
    }

    public void info(String message) {
        target.info(message);
    }

    public void infof(String format, Object... args) {
        target.info(String.format(format, args));
    }
}
