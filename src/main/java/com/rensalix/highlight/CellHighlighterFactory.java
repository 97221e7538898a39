/*
 * Dagger factory for CellHighlighter. The constructor only stores nine providers. get() resolves
 * the logger, asset manager and board source first, then the tile renderer, then the rest while
 * building the highlighter. Because CellHighlighter subscribes to the board source as it is built,
 * every get() call registers one more load listener on whatever board source the provider returns.
 */
package com.rensalix.highlight;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.core.async.ValueSource;
import com.rensalix.mapping.CellMapper;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.board.BoardBase;
import com.rensalix.board.TileRenderer;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sprite.PieceImageSource;
import com.rensalix.state.GameState;
import com.rensalix.state.PlayerState;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CellHighlighterFactory implements Factory {
    private final Provider<LoggerFactory> loggerFactory;
    private final Provider<AssetManager> assetManager;
    private final Provider<ValueSource<BoardBase<GomokuPieceType, Cell, Dimension>>> boardSource;
    private final Provider<TileRenderer<GomokuPieceType>> tileRenderer;
    private final Provider<GameState> gameState;
    private final Provider<PlayerState> player;
    private final Provider<PieceImageSource<GomokuPieceType>> pieceSource;
    private final Provider<GomokuGame> placementRules;
    private final Provider<CellMapper> coordinateMapper;

    @Override
    public final Object get() {
        LoggerFactory logger = loggerFactory.get();
        AssetManager manager = assetManager.get();
        ValueSource<BoardBase<GomokuPieceType, Cell, Dimension>> source = boardSource.get();
        tileRenderer.get();
        // Arguments follow the CellHighlighter constructor's order; the eight values it takes are
        // resolved here and in the lines just above.
        return new CellHighlighter(logger, manager, source, gameState.get(), player.get(), pieceSource.get(), placementRules.get(), coordinateMapper.get());
    }

    /**
     * Nothing is resolved at construction, so building this factory triggers no provider.
     */
    public CellHighlighterFactory(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assetManager, Provider<ValueSource<BoardBase<GomokuPieceType, Cell, Dimension>>> boardSource, Provider<TileRenderer<GomokuPieceType>> tileRenderer, Provider<GameState> gameState, Provider<PlayerState> player, Provider<PieceImageSource<GomokuPieceType>> pieceSource, Provider<GomokuGame> placementRules, Provider<CellMapper> coordinateMapper) {
        this.loggerFactory = loggerFactory;
        this.assetManager = assetManager;
        this.boardSource = boardSource;
        this.tileRenderer = tileRenderer;
        this.gameState = gameState;
        this.player = player;
        this.pieceSource = pieceSource;
        this.placementRules = placementRules;
        this.coordinateMapper = coordinateMapper;
    }
}
