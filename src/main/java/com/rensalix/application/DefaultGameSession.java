/*
 * A final implementation of GameSession that declares no members of its own.
 */
package com.rensalix.application;

public final class DefaultGameSession implements GameSession {
}
