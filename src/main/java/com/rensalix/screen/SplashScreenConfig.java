/*
 * Holds a splash screen's image and background colour, both fixed at construction.
 */
package com.rensalix.screen;

import com.badlogic.gdx.graphics.Color;

public final class SplashScreenConfig {
    public final String image;
    public final Color background;

    public SplashScreenConfig(String image, Color background) {
        this.image = image;
        this.background = background;
    }
}
