/*
 * Keeps one Image per cell, showing the texture for that cell's index, laid out on the same layout
 * strategy as the tiles. setDimension rebuilds images and indexMap together. BoardView.setTile
 * updates an index and then swaps the matching image's texture through getTexture. Textures load
 * through AssetLoader by a name built from the index. A resize or a dimension change rebuilds the
 * layout before placing the images.
 */
package com.rensalix.board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.rensalix.asset.AssetLoader;
import com.rensalix.grid.CellIndexMap;
import com.rensalix.grid.CellMap;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.util.ActorLayout;
import com.rensalix.layout.BoardLayout;
import com.rensalix.layout.LayoutStrategy;
import com.rensalix.layout.Size;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** Displays tile images behind the game pieces */
final class TileImageGrid extends Group
{
	/** Creates the {@code TileImageGrid}. */
	public static final class TileImageGridFactory
	{
		final LoggerFactory loggerFactory;
		final AssetManager assets;
		final BoardView.BoardOrigin origin;
		final LayoutStrategy layoutStrategy;

		public TileImageGridFactory(LoggerFactory loggerFactory,
			AssetManager assets, BoardView.BoardOrigin origin, LayoutStrategy layoutStrategy)
		{
			this.loggerFactory = loggerFactory;
			this.assets = assets;
			this.origin = origin;
			this.layoutStrategy = layoutStrategy;
		}
	}

	/**
	 * Package-visible for BoardView.setTile. Both maps are replaced, not cleared, on each
	 * dimension change.
	 */
	CellMap<Image> images;
	CellIndexMap indexMap;
	private BoardLayout layout;

	private final Logger logger;
	private final TileImageGridFactory factory;
	private Dimension dimension;

	public TileImageGrid(TileImageGridFactory factory, Dimension dimension)
	{
		logger = factory.loggerFactory.getLogger(getClass());
		this.factory = factory;
		this.dimension = dimension;
		setDimension(dimension);
	}

	public void setDimension(Dimension dimension)
	{
		clearChildren();
		// Fresh maps mean every index restarts from CellIndexMap's initial values. Nothing in this
		// class restores values set earlier.
		images = new CellMap<Image>(dimension);
		indexMap = new CellIndexMap(dimension);
		this.dimension = dimension;
		updateLayout();

		for (Cell cell : dimension)
		{
			Texture texture = getTexture(cell);
			Image image = new Image(texture);
			images.put(cell, image);
			addActor(image);
		}

		layoutImages();
	}

	Texture getTexture(Cell cell)
	{
		// An index of 3 gives the asset name square_3.png.
		String textureName = "square_" + indexMap.get(cell) + ".png";
		return AssetLoader.load(logger, factory.assets, textureName, Texture.class);
	}

	@Override
	protected void sizeChanged()
	{
		super.sizeChanged();
		updateLayout();
		layoutImages();
	}

	private void updateLayout()
	{
		Size s = Size.of(getWidth(), getHeight());
		layout = factory.layoutStrategy.createLayout(dimension, factory.origin.origin, s);
	}

	private void layoutImages()
	{
		Size layoutSize = layout.getSize();

		for (Cell cell : dimension)
		{
			Image image = images.get(cell);

			if (image != null)
			{
				// Images take the full layout size, unlike the 80 percent used for piece actors,
				// and are placed by the unmapped cell.
				ActorLayout.setSize(image, layoutSize);
				ActorLayout.setPosition(image, layout.cellToScreen(cell));
			}
		}
	}
}
