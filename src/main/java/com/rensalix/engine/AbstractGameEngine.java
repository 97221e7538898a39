package com.rensalix.engine;

import com.rensalix.logging.LoggerFactory;
import com.rensalix.moves.MoveResult;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.session.GameSession;

/**
 * Plays moves on a game session; subclasses say what a move did.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class AbstractGameEngine<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>>
        implements GameEngine<TYPE, COORD, DIM> {
    protected final LoggerFactory loggerFactory;
    private final GameSession session;

    protected AbstractGameEngine(LoggerFactory loggerFactory, GameSession session) {
        this.loggerFactory = loggerFactory;
        this.session = session;
    }

    /** Plays the move if the session allows it; returns null, and changes nothing, if not. */
    public final MoveResult play(PieceMove move) {
        return session.isValidMove(move) ? toMoveResult(move) : null;
    }

    protected abstract MoveResult toMoveResult(PieceMove move);
}
