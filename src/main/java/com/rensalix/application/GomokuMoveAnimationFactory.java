/*
 * Builds a GomokuMoveAnimation from injected providers. The constructor only stores the providers.
 * Each get() call resolves every provider and constructs a new animation, so each call returns a
 * fresh instance that registers its own board-ready and refresh listeners.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.async.promise.Promise;
import com.rensalix.board.BoardBase;
import com.rensalix.board.TileRenderer;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.mapping.CellMapper;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GomokuMoveAnimationFactory implements Factory {
  private final Provider<LoggerFactory> loggerProvider;

  private final Provider<AssetManager> assetsProvider;

  /**
   * Supplies the promise whose resolution hands the board view to the animation through
   * BoardReadyListener.
   */
  private final Provider<Promise<BoardBase<GomokuPieceType, Cell, Dimension>>>
      boardStateProvider;

  private final Provider<EventBus<BoardGameEvent>> eventHubProvider;

  private final Provider<GomokuGame> gameStateProvider;

  private final Provider<CellMapper> cellMapperProvider;

  /**
   * Decides between CARO and GO behavior, including whether the animation creates a recent-move
   * marker.
   */
  private final Provider<GomokuUIType> uiTypeProvider;

  private final Provider<TileRenderer<GomokuPieceType>> tileRendererProvider;

  /**
   * Providers are resolved in the constructor's parameter order. Each resulting animation
   * subscribes its own RefreshViewListener to the bus it receives and its own BoardReadyListener
   * to the promise it receives.
   */
  @Override
  public Object get() {
    LoggerFactory loggerFactory = loggerProvider.get();
    AssetManager assets = assetsProvider.get();
    Promise<BoardBase<GomokuPieceType, Cell, Dimension>> boardState = boardStateProvider.get();
    EventBus<BoardGameEvent> eventHub = eventHubProvider.get();
    GomokuGame gameState = gameStateProvider.get();
    CellMapper cellMapper = cellMapperProvider.get();
    GomokuUIType uiType = uiTypeProvider.get();
    tileRendererProvider.get();
    // Argument order must match the GomokuMoveAnimation constructor.
    return new GomokuMoveAnimation(
        loggerFactory,
        assets,
        boardState,
        eventHub,
        gameState,
        cellMapper,
        uiType);
  }

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public GomokuMoveAnimationFactory(
      Provider<LoggerFactory> loggerProvider,
      Provider<AssetManager> assetsProvider,
      Provider<Promise<BoardBase<GomokuPieceType, Cell, Dimension>>> boardStateProvider,
      Provider<EventBus<BoardGameEvent>> eventHubProvider,
      Provider<GomokuGame> gameStateProvider,
      Provider<CellMapper> cellMapperProvider,
      Provider<GomokuUIType> uiTypeProvider,
      Provider<TileRenderer<GomokuPieceType>> tileRendererProvider) {

    this.loggerProvider = loggerProvider;
    this.assetsProvider = assetsProvider;
    this.boardStateProvider = boardStateProvider;
    this.eventHubProvider = eventHubProvider;
    this.gameStateProvider = gameStateProvider;
    this.cellMapperProvider = cellMapperProvider;
    this.uiTypeProvider = uiTypeProvider;
    this.tileRendererProvider = tileRendererProvider;
  }
}
