package com.rensalix.animation;

/**
 * Scales animation durations: a factor of 2 makes every animation take twice as long.
 */
public final class AnimationSpeed {
    private final float factor;

    public AnimationSpeed(float factor) {
        this.factor = factor;
    }

    public float scale(float seconds) {
        return seconds * factor;
    }
}
