/*
 * Implements GameServices without any service behind it. Every action method returns at once.
 * isAvailable and isSignInInProgress report false, getHighScore reports 0 and getPlayerId reports
 * null, so callers can run unchanged where no game service exists.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardCategory;

/**
 * For platforms without a game service: nothing is available and nothing is kept.
 */
public final class NoOpGameServices implements GameServices {
    @Override
    public void submitScore(LeaderboardCategory category, long newScore) {
    }

    @Override
    public long getHighScore(LeaderboardCategory category) {
        // Zero rather than a stored score, because submitScore keeps nothing and no score can rise
        // above it.
        return 0;
    }

    @Override
    public void showLeaderboard(LeaderboardCategory category) {
    }

    @Override
    public void showAllLeaderboards() {
    }

    @Override
    public void showPlayOnline() {
    }

    @Override
    public void showOnlineInvitations() {
    }

    @Override
    public void playQuickMatch() {
    }

    @Override
    public void rematch() {
    }

    @Override
    public void setGameData(SavedGameRequest request) {
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean isSignInInProgress() {
        return false;
    }

    @Override
    public String getPlayerId() {
        // Null marks that no player is signed in, so code reading the id has to allow for it.
        return null;
    }

    @Override
    public void disableAutoSignIn() {
    }

    @Override
    public void enableAutoSignIn() {
    }
}
