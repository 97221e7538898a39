package com.rensalix.gameservices;

/**
 * Present when the app uses Play Games: the client then signs in at start and loads the
 * leaderboards.
 */
public final class GameServicesConfig {
}
