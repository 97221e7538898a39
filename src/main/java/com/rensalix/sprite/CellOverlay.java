package com.rensalix.sprite;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.board.BoardBase;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.ui.util.ActorLayout;
import com.rensalix.ui.util.ActorPositioner;

/**
 * An image shown over one cell of a board, at the given alpha, until hidden.
 */
public final class CellOverlay<COORD extends Coordinate> extends Image {
    public float alpha = 1f;
    public Texture image;
    public CellOverlay(LoggerFactory loggerFactory, AssetManager assets) {
        setVisible(false);
        setTouchable(com.badlogic.gdx.scenes.scene2d.Touchable.disabled);
    }

    public void show(BoardBase<?, ?, ?> board, COORD cell) {
        ActorPositioner.setTexture(this, image);
        getColor().a = alpha;
        ActorLayout.setSize(this, board.getLayoutSize());
        ActorLayout.setPosition(this, board.cellToScreen(cell));
        setVisible(true);
    }

    public void hide() {
        setVisible(false);
    }

    /** Puts the overlay on top of the board's other actors. */
    public void refresh(BoardBase<?, ?, ?> board) {
        if (board != null) {
            board.addActor(this);
        }
    }
}
