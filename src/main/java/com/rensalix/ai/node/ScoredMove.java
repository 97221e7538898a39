package com.rensalix.ai.node;

import com.rensalix.ai.search.SearchMove;

/**
 * The search's name for a SearchMove once it is ranked.
 */
public interface ScoredMove extends SearchMove {
}
