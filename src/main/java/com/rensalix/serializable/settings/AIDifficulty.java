/*
 * Maps a difficulty to one of four values the caller gives.
 */
package com.rensalix.serializable.settings;

public enum AIDifficulty {
    EASY, MEDIUM, HARD, EXPERT;

    /** Picks the value given for the difficulty, easiest first. */
    public static int get(AIDifficulty difficulty, int easy, int medium, int hard, int expert) {
        switch (difficulty) {
            case EASY:
                return easy;
            case MEDIUM:
                return medium;
            case HARD:
                return hard;
            // EXPERT falls here; get(HARD, 1, 2, 3, 4) gives 3.
            default:
                return expert;
        }
    }
}
