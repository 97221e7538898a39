package com.rensalix.ai.alphabeta.tree;

import com.rensalix.ai.node.ScoredMove;
import com.rensalix.ai.scores.Scores;
import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.SearchMove;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Negamax with alpha-beta pruning. A move scores its own value less the best score the opponent
 * can reach in reply, so values add up along a line of play; a winning move scores its value
 * without a reply, more for a quicker win.
 */
public final class AlphaBetaSearcher {

    /**
     * Ranks the root's moves, searching depth plies below each of them. Moves that tie with the
     * best get exact scores; the others only need to score below it. Returns the best score.
     */
    public int search(SearchContext context, int depth, int alpha, int beta) {
        SearchRequest request = context.request;
        PositionEvaluator evaluator = request.evaluator.get();
        List<SearchMove> moves = new ArrayList<>(evaluator.selectMoves(request.position));
        if (request.previousRanking.isPresent()) {
            List<ScoredMove> previous = request.previousRanking.get();
            moves.sort(Comparator.comparingInt(m -> {
                int rank = previous.indexOf(m);
                return rank < 0 ? Integer.MAX_VALUE : rank;
            }));
        }
        context.nodeCount++;
        List<ScoredMove> ranked = new ArrayList<>();
        int best = alpha;
        for (SearchMove move : moves) {
            if (isTimeUp(context)) {
                break;
            }
            int floor = ranked.isEmpty() ? alpha : Math.max(alpha, best - 1);
            int score = score(context, evaluator, request.position, move, depth, floor, beta);
            if (context.timedOut) {
                break;
            }
            move.setValue(score);
            ranked.add((ScoredMove) move);
            if (ranked.size() == 1 || score > best) {
                best = score;
            }
        }
        ranked.sort(Comparator.comparingInt((ScoredMove m) -> m.getValue()).reversed());
        context.rankedMoves = ranked;
        context.bestMove = ranked.isEmpty() ? null : ranked.get(0);
        return best;
    }

    private int score(SearchContext context, PositionEvaluator evaluator, SearchGame game, SearchMove move,
                      int depth, int alpha, int beta) {
        int value = move.getValue();
        if (Scores.isWin(value)) {
            context.leafCount++;
            return value + depth;
        }
        if (depth == 0) {
            context.leafCount++;
            return value;
        }
        game.applyMove(move);
        // score > alpha when the reply is below value - alpha, and score < beta when it is above
        // value - beta.
        int reply = negamax(context, evaluator, game, depth - 1, value - beta, value - alpha);
        game.undoMove();
        return value - reply;
    }

    private int negamax(SearchContext context, PositionEvaluator evaluator, SearchGame game,
                        int depth, int alpha, int beta) {
        context.nodeCount++;
        List<SearchMove> moves = evaluator.selectMoves(game);
        if (moves.isEmpty()) {
            // No move left: a drawn board.
            context.leafCount++;
            return 0;
        }
        Integer best = null;
        for (SearchMove move : moves) {
            if (isTimeUp(context)) {
                return best == null ? 0 : best;
            }
            int score = score(context, evaluator, game, move, depth, alpha, beta);
            if (best == null || score > best) {
                best = score;
            }
            alpha = Math.max(alpha, best);
            if (alpha >= beta) {
                break;
            }
        }
        return best;
    }

    private static boolean isTimeUp(SearchContext context) {
        if (!context.timedOut && System.currentTimeMillis() >= context.deadlineMillis) {
            context.timedOut = true;
        }
        return context.timedOut;
    }
}
