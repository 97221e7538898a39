package com.rensalix.gameservices;

/**
 * Runs once the player has signed in.
 */
final class OnSignedInTask implements Runnable {
    private final GameServicesClient client;

    OnSignedInTask(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.log.info("Signed in to Google Play Game Services");
    }
}
