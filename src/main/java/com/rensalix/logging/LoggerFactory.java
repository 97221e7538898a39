/*
 * Names each logger after the class's fully qualified name.
 */
package com.rensalix.logging;

public final class LoggerFactory {
    public Logger getLogger(Class<?> type) {
        return new Logger(type.getName());
    }
}
