package com.rensalix.moves;

import com.rensalix.pieces.PlacedPiece;

import java.util.List;

/**
 * What a move did: the piece it placed and the indices of the pieces it changed.
 */
public class MoveResult {
    public final PlacedPiece<?> placed;
    public final List<Integer> changedPieces;

    protected MoveResult(PlacedPiece<?> placed, List<Integer> changedPieces) {
        this.placed = placed;
        this.changedPieces = changedPieces;
    }
}
