/*
 * Singleton that returns the raw o0OoO0OooOOO0 text from GameConfig, or null when that key is
 * absent.
 */
package org.ixratec.vivo.sdk.config.game;

public class O0oO000o00o0O0o0 {
    private static final O0oO000o00o0O0o0 INSTANCE = new O0oO000o00o0O0o0();

    public static O0oO000o00o0O0o0 getInstance() {
        return INSTANCE;
    }

    public String o0OoO0OooOOO0() {
        return GameConfig.getInstance().getProperty("o0OoO0OooOOO0");
    }
}
