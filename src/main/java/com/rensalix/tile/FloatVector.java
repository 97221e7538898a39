/*
 * A mutable pair of float coordinates with public x and y.
 */
package com.rensalix.tile;

public final class FloatVector {
    public float x;
    public float y;

    public FloatVector(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
