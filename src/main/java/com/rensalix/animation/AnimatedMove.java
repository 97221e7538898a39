package com.rensalix.animation;

/**
 * A move as the animator shows it.
 */
public interface AnimatedMove {
}
