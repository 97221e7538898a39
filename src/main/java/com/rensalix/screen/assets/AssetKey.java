package com.rensalix.screen.assets;

/**
 * Names an image asset: "background" is the file background.png.
 */
public final class AssetKey {
    public final String name;

    public AssetKey(String name) {
        this.name = name;
    }

    public String fileName() {
        return name + ".png";
    }
}
