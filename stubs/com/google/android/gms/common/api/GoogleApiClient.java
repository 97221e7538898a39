package com.google.android.gms.common.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Google Play Games sign-in client and its screens, which no registry here
 * serves and which need a Google account: connecting succeeds at once (and is reported once), and each screen or request
 * the app asks for is kept in a list instead of shown. Scores keep the best per leaderboard;
 * saved games keep the last one saved.
 */
public final class GoogleApiClient {
    public interface ConnectionCallbacks {
        void onConnected();

        void onConnectionFailed();
    }

    private boolean connected;
    private byte[] savedGame;
    /** The screens and requests asked for, in order, such as "leaderboard high_scores". */
    public final List<String> requests = new ArrayList<>();
    public final Map<String, Long> scores = new LinkedHashMap<>();

    /** A client that is already connected does not report again. */
    public void connect(ConnectionCallbacks callbacks) {
        if (connected) {
            return;
        }
        connected = true;
        callbacks.onConnected();
    }

    public boolean isConnected() {
        return connected;
    }

    public void submitScore(String leaderboardId, long score) {
        scores.merge(leaderboardId, score, Math::max);
    }

    public void showLeaderboard(String leaderboardId) {
        requests.add("leaderboard " + leaderboardId);
    }

    public void showAllLeaderboards() {
        requests.add("all leaderboards");
    }

    public void showPlayOnline() {
        requests.add("play online");
    }

    public void showInvitations() {
        requests.add("invitations");
    }

    public void playQuickMatch() {
        requests.add("quick match");
    }

    public void rematch() {
        requests.add("rematch");
    }

    public void loadMatchAtStart() {
        requests.add("load match at start");
    }

    /** Saves the game and returns the one the player picks: the last saved. */
    public byte[] showSavedGames(byte[] game) {
        requests.add("saved games");
        savedGame = game.clone();
        return savedGame.clone();
    }
}
