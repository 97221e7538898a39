/*
 * Dagger Factory that assembles a BoardViewFactory from fourteen injected providers. Each get call
 * pulls one value from every provider and passes them in the BoardViewFactory constructor's
 * parameter order. Whether two get calls share service instances depends on how each provider is
 * scoped. The constructor only stores the providers, so nothing is resolved until get.
 */
package com.rensalix.board;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.piece.PieceKind;
import com.rensalix.animation.AnimationSpeed;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.game.HighlightStyle;
import com.rensalix.game.TileRules;
import com.rensalix.mapping.CellMapper;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.effect.EffectResources;
import com.rensalix.layout.LayoutStrategy;
import com.rensalix.stage.StageManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BoardViewFactoryProvider<TYPE extends PieceKind>
	implements Factory<BoardView.BoardViewFactory<TYPE>>
{
	/**
	 * Kept as providers rather than values, so resolution waits until get is called.
	 */
	private final Provider<LoggerFactory> loggerFactory;
	private final Provider<TileGrid.TileGridFactory<TYPE>> tileGridFactory;
	private final Provider<CellMapper> cellMapper;
	private final Provider<AnimationSpeed> animationSpeed;
	private final Provider<AssetManager> assets;
	private final Provider<TileRules> tileRules;
	private final Provider<BoardView.BoardOrigin> origin;
	private final Provider<TileImageGrid.TileImageGridFactory> imageGridFactory;
	private final Provider<TileRenderer<TYPE>> tileRenderer;
	private final Provider<HighlightStyle> highlightStyle;
	private final Provider<EventBus<BoardGameEvent>> eventBus;
	private final Provider<EffectResources> effectResources;
	private final Provider<StageManager> stageManager;
	private final Provider<LayoutStrategy> layoutStrategy;

	@Override
	public BoardView.BoardViewFactory<TYPE> get()
	{
		// Each call builds a new BoardViewFactory. Boards made through different calls hold
		// separate factory objects, though those may wrap the same injected services.
		return new BoardView.BoardViewFactory<TYPE>
		(
			loggerFactory.get(),
			tileGridFactory.get(),
			cellMapper.get(),
			animationSpeed.get(),
			assets.get(),
			tileRules.get(),
			origin.get(),
			imageGridFactory.get(),
			tileRenderer.get(),
			highlightStyle.get(),
			eventBus.get(),
			effectResources.get(),
			stageManager.get(),
			layoutStrategy.get()
		);
	}

	/**
	 * Stores the providers without calling any of them. The parameter order here differs from the
	 * order get passes values to BoardViewFactory.
	 */
	public BoardViewFactoryProvider(Provider<LoggerFactory> loggerFactory,
		Provider<TileGrid.TileGridFactory<TYPE>> tileGridFactory, Provider<CellMapper> cellMapper,
		Provider<AnimationSpeed> animationSpeed, Provider<AssetManager> assets, Provider<TileRules> tileRules,
		Provider<BoardView.BoardOrigin> origin, Provider<TileImageGrid.TileImageGridFactory> imageGridFactory,
		Provider<TileRenderer<TYPE>> tileRenderer, Provider<HighlightStyle> highlightStyle,
		Provider<EventBus<BoardGameEvent>> eventBus, Provider<EffectResources> effectResources,
		Provider<StageManager> stageManager, Provider<LayoutStrategy> layoutStrategy)
	{
		this.loggerFactory = loggerFactory;
		this.tileGridFactory = tileGridFactory;
		this.cellMapper = cellMapper;
		this.animationSpeed = animationSpeed;
		this.assets = assets;
		this.tileRules = tileRules;
		this.origin = origin;
		this.imageGridFactory = imageGridFactory;
		this.tileRenderer = tileRenderer;
		this.highlightStyle = highlightStyle;
		this.eventBus = eventBus;
		this.effectResources = effectResources;
		this.stageManager = stageManager;
		this.layoutStrategy = layoutStrategy;
	}
}
