/*
 * Holds a board's piece actors and places them. tiles maps each cell to its actor, and
 * actorsByIndex maps piece indexes to the same actors. BoardView.updateTiles fills both maps, and
 * setDimension empties both along with the children. Any size or dimension change rebuilds the
 * layout, then sizes every actor to 80 percent of the layout size and places it at its mapped
 * cell.
 */
package com.rensalix.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.google.common.collect.Maps;
import com.rensalix.actor.TileActor;
import com.rensalix.piece.PieceKind;
import com.rensalix.mapping.CellMapper;
import com.rensalix.grid.CellMap;
import com.rensalix.ui.util.ActorLayout;
import com.rensalix.layout.BoardLayout;
import com.rensalix.layout.LayoutStrategy;
import com.rensalix.layout.Size;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.Map;

public final class TileGrid<TYPE extends PieceKind> extends Group
{
	/** Creates the {@code TileGrid}. */
	public static final class TileGridFactory<TYPE extends PieceKind>
	{
		final CellMapper cellMapper;
		final LayoutStrategy layoutStrategy;
		final BoardView.BoardOrigin origin;
		final TileRenderer<TYPE> tileRenderer;
		public final TileActor.TileActorFactory<TYPE> tileActorFactory;

		public TileGridFactory(TileActor.TileActorFactory<TYPE> tileActorFactory, CellMapper cellMapper,
			BoardView.BoardOrigin origin, TileRenderer<TYPE> tileRenderer, LayoutStrategy layoutStrategy)
		{
			this.tileActorFactory = tileActorFactory;
			this.cellMapper = cellMapper;
			this.origin = origin;
			this.tileRenderer = tileRenderer;
			this.layoutStrategy = layoutStrategy;
		}
	}

	/**
	 * Package-visible so BoardView.updateTiles can iterate the current cells.
	 */
	Dimension dimension;

	public final TileGridFactory<TYPE> factory;

	public final Map<Integer, TileActor<TYPE>> actorsByIndex = Maps.newHashMap();

	public BoardLayout layout;

	public CellMap<TileActor<TYPE>> tiles;

	TileGrid(TileGridFactory<TYPE> factory, Dimension dimension)
	{
		super();

		this.factory = factory;

		setDimension(dimension);
	}

	/**
	 * The children and the index map are cleared before the new cell map is made, so no actor from
	 * the old dimension remains.
	 */
	public void setDimension(Dimension dimension)
	{
		actorsByIndex.clear();
		clearChildren();
		this.dimension = dimension;
		tiles = new CellMap<TileActor<TYPE>>(dimension);
		updateLayout();
		layoutTiles();
	}

	@Override
	protected void sizeChanged()
	{
		super.sizeChanged();
		updateLayout();
		layoutTiles();
	}

	private void updateLayout()
	{
		Size s = Size.of(getWidth(), getHeight());
		layout = factory.layoutStrategy.createLayout(dimension, factory.origin.origin, s);
	}

	final void layoutTiles()
	{
		// Needs layout to be set. Both callers run updateLayout just before calling this.
		Size size = layout.getSize();

		for (Cell cell : dimension)
		{
			TileActor<TYPE> value = tiles.get(cell);

			if (value != null)
			{
				layoutTile(cell, value, size);
			}
		}
	}

	public void layoutTile(Cell cell, TileActor<TYPE> actor, Size size)
	{
		// Actors take 80 percent of the size, so a 50x50 size gives 40x40 actors.
		Size s = Size.of(size.width * 0.8f, size.height * 0.8f);
		ActorLayout.setSize(actor, s);

		// The actor is placed at the mapped cell's screen point, not the point of the key it is
		// stored under.
		Cell mapped = factory.cellMapper.map(cell);
		ActorLayout.setPosition(actor, layout.cellToScreen(mapped));
	}
}
