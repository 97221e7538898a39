package com.rensalix.state;

public interface GameState {
    /** True while no move may be made: the computer thinks, a move is shown, or the game is over. */
    boolean isLocked();
}
