package com.rensalix.serializable.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A saved game: its settings, its board and every move played, the initial seed move included.
 */
public final class TwoPlayerBoardGameState<COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE> {
    public final TwoPlayerBoardGameSettings settings;
    public final DIM dimension;
    public final List<MOVE> moves;

    public TwoPlayerBoardGameState(TwoPlayerBoardGameSettings settings, DIM dimension, List<MOVE> moves) {
        this.settings = settings;
        this.dimension = dimension;
        this.moves = new ArrayList<>(moves);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TwoPlayerBoardGameState)) return false;
        TwoPlayerBoardGameState<?, ?, ?> that = (TwoPlayerBoardGameState<?, ?, ?>) o;
        return Objects.equals(settings, that.settings) && Objects.equals(dimension, that.dimension)
                && Objects.equals(moves, that.moves);
    }

    @Override
    public int hashCode() {
        return Objects.hash(settings, dimension, moves);
    }
}
