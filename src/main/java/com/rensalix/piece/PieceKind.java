/*
 * Marker interface: a piece kind is a TileType with no extra members.
 */
package com.rensalix.piece;

import com.rensalix.core.type.TileType;

public interface PieceKind extends TileType {

}
