package com.rensalix.gameservices;

/**
 * Signs in if needed, then has the game service playQuickMatch.
 */
final class PlayQuickMatchOperation implements Runnable {
    private final GameServicesClient client;

    PlayQuickMatchOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.signInThen(() -> client.googleApiClient.apiClient.playQuickMatch());
    }
}
