/*
 * Records where a theme chooser button goes; MAIN is the only location.
 */
package com.rensalix.screen;

public final class UseThemeChooserButton {
    public enum Location {
        MAIN
    }

    public final Location location;

    public UseThemeChooserButton(Location location) {
        this.location = location;
    }
}
