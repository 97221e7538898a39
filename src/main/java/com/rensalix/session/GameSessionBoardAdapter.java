/*
 * Exposes a GameSession's board through the BoardProvider interface. Every getBoard call asks the
 * session for its state again, so nothing is cached here and the result follows the session as
 * moves are applied.
 */
package com.rensalix.session;

import com.rensalix.board.ReadableBoard;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.state.BoardProvider;

public final class GameSessionBoardAdapter<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>, MOVE extends PieceMove> implements BoardProvider<TYPE, COORD, DIM> {

    private final GameSession<TYPE, COORD, DIM, MOVE> session;

    public GameSessionBoardAdapter(GameSession<TYPE, COORD, DIM, MOVE> session) {
        this.session = session;
    }

    @Override
    public final ReadableBoard<TYPE, COORD, DIM> getBoard() {
        return session.getState();
    }
}
