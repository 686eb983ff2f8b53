/*
 * Singleton that reads one boolean flag from GameConfig; a missing key or any text but "true", in
 * any case, gives false.
 */
package org.ixratec.vivo.sdk.base;

import org.ixratec.vivo.sdk.config.game.GameConfig;

public class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public boolean OOO0OoOO0oO0OOO0O00() {
        return Boolean.parseBoolean(GameConfig.getInstance().getProperty("OOO0OoOO0oO0OOO0O00"));
    }
}
