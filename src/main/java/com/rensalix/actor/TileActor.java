package com.rensalix.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.piece.PieceKind;
import com.rensalix.sprite.PieceImageSource;

/**
 * A piece as the tile grid shows it.
 */
public final class TileActor<TYPE extends PieceKind> extends Image {
    /**
     * Holds the skin that each TileActor built through it draws from. The field is package-private
     * so the constructor can read it.
     */
    public static final class TileActorFactory<TYPE extends PieceKind> {
        final PieceImageSource<TYPE> skin;

        public TileActorFactory(PieceImageSource<TYPE> skin) {
            this.skin = skin;
        }
    }

    @SuppressWarnings("unchecked")
    public TileActor(TileActorFactory<TYPE> factory, PieceKind piece) {
        // The cast to TYPE is unchecked, so the piece's kind is not checked against the skin here.
        super(new TextureRegionDrawable(new TextureRegion(factory.skin.imageFor((TYPE) piece))));
    }
}
