/*
 * Hands out a readable board typed by its piece kind, coordinate type and dimension.
 */
package com.rensalix.state;

import com.rensalix.board.ReadableBoard;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

public interface BoardProvider<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>> {
    ReadableBoard<TYPE, COORD, DIM> getBoard();
}
