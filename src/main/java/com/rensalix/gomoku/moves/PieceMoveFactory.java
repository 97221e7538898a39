/*
 * Turns a chosen cell into a gomoku piece move through GomokuPieceMove.create, serving as a
 * MoveMaker.
 */
package com.rensalix.gomoku.moves;

import com.rensalix.highlight.MoveMaker;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public final class PieceMoveFactory implements MoveMaker {
    @Override
    public PieceMove make(Cell cell) {
        return GomokuPieceMove.create(cell);
    }
}
