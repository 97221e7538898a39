package com.rensalix.gameservices.leaderboard;

/**
 * The player's high score on one leaderboard, kept in the store and sent to the game service.
 */
public final class LeaderboardEntry {
    public final LeaderboardCategory category;
    /** Null when scores are not kept on the device. */
    public final ScoreStore store;
    public long localHighScore;
    private final LeaderboardManager manager;

    LeaderboardEntry(LeaderboardManager manager, LeaderboardCategory category, ScoreStore store) {
        this.manager = manager;
        this.category = category;
        this.store = store;
    }

    /** Keeps the score if it beats the high score, and sends the high score on. */
    public void submitScore(long score) {
        if (score > localHighScore) {
            localHighScore = score;
            if (store != null) {
                store.putScore(category.id, score);
            }
        }
        manager.submitter.submit(manager, category.id, localHighScore);
    }

    public long getHighScore() {
        return localHighScore;
    }
}
