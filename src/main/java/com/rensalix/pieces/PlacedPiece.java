package com.rensalix.pieces;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Coordinate;

/**
 * A piece as it stands after a move: where, what, and at which turn it was placed.
 */
public final class PlacedPiece<COORD extends Coordinate> {
    public final COORD position;
    public final PieceKind kind;
    public final int turn;

    public PlacedPiece(COORD position, PieceKind kind, int turn) {
        this.position = position;
        this.kind = kind;
        this.turn = turn;
    }
}
