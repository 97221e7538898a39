package com.rensalix.serializable.timecontrol;

import com.rensalix.serializable.side.GameSide;

/**
 * The thinking time each side has for the whole game.
 */
public final class TimeProfile {
    private final long millisPerSide;

    public TimeProfile(long millisPerSide) {
        this.millisPerSide = millisPerSide;
    }

    public long millisFor(GameSide side) {
        return millisPerSide;
    }
}
