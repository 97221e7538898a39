/*
 * Contract for a running game: isValidMove checks a move, applyMove plays it and legalMoves lists
 * moves of type MOVE. isGameOver, getResult and reset cover the end of play, and getState exposes
 * the board as a ReadableBoard.
 */
package com.rensalix.session;

import com.rensalix.board.ReadableBoard;
import com.rensalix.piece.PieceKind;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.List;

public interface GameSession<
        TYPE extends PieceKind,
        COORD extends Coordinate,
        DIM extends DimensionType<COORD>,
        MOVE extends PieceMove> {

    void applyMove(PieceMove move);

    boolean isValidMove(PieceMove move);

    GameSide currentSide();

    List<MOVE> legalMoves();

    boolean isGameOver();

    void reset();

    GameResult getResult();

    ReadableBoard<TYPE, COORD, DIM> getState();
}
