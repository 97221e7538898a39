/*
 * Builds the scene2d actors for one board, lays them out, and converts between cells and screen
 * points. The nested factory carries the shared services; create builds a view for a dimension
 * and, when the tile rules supply values, seeds each cell's backdrop image index. The constructor
 * adds children in this order: content group, optional highlight, backdrop (a texture image or a
 * TileImageGrid), the TileGrid of piece actors, then an optional overlay. Each size or dimension
 * change rebuilds the BoardLayout. cellToScreen, screenToCell and getLayoutSize all read that
 * layout.
 */
package com.rensalix.board;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.google.common.base.Objects;
import com.rensalix.piece.PieceKind;
import com.rensalix.actor.TileActor;
import com.rensalix.util.Randoms;
import com.rensalix.animation.AnimationSpeed;
import com.rensalix.asset.AssetLoader;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.SizeChangedEvent;
import com.rensalix.game.HighlightStyle;
import com.rensalix.board.ReadableBoard;
import com.rensalix.game.TileRules;
import com.rensalix.mapping.CellMapper;
import com.rensalix.grid.CellMap;
import com.rensalix.interpolation.Interpolators;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.ui.effect.EffectResources;
import com.rensalix.ui.effect.FadeEffect;
import com.rensalix.ui.effect.RingEffect;
import com.rensalix.ui.util.ActorPositioner;
import com.rensalix.layout.BoardLayout;
import com.rensalix.layout.LayoutStrategy;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.layout.Size;
import com.rensalix.stage.StageManager;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.serializable.tile.DimensionType;
import com.rensalix.tile.FloatVector;
import com.rensalix.tile.FractionalCell;

