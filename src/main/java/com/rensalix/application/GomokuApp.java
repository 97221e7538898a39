/*
 * Runs a game of gomoku on a scene2d stage. create takes everything from the component, sets up
 * the board, the computer player and the input listeners, and then restores a saved game or
 * resets. Turns go in a loop: play applies a move through the move adapter and animates it; the
 * animation's callback calls nextTurn, which lets the computer think on its turn and then play its
 * move. While an animation or the computer's thinking is pending, turn.busy is true, and key N is
 * ignored then. Pausing or disposing saves the moves of an unfinished game to a local file.
 */
package com.rensalix.application;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.ai.AiEngine;
import com.rensalix.asset.AssetLoader;
import com.rensalix.board.BoardView;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.BoardGameEventType;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.gomoku.models.GomokuAnimatedMove;
import com.rensalix.gomoku.models.GomokuMoveResult;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.logging.Logger;
import com.rensalix.player.Player;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/**
 * The game on screen: the human plays a side by clicking cells, the computer answers, key N
 * starts a new game. The game in progress is saved when the app pauses and restored at start.
 */
public final class GomokuApp extends ApplicationAdapter {
    /**
     * Read and written through Gdx.files.local, so it lives in the app's local storage.
     */
    static final String SAVE_FILE = "gomoku-save.json";
    private final GomokuComponent component;
    private Logger logger;
    private Stage stage;
    private GomokuGame game;
    private BoardView<GomokuPieceType> board;
    private GomokuMoveAnimation animation;
    /**
     * Shared with the component. busy is set here around animations and the computer's thinking;
     * isLocked and canMove are checked before a human move.
     */
    private TurnState turn;
    private Player computer;
    /**
     * The cell under the mouse, or null off the grid or after the pointer leaves the board. The
     * highlighter is told of it after each move and turn.
     */
    private Cell pointerCell;

