/*
 * Creates computer players that share one set of dependencies. createPlayer takes the game, event
 * bus, scheduler, logger factory and settings from config, adds the side, name and AI engine
 * passed to that call, and returns a new ComputerPlayer each time.
 */
package com.rensalix.application;

import com.rensalix.ai.AiEngine;
import com.rensalix.player.ComputerPlayer;
import com.rensalix.player.Player;
import com.rensalix.player.PlayerCreator;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.side.GameSide;

final class PlayerFactory implements PlayerCreator {
  private final ComputerPlayer.Dependencies<GomokuPieceMove> config;

  @Override
  public Player createPlayer(GameSide side, String name, AiEngine ai) {
    return new ComputerPlayer<>(
        config.game,
        config.eventBus,
        config.scheduler,
        config.loggerFactory,
        config.settings,
        side,
        name,
        ai);
  }

  PlayerFactory(ComputerPlayer.Dependencies<GomokuPieceMove> config) {
    this.config = config;
  }
}
