package com.rensalix.ai;

/**
 * An engine could not choose a move.
 */
public final class AIException extends RuntimeException {
    public AIException(String message) {
        super(message);
    }
}