/** Displays the board data on the screen. */
public final class BoardView<TYPE extends PieceKind>
	extends BoardBase
{
	/**
	 * Holds the origin vector that this view, its tile grid and its image grid each pass to the
	 * layout strategy.
	 */
	public static final class BoardOrigin
	{
		public final FloatVector origin = new FloatVector(0, 0);
	}

	/**
	 * Holds the services every BoardView needs. Views keep it in their factory field, and the
	 * action providers reach animation speed and the cell mapper through it.
	 */
	public static final class BoardViewFactory<TYPE extends PieceKind> implements BoardBase.BoardFactory
	{
		final AnimationSpeed animationSpeed;
		final AssetManager assets;
		final BoardOrigin origin;
		final CellMapper cellMapper;
		final EffectResources effectResources;
		final EventBus<BoardGameEvent> eventBus;
		final HighlightStyle highlightStyle;
		final LayoutStrategy layoutStrategy;
		final LoggerFactory loggerFactory;
		final StageManager stageManager;
		final TileGrid.TileGridFactory<TYPE> tileGridFactory;
		final TileImageGrid.TileImageGridFactory imageGridFactory;
		private final TileRenderer<TYPE> tileRenderer;
		final TileRules tileRules;

		@Override
		public BoardBase create(DimensionType dim)
		{
			// The cast assumes a Dimension. Any other DimensionType throws ClassCastException.
			Dimension d = (Dimension) dim;
			BoardView<TYPE> board = new BoardView<>(this, d);
			TileValueSource valueSource = tileRules.tileValueSource;

			// Without a value source, cells keep the image grid's starting indexes. setTile
			// changes nothing when the view built no image grid.
			if (valueSource != null)
			{
				for (Cell c : d)
				{
					board.setTile(c, valueSource.tileValue(c, d));
				}
			}

			return board;
		}

		public BoardViewFactory(LoggerFactory loggerFactory, TileGrid.TileGridFactory<TYPE> tileGridFactory,
			CellMapper cellMapper, AnimationSpeed animationSpeed, AssetManager assets, TileRules tileRules,
			BoardOrigin origin, TileImageGrid.TileImageGridFactory imageGridFactory,
			TileRenderer<TYPE> tileRenderer, HighlightStyle highlightStyle, EventBus<BoardGameEvent> eventBus,
			EffectResources effectResources, StageManager stageManager, LayoutStrategy layoutStrategy)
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

	/**
	 * Package-visible so DelayActionProvider, PulseActionProvider and TileEffectProvider can read
	 * animation speed and the cell mapper.
	 */
	final BoardViewFactory<TYPE> factory;

	/**
	 * Public because TileActorProvider and TileEffectProvider read its actors and maps directly.
	 */
	public final TileGrid<TYPE> tileGrid;

	/**
	 * Either an image of the rules' backdrop texture or the image grid. It is null when neither is
	 * configured.
	 */
	private final Actor backdrop;
	private final Actor overlay;
	/**
	 * A RingEffect or FadeEffect, sized beyond the board by the style's inset. It is null when
	 * highlighting is disabled.
	 */
	private final Actor highlight;
	private final Group content;

	private final Logger logger;

	/**
	 * Rebuilt by updateLayout on construction, on resize and on dimension change. Every coordinate
	 * conversion reads it.
	 */
	private BoardLayout layout;

	/** The size of the grid determines the size of the board
	 * and the screen position of each cell.
	 */
	private Dimension dimension;

	/**
	 * Non-null only when the rules give no backdrop texture and enable the image grid. In that
	 * case it also serves as the backdrop.
	 */
	private final TileImageGrid imageGrid;

	private String label = "BLANK";

	private BoardView(final BoardViewFactory<TYPE> factory, Dimension dimension)
	{
		super();

		this.factory = factory;

		logger = factory.loggerFactory.getLogger(getClass());

		this.dimension = dimension;

		content = new Group();
		addActor(content);

		// A backdrop texture takes priority. The image grid is then never built, and an overlay is
		// loaded only alongside a backdrop texture.
		if (factory.tileRules.backdrop != null)
		{
			Texture backdropTexture = AssetLoader.load(logger, factory.assets, factory.tileRules.backdrop, Texture.class);
			this.backdrop = new Image(backdropTexture);
			imageGrid = null;

			if (factory.tileRules.overlay != null)
			{
				Texture overlayTexture = AssetLoader.load(logger, factory.assets, factory.tileRules.overlay, Texture.class);
				overlay = new Image(overlayTexture);
			}
			else
			{
				overlay = null;
			}
		}
		else
		{
			overlay = null;

			if (factory.tileRules.imageGridEnabled)
			{
				imageGrid = new TileImageGrid(factory.imageGridFactory, dimension);
			}
			else
			{
				imageGrid = null;
			}

			// Makes the image grid the backdrop so that sizeChanged sizes it. When the grid is
			// off, backdrop stays null.
			backdrop = imageGrid;
		}

		if (factory.highlightStyle.enabled)
		{
			if (factory.highlightStyle.ring)
			{
				EffectResources resources = factory.effectResources;

				float radialInset = factory.highlightStyle.inset;

				RingEffect actor = new RingEffect(resources.ringTexture.get(), resources.glowTexture.get(), radialInset);
				actor.looping = false;

				actor.start();

				highlight = actor;
			}
			else
			{
				highlight = new FadeEffect(factory.highlightStyle.color,
					Interpolators.get(factory.highlightStyle.interpolation));
			}

			// Added before the backdrop and tiles, so scene2d draws it behind them.
			addActor(highlight);
		}
		else
		{
			highlight = null;
		}

		if (backdrop != null) addActor(backdrop);

		// Added after the backdrop and before the overlay, so pieces draw above the backdrop and
		// below the overlay.
		tileGrid = new TileGrid<>(factory.tileGridFactory, dimension);
		addActor(tileGrid);

		if (overlay != null) addActor(overlay);

		// Returning false means this listener does not claim the touch, so scene2d sends it no
		// touchUp or touchDragged for that pointer.
		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				return false;
			}
		});

		// Builds the first layout from the current width and height, so conversions work before
		// any resize.
		updateLayout();
	}

	/** Converts from a cell coordinate to a screen position. */
	@Override
	public ScreenPoint cellToScreen(Coordinate cell)
	{
		// Casts to Cell. Other Coordinate types throw ClassCastException.
		return cellToScreen((Cell) cell);
	}

	public ScreenPoint cellToScreen(Cell cell)
	{
		return layout.cellToScreen(cell);
	}

	@Override
	protected float getLeftInset()
	{
		return getX() + 20;
	}

	@Override
	protected float getHighlightInset()
	{
		// Reports zero when no highlight actor exists, even if the style sets an inset.
		return highlight != null ? factory.highlightStyle.inset : 0;
	}

	@Override
	protected float getStageScale()
	{
		return factory.stageManager.getScale();
	}

	@Override
	public Size getLayoutSize()
	{
		return layout.getSize();
	}

	@Override
	protected void sizeChanged()
	{
		// Children fill the view's own local space, starting at zero.
		content.setBounds(0, 0, getWidth(), getHeight());
		tileGrid.setBounds(0, 0, getWidth(), getHeight());

		if (backdrop != null) backdrop.setBounds(0, 0, getWidth(), getHeight());
		if (overlay != null) overlay.setBounds(0, 0, getWidth(), getHeight());

		if (highlight != null)
		{
			int inset = factory.highlightStyle.inset;
			// The highlight grows by the inset on every side. With inset 6 on a 300x300 view, its
			// bounds are x=-6, y=-6, 312x312.
			highlight.setBounds(-inset, -inset, getWidth() + (inset * 2), getHeight() + (inset * 2));
		}

		// The layout is rebuilt before super.sizeChanged runs and before the event is posted, so
		// code reacting to either already sees the new layout.
		updateLayout();

		super.sizeChanged();

		factory.eventBus.post(new SizeChangedEvent());
	}

	/**
	 * Converts from a screen position to a cell coordinate.
	 */
	@Override
	public Coordinate screenToCell(ScreenPoint p)
	{
		FractionalCell cell = layout.toFractional(p.x, p.y);
		float rowF = cell.row;
		float columnF = cell.column;

		// Math.floor rather than an int cast, so -0.3 becomes -1 instead of 0. The snapping below
		// then lifts it to 0.
		int row = (int) Math.floor(rowF);

		int column = (int) Math.floor(columnF);

		// Positions slightly outside the board snap to the nearest edge cell.
		if (rowF >= dimension.getNumberOfRows() && rowF <= dimension.getNumberOfRows() + 0.4f)
		{
			// With 8 rows, rowF 8.2 floors to 8 and snaps to 7. rowF 8.5 stays 8 and is rejected
			// below.
			row = dimension.getNumberOfRows() - 1;
		}
		else if (-0.4f <= rowF && rowF <= 0.0f)
		{
			row = 0;
		}

		if (columnF >= dimension.getNumberOfColumns() && columnF <= dimension.getNumberOfColumns() + 0.4f)
		{
			column = dimension.getNumberOfColumns() - 1;
		}
		else if (-0.4f <= columnF && columnF <= 0.0f)
		{
			column = 0;
		}

		// Any point beyond the 0.4-cell margin keeps an out-of-range index, and the method returns
		// null for it.
		Cell c = Cell.of(row, column);

		// Make sure the cell is within the grid bounds.
		return c.getRow() >= 0 && c.getRow() < dimension.getNumberOfRows() && c.getColumn() >= 0
			&& c.getColumn() < dimension.getNumberOfColumns() ? c : null;
	}

	@Override
	public void setDimension(DimensionType dimension)
	{
		Dimension d = (Dimension) dimension;

		// An equal dimension is ignored, so repeated calls neither drop piece actors nor reload
		// images. Guava's equal also accepts null.
		if (!Objects.equal(d, this.dimension))
		{
			this.dimension = d;

			// The view's layout is rebuilt first. Both grids then rebuild their own children, and
			// the tile grid drops all piece actors, which stay gone until updateTiles runs.
			updateLayout();

			if (imageGrid != null)
			{
				imageGrid.setDimension(d);
			}

			this.tileGrid.setDimension(d);
		}
	}

	/**
	 * Sets a cell's backdrop image index and swaps that cell's texture. It does nothing without an
	 * image grid or when the index is unchanged.
	 */
	public void setTile(Cell cell, int value)
	{
		if (imageGrid != null)
		{
			int old = imageGrid.indexMap.get(cell);

			if (old != value)
			{
				imageGrid.indexMap.put(cell, value);

				Image image = imageGrid.images.get(cell);
				// getTexture reads the index just stored, so the put must come before it.
				Texture texture = imageGrid.getTexture(cell);

				ActorPositioner.setTexture(image, texture);
			}
		}
	}

	private void updateLayout()
	{
		Size s = Size.of(getWidth(), getHeight());
		layout = factory.layoutStrategy.createLayout(dimension, factory.origin.origin, s);
	}

	@Override
	public void updateTiles(ReadableBoard board)
	{
		// A null board leaves the current actors in place.
		if (board != null)
		{
			label = Randoms.randomLetters();

			// Group.clear removes the grid's children, actions and listeners. The cell map and the
			// index map are then emptied by hand, so no stale actor stays reachable.
			tileGrid.clear();

			CellMap<TileActor<TYPE>> tiles = tileGrid.tiles;
			int size = tiles.dimension.getSize();

			for (int i = 0; i < size; i++)
			{
				tiles.values.set(i, null);
			}

			tileGrid.actorsByIndex.clear();

			// For each occupied cell, this creates an actor, stores it by cell and by the board's
			// piece index, and adds it as a child. If two cells report the same piece index,
			// actorsByIndex keeps only the later one.
			for (Cell cell : tileGrid.dimension)
			{
				if (!board.isEmpty(cell))
				{
					PieceKind piece = board.getPiece(cell);
					TileActor actor = new TileActor(tileGrid.factory.tileActorFactory, piece);
					tileGrid.tiles.put(cell, actor);
					int index = board.getPieceIndex(cell);
					tileGrid.actorsByIndex.put(index, actor);
					tileGrid.addActor(actor);
				}
			}

			// Sizes and places the new actors from the tile grid's current layout.
			tileGrid.layoutTiles();
		}
	}
}
