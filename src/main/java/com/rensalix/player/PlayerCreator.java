/*
 * Builds a Player for a side from a name and an AI engine.
 */
package com.rensalix.player;

import com.rensalix.ai.AiEngine;
import com.rensalix.serializable.side.GameSide;

public interface PlayerCreator {
    Player createPlayer(GameSide side, String name, AiEngine ai);
}
