/*
 * Immutable width and height in floats, created only through the of factory because the
 * constructor is private.
 */
package com.rensalix.layout;

public final class Size {
    public final float width;
    public final float height;

    private Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public static Size of(float width, float height) {
        return new Size(width, height);
    }
}
