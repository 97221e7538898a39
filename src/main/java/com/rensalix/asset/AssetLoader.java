package com.rensalix.asset;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.logging.Logger;

public final class AssetLoader {
    private AssetLoader() {
    }

    /** Loads the asset now if the manager does not hold it yet. */
    public static <T> T load(Logger logger, AssetManager assets, String name, Class<T> type) {
        if (!assets.isLoaded(name, type)) {
            logger.log("Loading %s", name);
            assets.load(name, type);
            assets.finishLoadingAsset(name);
        }
        return assets.get(name, type);
    }
}
