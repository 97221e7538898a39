package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** J1, J3 and J9 from the start: clicks, the computer's answer, key N, and the game kept over a pause. */
public class GomokuAppTest {
    final FileHandle save = savedGame();

    static FileHandle savedGame() {
        GdxTestSupport.component();
        FileHandle file = Gdx.files.local(GomokuApp.SAVE_FILE);
        file.delete();
        return file;
    }

    @After
    public void removeTheSave() {
        save.delete();
    }

    static Stage start(GomokuComponent component) {
        new GomokuApp(component).create();
        return component.stage.get();
    }

    /** Clicks the cell of the board the start lays out at (20, 60), 680 units wide, and lets it animate. */
    static void click(Stage stage, int row, int column) {
        float cell = 680f / 15;
        float x = 20 + (column + 0.5f) * cell;
        float y = 60 + (row + 0.5f) * cell;
        // The headless screen has no size to unproject against, so the touches go in at stage coordinates.
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = new InputEvent();
            event.setStage(stage);
            event.setType(type);
            event.setStageX(x);
            event.setStageY(y);
            event.setButton(Input.Buttons.LEFT);
            stage.hit(x, y, true).fire(event);
        }
        for (int i = 0; i < 60; i++) {
            stage.act(0.05f);
        }
    }

    @Test
    public void aClickPlaysTheComputerAnswersAndAPausedGameComesBack() {
        GomokuComponent component = GdxTestSupport.component();
        GomokuApp app = new GomokuApp(component);
        app.create();
        Stage stage = component.stage.get();
        GomokuGame game = component.game.get();

        click(stage, 7, 7);
        assertEquals(2, game.legalMoves().size());
        assertEquals(Cell.of(7, 7), game.legalMoves().get(0).getCell());
        assertEquals(GameSide.FIRST, game.currentSide());
        click(stage, 7, 7);
        assertEquals("a click on a stone does nothing", 2, game.legalMoves().size());

        app.pause();
        assertTrue(save.exists());
        GomokuComponent restarted = GdxTestSupport.component();
        Stage again = start(restarted);
        List<Cell> before = new ArrayList<>();
        List<Cell> after = new ArrayList<>();
        game.legalMoves().forEach(m -> before.add(m.getCell()));
        restarted.game.get().legalMoves().forEach(m -> after.add(m.getCell()));
        assertEquals(before, after);

        again.keyDown(Input.Keys.N);
        assertTrue(restarted.game.get().legalMoves().isEmpty());
    }
}
