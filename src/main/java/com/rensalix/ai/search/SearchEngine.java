/*
 * Picks a move by iterative-deepening alpha-beta search. chooseMove asks PositionSearch for a
 * capped depth and a search position, asks the time manager for a per-move time, and packs these
 * into DeepeningParams. It then searches at growing depths and feeds each completed round's ranked
 * moves into the next request. It keeps the last round that finished in time. Before returning it
 * may sleep, so a move never arrives faster than the params' minimum delay.
 */
package com.rensalix.ai.search;

import com.google.common.base.Optional;
import com.google.common.base.Throwables;
import com.rensalix.ai.AiEngine;
import com.rensalix.ai.SearchConfig;
import com.rensalix.ai.alphabeta.SearchResult;
import com.rensalix.ai.alphabeta.deepening.DeepeningParams;
import com.rensalix.ai.alphabeta.deepening.IterativeDeepening;
import com.rensalix.ai.alphabeta.tree.AlphaBetaSearcher;
import com.rensalix.ai.alphabeta.tree.SearchContext;
import com.rensalix.ai.alphabeta.tree.SearchOutcome;
import com.rensalix.ai.alphabeta.tree.SearchRequest;
import com.rensalix.ai.node.ScoredMove;
import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.timing.DefaultTimeManager;
import com.rensalix.ai.timing.TimeManager;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.engine.GameEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.util.Randoms;

import java.util.ArrayList;
import java.util.List;

public final class SearchEngine<M extends PieceMove> implements AiEngine<M> {
    private final IterativeDeepening searcher;
    private final PositionEvaluator evaluator;
    private final TimeManager timeManager;
    private final SearchConfig config;
    private final AiEngine<M> fallbackEngine;
    private final PositionSearch<M> positionSource;

    public SearchEngine(LoggerFactory loggerFactory,
                        PositionEvaluator evaluator,
                        AiEngine<M> fallbackEngine,
                        PositionSearch<M> positionSource,
                        SearchConfig searchConfig) {
        // chooseMove uses this wrapper's logger and AlphaBetaSearcher fields directly and runs the
        // deepening loop itself.
        this.searcher = new IterativeDeepening(loggerFactory, new AlphaBetaSearcher());
        this.evaluator = evaluator;
        this.timeManager = new DefaultTimeManager(searchConfig.randomizer);
        this.config = searchConfig;
        this.fallbackEngine = fallbackEngine;
        this.positionSource = positionSource;
    }

    @Override
    public final M chooseMove(GameEngine<?, ?, ?> game, GameSide side, TimeProfile timeProfile) {
        // The depth is limited before the search position is built.
        int maxSearchDepth = positionSource.limitSearchDepth(game, config.depth);
        SearchGame searchGame = positionSource.buildPosition(game);
        long perMoveMillis = timeManager.millisForMove(side, timeProfile);
        DeepeningParams params = new DeepeningParams(
         searchGame, perMoveMillis, Optional.of(evaluator), maxSearchDepth, config.timeLimitMillis);
        long startMillis = System.currentTimeMillis();
        // With stepByTwo the depths run 1, 3, 5 and so on; with maxDepth 4 only depths 1 and 3 are
        // searched.
        int depthStep = params.stepByTwo ? 2 : 1;
        // remainingMillis is the budget for the whole loop; each finished round subtracts its own
        // wall time from it.
        long remainingMillis = params.timeBudgetMillis;
        long lapStartMillis = startMillis;
        // bestScore and bestMove hold the last completed round's result; they start at 0 and null.
        int bestScore = 0;
        ScoredMove bestMove = null;
        List<ScoredMove> rankedMoves = null;
        // Iterative deepening: search one level deeper each round until time runs out
        for (int depth = 1; depth <= params.maxDepth; depth += depthStep) {
            if (rankedMoves != null) {
                searcher.logger.log("Depth %d, possible moves: %d", depth, rankedMoves.size());
            }
            AlphaBetaSearcher alphaBeta = searcher.searcher;
            SearchRequest request = new SearchRequest(
             params.position, remainingMillis, params.evaluator, depth, Optional.fromNullable(rankedMoves));
            SearchContext context = new SearchContext(request);
            // The root call gets depth - 1 as its remaining depth and a window of plus or minus
            // one billion; the results land in the context.
            alphaBeta.search(context, request.depth - 1, -1000000000, 1000000000);
            SearchOutcome outcome = new SearchOutcome(
             context.bestMove, context.timedOut, context.rankedMoves, context.nodeCount, context.leafCount);
            // Example: with a 1000 ms budget, a 300 ms first round leaves 700. An 800 ms second
            // round leaves -100, so the loop stops and the first round's move is kept.
            remainingMillis -= System.currentTimeMillis() - lapStartMillis;
            if (remainingMillis <= 0L || outcome.timedOut) {
                searcher.logger.log("AI runout of time to think at depth %d", depth);
                // The timed-out round's outcome is discarded; the kept move gets the last
                // completed score written back onto it.
                if (bestMove != null) {
                    bestMove.setValue(bestScore);
                }
                break;
            }
            lapStartMillis = System.currentTimeMillis();
            rankedMoves = outcome.rankedMoves;
            bestMove = outcome.bestMove;
            // With only one ranked move there is nothing to refine, so the loop stops before
            // bestScore is read from this round.
            if (rankedMoves.size() == 1) {
                break;
            }
            bestScore = bestMove.getValue();
            searcher.logger.log("Best score at depth %d: %d", depth, bestScore);
            searcher.logger.log("Best move at depth %d: %s", depth, bestMove.toString());
            if (params.randomizeBest && rankedMoves.size() > 1) {
                // Pick randomly among the leading moves that share the best score
                List<ScoredMove> equallyGood = new ArrayList<>();
                for (ScoredMove candidate : rankedMoves) {
                    // Collects the leading run of moves scoring at least bestScore, and the scan
                    // stops at the first lower one. Example: scores 50, 50, 40, 50 with bestScore
                    // 50 keep only the first two.
                    if (bestScore - candidate.getValue() > 0) {
                        break;
                    }
                    equallyGood.add(candidate);
                }
                // bestScore stays the outcome's best value even when a different tied move is
                // picked.
                bestMove = Randoms.randomElement(equallyGood);
            }
        }
        long elapsedMillis = System.currentTimeMillis() - startMillis;
        if (params.minimumDelay.isPresent() && elapsedMillis < params.minimumDelayMillis()) {
            long waitMillis = params.minimumDelayMillis() - elapsedMillis;
            try {
                Thread.sleep(waitMillis);
            } catch (InterruptedException e) {
                // InterruptedException is checked, so throwIfUnchecked passes it by and it is
                // always rethrown wrapped in a RuntimeException.
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
        }
        // The cast to M is unchecked and cannot fail here; a type mismatch would only surface
        // where the caller uses the move.
        return (M) new SearchResult(bestMove, bestScore).move;
    }
}
