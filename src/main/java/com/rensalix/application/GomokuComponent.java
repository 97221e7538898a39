/*
 * Builds the game's object graph as javax.inject providers, each creating its object only when get
 * is called. Bindings wrapped by shared are memoized through Dagger's DoubleCheck, so every
 * consumer receives one instance; the others may build a new object per call. Field initializers
 * create the bindings that need no constructor input, and the constructor wires the rest from
 * project provider classes and lambdas. Lambdas read fields at call time, so assignment order only
 * has to satisfy Java's definite-assignment rule, and nothing is built until a consumer first
 * asks.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.FitViewport;
import com.rensalix.actor.TileActor;
import com.rensalix.ai.AiEngineFactory;
import com.rensalix.ai.AiEngineFactoryProvider;
import com.rensalix.animation.AnimationSpeed;
import com.rensalix.asset.AssetLoader;
import com.rensalix.async.promise.Promise;
import com.rensalix.board.BoardBase;
import com.rensalix.board.BoardView;
import com.rensalix.board.BoardViewFactoryProvider;
import com.rensalix.board.TileGridFactoryProvider;
import com.rensalix.board.TileImageGridFactoryProvider;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.game.HighlightStyle;
import com.rensalix.game.TileRules;
import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.adapter.GomokuMoveAdapterProvider;
import com.rensalix.gomoku.ai.GomokuMoveChooser;
import com.rensalix.gomoku.ai.GomokuSearchLimiterProvider;
import com.rensalix.gomoku.ai.five.BackgroundKeyProvider;
import com.rensalix.gomoku.ai.five.BoardDimensionProvider;
import com.rensalix.gomoku.ai.five.DefaultGameSettingsProvider;
import com.rensalix.gomoku.ai.five.GomokuAiFactory;
import com.rensalix.gomoku.ai.five.GomokuAiProvider;
import com.rensalix.gomoku.ai.five.GomokuConstantProvider;
import com.rensalix.gomoku.ai.five.GomokuModule;
import com.rensalix.gomoku.ai.five.GomokuMoveSelectorFactory;
import com.rensalix.gomoku.ai.five.GomokuNameProvider;
import com.rensalix.gomoku.ai.five.GoogleGameServicesProvider;
import com.rensalix.gomoku.ai.five.MoveSelectorProvider;
import com.rensalix.gomoku.ai.five.ThreatBoardProvider;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.game.GomokuStateProvider;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.moves.PieceMoveFactory;
import com.rensalix.gomoku.moves.PieceMoveFactoryProvider;
import com.rensalix.highlight.CellHighlighter;
import com.rensalix.highlight.CellHighlighterFactory;
import com.rensalix.layout.LayoutStrategy;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.mapping.CellMapper;
import com.rensalix.player.ComputerPlayer;
import com.rensalix.player.PlayerCreator;
import com.rensalix.screen.assets.AssetKey;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.stage.StageManager;
import com.rensalix.ui.effect.EffectResources;
import com.rensalix.util.Randoms;

import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import serialization.TypeTokenSerializer;

import java.util.Random;

/**
 * The game's object graph, wired by hand in the way Dagger generates a component: each binding is
 * a provider built from the project's factories, and what must be one instance (the game,
 * the event bus, the board promise, the assets, the stage) is held by a DoubleCheck. Both the
 * desktop and the Android start build the game through it.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class GomokuComponent {
    // Field initializers run before the constructor body, so these shared bindings already exist
    // when the constructor's lambdas capture them.
    final Provider<LoggerFactory> loggerFactory = shared(LoggerFactory::new);
    final Provider<Dimension> dimension;
    final Provider<GomokuGame> game;
    final Provider<GomokuMoveAdapter> moveAdapter;
    final Provider<AiEngineFactory<GomokuPieceMove>> aiEngineFactory;
    final Provider<PieceMoveFactory> pieceMoveFactory = PieceMoveFactoryProvider.getInstance();
    final Provider<PlayerCreator> playerFactory;
    final Provider<TwoPlayerBoardGameSettings> settings;
    final Provider<shared.game.GameName> gameName;
    final Provider<AssetKey> backgroundKey;
    final Provider<TypeTokenSerializer<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>>> serializer;
    final Provider<EventBus<BoardGameEvent>> eventBus = shared(EventBus::new);
    final Provider<Promise<BoardBase<GomokuPieceType, Cell, Dimension>>> board = shared(Promise::new);
    final Provider<AssetManager> assets = shared(AssetManager::new);
    // FitViewport keeps a 720 by 800 world, the same size DesktopLauncher gives the window, and
    // letterboxes the stage on other aspect ratios.
    final Provider<Stage> stage = shared(() -> new Stage(new FitViewport(720, 800)));
    final Provider<BoardView.BoardViewFactory<GomokuPieceType>> boardViewFactory;
    final Provider<GomokuMoveAnimation> moveAnimation;
    final Provider<TurnState> turnState;
    final Provider<CellHighlighter> cellHighlighter;
    // One GomokuPieceImages serves as both tile renderer and piece image source; its lambda reads
    // loggerFactory and assets only at the first get.
    final Provider<GomokuPieceImages> pieceImages = shared(() -> new GomokuPieceImages(loggerFactory.get(), assets.get()));

    public GomokuComponent(ComputerPlayer.Scheduler scheduler) {
        // One Random is created here and the lambda returns that same object on every call of
        // randomSource.
        Random random = new Random();
        Randoms.randomSource = () -> random;
        GomokuModule gomokuModule = new GomokuModule();
        GameStateModule gameStateModule = new GameStateModule();

        dimension = new BoardDimensionProvider(gomokuModule);
        // Shared, so the move adapter, move animation, turn state and highlighter all read one
        // GomokuGame.
        game = shared(new GomokuStateProvider(loggerFactory, dimension, new GomokuConstantProvider(gomokuModule),
                new ThreatBoardProvider(gomokuModule, dimension)));
        moveAdapter = new GomokuMoveAdapterProvider(loggerFactory, game);
        // The holder is built eagerly and its provider lambda returns that same object each time,
        // giving a single instance without DoubleCheck.
        AiEngineFactory.EngineHolder holder = new AiEngineFactory.EngineHolder(new GomokuMoveChooser());
        aiEngineFactory = new AiEngineFactoryProvider(loggerFactory,
                new GomokuAiProvider(gomokuModule, GomokuAiFactory.getInstance()),
                () -> holder,
                new MoveSelectorProvider(gomokuModule, GomokuMoveSelectorFactory.getInstance()),
                new GomokuSearchLimiterProvider(new GoogleGameServicesProvider(gomokuModule)));
        settings = new DefaultGameSettingsProvider(gomokuModule);
        gameName = new GomokuNameProvider(gomokuModule);
        backgroundKey = new BackgroundKeyProvider(gomokuModule);
        serializer = new SerializerProvider(gameStateModule);
        // The dependencies lambda runs at each call and reads moveAdapter and settings, which must
        // be assigned on earlier lines for this to compile; eventBus and loggerFactory are shared,
        // so each computer player gets the same bus and factory.
        playerFactory = new PlayerFactoryProvider(gameStateModule, () -> new ComputerPlayer.Dependencies<GomokuPieceMove>(
                moveAdapter.get(), eventBus.get(), scheduler, loggerFactory.get(), settings.get()));

        // cellMapper and origin are shared by the tile grid, image grid, board view and
        // highlighter, while layoutStrategy is not, so each get builds a new LayoutStrategy.
        Provider<CellMapper> cellMapper = shared(CellMapper::new);
        Provider<LayoutStrategy> layoutStrategy = LayoutStrategy::new;
        Provider<BoardView.BoardOrigin> origin = shared(BoardView.BoardOrigin::new);
        // Taking this logger here creates the shared LoggerFactory during construction.
        Logger effectsLogger = loggerFactory.get().getLogger(EffectResources.class);
        // Raw Provider casts let the one pieceImages binding fill slots typed for different image
        // interfaces. TileRules gives no value source, backdrop or overlay and turns the image
        // grid on; HighlightStyle enables a gold ring reaching 12 units past the board with "fade"
        // interpolation. The two effect textures load synchronously through AssetLoader only when
        // first requested, and StageManager reads the single shared stage.
        boardViewFactory = new BoardViewFactoryProvider<GomokuPieceType>(loggerFactory,
                new TileGridFactoryProvider<GomokuPieceType>(() -> new TileActor.TileActorFactory<>(pieceImages.get()),
                        cellMapper, origin, (Provider) pieceImages, layoutStrategy),
                cellMapper,
                () -> new AnimationSpeed(1f),
                assets,
                () -> new TileRules(null, null, null, true),
                origin,
                new TileImageGridFactoryProvider(loggerFactory, assets, origin, layoutStrategy),
                (Provider) pieceImages,
                () -> new HighlightStyle(true, true, 12, Color.GOLD, "fade"),
                eventBus,
                () -> new EffectResources(() -> AssetLoader.load(effectsLogger, assets.get(), "ring.png", Texture.class),
                        () -> AssetLoader.load(effectsLogger, assets.get(), "glow.png", Texture.class)),
                () -> new StageManager(stage::get),
                layoutStrategy);
        // Shared; receives the same board promise, game, cell mapper and piece images as the
        // highlighter, with GomokuUIType.GO fixed as its UI type.
        moveAnimation = shared(new GomokuMoveAnimationFactory(loggerFactory, assets, (Provider) board, eventBus, game,
                cellMapper, () -> GomokuUIType.GO, (Provider) pieceImages));
        // Shared, so every consumer sees one busy flag; humanSide is read from settings once, at
        // the first get.
        turnState = shared(() -> new TurnState(game.get(), settings.get().humanSide));
        // turnState is passed twice because TurnState implements both GameState and PlayerState;
        // pieceImages also appears twice.
        cellHighlighter = shared(new CellHighlighterFactory(loggerFactory, assets, (Provider) board, (Provider) pieceImages,
                (Provider) turnState, (Provider) turnState, (Provider) pieceImages, game, cellMapper));
    }

    // DoubleCheck.provider memoizes the first result with double-checked locking, so concurrent
    // first calls still build one instance.
    private static <T> Provider<T> shared(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    // Asks the name provider on each call and returns its name field; DesktopLauncher uses it as
    // the window title.
    public String gameName() {
        return gameName.get().name;
    }
}
