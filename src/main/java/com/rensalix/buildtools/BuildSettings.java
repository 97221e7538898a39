package com.rensalix.buildtools;

/**
 * Settings fixed when the app is built.
 */
public final class BuildSettings {
    /** The name of the libGDX preferences the leaderboard scores are kept in. */
    public final String preferencesName;

    public BuildSettings(String preferencesName) {
        this.preferencesName = preferencesName;
    }
}
