package com.rensalix.gameservices;

/**
 * Signs in if needed, then has the game service showInvitations.
 */
final class ShowInvitationsOperation implements Runnable {
    private final GameServicesClient client;

    ShowInvitationsOperation(GameServicesClient client) {
        this.client = client;
    }

    @Override
    public void run() {
        client.signInThen(() -> client.googleApiClient.apiClient.showInvitations());
    }
}
