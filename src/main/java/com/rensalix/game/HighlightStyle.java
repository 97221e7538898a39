package com.rensalix.game;

import com.badlogic.gdx.graphics.Color;

/**
 * The glow around the board: a ring or a fading colour, reaching inset past the board.
 */
public final class HighlightStyle {
    public final boolean enabled;
    public final boolean ring;
    public final int inset;
    public final Color color;
    public final String interpolation;

    public HighlightStyle(boolean enabled, boolean ring, int inset, Color color, String interpolation) {
        this.enabled = enabled;
        this.ring = ring;
        this.inset = inset;
        this.color = color;
        this.interpolation = interpolation;
    }
}
