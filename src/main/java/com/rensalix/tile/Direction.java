package com.rensalix.tile;

/**
 * The eight directions between neighbouring cells. Rows grow upwards.
 */
public enum Direction {
    UP(1, 0), DOWN(-1, 0), RIGHT(0, 1), LEFT(0, -1),
    UP_RIGHT(1, 1), DOWN_LEFT(-1, -1), DOWN_RIGHT(-1, 1), UP_LEFT(1, -1);

    public static final Direction[] ALL = values();
    /** One direction of each of the four lines through a cell. */
    public static final Direction[] LINE_DIRECTIONS = {UP, RIGHT, UP_RIGHT, DOWN_RIGHT};

    public final CellOffset offset;

    Direction(int rows, int columns) {
        this.offset = CellOffset.of(rows, columns);
    }
}
