package com.rensalix.platform;

/**
 * The store the app is built for.
 */
public enum AppPlatform {
    GOOGLE, AMAZON, DESKTOP
}
