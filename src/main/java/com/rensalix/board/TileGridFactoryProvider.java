/*
 * Dagger Factory that builds a TileGridFactory from five injected providers. It resolves them only
 * when get is called, in the factory constructor's order. Each get returns a new factory object;
 * whether that object's services are shared depends on how each provider is scoped.
 */
package com.rensalix.board;

import com.rensalix.actor.TileActor;
import com.rensalix.piece.PieceKind;
import com.rensalix.mapping.CellMapper;
import com.rensalix.layout.LayoutStrategy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TileGridFactoryProvider<TYPE extends PieceKind> implements Factory<TileGrid.TileGridFactory<TYPE>>
{
	private final Provider<TileActor.TileActorFactory<TYPE>> tileActorFactory;
	private final Provider<CellMapper> cellMapper;
	private final Provider<BoardView.BoardOrigin> origin;
	private final Provider<TileRenderer<TYPE>> tileRenderer;
	private final Provider<LayoutStrategy> layoutStrategy;

	@Override
	public TileGrid.TileGridFactory<TYPE> get()
	{
		return new TileGrid.TileGridFactory<TYPE>
		(
			tileActorFactory.get(),
			cellMapper.get(),
			origin.get(),
			tileRenderer.get(),
			layoutStrategy.get()
		);
	}

	/**
	 * Only stores the providers, without calling any of them.
	 */
	public TileGridFactoryProvider(Provider<TileActor.TileActorFactory<TYPE>> tileActorFactory,
		Provider<CellMapper> cellMapper, Provider<BoardView.BoardOrigin> origin,
		Provider<TileRenderer<TYPE>> tileRenderer, Provider<LayoutStrategy> layoutStrategy)
	{
		this.tileActorFactory = tileActorFactory;
		this.cellMapper = cellMapper;
		this.origin = origin;
		this.tileRenderer = tileRenderer;
		this.layoutStrategy = layoutStrategy;
	}
}
