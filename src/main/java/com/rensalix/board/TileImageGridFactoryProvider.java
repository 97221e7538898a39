/*
 * Dagger Factory that builds a TileImageGridFactory from four injected providers, calling each one
 * only inside get. Every get returns a new factory object holding the logger factory, the asset
 * manager, the origin holder and the layout strategy.
 */
package com.rensalix.board;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.layout.LayoutStrategy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TileImageGridFactoryProvider implements Factory<TileImageGrid.TileImageGridFactory>
{
	private final Provider<LoggerFactory> loggerFactory;
	private final Provider<AssetManager> assets;
	private final Provider<BoardView.BoardOrigin> origin;
	private final Provider<LayoutStrategy> layoutStrategy;

	@Override
	public TileImageGrid.TileImageGridFactory get()
	{
		return new TileImageGrid.TileImageGridFactory(loggerFactory.get(), assets.get(), origin.get(), layoutStrategy.get());
	}

	/**
	 * Stores the providers without resolving them, so nothing is created until get.
	 */
	public TileImageGridFactoryProvider(Provider<LoggerFactory> loggerFactory, Provider<AssetManager> assets,
		Provider<BoardView.BoardOrigin> origin, Provider<LayoutStrategy> layoutStrategy)
	{
		this.loggerFactory = loggerFactory;
		this.assets = assets;
		this.origin = origin;
		this.layoutStrategy = layoutStrategy;
	}
}
