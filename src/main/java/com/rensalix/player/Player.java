package com.rensalix.player;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;

import java.util.function.Consumer;

public interface Player {
    GameSide side();

    /** Chooses this player's move and hands it to play. */
    void takeTurn(Consumer<PieceMove> play);
}
