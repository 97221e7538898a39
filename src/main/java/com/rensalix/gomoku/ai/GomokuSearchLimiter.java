/*
 * Supplies search positions and a depth cap. buildPosition copies the GomokuState behind the
 * adapter, while limitSearchDepth caps depth for GOMOKU early in a game, returns the depth
 * unchanged for TICTACTOE and TICTACTOE4, and rejects any other game type.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.PositionSearch;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.engine.GameEngine;
import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;

public final class GomokuSearchLimiter implements PositionSearch<GomokuPieceMove> {

    private final GoogleGameServicesType gameType;

    public GomokuSearchLimiter(GoogleGameServicesType gameType) {
        this.gameType = gameType;
    }

    @Override
    public final SearchGame buildPosition(GameEngine<?, ?, ?> position) {
        // Requires the position to be a GomokuMoveAdapter wrapping a GomokuState; otherwise the
        // casts throw ClassCastException.
        return ((GomokuState) ((GomokuMoveAdapter) position).game).copy();
    }

    @Override
    public final int limitSearchDepth(GameEngine<?, ?, ?> position, int maxSearchDepth) {

        if (gameType == GoogleGameServicesType.GOMOKU) {
            GomokuMoveAdapter moveAdapter = (GomokuMoveAdapter) position;
            // In Gomoku, while at most 5 moves have been played, the depth is capped at 3: 7
            // becomes 3, 2 stays 2.
            if (moveAdapter.getMoves().size() <= 5) {
                maxSearchDepth = Math.min(3, maxSearchDepth);
            }
        } else if (gameType != GoogleGameServicesType.TICTACTOE && gameType != GoogleGameServicesType.TICTACTOE4) {
            // Any type other than GOMOKU, TICTACTOE or TICTACTOE4 throws, even though no cap would
            // apply to it.
            throw new IllegalArgumentException();
        }

        return maxSearchDepth;
    }
}
