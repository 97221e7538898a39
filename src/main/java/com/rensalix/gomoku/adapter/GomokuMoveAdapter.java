/*
 * Adapts a GomokuGame to the generic engine. A move is first applied to the game, then the
 * resulting board is read at the outcome cell to build a PlacedPiece from its piece kind and turn,
 * paired with the board-resolved changes. getMoves and copy cast the game to GomokuState, so they
 * work only when the injected game is that concrete type.
 */
package com.rensalix.gomoku.adapter;

import com.rensalix.board.ReadableBoard;
import com.rensalix.engine.AbstractGameEngine;
import com.rensalix.engine.GameEngine;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.gomoku.models.GomokuMoveResult;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.moves.MoveResult;
import com.rensalix.piece.PieceKind;
import com.rensalix.pieces.PlacedPiece;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.List;

public final class GomokuMoveAdapter extends AbstractGameEngine {
    public final GomokuGame game;

    public GomokuMoveAdapter(LoggerFactory loggerFactory, GomokuGame game) {
        super(loggerFactory, game);
        this.game = game;
    }

    @Override
    protected final MoveResult toMoveResult(PieceMove cellMove) {
        GomokuPieceMove gomokuMove = (GomokuPieceMove) cellMove;
        // applyMove must come before the board reads, so the piece kind and turn describe the
        // stone just placed at outcome.cell.
        MoveOutcome outcome = game.applyMove(gomokuMove);
        ReadableBoard<GomokuPieceType, Cell, Dimension> board = game.getState();

        Cell moveSelection = outcome.cell;
        PieceKind moveKind = board.getPieceKind(moveSelection);
        int moveTurn = board.getTurn(moveSelection);
        PlacedPiece placedPiece = new PlacedPiece<>(moveSelection, moveKind, moveTurn);

        // The outcome's raw changes are resolved against the board after the move, not before it.
        return new GomokuMoveResult(placedPiece, board.resolveChanges(outcome.changes));
    }

    @Override
    public final List<? extends PieceMove> getMoves() {
        // The moves played so far; with seeds, the seed entry comes first.
        return ((GomokuState) game).moves;
    }

    @Override
    public final GameEngine copy() {
        // Builds a new adapter around the state's copy() result, reusing the same logger factory.
        return new GomokuMoveAdapter(loggerFactory, ((GomokuState) game).copy());
    }
}
