/*
 * Game-session contract for gomoku that adds applying a move with its outcome, the last placed
 * cell, and playable and seeded queries for each cell.
 */
package com.rensalix.gomoku.game;

import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.session.GameSession;

public interface GomokuGame extends GameSession<GomokuPieceType, Cell, Dimension, GomokuPieceMove> {
    MoveOutcome applyMove(GomokuPieceMove move);

    Cell lastCell();

    boolean isPlayable(Cell cell);

    boolean isSeeded(Cell cell);
}
