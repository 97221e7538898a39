/*
 * Covers score submission and lookup by leaderboard category, the screens the service shows,
 * online matches, saved game data, and control of sign-in state and automatic sign-in.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardCategory;

/**
 * Online play and leaderboards of a store's game service.
 */
public interface GameServices {
    void submitScore(LeaderboardCategory category, long newScore);

    long getHighScore(LeaderboardCategory category);

    void showLeaderboard(LeaderboardCategory category);

    void showAllLeaderboards();

    void showPlayOnline();

    void showOnlineInvitations();

    void playQuickMatch();

    void rematch();

    void setGameData(SavedGameRequest request);

    boolean isAvailable();

    boolean isSignInInProgress();

    String getPlayerId();

    void disableAutoSignIn();

    void enableAutoSignIn();
}
