package com.rensalix.board;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the pieces of a board. Each piece has an index, the number of pieces that stood on the
 * board when it was placed, which is also its turn.
 */
public interface ReadableBoard<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>>
{
	DIM getDimension();

	boolean isEmpty(COORD cell);

	TYPE getPiece(COORD cell);

	int getPieceIndex(COORD cell);

	default TYPE getPieceKind(COORD cell)
	{
		return getPiece(cell);
	}

	default int getTurn(COORD cell)
	{
		return getPieceIndex(cell);
	}

	/** The indices of the pieces on the given cells. */
	default List<Integer> resolveChanges(List<COORD> cells)
	{
		List<Integer> indices = new ArrayList<>();
		for (COORD cell : cells)
		{
			indices.add(getPieceIndex(cell));
		}
		return indices;
	}
}
