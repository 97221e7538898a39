/*
 * An actor that fills its bounds with one colour: act advances a clock, and draw maps it to an
 * eased alpha.
 */
package com.rensalix.ui.effect;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * A block of colour that fades in and out along the interpolation, a cycle a second.
 */
public final class FadeEffect extends Actor {
    private final Color color;
    private final Interpolation interpolation;
    private Texture pixel;
    private float time;

    public FadeEffect(Color color, Interpolation interpolation) {
        this.color = color;
        this.interpolation = interpolation;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // The clock wraps into [0, 2): the first second fades in, the next fades out.
        time = (time + delta) % 2f;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The white pixel texture is made on the first draw, when a GL context exists, and is then
        // tinted on each frame.
        if (pixel == null) {
            Pixmap pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.WHITE);
            pixmap.fill();
            pixel = new Texture(pixmap);
            pixmap.dispose();
        }
        // A triangle wave: times 0.5 and 1.5 both give phase 0.5.
        float phase = time < 1f ? time : 2f - time;
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha * interpolation.apply(phase));
        batch.draw(pixel, getX(), getY(), getWidth(), getHeight());
        // Resets the batch tint so later draws are not coloured.
        batch.setColor(1f, 1f, 1f, 1f);
    }
}
