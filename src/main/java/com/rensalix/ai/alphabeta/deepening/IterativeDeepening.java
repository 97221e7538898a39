package com.rensalix.ai.alphabeta.deepening;

import com.rensalix.ai.alphabeta.tree.AlphaBetaSearcher;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;

/**
 * The searcher that each round of deepening runs, and the log of the rounds.
 */
public final class IterativeDeepening {
    public final Logger logger;
    public final AlphaBetaSearcher searcher;

    public IterativeDeepening(LoggerFactory loggerFactory, AlphaBetaSearcher searcher) {
        this.logger = loggerFactory.getLogger(getClass());
        this.searcher = searcher;
    }
}
