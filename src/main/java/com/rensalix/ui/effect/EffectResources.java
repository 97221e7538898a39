package com.rensalix.ui.effect;

import com.badlogic.gdx.graphics.Texture;
import com.rensalix.core.function.Supplier;

/**
 * The textures of the board's ring highlight, loaded when first asked for.
 */
public final class EffectResources {
    public final Supplier<Texture> ringTexture;
    public final Supplier<Texture> glowTexture;

    public EffectResources(Supplier<Texture> ringTexture, Supplier<Texture> glowTexture) {
        this.ringTexture = ringTexture;
        this.glowTexture = glowTexture;
    }
}
