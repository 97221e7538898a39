/*
 * An actor that draws a glow and then an inset ring; start begins the clock that act advances, and
 * glowAlpha maps it to the glow's alpha.
 */
package com.rensalix.ui.effect;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A glow with a ring inside it, radialInset in from the edge. Once started, the glow fades in
 * over a second; looping, it keeps pulsing.
 */
public final class RingEffect extends Actor {
    private static final float PERIOD = 1f;
    private final Texture ring;
    private final Texture glow;
    private final float radialInset;
    public boolean looping = true;
    /**
     * -1 marks not started: act leaves it alone and the glow stays hidden.
     */
    private float time = -1f;

    public RingEffect(Texture ring, Texture glow, float radialInset) {
        this.ring = ring;
        this.glow = glow;
        this.radialInset = radialInset;
    }

    public void start() {
        time = 0f;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (time >= 0f) {
            time += delta;
        }
    }

    private float glowAlpha() {
        if (time < 0f) {
            return 0f;
        }
        if (looping) {
            // A sine pulse between 0 and 1 each second, starting at 0.5: time 0.25 gives 1 and
            // 0.75 gives 0.
            return 0.5f + 0.5f * MathUtils.sin(MathUtils.PI2 * time / PERIOD);
        }
        // Without looping the glow ramps once: time 0.5 gives 0.5, and from 1 on it stays 1.
        return Math.min(1f, time / PERIOD);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        float alpha = getColor().a * parentAlpha;
        batch.setColor(getColor().r, getColor().g, getColor().b, alpha * glowAlpha());
        batch.draw(glow, getX(), getY(), getWidth(), getHeight());
        batch.setColor(getColor().r, getColor().g, getColor().b, alpha);
        // The inset applies on every side: a 100-wide actor with inset 10 draws an 80-wide ring at
        // x + 10.
        batch.draw(ring, getX() + radialInset, getY() + radialInset, getWidth() - 2 * radialInset, getHeight() - 2 * radialInset);
        batch.setColor(1f, 1f, 1f, 1f);
    }
}
