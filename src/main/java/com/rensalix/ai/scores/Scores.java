package com.rensalix.ai.scores;

public final class Scores {
    /** A pattern score at or above this completes five in a row. */
    public static final int WIN = 1_000_000;

    private Scores() {
    }

    public static boolean isWin(int score) {
        return score >= WIN;
    }
}
