package com.rensalix.stage;

import com.badlogic.gdx.scenes.scene2d.Stage;

/**
 * The stage the board is shown on.
 */
public final class StageManager {
    private final Stage stage;

    public StageManager(Stage stage) {
        this.stage = stage;
    }

    /** Screen pixels per stage unit. */
    public float getScale() {
        return stage.getViewport().getScreenWidth() / stage.getWidth();
    }
}
