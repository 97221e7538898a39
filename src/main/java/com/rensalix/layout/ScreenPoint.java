/*
 * Immutable pair of floats, the x and y of a point on screen.
 */
package com.rensalix.layout;

public final class ScreenPoint {
    public final float x;
    public final float y;

    public ScreenPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
