package com.rensalix.gameservices.leaderboard;

/**
 * The leaderboards as the app's screens use them.
 */
public final class LeaderboardService implements Leaderboard {
}