    public GomokuApp(GomokuComponent component) {
        this.component = component;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void create() {
        logger = component.loggerFactory.get().getLogger(getClass());
        stage = component.stage.get();
        game = component.game.get();
        turn = component.turnState.get();
        Image background = new Image(AssetLoader.load(logger, component.assets.get(),
                component.backgroundKey.get().fileName(), Texture.class));
        background.setFillParent(true);
        stage.addActor(background);

        // An unchecked cast. The board is a 680-unit square placed at (20, 60) in stage
        // coordinates.
        board = (BoardView<GomokuPieceType>) component.boardViewFactory.get().create(component.dimension.get());
        // The skin is set before any piece can be drawn.
        board.pieceLayer.pieceStyle.skin = component.pieceImages.get();
        board.setBounds(20, 60, 680, 680);
        stage.addActor(board);
        animation = component.moveAnimation.get();
        component.cellHighlighter.get();
        component.board.get().resolve(board);

        TwoPlayerBoardGameSettings settings = component.settings.get();
        AiEngine<GomokuPieceMove> engine = component.aiEngineFactory.get().createEngine(settings.difficulty);
        // The computer always plays the side opposite the human's, with an engine built for the
        // chosen difficulty.
        computer = component.playerFactory.get().createPlayer(settings.humanSide.opponent(), "Computer", engine);

        board.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // In scene2d a listener must return true from touchDown to receive the touchUp
                // that follows.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // screenToCell can return null outside the grid. A move is made only when the turn
                // is unlocked, the human may move and the game accepts the cell.
                Cell cell = (Cell) board.screenToCell(new ScreenPoint(x, y));
                if (cell != null && !turn.isLocked() && turn.canMove() && game.isPlayable(cell)) {
                    play(component.pieceMoveFactory.get().make(cell));
                }
            }

            @Override
            public boolean mouseMoved(InputEvent event, float x, float y) {
                pointerCell = (Cell) board.screenToCell(new ScreenPoint(x, y));
                // Returns false so the hover is not marked as handled.
                return false;
            }

            @Override
            public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
                // A pointer of -1 means mouse hover, not a touch. The cell is cleared only when
                // the mouse leaves for an actor outside the board, not when it moves onto one of
                // the board's children.
                if (pointer == -1 && (toActor == null || !toActor.isDescendantOf(board))) {
                    pointerCell = null;
                }
            }
        });
        stage.addListener(new InputListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.N && !turn.busy) {
                    newGame();
                }
                // Every key is reported as handled, whether or not it is N.
                return true;
            }
        });
        Gdx.input.setInputProcessor(stage);
        // Runs last, so the board, the computer and the listeners all exist before nextTurn can
        // start the computer.
        restore();
    }

    /** Replays the saved game, if there is one, into the new game. */
    private void restore() {
        FileHandle file = Gdx.files.local(SAVE_FILE);
        if (file.exists()) {
            TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> saved = component.serializer.get().deserialize(file.readString());
            // Replays the saved moves in order to rebuild the position.
            for (GomokuPieceMove move : saved.moves) {
                game.applyMove((PieceMove) move);
            }
        } else {
            game.reset();
        }
        showBoard();
        nextTurn();
    }

    private void newGame() {
        game.reset();
        showBoard();
        nextTurn();
    }

    private void showBoard() {
        // Removes pieces left over from animations, redraws the tiles from the game's state, then
        // tells listeners to refresh.
        board.pieceLayer.clearPieces();
        board.updateTiles(game.getState());
        component.eventBus.get().post(new BoardGameEvent(BoardGameEventType.REFRESH_VIEW));
    }

    private void play(PieceMove move) {
        // A null result means the move was not accepted, and nothing changes.
        GomokuMoveResult result = (GomokuMoveResult) component.moveAdapter.get().play(move);
        if (result == null) {
            return;
        }
        // busy stays true until the animation's callback runs, so key N cannot start a new game in
        // the middle of an animation.
        turn.busy = true;
        board.updateTiles(game.getState());
        component.cellHighlighter.get().onCellSelected(pointerCell);
        // When the animation ends, its transient pieces are cleared and busy is released before
        // nextTurn, which may start the computer at once.
        animation.animate(new GomokuAnimatedMove(result), () -> {
            board.pieceLayer.clearPieces();
            turn.busy = false;
            nextTurn();
        });
    }

    /** Lets the computer move on its turn; on the human's, shows the preview where the pointer is. */
    private void nextTurn() {
        // Runs only on the computer's turn in an unfinished game. The callback clears busy before
        // play, and play sets it again for the animation.
        if (!game.getResult().isOver() && game.currentSide() == computer.side()) {
            turn.busy = true;
            computer.takeTurn(move -> {
                turn.busy = false;
                play(move);
            });
        }
        // Runs on every turn, with pointerCell possibly null.
        component.cellHighlighter.get().onCellSelected(pointerCell);
    }

    @Override
    public void resize(int width, int height) {
        // Passing true centres the camera on the new viewport.
        stage.getViewport().update(width, height, true);
    }

    @Override
    public void render() {
        // Clears the screen to opaque black before the stage draws.
        Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // Advancing the actors by the frame time is what drives the animations and ripples.
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    @Override
    public void pause() {
        save();
    }

    /** Writes the game in progress; a finished or empty game leaves no save. */
    private void save() {
        FileHandle file = Gdx.files.local(SAVE_FILE);
        // A finished game or one with no moves removes the save file, so the next start resets
        // instead of restoring.
        if (game.getResult().isOver() || ((GomokuState) game).moves.isEmpty()) {
            file.delete();
        } else {
            // false overwrites the file instead of appending to it.
            file.writeString(component.serializer.get().serialize(new TwoPlayerBoardGameState<>(
                    component.settings.get(), component.dimension.get(), ((GomokuState) game).moves)), false);
        }
    }

    @Override
    public void dispose() {
        // The game is saved before the stage and assets are released.
        save();
        stage.dispose();
        component.assets.get().dispose();
    }
}
