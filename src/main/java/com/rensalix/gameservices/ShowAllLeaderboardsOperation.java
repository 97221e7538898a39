package com.rensalix.gameservices;

/**
 * Signs in if needed, then has the game service showAllLeaderboards.
 */
final class ShowAllLeaderboardsOperation implements Runnable {
    private final GameServicesClient client;

    ShowAllLeaderboardsOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.signInThen(() -> client.googleApiClient.apiClient.showAllLeaderboards());
    }
}
