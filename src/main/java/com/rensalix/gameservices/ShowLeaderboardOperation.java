/*
 * Signs in if needed, then asks the game service to show the single leaderboard named by the
 * stored category's id.
 */
package com.rensalix.gameservices;

import com.rensalix.gameservices.leaderboard.LeaderboardCategory;

final class ShowLeaderboardOperation implements Runnable {
    private final GameServicesClient client;
    private final LeaderboardCategory category;

    ShowLeaderboardOperation(GameServicesClient client, LeaderboardCategory category) {
        this.client = client;
        this.category = category;
    }

    @Override
    public void run() {
        // Only the category's id string reaches the API client.
        client.signInThen(() -> client.googleApiClient.apiClient.showLeaderboard(category.id));
    }
}
