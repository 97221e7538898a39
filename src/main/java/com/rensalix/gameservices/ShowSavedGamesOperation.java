package com.rensalix.gameservices;

/**
 * Signs in if needed, saves the game and opens the saved games; the game the player picks goes
 * to the request's result callback.
 */
final class ShowSavedGamesOperation implements Runnable {
    private final GameServicesClient client;
    private final SavedGameRequest request;

    ShowSavedGamesOperation(GameServicesClient client, SavedGameRequest request) {
        this.client = client;
        this.request = request;
    }

    @Override
    public void run() {
        client.signInThen(() -> {
            byte[] picked = client.googleApiClient.apiClient.showSavedGames(request.gameData.bytes);
            if (request.callback != null) {
                request.callback.run();
            }
            if (request.resultCallback != null && picked != null) {
                request.resultCallback.onResult(new SavedGameData(picked));
            }
        });
    }
}
