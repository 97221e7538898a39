package com.rensalix.engine;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

/**
 * A game as an AI engine is asked about it: the moves played so far, and a copy to try moves on.
 */
public interface GameEngine<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    List<? extends PieceMove> getMoves();

    default int moveCount() {
        return getMoves().size();
    }

    GameEngine<TYPE, COORD, DIM> copy();
}
