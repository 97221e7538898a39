package com.rensalix.gomoku.models;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.side.GameSide;

/**
 * The stone of each side. Empty marks a cell without a stone.
 */
public class GomokuPieceType implements PieceKind {
    public static final GomokuPieceType FIRST = new GomokuPieceType();
    public static final GomokuPieceType SECOND = new GomokuPieceType();

    GomokuPieceType() {
    }

    public static GomokuPieceType fromSide(GameSide side) {
        return side == GameSide.FIRST ? FIRST : SECOND;
    }

    public static final class Empty extends GomokuPieceType {
    }
}
