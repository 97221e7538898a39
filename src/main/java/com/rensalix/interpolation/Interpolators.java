package com.rensalix.interpolation;

import com.badlogic.gdx.math.Interpolation;

public final class Interpolators {
    private Interpolators() {
    }

    /** The libGDX interpolation of that name, such as "fade" or "linear". */
    public static Interpolation get(String name) {
        try {
            return (Interpolation) Interpolation.class.getField(name).get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No interpolation " + name, e);
        }
    }
}
