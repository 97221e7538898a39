package com.rensalix.gameservices;

import com.rensalix.util.callback.Callback;

/**
 * A game to save: callback runs once it is saved, resultCallback gets the game the player picks.
 */
public final class SavedGameRequest {
    public final SavedGameData gameData;
    public final Runnable callback;
    public final Callback<SavedGameData> resultCallback;

    public SavedGameRequest(SavedGameData gameData, Runnable callback, Callback<SavedGameData> resultCallback) {
        this.gameData = gameData;
        this.callback = callback;
        this.resultCallback = resultCallback;
    }
}
