package com.rensalix.model.state;

/**
 * The state of a screen that keeps none.
 */
public final class EmptyState {
}
