/*
 * Properties singleton filled from /game.properties on the classpath when the class is first used.
 * Each later load adds keys over the existing ones and keeps the rest. The stream is closed, and
 * an IOException is rethrown unchecked. isAdOpen is true only when adOpen reads "true".
 */
package org.ixratec.vivo.sdk.config.game;

import java.io.*;
import java.util.Properties;

public class GameConfig extends Properties {
    private static final GameConfig INSTANCE = new GameConfig();

    private GameConfig() {
        // A missing resource gives a null stream, so super.load throws and class initialization
        // fails.
        load(GameConfig.class.getResourceAsStream("/game.properties"));
    }

    public static GameConfig getInstance() {
        return INSTANCE;
    }

    @Override
    public void load(InputStream in) {
        try (in) {
            super.load(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public boolean isAdOpen() {
        return Boolean.parseBoolean(getProperty("adOpen"));
    }
}
