package com.rensalix.serializable.state;

import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;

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
}
