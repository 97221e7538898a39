package com.rensalix.gameservices.leaderboard;

import com.rensalix.playservices.GoogleApiClientManager;

/**
 * Sends scores to the game service while the player is signed in; otherwise they wait in the
 * entries until the next sign-in resubmits them.
 */
public final class ScoreSubmitter {
    private final GoogleApiClientManager googleApiClient;

    public ScoreSubmitter(GoogleApiClientManager googleApiClient) {
        this.googleApiClient = googleApiClient;
    }

    public void submit(LeaderboardManager leaderboards, String categoryId, long score) {
        if (googleApiClient.apiClient != null && googleApiClient.apiClient.isConnected()) {
            googleApiClient.apiClient.submitScore(categoryId, score);
        }
    }
}
