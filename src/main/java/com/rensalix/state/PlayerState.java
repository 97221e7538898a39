/*
 * Reports a player's side and whether that player may move now.
 */
package com.rensalix.state;

import com.rensalix.serializable.side.GameSide;

public interface PlayerState {
    boolean canMove();

    GameSide side();
}
