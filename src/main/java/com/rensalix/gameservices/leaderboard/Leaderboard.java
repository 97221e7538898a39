/*
 * Marker interface with no methods; LeaderboardService implements it.
 */
package com.rensalix.gameservices.leaderboard;

public interface Leaderboard {
}
