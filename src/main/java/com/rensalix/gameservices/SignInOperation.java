package com.rensalix.gameservices;

/**
 * Signs in because an operation waits for it.
 */
final class SignInOperation implements Runnable {
    private final GameServicesClient client;

    SignInOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.log.info("Sign in to Google Play Game Services");
        client.googleApiClient.signIn(client);
    }
}
