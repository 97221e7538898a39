/*
 * Applies a layout size and a screen point to scene2d actors.
 */
package com.rensalix.ui.util;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.layout.Size;

public final class ActorLayout {
    private ActorLayout() {
    }

    public static void setSize(Actor actor, Size size) {
        actor.setSize(size.width, size.height);
    }

    /** Centres the actor on the point. */
    public static void setPosition(Actor actor, ScreenPoint point) {
        // Align.center makes the point the actor's centre, using its current size, so set the size
        // first, as CellOverlay.show does.
        actor.setPosition(point.x, point.y, Align.center);
    }
}
