package com.rensalix.gomoku.models;

import com.rensalix.animation.AnimatedMove;
import com.rensalix.piece.PiecePlacement;

import java.util.List;

/**
 * A placed stone to animate; the stones of a completed line bounce.
 */
public final class GomokuAnimatedMove implements AnimatedMove {
    public final PiecePlacement placement;
    public final List<Integer> bounceTiles;

    public GomokuAnimatedMove(GomokuMoveResult result) {
        this.placement = new PiecePlacement(result.placed.turn, result.placed.kind, result.placed.position);
        this.bounceTiles = result.changedPieces;
    }
}
