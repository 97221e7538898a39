package com.rensalix.application;

/**
 * GO marks the last move with an image; CARO marks it with the tile values.
 */
public enum GomokuUIType {
    GO, CARO
}
