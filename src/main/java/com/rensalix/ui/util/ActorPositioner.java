/*
 * Sets an Image's drawable to show a whole texture.
 */
package com.rensalix.ui.util;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public final class ActorPositioner {
    private ActorPositioner() {
    }

    public static void setTexture(Image image, Texture texture) {
        // Each call wraps the full texture in a fresh region and drawable; the texture itself is
        // shared, not copied.
        image.setDrawable(new TextureRegionDrawable(new TextureRegion(texture)));
    }
}
