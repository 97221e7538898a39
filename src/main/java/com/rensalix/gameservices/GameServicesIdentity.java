package com.rensalix.gameservices;

import com.rensalix.player.PlayerIdentity;

/**
 * The player as the game service knows them.
 */
public final class GameServicesIdentity implements PlayerIdentity {
}
