package com.rensalix.serializable.tile;

/**
 * The extent of a board whose positions are of type COORD.
 */
public interface DimensionType<COORD extends Coordinate> extends Iterable<COORD> {
}
