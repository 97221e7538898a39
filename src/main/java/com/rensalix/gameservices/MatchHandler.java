package com.rensalix.gameservices;

/**
 * Takes the turn-based matches the game service hands the app.
 */
public final class MatchHandler {
}
