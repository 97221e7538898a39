/*
 * Each move is either a cell placement or a seed: create leaves the seed null and initialSeed
 * leaves the cell null, so isInitialSeed tells them apart. The search stores its score through
 * setValue.
 */
package com.rensalix.serializable.gomoku.models;

import com.rensalix.ai.node.ScoredMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

import java.util.Objects;

/**
 * A stone placed on a cell, or the initial seed move that blocks cells at random. The value is
 * the search's score and is not saved.
 */
public final class GomokuPieceMove implements PieceMove, ScoredMove {
    private final Cell cell;
    private final Integer seed;
    private transient int value;

    private GomokuPieceMove(Cell cell, Integer seed) {
        this.cell = cell;
        this.seed = seed;
    }

    public static GomokuPieceMove create(Cell cell) {
        return new GomokuPieceMove(cell, null);
    }

    public static GomokuPieceMove initialSeed(int seed) {
        return new GomokuPieceMove(null, seed);
    }

    public Cell getCell() {
        return cell;
    }

    public boolean isInitialSeed() {
        return seed != null;
    }

    /**
     * Call only when isInitialSeed is true: for a cell move the seed is null, and unboxing it
     * throws NullPointerException.
     */
    public int getInitialSeed() {
        return seed;
    }

    @Override
    public int getValue() {
        return value;
    }

    @Override
    public void setValue(int value) {
        this.value = value;
    }

    /**
     * The score is left out, so two moves to the same cell with different values are equal, and
     * hashCode agrees.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof GomokuPieceMove && Objects.equals(((GomokuPieceMove) o).cell, cell)
                && Objects.equals(((GomokuPieceMove) o).seed, seed);
    }

    @Override
    public int hashCode() {
        return Objects.hash(cell, seed);
    }

    @Override
    public String toString() {
        return isInitialSeed() ? "seed " + seed : cell + " value " + value;
    }
}
