/*
 * Looks up the texture drawn for a given piece kind.
 */
package com.rensalix.sprite;

import com.badlogic.gdx.graphics.Texture;
import com.rensalix.piece.PieceKind;

public interface PieceImageSource<TYPE extends PieceKind> {
    Texture imageFor(TYPE type);
}
