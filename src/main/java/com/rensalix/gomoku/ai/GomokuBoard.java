/*
 * Mutable board for the AI: place pieces, list cells, undo the last piece, reset, or copy.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.serializable.tile.Cell;

import java.util.List;

public interface GomokuBoard {

    GomokuBoard copy();

    void setPiece(Cell cell, GomokuPieceType type);

    List<Cell> getCells();

    void removeLastPiece();

    void reset();

}
