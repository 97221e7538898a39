package com.rensalix.gameservices;

/**
 * Signs in if needed, then has the game service showPlayOnline.
 */
final class ShowPlayOnlineOperation implements Runnable {
    private final GameServicesClient client;

    ShowPlayOnlineOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.signInThen(() -> client.googleApiClient.apiClient.showPlayOnline());
    }
}
