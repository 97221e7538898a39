package com.rensalix.gameservices;

/**
 * Signs in silently when the app starts.
 */
final class SetupOperation implements Runnable {
    private final GameServicesClient client;

    SetupOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.googleApiClient.signIn(client);
    }
}
