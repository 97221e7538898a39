package com.rensalix.ai.timing;

import com.rensalix.util.Randoms;

/**
 * Varies the thinking time from move to move: a factor from 0.5 to 1.
 */
public final class TimeRandomizer {
    public double factor() {
        return 0.5 + Randoms.randomInt(51) / 100.0;
    }
}
