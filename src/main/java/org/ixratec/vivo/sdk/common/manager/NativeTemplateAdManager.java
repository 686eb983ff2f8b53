package org.ixratec.vivo.sdk.common.manager;

/**
 * Native template ad kind, named "NativeTemplateAd", kept as one shared instance with default
 * behavior.
 */
public class NativeTemplateAdManager extends AdManager {
    private static final NativeTemplateAdManager INSTANCE = new NativeTemplateAdManager();

    public static NativeTemplateAdManager getInstance() {
        return INSTANCE;
    }
}
