/*
 * Dagger factory that builds an AiEngineFactory from five injected providers. The constructor only
 * stores the providers. get() resolves each one in constructor-argument order and passes the
 * results straight through, returning the factory as a plain Object because Factory is used raw.
 */
package com.rensalix.ai;

import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.search.PositionSearch;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AiEngineFactoryProvider<MOVE extends PieceMove> implements Factory {
    private final Provider<LoggerFactory> loggerFactory;
    private final Provider<DifficultySettings> difficultySettings;
    private final Provider<AiEngineFactory.EngineHolder<MOVE>> engineHolder;
    private final Provider<PositionEvaluator> scorer;
    private final Provider<PositionSearch<MOVE>> searchFactory;

    @Override
    public final Object get() {
        // Every call resolves all five providers again and constructs a new AiEngineFactory;
        // whether the resolved values are shared depends on the providers' own bindings.
        return new AiEngineFactory<>(this.loggerFactory.get(),
         this.difficultySettings.get(),
         this.engineHolder.get(),
         this.scorer.get(),
         this.searchFactory.get());
    }

    public AiEngineFactoryProvider(Provider<LoggerFactory> loggerFactory,
                                   Provider<DifficultySettings> difficultySettings,
                                   Provider<AiEngineFactory.EngineHolder<MOVE>> engineHolder,
                                   Provider<PositionEvaluator> scorer,
                                   Provider<PositionSearch<MOVE>> searchFactory) {
        this.loggerFactory = loggerFactory;
        this.difficultySettings = difficultySettings;
        this.engineHolder = engineHolder;
        this.scorer = scorer;
        this.searchFactory = searchFactory;
    }
}
