package com.rensalix.board;

import com.rensalix.piece.PieceKind;

/**
 * Draws the pieces of a board's tiles.
 */
public interface TileRenderer<TYPE extends PieceKind>
{
}
