/*
 * Receives a loaded score for one leaderboard entry, records it as the entry's local high score
 * and submits it under the entry's category id; a null result changes nothing.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.util.callback.Callback;

public final class ScoreSubmitCallback implements Callback {

    private final LeaderboardEntry entry;
    private final ScoreSubmitter submitter;
    private final LeaderboardManager leaderboards;

    public ScoreSubmitCallback(LeaderboardEntry entry, ScoreSubmitter submitter, LeaderboardManager leaderboards) {
        this.entry = entry;
        this.submitter = submitter;
        this.leaderboards = leaderboards;
    }

    @Override
    public final void onResult(Object score) {
        // The raw Callback type passes an Object, so any non-Long value throws ClassCastException
        // here.
        Long highScore = (Long) score;
        if (highScore != null) {
            entry.localHighScore = highScore;
            submitter.submit(leaderboards, entry.category.id, highScore);
        }
    }
}
