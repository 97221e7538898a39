package com.rensalix.application;

/**
 * Holds no state; its providers take it only as a module reference.
 */
public final class GameStateModule {
}
