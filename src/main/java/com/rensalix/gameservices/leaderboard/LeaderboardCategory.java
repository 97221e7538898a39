package com.rensalix.gameservices.leaderboard;

/**
 * A leaderboard, by the id the game service and the score store know it by.
 */
public final class LeaderboardCategory {
    public final String id;

    public LeaderboardCategory(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
