/*
 * Supplies a PlayerFactory built around the ComputerPlayer dependencies from configProvider. Each
 * get() call reads the provider again and wraps the result in a new factory.
 */
package com.rensalix.application;

import com.rensalix.player.ComputerPlayer;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlayerFactoryProvider implements Factory {
  private final GameStateModule module;

  private final Provider<ComputerPlayer.Dependencies<GomokuPieceMove>>
      configProvider;

  @Override
  public Object get() {
    // The null check cannot fail here, because a newly constructed object is never null.
    return Preconditions.checkNotNull(new PlayerFactory(configProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public PlayerFactoryProvider(
      GameStateModule module,
      Provider<ComputerPlayer.Dependencies<GomokuPieceMove>> configProvider) {

    this.module = module;
    this.configProvider = configProvider;
  }
}
