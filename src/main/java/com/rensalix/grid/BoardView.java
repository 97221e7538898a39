package com.rensalix.grid;

import com.rensalix.board.ReadableBoard;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * A board that pieces are placed on and taken from.
 */
public interface BoardView<TYPE extends PieceKind> extends ReadableBoard<TYPE, Cell, Dimension> {
    boolean isOnBoard(Cell cell);

    void place(Cell cell, TYPE piece);

    void clear(Cell cell);

    void clear();

    BoardView<TYPE> copy();
}
