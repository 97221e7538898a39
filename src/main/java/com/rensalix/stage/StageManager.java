package com.rensalix.stage;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.core.function.Supplier;

/**
 * The stage the board is shown on, made when first asked for.
 */
public final class StageManager {
    private final Supplier<Stage> stage;

    public StageManager(Supplier<Stage> stage) {
        this.stage = stage;
    }

    /** Screen pixels per stage unit. */
    public float getScale() {
        return stage.get().getViewport().getScreenWidth() / stage.get().getWidth();
    }
}
