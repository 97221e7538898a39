package com.rensalix.gameservices;

/**
 * Signs in if needed, then has the game service rematch.
 */
final class RematchOperation implements Runnable {
    private final GameServicesClient client;

    RematchOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.signInThen(() -> client.googleApiClient.apiClient.rematch());
    }
}
