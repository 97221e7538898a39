package com.rensalix.result;

import com.rensalix.serializable.side.GameSide;

/**
 * How a game stands: going on, drawn, or won by a side.
 */
public final class GameResult {
    private static final GameResult NONE = new GameResult(false, null);
    private static final GameResult DRAW = new GameResult(true, null);

    private final boolean over;
    /** The side that won, or null while going on or for a draw. */
    public final GameSide winner;

    private GameResult(boolean over, GameSide winner) {
        this.over = over;
        this.winner = winner;
    }

    public static GameResult none() {
        return NONE;
    }

    public static GameResult draw() {
        return DRAW;
    }

    public static GameResult win(GameSide side) {
        return new GameResult(true, side);
    }

    public boolean isOver() {
        return over;
    }

    public boolean isFinished() {
        return isOver();
    }

    @Override
    public String toString() {
        return !over ? "none" : winner == null ? "draw" : "win " + winner;
    }
}
