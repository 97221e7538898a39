package com.rensalix.piece;

import com.rensalix.serializable.tile.Coordinate;

/**
 * A piece put on a board: its id, its kind and where it stands.
 */
public final class PiecePlacement {
    public final int id;
    public final PieceKind piece;
    public final Coordinate position;

    public PiecePlacement(int id, PieceKind piece, Coordinate position) {
        this.id = id;
        this.piece = piece;
        this.position = position;
    }
}
