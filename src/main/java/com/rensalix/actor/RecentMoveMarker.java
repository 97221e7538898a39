/*
 * A marker image for the cell of the most recent move. moveTo sizes and places it from the board's
 * layout and the cell's screen point; show loads the image at imagePath again on each call and
 * adds the marker to the board; clear detaches it. Because each show reloads the image, a change
 * to imagePath takes effect at the next show.
 */
package com.rensalix.actor;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.asset.AssetLoader;
import com.rensalix.board.BoardBase;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.ui.util.ActorLayout;
import com.rensalix.ui.util.ActorPositioner;

/**
 * Marks the cell of the last move with the image at imagePath.
 */
public final class RecentMoveMarker<COORD extends Coordinate> extends Image {
    private final Logger logger;
    private final AssetManager assets;
    public String imagePath;

    public RecentMoveMarker(LoggerFactory loggerFactory, AssetManager assets, String imagePath) {
        this.logger = loggerFactory.getLogger(getClass());
        this.assets = assets;
        this.imagePath = imagePath;
        // Disabled so the marker never blocks clicks on the cell beneath it.
        setTouchable(Touchable.disabled);
    }

    public void moveTo(BoardBase<?, ?, ?> board, COORD cell) {
        // The marker takes the board's layout size, then the screen point of the cell.
        ActorLayout.setSize(this, board.getLayoutSize());
        ActorLayout.setPosition(this, board.cellToScreen(cell));
    }

    /** Shows the current image on top of the board. */
    public void show(BoardBase<?, ?, ?> board) {
        ActorPositioner.setTexture(this, AssetLoader.load(logger, assets, imagePath, Texture.class));
        board.addActor(this);
    }

    public void clear() {
        remove();
    }
}
