package org.ixratec.vivo.sdk.common.manager;

/**
 * Interstitial video ad kind, named "InterstitialVideo", kept as one shared instance with default
 * behavior.
 */
public class InterstitialVideoManager extends AdManager {
    private static final InterstitialVideoManager INSTANCE = new InterstitialVideoManager();

    public static InterstitialVideoManager getInstance() {
        return INSTANCE;
    }
}
