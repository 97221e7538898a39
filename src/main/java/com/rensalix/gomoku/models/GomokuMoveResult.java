package com.rensalix.gomoku.models;

import com.rensalix.moves.MoveResult;
import com.rensalix.pieces.PlacedPiece;

import java.util.List;

/**
 * A placed stone and the indices of the stones of the line it completed.
 */
public final class GomokuMoveResult extends MoveResult {
    public GomokuMoveResult(PlacedPiece<?> placed, List<Integer> lineStones) {
        super(placed, lineStones);
    }
}
