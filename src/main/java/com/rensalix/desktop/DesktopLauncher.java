/*
 * Builds the component with a GdxScheduler, titles the window with the game's name, opens a 720 by
 * 800 window matching the stage's viewport world size, and hands the component to GomokuApp.
 */
package com.rensalix.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.rensalix.application.GdxScheduler;
import com.rensalix.application.GomokuApp;
import com.rensalix.application.GomokuComponent;

/**
 * Starts the game in a desktop window, libGDX's stand-in here for the phone.
 */
public final class DesktopLauncher {
    public static void main(String[] args) {
        GomokuComponent component = new GomokuComponent(new GdxScheduler());
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle(component.gameName());
        config.setWindowedMode(720, 800);
        new Lwjgl3Application(new GomokuApp(component), config);
    }
}
