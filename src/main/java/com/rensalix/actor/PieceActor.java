/*
 * Shows one piece as a scene2d image, taking the texture the skin gives for the piece's kind and
 * wrapping it in a region drawable.
 */
package com.rensalix.actor;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.rensalix.piece.PieceKind;
import com.rensalix.sprite.PieceImageSource;

/**
 * A piece just placed, as the piece layer shows it.
 */
public final class PieceActor<TYPE extends PieceKind> extends Image {
    @SuppressWarnings("unchecked")
    public PieceActor(PieceImageSource<TYPE> skin, PieceKind piece) {
        // The cast to TYPE is unchecked, so a piece of the wrong kind is not caught here.
        super(new TextureRegionDrawable(new TextureRegion(skin.imageFor((TYPE) piece))));
    }
}
