package com.rensalix.ai.timing;

import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

/**
 * Gives a move a two-hundredth of the side's time, varied by the randomizer: 1.5 to 3 seconds of
 * ten minutes.
 */
public final class DefaultTimeManager implements TimeManager {
    private final TimeRandomizer randomizer;

    public DefaultTimeManager(TimeRandomizer randomizer) {
        this.randomizer = randomizer;
    }

    @Override
    public long millisForMove(GameSide side, TimeProfile timeProfile) {
        return (long) (timeProfile.millisFor(side) / 200 * randomizer.factor());
    }
}
