/*
 * Scene2d group holding piece actors keyed by cell in insertion order, plus a map by integer id.
 * layoutPieces sizes and places each keyed actor from the parent board's current cell size and
 * cell-to-screen mapping, so the layer works only once a BoardBase is its parent.
 */
package com.rensalix.board;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.rensalix.layout.Size;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.sprite.PieceImageSource;
import com.rensalix.ui.util.ActorLayout;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The pieces placed by moves, drawn over the board's tiles and kept on their cells as the board
 * resizes.
 */
public final class PieceLayer<TYPE extends PieceKind> extends Group
{
	public static final class PieceStyle<TYPE extends PieceKind>
	{
		public PieceImageSource<TYPE> skin;
	}

	/**
	 * Registering a cell again replaces its actor but keeps the cell's original place in iteration
	 * order.
	 */
	public static final class CellActors extends LinkedHashMap<Coordinate, Actor>
	{
		public void register(Coordinate cell, Actor actor)
		{
			put(cell, actor);
		}
	}

	/** The board's cell size, read when asked. */
	public final class Layout
	{
		public Size getCellSize()
		{
			return board().getLayoutSize();
		}
	}

	public final PieceStyle<TYPE> pieceStyle = new PieceStyle<>();
	public final CellActors cellActors = new CellActors();
	public final Map<Integer, Actor> actorsById = new HashMap<>();
	public final Layout layout = new Layout();

	PieceLayer()
	{
		// With touch disabled, hit detection skips the layer and its pieces, so touches reach the
		// board's other actors.
		setTouchable(Touchable.disabled);
	}

	private BoardBase<?, ?, ?> board()
	{
		// Throws ClassCastException if the parent is not a BoardBase.
		return (BoardBase<?, ?, ?>) getParent();
	}

	public void positionActor(Coordinate cell, Actor actor, Size cellSize)
	{
		ActorLayout.setSize(actor, cellSize);
		ActorLayout.setPosition(actor, board().cellToScreen(cell));
	}

	void layoutPieces()
	{
		for (Map.Entry<Coordinate, Actor> entry : cellActors.entrySet())
		{
			positionActor(entry.getKey(), entry.getValue(), layout.getCellSize());
		}
	}

	/** Takes every piece off the layer. */
	public void clearPieces()
	{
		cellActors.clear();
		actorsById.clear();
		// Both maps and the group's children are emptied together, so a later layoutPieces
		// positions nothing.
		clearChildren();
	}
}
