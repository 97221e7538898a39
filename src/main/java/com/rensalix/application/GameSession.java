/*
 * An interface with no methods, separate from the com.rensalix.session.GameSession that engines
 * check moves against.
 */
package com.rensalix.application;

public interface GameSession {
}
