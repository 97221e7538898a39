package com.rensalix.application;

import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.state.GameState;
import com.rensalix.state.PlayerState;

/**
 * Whose turn it is in a one-player game: the human may move on their side's turn unless a move
 * is being shown, the computer thinks, or the game is over.
 */
final class TurnState implements GameState, PlayerState {
    private final GomokuGame game;
    private final GameSide humanSide;
    boolean busy;

    TurnState(GomokuGame game, GameSide humanSide) {
        this.game = game;
        this.humanSide = humanSide;
    }

    @Override
    public boolean isLocked() {
        return busy || game.getResult().isOver();
    }

    @Override
    public boolean canMove() {
        return game.currentSide() == humanSide;
    }

    @Override
    public GameSide side() {
        return humanSide;
    }
}
