/*
 * Keeps the pieces and the order number of each placement in two parallel row-major arrays. place
 * stores the piece and takes the running count as its index. clear lowers the count only when a
 * piece is removed. copy clones both arrays so a board can be tried on without touching the
 * source.
 */
package com.rensalix.grid;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellMath;

import java.util.Arrays;

/**
 * Pieces in a row-major array. A cell off the board holds no piece. Pieces are taken back in
 * the reverse order of placing, so the count of pieces gives the next index.
 */
public final class GridBoard<TYPE extends PieceKind> implements BoardView<TYPE> {
    /**
     * The piece that marks a free cell. Emptiness is tested by identity against it.
     */
    private final TYPE empty;
    private final Dimension dimension;
    private final Object[] pieces;
    /**
     * The placement order of the piece on each cell. clear leaves the old number in place, so read
     * it only where a piece stands.
     */
    private final int[] indices;
    private int count;

    public GridBoard(TYPE empty, Dimension dimension) {
        this.empty = empty;
        this.dimension = dimension;
        this.pieces = new Object[dimension.getSize()];
        this.indices = new int[dimension.getSize()];
        Arrays.fill(pieces, empty);
    }

    private GridBoard(GridBoard<TYPE> source) {
        this.empty = source.empty;
        this.dimension = source.dimension;
        // Clones both arrays so changes to the copy leave the source alone. The piece objects
        // themselves are shared.
        this.pieces = source.pieces.clone();
        this.indices = source.indices.clone();
        this.count = source.count;
    }

    @Override
    public Dimension getDimension() {
        return dimension;
    }

    @Override
    public boolean isOnBoard(Cell cell) {
        return dimension.isValid(cell);
    }

    @Override
    public boolean isEmpty(Cell cell) {
        return getPiece(cell) == empty;
    }

    @Override
    @SuppressWarnings("unchecked")
    public TYPE getPiece(Cell cell) {
        // A cell off the board reads as empty instead of indexing the array.
        return isOnBoard(cell) ? (TYPE) pieces[CellMath.toIndex(cell, dimension)] : empty;
    }

    @Override
    public int getPieceIndex(Cell cell) {
        // No on-board check here, unlike getPiece.
        return indices[CellMath.toIndex(cell, dimension)];
    }

    @Override
    public void place(Cell cell, TYPE piece) {
        int i = CellMath.toIndex(cell, dimension);
        pieces[i] = piece;
        // For example, placing A then B gives indices 0 and 1 and a count of 2. Clearing B makes
        // the count 1, so the next place reuses index 1.
        indices[i] = count++;
    }

    @Override
    public void clear(Cell cell) {
        int i = CellMath.toIndex(cell, dimension);
        // Clearing an already empty cell leaves the count alone, so the count stays equal to the
        // number of pieces.
        if (pieces[i] != empty) {
            pieces[i] = empty;
            count--;
        }
    }

    @Override
    public void clear() {
        // Only the pieces and the count reset; the indices keep their old numbers.
        Arrays.fill(pieces, empty);
        count = 0;
    }

    @Override
    public BoardView<TYPE> copy() {
        return new GridBoard<>(this);
    }
}
