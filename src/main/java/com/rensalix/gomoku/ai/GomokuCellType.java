/*
 * Cell states for the AI, with a cached values array and a mapping from piece types in which
 * anything other than FIRST or SECOND, null included, maps to null.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.gomoku.models.GomokuPieceType;

public enum GomokuCellType {
    FIRST, SECOND, FREE, OUTSIDE;

    public static final GomokuCellType[] VALUES = GomokuCellType.values();

    public static GomokuCellType fromPieceType(GomokuPieceType pieceType) {
        return pieceType == GomokuPieceType.FIRST ? FIRST : pieceType == GomokuPieceType.SECOND ? SECOND : null;
    }
}
