/*
 * Builds the AI engine for a chosen difficulty by layering two engines. createSearchEngine makes
 * an alpha-beta SearchEngine. Its SearchConfig takes the depth from DifficultySettings, an
 * Optional of 200 as timeLimitMillis and a fresh TimeRandomizer. createEngine wraps that engine in
 * a FallbackAiEngine whose fallback is the engine carried in by EngineHolder, using the
 * per-difficulty fallback percent and cap. The held engine is also handed to SearchEngine as its
 * fallbackEngine, so both layers share that one instance.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.search.PositionSearch;
import com.rensalix.ai.search.SearchEngine;
import com.rensalix.ai.timing.TimeRandomizer;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public final class AiEngineFactory<MOVE extends PieceMove> implements AiEngineSource<MOVE> {

    private final LoggerFactory loggerFactory;
    private final DifficultySettings difficultySettings;
    private final AiEngine<MOVE> engine;

    private final PositionEvaluator scorer;
    private final PositionSearch<MOVE> searchFactory;

    /**
     * Carries the shared fallback engine into the factory's constructor, which unwraps it once and
     * keeps only the engine.
     */
    public static final class EngineHolder<MOVE extends PieceMove> {
        final AiEngine<MOVE> engine;

        public EngineHolder(AiEngine<MOVE> engine) {
            this.engine = engine;
        }
    }

    public AiEngineFactory(LoggerFactory loggerFactory,
                           DifficultySettings difficultySettings,
                           EngineHolder<MOVE> engineHolder,
                           PositionEvaluator scorer,
                           PositionSearch<MOVE> searchFactory) {
        this.loggerFactory = loggerFactory;
        this.difficultySettings = difficultySettings;
        this.engine = engineHolder.engine;
        this.scorer = scorer;
        this.searchFactory = searchFactory;
    }

    public final AiEngine<MOVE> createSearchEngine(AIDifficulty difficulty) {
        SearchConfig config = new SearchConfig(
         difficultySettings.searchDepth(difficulty), Optional.of(200L), new TimeRandomizer());
        return new SearchEngine<>(loggerFactory, scorer, engine, searchFactory, config);
    }

    @Override
    public final AiEngine<MOVE> createEngine(AIDifficulty difficulty) {
        // Each call builds a new pair of engines, so the FallbackAiEngine's fallback count starts
        // at zero for every engine created.
        AiEngine<MOVE> searchEngine = createSearchEngine(difficulty);
        return new FallbackAiEngine<>(
         loggerFactory,
         searchEngine,
         engine,
         difficultySettings.fallbackPercent(difficulty),
         difficultySettings.maxFallbacks(difficulty));
    }
}
