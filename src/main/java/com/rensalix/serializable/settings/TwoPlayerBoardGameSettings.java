package com.rensalix.serializable.settings;

import com.rensalix.serializable.side.GameSide;

import java.util.Objects;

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

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TwoPlayerBoardGameSettings)) return false;
        TwoPlayerBoardGameSettings that = (TwoPlayerBoardGameSettings) o;
        return humanSide == that.humanSide && difficulty == that.difficulty && timeConstraints == that.timeConstraints;
    }

    @Override
    public int hashCode() {
        return Objects.hash(humanSide, difficulty, timeConstraints);
    }
}
