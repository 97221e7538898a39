package com.rensalix.action;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeBy;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Builds steps that grow or shrink an actor about its centre, each taking duration seconds.
 */
public final class ActionBuilder {
    public float amount;
    public float duration;

    public Action grow(float by) {
        return parallel(sizeBy(by, by, duration), moveBy(-by / 2f, -by / 2f, duration));
    }

    public Action shrink(float by) {
        return grow(-by);
    }
}
