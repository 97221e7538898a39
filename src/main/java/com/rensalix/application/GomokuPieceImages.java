/*
 * Maps each stone type to a texture file and fetches it through the shared AssetManager, loading
 * it synchronously on the first request and returning the manager's copy after that.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.rensalix.asset.AssetLoader;
import com.rensalix.board.TileRenderer;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.sprite.PieceImageSource;

/**
 * The stone images: GomokuFirst.png and GomokuSecond.png.
 */
final class GomokuPieceImages implements TileRenderer<GomokuPieceType>, PieceImageSource<GomokuPieceType> {
    private final Logger logger;
    private final AssetManager assets;

    GomokuPieceImages(LoggerFactory loggerFactory, AssetManager assets) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
    }

    @Override
    public Texture imageFor(GomokuPieceType type) {
        // Only FIRST maps to GomokuFirst.png; every other value, null included, maps to
        // GomokuSecond.png.
        String name = type == GomokuPieceType.FIRST ? "GomokuFirst.png" : "GomokuSecond.png";
        return AssetLoader.load(logger, assets, name, Texture.class);
    }
}
