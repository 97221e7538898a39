/*
 * Immutable bundle of search settings that AiEngineFactory builds for each engine and SearchEngine
 * reads: the depth limit, the optional time limit and the randomizer for its time manager.
 */
package com.rensalix.ai;

import com.google.common.base.Optional;
import com.rensalix.ai.timing.TimeRandomizer;

public final class SearchConfig {
    public final int depth;
    public final Optional<Long> timeLimitMillis;
    public final TimeRandomizer randomizer;

    public SearchConfig(int depth, Optional<Long> timeLimitMillis, TimeRandomizer randomizer) {
        this.depth = depth;
        this.timeLimitMillis = timeLimitMillis;
        this.randomizer = randomizer;
    }
}
