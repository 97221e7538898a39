package com.rensalix.gomoku.models;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.side.GameSide;

/**
 * The stone of each side. Empty marks a cell without a stone.
 */
public class GomokuPieceType implements PieceKind {
    public static final GomokuPieceType FIRST = new GomokuPieceType("FIRST");
    public static final GomokuPieceType SECOND = new GomokuPieceType("SECOND");

    private final String name;

    GomokuPieceType(String name) {
        this.name = name;
    }

    public static GomokuPieceType fromSide(GameSide side) {
        return side == GameSide.FIRST ? FIRST : SECOND;
    }

    @Override
    public String toString() {
        return name;
    }

    public static final class Empty extends GomokuPieceType {
        public Empty() {
            super("EMPTY");
        }
    }
}
