package org.ixratec.vivo.sdk.config.game;

import java.io.*;
import java.util.Properties;

public class GameConfig {
    private static final GameConfig INSTANCE = new GameConfig();

    private final Properties settings = new Properties();

    private GameConfig() {
        load(GameConfig.class.getResourceAsStream("/game.properties"));
    }

    public static GameConfig getInstance() {
        return INSTANCE;
    }

    public void load(InputStream in) {
        try (in) {
            settings.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String get(String key) {
        return settings.getProperty(key);
    }

    public boolean isAdOpen() {
        return Boolean.parseBoolean(get("adOpen"));
    }
}
