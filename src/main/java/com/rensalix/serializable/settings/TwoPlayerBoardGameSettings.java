package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

/**
 * Who plays whom: in a one-player game the human takes humanSide and the computer the other.
 */
public final class TwoPlayerBoardGameSettings {
    public final GameSide humanSide;
    public final AIDifficulty difficulty;
    public final TimeConstraints timeConstraints;

    private TwoPlayerBoardGameSettings(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        this.humanSide = humanSide;
        this.difficulty = difficulty;
        this.timeConstraints = timeConstraints;
    }

    public static TwoPlayerBoardGameSettings onePlayer(GameSide humanSide, AIDifficulty difficulty, TimeConstraints timeConstraints) {
        return new TwoPlayerBoardGameSettings(humanSide, difficulty, timeConstraints);
    }
}
