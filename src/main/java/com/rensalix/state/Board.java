/*
 * A sized board that can also report whether it is full.
 */
package com.rensalix.state;

import com.rensalix.serializable.tile.Coordinate;

public interface Board<COORD extends Coordinate> extends Sized {

    boolean isFull();
}
