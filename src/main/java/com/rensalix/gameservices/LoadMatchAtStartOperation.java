package com.rensalix.gameservices;

/**
 * Asks the game service for a match the player opened the app with, once signed in.
 */
final class LoadMatchAtStartOperation implements Runnable {
    private final TurnBasedMatchManager manager;

    LoadMatchAtStartOperation(TurnBasedMatchManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        if (manager.googleApiClient.apiClient != null && manager.googleApiClient.apiClient.isConnected()) {
            manager.googleApiClient.apiClient.loadMatchAtStart();
        }
    }
}
