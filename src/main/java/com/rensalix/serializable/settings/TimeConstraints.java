/*
 * Preset clocks whose minutes become a per-side time profile.
 */
package com.rensalix.serializable.settings;

import com.rensalix.serializable.timecontrol.TimeProfile;

public enum TimeConstraints {
    /** Ten minutes for each side. */
    TIME_10(10);

    private final int minutes;

    TimeConstraints(int minutes) {
        this.minutes = minutes;
    }

    public TimeProfile profile() {
        // 10 * 60_000L is 600,000 ms; the long literal keeps the product in long.
        return new TimeProfile(minutes * 60_000L);
    }
}
