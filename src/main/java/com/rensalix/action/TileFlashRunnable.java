/*
 * Builds and starts a ripple effect: each run adds a new image of a shared ring texture to the
 * group, centred on the point, and gives it actions that widen it, fade it out and then wait. The
 * ring texture is built once, on the first run, and shared by every instance, so run must happen
 * where libGDX can create textures (the render thread). A looping ripple keeps its image in the
 * group; otherwise the image removes itself once the wait ends.
 */
package com.rensalix.action;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.removeActor;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.layout.ScreenPoint;

/**
 * Sends one ripple out from a point: a ring of the colour, intensity across, that widens by the
 * spread while it fades over duration seconds, then stays gone for delay seconds.
 */
public final class TileFlashRunnable implements Runnable {
    /**
     * Shared by all instances and made lazily by ringTexture; null until the first run.
     */
    private static Texture ring;
    private final Group group;
    private final ScreenPoint position;
    private final Color color;
    private final float intensity;
    private final float duration;
    private final float spread;
    private final float delay;
    private final boolean looping;

    public TileFlashRunnable(Group group, ScreenPoint position, Color color, double intensity, double duration,
                             double spread, double delay, boolean looping) {
        this.group = group;
        this.position = position;
        this.color = color;
        // The constructor takes doubles and narrows each to float, the type libGDX actions use.
        this.intensity = (float) intensity;
        this.duration = (float) duration;
        this.spread = (float) spread;
        this.delay = (float) delay;
        this.looping = looping;
    }

    @Override
    public void run() {
        Image flash = new Image(ringTexture());
        // Disabled so the flash never takes touches meant for the actors beneath it.
        flash.setTouchable(Touchable.disabled);
        flash.setColor(color);
        // Centres a square intensity wide on the point: position (100, 100) with intensity 40
        // gives bounds (80, 80, 40, 40).
        flash.setBounds(position.x - intensity / 2f, position.y - intensity / 2f, intensity, intensity);
        // The total growth in width and height. With intensity 40 and spread 0.5, grow is 200, so
        // the ring ends 240 wide.
        float grow = intensity * spread * 10f;
        // Moving by half the growth in each axis keeps the centre fixed as sizeBy enlarges the
        // image. The size, move and fade run in parallel and end together; the delay follows them.
        Action ripple = sequence(parallel(sizeBy(grow, grow, duration), moveBy(-grow / 2f, -grow / 2f, duration),
                fadeOut(duration)), delay(delay));
        flash.addAction(looping ? forever(ripple) : sequence(ripple, removeActor()));
        group.addActor(flash);
    }

    private static Texture ringTexture() {
        if (ring == null) {
            // A 64 by 64 white ring (radii 28 to 31, four pixels thick) that the image's colour
            // tints when drawn.
            Pixmap pixmap = new Pixmap(64, 64, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            for (int r = 28; r < 32; r++) {
                pixmap.drawCircle(32, 32, r);
            }
            ring = new Texture(pixmap);
            // Once the texture has been built from the pixmap, the pixmap is no longer needed and
            // its memory is released.
            pixmap.dispose();
        }
        return ring;
    }
}
