/*
 * Builds one LeaderboardEntry per category, all sharing one store and this manager's submitter,
 * and keys them by category in list order. initialize raises each entry's in-memory high score to
 * the stored one.
 */
package com.rensalix.gameservices.leaderboard;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The player's entry on each leaderboard.
 */
public final class LeaderboardManager {
    /**
     * LinkedHashMap keeps the list's order, and a repeated category replaces its earlier entry.
     * LeaderboardCategory does not override equals, so keys match by identity.
     */
    public final Map<LeaderboardCategory, LeaderboardEntry> entries = new LinkedHashMap<>();
    public final ScoreSubmitter submitter;

    public LeaderboardManager(ScoreSubmitter submitter, ScoreStore store, List<LeaderboardCategory> categories) {
        this.submitter = submitter;
        for (LeaderboardCategory category : categories) {
            entries.put(category, new LeaderboardEntry(this, category, store));
        }
    }

    public LeaderboardEntry getEntry(LeaderboardCategory category) {
        // Returns null for a category not passed to the constructor, even a different object with
        // the same id.
        return entries.get(category);
    }

    /** Reads each entry's high score from its store. */
    public void initialize() {
        for (LeaderboardEntry entry : entries.values()) {
            Long stored = entry.store == null ? null : entry.store.getStoredScore(entry.category.id);
            // Only raises the score. For example, a local 50 with a stored 30 stays 50.
            if (stored != null && stored > entry.localHighScore) {
                entry.localHighScore = stored;
            }
        }
    }
}
