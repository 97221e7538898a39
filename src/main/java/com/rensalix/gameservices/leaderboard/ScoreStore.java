/*
 * Contract for per-category score storage: read immediately, write, or load through a callback.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.util.callback.Callback;

public interface ScoreStore {
    Long getStoredScore(String category);
    void putScore(String category, long score);
    void loadScore(String category, Callback<Long> onLoadScore);
}
